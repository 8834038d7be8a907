/*
 * Walks the user through fifteen capture slots for one request: fourteen photos (slots 0 to 13)
 * and one video (slot 14), with CurrentImageNumber as the slot index. The button handlers are
 * clickNext, clickPrevious, ClickReset and TakePhoto. TakePhoto starts the camera or the video
 * recorder through Camera, and the result comes back in onActivityResult. There, decodeUri or the
 * video branch stores a bitmap and a file path in objImageandpathinfo under the current slot. When
 * Next is pressed on slot 14, the stored paths are copied into ImagePathList and AllUploadFiles
 * and forwarded, with the bundle received at launch, to ImageUploaderDetail.
 */
package com.torvirel.eimageserver;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.ThumbnailUtils;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.ParcelFileDescriptor;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.support.v4.app.Fragment;
import android.support.v7.app.ActionBar;
import android.support.v7.app.ActionBarActivity;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.torvirel.CommonHandler.AllUploadFiles;
import com.torvirel.CommonHandler.Camera;
import com.torvirel.CommonHandler.Theme;
import com.torvirel.XmlInfo.ImagePathList;
import com.torvirel.XmlInfo.RequestSearchInfo;
import com.torvirel.XmlInfo.UserInfo;
import com.torvirel.XmlInfo.imageandpathinfo;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileDescriptor;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

@SuppressWarnings("deprecation")
public class ImageUploaderPage extends ActionBarActivity  {

	public TextView CopyrightBox; public TextView  TitlePageName;
	public Theme objTheme;  Bundle objBundle;  public TextView textRequestID;
	public imageandpathinfo objImageandpathinfo; public TextView textValuatorID;  public TextView textassignID;
	/**
	 * VIDEO_CAPTURE (101) is one of the two video request codes onActivityResult accepts, and
	 * MEDIA_TYPE_VIDEO (2) is the only type for which getOutputMediaFile builds a file name.
	 */
	private Uri fileUri;private static final int VIDEO_CAPTURE = 101;   public static final int MEDIA_TYPE_VIDEO = 2;
	AllUploadFiles objAllUploadFiles;
	File destination;
	private static final String TAG = null;
	/**
	 * Static view that getOutputMediaFile writes its directory-creation failure message to.
	 */
	public static TextView output;
	private static final int CAPTURE_VIDEO_ACTIVITY_REQUEST_CODE = 200;
	/**
	 * CurrentImageNumber ranges from 0 to 14: clickNext only increments it while below 14, and
	 * clickPrevious only decrements it while above 0. reqwidth receives the width of the last
	 * full-size camera bitmap in onActivityResult.
	 */
	int CurrentImageNumber=0;  int reqwidth;
	String requestid;
	/**
	 * Holds fifteen titles whose indexes equal the slot numbers, so TitleList[CurrentImageNumber]
	 * plus " (n/15)" with n = index + 1 labels the current slot.
	 */
	String[] TitleList={"Front View ","Rear View","Left Side","Right Side","Engine Room","chassic Photo","Chassis imprint photo","interior 1 photo","interior 2 photo","Speedometer photo","Tyre 1 photo","Tyre 2 photo","Tyre 3 photo","Tyre 4 photo","Video"};
    
	@SuppressWarnings("deprecation")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.fragment_image_uploader_page);
		ActionBar actionBar = getSupportActionBar(); actionBar.hide();
		objTheme = new Theme();
		// Both branches and the unconditional call after them request portrait, so tablets and
		// phones end up the same.
		if(objTheme.isTablet(ImageUploaderPage.this))
	    {
		 	setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT); 
	    }
		else if(!objTheme.isTablet(ImageUploaderPage.this))
		{
			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		}
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
			   // The launching intent must carry extras that include "requestid". The same Bundle
			   // object is kept and later extended and forwarded by clickNext and back.
			   objBundle=getIntent().getExtras();
				requestid=(String) objBundle.get("requestid");
		// Runs after objBundle is set, because commonHandle reads "userkey" and "requestsearchkey"
		// from it.
		commonHandle();
	}
 /**
  * Binds the header views and fills the request, valuator and assignee labels. It also creates a
  * fresh objImageandpathinfo, so every slot starts with no bitmap or path. The "userkey" entry
  * must be present, because its kmoblie_NAME is read without a null check.
  */
 public void commonHandle() 
 { CopyrightBox= (TextView) findViewById(R.id.copyrightforimageloader);
 	CopyrightBox.setText("© 2014 sample-portal.example. All Rights Reserved.");
 	TitlePageName= (TextView) findViewById(R.id.texttitleforimageuploader);
     objImageandpathinfo=new imageandpathinfo();
     UserInfo objuserinfo=(UserInfo) objBundle.getSerializable("userkey");
     textRequestID=(TextView) findViewById(R.id.texttitleforrequestidimage); textValuatorID=(TextView) findViewById(R.id.texttitleforvaluatoridimage); textassignID=(TextView) findViewById(R.id.texttitleforrequestidimageassign);
     RequestSearchInfo objRequestSearchInfo=(RequestSearchInfo) objBundle.getSerializable("requestsearchkey");
       textRequestID.setText("Request ID: "+requestid); textValuatorID.setText("Valuator ID: "+objuserinfo.kmoblie_NAME);
       // The assignee label falls back to "NA" in two cases: when no search info was passed, and
       // when its kval_id is null or empty.
       if(objRequestSearchInfo!=null) 
       {
    	   if(objRequestSearchInfo.kval_id == null || "".equals(objRequestSearchInfo.kval_id)) 
    	   {
    		   textassignID.setText("Assign to: NA"); 
    	   }
           else 
           { 
        	   textassignID.setText("Assign to: "+objRequestSearchInfo.kval_id);
           }
       }
       else  {  textassignID.setText("Assign to: NA"); }
 }
 /**
  * Clears only the current slot, setting its bitmap to null and its path to "", and restores the
  * placeholder image. Other slots keep what they hold.
  */
 public void ClickReset(View v) 
 {
    ImageView imgviw = (ImageView)findViewById(R.id.imagephotoforimageuploader); 
    // The camera placeholder is set first, and only the video slot (case 14) overrides it with the
    // video icon.
    imgviw.setImageResource(R.drawable.camera_bg);
	switch(CurrentImageNumber)
	  {  case 0: objImageandpathinfo.frontbitmap=null; objImageandpathinfo.frontimagepath="";
			     break;
	     case 1: objImageandpathinfo.rearbitmap=null; objImageandpathinfo.rearimagepath="";
	              break;
	     case 2: objImageandpathinfo.lsidebitmap=null; objImageandpathinfo.lsideimagepath="";
	              break;
         case 3: objImageandpathinfo.rsidebitmap=null; objImageandpathinfo.rsideimagepath="";
	              break;
         case 4: objImageandpathinfo.eroombitmap=null; objImageandpathinfo.eroomimagepath="";
	              break; 
         case 5: objImageandpathinfo.chassisbitmap=null; objImageandpathinfo.chassisimagepath="";
                  break;
         case 6: objImageandpathinfo.chassisimpbitmap=null; objImageandpathinfo.chassisimpimagepath="";
                  break;
         case 7: objImageandpathinfo.interior1bitmap=null; objImageandpathinfo.interior1imagepath="";
                  break;
         case 8: objImageandpathinfo.interior2bitmap=null; objImageandpathinfo.interior2imagepath="";
                  break;
         case 9: objImageandpathinfo.speedometerbitmap=null; objImageandpathinfo.speedometerimagepath="";
                  break;
         case 10: objImageandpathinfo.t1bitmap=null; objImageandpathinfo.t1imagepath="";
                  break;
         case 11: objImageandpathinfo.t2bitmap=null; objImageandpathinfo.t2imagepath="";
                  break; 
         case 12: objImageandpathinfo.t3bitmap=null; objImageandpathinfo.t3imagepath="";
                  break; 
         case 13: objImageandpathinfo.t4bitmap=null; objImageandpathinfo.t4imagepath="";
			      break; 
 	    case 14: objImageandpathinfo.videobitmap=null; objImageandpathinfo.videopath="";
 				imgviw.setImageResource(R.drawable.videoicon);
 				break; 
	  }	  }	 
 /**
  * On slots 0 to 13 this moves one slot forward and shows that slot's stored image. On slot 14 it
  * hands the collected paths to the detail screen.
  */
 public void clickNext(View v) 
	 {	
	    ImageView imgviw = (ImageView)findViewById(R.id.imagephotoforimageuploader);
	    Button btn=(Button) findViewById(R.id.buttontakephoto); 
	    // At slot 14 the index is not changed, so each further Next press starts
	    // ImageUploaderDetail again with the current paths.
	    if(CurrentImageNumber >=14) 
	    {     
	    	// Only the paths are carried forward, never the bitmaps. Both holders get identical
	    	// copies: ImagePathList goes under "imagekey" and AllUploadFiles under
	    	// "uploadfilekey". Slots never filled hold whatever objImageandpathinfo started with.
	    	objAllUploadFiles=new AllUploadFiles();
	        ImagePathList objImagepathlist=new ImagePathList();
	        objImagepathlist.frontimagepath=objImageandpathinfo.frontimagepath;
	        objImagepathlist.rearimagepath=objImageandpathinfo.rearimagepath;
	        objImagepathlist.lsideimagepath=objImageandpathinfo.lsideimagepath;
	        objImagepathlist.rsideimagepath=objImageandpathinfo.rsideimagepath;
	        objImagepathlist.eroomimagepath=objImageandpathinfo.eroomimagepath;
	        objImagepathlist.chassisimagepath=objImageandpathinfo.chassisimagepath;
	        objImagepathlist.chassisimpimagepath=objImageandpathinfo.chassisimpimagepath;
	        objImagepathlist.interior1imagepath=objImageandpathinfo.interior1imagepath;
	        objImagepathlist.interior2imagepath=objImageandpathinfo.interior2imagepath;
	        objImagepathlist.speedometerimagepath=objImageandpathinfo.speedometerimagepath;
	        objImagepathlist.t1imagepath=objImageandpathinfo.t1imagepath;
	        objImagepathlist.t2imagepath=objImageandpathinfo.t2imagepath;
	        objImagepathlist.t3imagepath=objImageandpathinfo.t3imagepath;
	        objImagepathlist.t4imagepath=objImageandpathinfo.t4imagepath;
	        objImagepathlist.videopath=objImageandpathinfo.videopath;
	        //For image upload
	        objAllUploadFiles.frontimagepath=objImageandpathinfo.frontimagepath;
	        objAllUploadFiles.rearimagepath=objImageandpathinfo.rearimagepath;
	        objAllUploadFiles.lsideimagepath=objImageandpathinfo.lsideimagepath;
	        objAllUploadFiles.rsideimagepath=objImageandpathinfo.rsideimagepath;
	        objAllUploadFiles.eroomimagepath=objImageandpathinfo.eroomimagepath;
	        objAllUploadFiles.chassisimagepath=objImageandpathinfo.chassisimagepath;
	        objAllUploadFiles.chassisimpimagepath=objImageandpathinfo.chassisimpimagepath;
	        objAllUploadFiles.interior1imagepath=objImageandpathinfo.interior1imagepath;
	        objAllUploadFiles.interior2imagepath=objImageandpathinfo.interior2imagepath;
	        objAllUploadFiles.speedometerimagepath=objImageandpathinfo.speedometerimagepath;
	        objAllUploadFiles.t1imagepath=objImageandpathinfo.t1imagepath;
	        objAllUploadFiles.t2imagepath=objImageandpathinfo.t2imagepath;
	        objAllUploadFiles.t3imagepath=objImageandpathinfo.t3imagepath;
	        objAllUploadFiles.t4imagepath=objImageandpathinfo.t4imagepath;
	        objAllUploadFiles.videopath=objImageandpathinfo.videopath;
	        Intent imageloadertodetail=new Intent(ImageUploaderPage.this,ImageUploaderDetail.class);
	        // Writes into the bundle received at launch, so these keys also travel to
	        // RequestSearch if back is used afterwards.
	        objBundle.putSerializable("imagekey", objImagepathlist);
	        objBundle.putSerializable("uploadfilekey", objAllUploadFiles);
	        objBundle.putString("requestid", requestid);
	        imageloadertodetail.putExtras(objBundle);
	        startActivity(imageloadertodetail);
	    }
	   
	    else
	    {
	    	// The index is incremented before the title is built. For example, from slot 3 it
	    	// becomes 4, i becomes 5, and the title reads "Engine Room (5/15)".
	    	CurrentImageNumber++; 	    	
	    	int i=CurrentImageNumber + 1;
	    	String Title=TitleList[CurrentImageNumber]+" ("+i+"/15)";
	    	TitlePageName.setText(Title);
	    	
	        // Only the last slot records video, so the button label and placeholder switch to
	        // video there and back to photo elsewhere.
	        if(CurrentImageNumber == 14) 
	        { 
	        	btn.setText("Take Video"); 
	        	imgviw.setImageResource(R.drawable.videoicon); 
	        	
	        }
	        else if(CurrentImageNumber != 14) { btn.setText("Take Photo");
	        imgviw.setImageResource(R.drawable.camera_bg);
	        }  
	        // Replaces the placeholder with the bitmap already stored for the new slot, if there
	        // is one.
	        imageSettoimageview(CurrentImageNumber);
	    	
	    }
	   	 
	 }
 /**
  * The label reset runs on every call, because CurrentImageNumber never exceeds 14. At slot 0
  * nothing else changes.
  */
 public void clickPrevious(View v) 
 {
  Button btn=(Button) findViewById(R.id.buttontakephoto); 
  if(CurrentImageNumber <=14)  {  btn.setText("Take Photo"); }
	     if(CurrentImageNumber > 0)
		{
			// For example, moving back from 14 gives index 13 and i = 14, so the title reads "Tyre
			// 4 photo (14/15)".
			CurrentImageNumber--;
			int i=CurrentImageNumber + 1;
	    	String str=TitleList[CurrentImageNumber]+" ("+i+"/15)";
	    	TitlePageName.setText(str);
		    imageSettoimageview(CurrentImageNumber);
		}
		    
 }
 /**
  * Wraps the file from getOutputMediaFile in a file Uri.
  */
 private static Uri getOutputMediaFileUri(int type){
	  return Uri.fromFile(getOutputMediaFile(type));
	}
 /**
  * Places the file in a "MyCameraVideo" folder under the public Pictures directory and creates the
  * folder on first use. It returns null when the folder cannot be created, or when type is
  * anything other than MEDIA_TYPE_VIDEO.
  */
 private static File getOutputMediaFile(int type){
	  
	  // External sdcard location
	  File mediaStorageDir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES),"MyCameraVideo");
	  
	  // Create the storage directory if it does not exist
	  if (!mediaStorageDir.exists()){
	   if (!mediaStorageDir.mkdirs()){
	    output.setText("Failed to create directory MyCameraVideo.");
	    
	    Log.d("MyCameraVideo", "Failed to create directory MyCameraVideo.");
	    return null;
	   }
	  }
	  
	  // Create a media file name
	  Date date= new Date();
	  // Names have one-second resolution (year, month, day, underscore, hours, minutes, seconds),
	  // so two calls in the same second yield the same file name.
	  String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(date.getTime());
	  File mediaFile = null;
	  if (type == MEDIA_TYPE_VIDEO) {
	   mediaFile = new File(mediaStorageDir.getPath() + File.separator
	    + "VID_" + timeStamp + ".mp4");
	  } 
	  
	  return mediaFile;
	 }
	
  /**
   * Slot 14 starts video capture and every other slot starts the camera. Results arrive in
   * onActivityResult, where codes 1 and 102 read Camera.picUri and Camera.videoUri respectively.
   */
  public void TakePhoto(View v)
  {
      if(CurrentImageNumber == 14) {
    	  Camera.callVideo(this); 
      }	else {  Camera.callCamera(ImageUploaderPage.this); }   
  }
    
 /**
  * Returns to RequestSearch with the shared bundle and a fade transition. There is no finish call
  * here.
  */
 public void back(View v) 
  {
     Intent imageuploadertoRequestSearch=new Intent(this,RequestSearch.class);
     imageuploadertoRequestSearch.putExtras(objBundle);
     startActivity(imageuploadertoRequestSearch);
     overridePendingTransition(R.anim.abc_fade_in,R.anim.abc_fade_out);
  } 
  @Override
  public boolean onCreateOptionsMenu(Menu menu) { 
        getMenuInflater().inflate(R.menu.image_uploader_page, menu);
   return true;
  }
  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
        // Handle action bar item clicks here.
        int id = item.getItemId();
        // The settings item is consumed without any action.
        if (id == R.id.action_settings) {
            return true;
        }
        return super.onOptionsItemSelected(item); }
  /**
   * Reads the DATA column of the Uri returned in the intent and treats that path as a directory,
   * creating it with mkdir if absent. It returns a file named "image.tmp" inside it.
   */
  private File getTempFile(Context context, Intent data) {  
	        Uri selectedImage=data.getData();
	        String[] filePathColumn = { MediaStore.Images.Media.DATA }; 
	        Cursor cursor = getContentResolver().query(selectedImage,filePathColumn, null, null, null); 
	        cursor.moveToFirst(); 
	        int columnIndex = cursor.getColumnIndex(filePathColumn[0]); 
	        String picturePath = cursor.getString(columnIndex);
	        Log.e("picturePath", picturePath);
	  	   cursor.close(); File path = new File(picturePath); 
	  	   if(!path.exists()) { path.mkdir(); }       
      return new File(path, "image.tmp");
   }
  @SuppressWarnings("unused")
  @Override
  @SuppressLint("NewApi")
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
	 Log.e("resultCode", String.valueOf(resultCode));
	 Log.e("requestCode", String.valueOf(requestCode));
	   // Request code 2 is a picked image whose content Uri is in data. It is decoded with
	   // isCameraShot false, and any exception from decoding shows a load-failure toast.
	   if (resultCode == RESULT_OK && requestCode == 2) {
	  	   final Uri imageUri = data.getData();
	  	     try {
		  	     decodeUri(imageUri,false);
	  	     }catch(Exception e) { Toast.makeText(this, "Failed to load image", Toast.LENGTH_LONG).show(); }
	  	   } else if(resultCode == RESULT_OK && requestCode == 1) {       
        // Request code 1 is a camera shot written to Camera.picUri. The full bitmap is loaded,
        // reinserted into MediaStore, and then decoded from there like a gallery image, with
        // isCameraShot true.
        Bitmap bitmapOrg = null;
        
        Uri imageUri = Camera.picUri;
        try {
        	// Loads the full-size shot. If this fails, a toast is shown and the method returns
        	// before anything is stored.
        	bitmapOrg = MediaStore.Images.Media.getBitmap(getContentResolver(), imageUri);
		} catch (IOException e) {
			e.printStackTrace();
			Toast.makeText(this, "Failed to take photo", Toast.LENGTH_LONG).show();
			return;
		}
		
		 try { 
        	reqwidth=bitmapOrg.getWidth();
		     // The bitmap is inserted into MediaStore as a new row and decoded from that row's
		     // Uri. Because decodeUri with true resolves the path through
		     // getRealPathFromURIforexternal, the stored path is that of the inserted copy.
		     Uri shotUri=getImageUri(getApplicationContext(), bitmapOrg);
		     decodeUri(shotUri,true);
         }catch (Exception e) { e.printStackTrace(); }
		 System.out.println(); 
		 }
	   else if(requestCode == VIDEO_CAPTURE || requestCode == 102){
			if (resultCode == RESULT_OK && requestCode == VIDEO_CAPTURE) {				
				objImageandpathinfo.videopath = getRealPathFromURI(this,data.getData());
				Bitmap videobitmap = ThumbnailUtils.createVideoThumbnail(objImageandpathinfo.videopath, MediaStore.Images.Thumbnails.MINI_KIND);
				ImageView imgviw = (ImageView) findViewById(R.id.imagephotoforimageuploader);imgviw.setImageBitmap(videobitmap);
				objImageandpathinfo.videobitmap = videobitmap;
		 } else if (resultCode == RESULT_OK && requestCode == 102) {
			  objImageandpathinfo.videopath = getRealPathFromURI(this,Camera.videoUri);
			  Bitmap videobitmap = ThumbnailUtils.createVideoThumbnail(objImageandpathinfo.videopath, MediaStore.Images.Thumbnails.MINI_KIND); 
			  ImageView imgviw = (ImageView) findViewById(R.id.imagephotoforimageuploader); imgviw.setImageBitmap(videobitmap);
			  objImageandpathinfo.videobitmap = videobitmap; 
		 } else if (resultCode == RESULT_CANCELED) { Toast.makeText(this, "Video recording cancelled.", Toast.LENGTH_LONG).show(); 
		 } else {  Toast.makeText(this, "Failed to record video", Toast.LENGTH_LONG).show(); }
	   } 
}
  @Override protected void onResume() { super.onResume(); }

  /**
   * Opens the Uri read-only and decodes the image twice with the same options size. The first pass
   * has inJustDecodeBounds set, so it only reads bounds and returns no bitmap. The second pass
   * produces the stored bitmap at one eighth of each side; for example, a 4000x3000 photo becomes
   * 500x375.
   */
  public void decodeUri(Uri uri,boolean isCameraShot)
  {
	 ImageView imgviw = (ImageView)findViewById(R.id.imagephotoforimageuploader);
	 BitmapFactory.Options dbo;  ParcelFileDescriptor parcelFD = null;
	 Bitmap imageBitmap;
	  try {  parcelFD = 	getContentResolver().openFileDescriptor(uri, "r"); 
	            FileDescriptor imageSource = parcelFD.getFileDescriptor(); 
	            dbo=new BitmapFactory.Options();
	            dbo.inJustDecodeBounds=true;
	            dbo.inSampleSize=8; 
	            imageBitmap = BitmapFactory.decodeFileDescriptor(imageSource,null,dbo);
	            
	            dbo= new BitmapFactory.Options();
   	            dbo.inJustDecodeBounds=false;
   	            dbo.inDither=false;
   	            dbo.inPurgeable = true;
   	            dbo.inInputShareable = true; 
   	            dbo.inSampleSize=8;
   	            imageBitmap = BitmapFactory.decodeFileDescriptor(imageSource,null,dbo);
	            
	            System.out.println("Image Upload");
	            imgviw.setImageBitmap(imageBitmap);
	            System.out.println("ytre");
	            
	            // A camera shot's Uri is a MediaStore row, so its DATA column is read directly. A
	            // picked Uri may be a document Uri, so the one-argument getRealPathFromURI handles
	            // both kinds.
	            String ImagePath=null;
	            if(isCameraShot)
	            {
	                  ImagePath=getRealPathFromURIforexternal(uri);
	            }
	            else
	            {
	            	ImagePath=getRealPathFromURI(uri);
	            }
              // Stores the decoded bitmap and path under the current slot. Slot 14 stores only the
              // path into videopath, leaving videobitmap unchanged.
              switch(CurrentImageNumber)
			  {  case 0: objImageandpathinfo.frontbitmap=imageBitmap;
	                     objImageandpathinfo.frontimagepath=ImagePath;
	                     break;
			     case 1: objImageandpathinfo.rearbitmap=imageBitmap;
			             objImageandpathinfo.rearimagepath=ImagePath;
			              break;
			     case 2: objImageandpathinfo.lsidebitmap=imageBitmap;
			             objImageandpathinfo.lsideimagepath=ImagePath;
			              break;
		         case 3: objImageandpathinfo.rsidebitmap=imageBitmap;
		                 objImageandpathinfo.rsideimagepath=ImagePath;
			              break;
		         case 4: objImageandpathinfo.eroombitmap=imageBitmap;
		                 objImageandpathinfo.eroomimagepath=ImagePath;
			              break; 
		         case 5: objImageandpathinfo.chassisbitmap=imageBitmap;
		                 objImageandpathinfo.chassisimagepath=ImagePath; 
		                  break; 
		         case 6: objImageandpathinfo.chassisimpbitmap=imageBitmap;
		                 objImageandpathinfo.chassisimpimagepath=ImagePath;
		                  break;
		         case 7: objImageandpathinfo.interior1bitmap=imageBitmap;
		                 objImageandpathinfo.interior1imagepath=ImagePath;
		                  break;
		         case 8: objImageandpathinfo.interior2bitmap=imageBitmap;
		                 objImageandpathinfo.interior2imagepath=ImagePath;
		                  break;
		         case 9: objImageandpathinfo.speedometerbitmap=imageBitmap;
		                 objImageandpathinfo.speedometerimagepath=ImagePath;
		                  break;
		         case 10: objImageandpathinfo.t1bitmap=imageBitmap;
		                  objImageandpathinfo.t1imagepath=ImagePath;
		                  break;
		         case 11: objImageandpathinfo.t2bitmap=imageBitmap;
		                  objImageandpathinfo.t2imagepath=ImagePath;
		                  break; 
		         case 12: objImageandpathinfo.t3bitmap=imageBitmap;
		                  objImageandpathinfo.t3imagepath=ImagePath;
		                  break; 
		         case 13: objImageandpathinfo.t4bitmap=imageBitmap;
		                  objImageandpathinfo.t4imagepath=ImagePath;
					      break; 
			     case 14: objImageandpathinfo.videopath=ImagePath; break; 
             }	                       
	        } 
	        catch (FileNotFoundException e)
	        {
	            // If the Uri cannot be opened, the method returns before the view or slot is
	            // touched. Exceptions other than FileNotFoundException and IOException reach the
	            // caller's catch in onActivityResult.
	            return;
	        } catch (IOException e) {
	            return;
	        } finally 
	        {
	            // The descriptor is closed on every exit, and an error while closing is ignored.
	            if (parcelFD != null) 
	            {
	                try 
	                {
	                    parcelFD.close();
	                } catch (IOException e) { } } } 
	}
  
  
  /**
   * Saves the bitmap into MediaStore under the title "Title". Uri.parse turns the returned string
   * into the content Uri that decodeUri then reads back.
   */
  public Uri getImageUri(Context inContext, Bitmap inImage) {
	    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
	    inImage.compress(Bitmap.CompressFormat.JPEG, 100, bytes);
	    String path = MediaStore.Images.Media.insertImage(inContext.getContentResolver(), inImage, "Title", null);
	    return Uri.parse(path);
	}
  
  /**
   * Queries all columns of the Uri and returns the DATA value of the first row. It expects the
   * query to return at least one row.
   */
  public String getRealPathFromURIforexternal(Uri uri) {
	    Cursor cursor = this.getContentResolver().query(uri, null, null, null, null);
	    cursor.moveToFirst();
	    int idx = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA);
	    String path = cursor.getString(idx);
	    cursor.close();
	    return path; }

  /**
   * Takes the part of the document id after the colon ("image:42" gives "42") and looks it up as
   * an _ID in external images, and returns "" when no row matches. A Uri that is no document's,
   * such as a media store row's, gives its own DATA column.
   */
  public  String getRealPathFromURI(Uri uri)  
  {             if (!DocumentsContract.isDocumentUri(this, uri)) { return getRealPathFromURIforexternal(uri); }
                // A document id without a colon has no element 1. For a picked image, the
                // resulting exception is not caught by decodeUri, so onActivityResult's catch
                // shows the load-failure toast.
                String id =DocumentsContract.getDocumentId(uri).split(":")[1];
                String[] column = { MediaStore.Images.Media.DATA };     
                String sel = MediaStore.Images.Media._ID + "=?";
                Cursor cursor = getContentResolver().
                query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, 
                      column,sel,new String[]{ id }, null);
                String filePath = "";
                int columnIndex = cursor.getColumnIndex(column[0]);
                if (cursor.moveToFirst()) {
                    filePath = cursor.getString(columnIndex);
                }
                cursor.close();
             return filePath;
   }
	 
   /**
    * Shows and returns the bitmap stored for imageno. A number outside 0 to 14 matches no case and
    * yields null.
    */
   public Bitmap imageSettoimageview(int imageno)
   {
	   Bitmap objBitmap=null; ImageView imgviw = (ImageView)findViewById(R.id.imagephotoforimageuploader);
	   switch(imageno)
		  {  case 0: imgviw.setImageBitmap(objImageandpathinfo.frontbitmap);
                     objBitmap=objImageandpathinfo.frontbitmap; 
		              
                     break;
		     case 1: imgviw.setImageBitmap(objImageandpathinfo.rearbitmap);
		             objBitmap=objImageandpathinfo.rearbitmap;
		              break;
		     case 2: imgviw.setImageBitmap(objImageandpathinfo.lsidebitmap);
		             objBitmap=objImageandpathinfo.lsidebitmap;
		              break;
	         case 3: imgviw.setImageBitmap(objImageandpathinfo.rsidebitmap);
	                 objBitmap=objImageandpathinfo.rsidebitmap;
		              break;
	         case 4: imgviw.setImageBitmap(objImageandpathinfo.eroombitmap);
	                 objBitmap=objImageandpathinfo.eroombitmap;
		              break; 
	         case 5: imgviw.setImageBitmap(objImageandpathinfo.chassisbitmap);
	                 objBitmap=objImageandpathinfo.chassisbitmap;
	                  break; 
	         case 6: imgviw.setImageBitmap(objImageandpathinfo.chassisimpbitmap);
	                 objBitmap=objImageandpathinfo.chassisimpbitmap;
	                  break;
	         case 7: imgviw.setImageBitmap(objImageandpathinfo.interior1bitmap);
	                 objBitmap=objImageandpathinfo.interior1bitmap;
	                  break;
	         case 8: imgviw.setImageBitmap(objImageandpathinfo.interior2bitmap);
	                 objBitmap=objImageandpathinfo.interior2bitmap;
	                  break;
	         case 9: imgviw.setImageBitmap(objImageandpathinfo.speedometerbitmap);
	                 objBitmap=objImageandpathinfo.speedometerbitmap;
	                  break;
	         case 10: imgviw.setImageBitmap(objImageandpathinfo.t1bitmap);
	                  objBitmap=objImageandpathinfo.t1bitmap;
	                  break;
	         case 11: imgviw.setImageBitmap(objImageandpathinfo.t2bitmap);
	                  objBitmap=objImageandpathinfo.t2bitmap;
	                  break; 
	         case 12: imgviw.setImageBitmap(objImageandpathinfo.t3bitmap);
	                  objBitmap=objImageandpathinfo.t3bitmap;
	                  break; 
	         case 13: imgviw.setImageBitmap(objImageandpathinfo.t4bitmap);
	                  objBitmap=objImageandpathinfo.t4bitmap;
				      break; 
		     case 14: imgviw.setImageBitmap(objImageandpathinfo.videobitmap);
		              objBitmap=objImageandpathinfo.videobitmap;
                      break;
	   }	  
	   if(objBitmap==null) 
	   {
		   // The placeholder choice reads the field rather than imageno. Both callers pass
		   // CurrentImageNumber, so the two agree.
		   if(CurrentImageNumber!=14) 
		   { 
			   imgviw.setImageResource(R.drawable.camera_bg);
		   } else { imgviw.setImageResource(R.drawable.videoicon); } 
	   } 
	   return objBitmap; 
   }
   @SuppressLint("NewApi") @Override 
   public boolean onKeyDown(int keyCode, KeyEvent event) { 
       boolean handled = false;
       switch (event.getKeyCode()) {
       case KeyEvent.KEYCODE_BACK:
           switch (event.getAction()) {
           case KeyEvent.ACTION_DOWN:
               if ((event.getDownTime() - lastPressedTime) < PERIOD) {
                   Intent intent = new Intent(Intent.ACTION_MAIN); intent.addCategory(Intent.CATEGORY_HOME);
                   intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK); startActivity(intent);
               } else {
            	   Toast.makeText(getApplicationContext(), "Press again to exit.", Toast.LENGTH_SHORT).show();
                   lastPressedTime = event.getEventTime();
               }
               handled = true; break;
           }
           break;
       }
       return handled; }

   /**
    * PERIOD is the two-press window in milliseconds. lastPressedTime starts at 0 and holds the
    * event time of the last press that showed the toast.
    */
   private static final int PERIOD = 2000; private long lastPressedTime;

	/**
	 * Reads the video DATA column of the first row for the given Uri, using the passed context's
	 * resolver. getColumnIndexOrThrow throws if the column is absent, and the finally block closes
	 * the cursor even when reading fails.
	 */
	@SuppressLint("NewApi") public String getRealPathFromURI(Context context, Uri contentUri) {

		       Cursor cursor = null;
		       try {

		          String[] proj = {MediaStore.Video.Media.DATA};

		          cursor = context.getContentResolver().query(contentUri,

		                                             proj, null, null, null);

		          int column_index = cursor

		                           .getColumnIndexOrThrow(MediaStore.Video.Media.DATA);

		          cursor.moveToFirst();

		          return cursor.getString(column_index);

		       } finally {
		          if (cursor != null) { cursor.close(); }
		       }

		    }
	/**
	 * A placeholder fragment containing a simple view.
	 */
	public static class PlaceholderFragment extends Fragment {

		public PlaceholderFragment() {
		}

		@Override
		public View onCreateView(LayoutInflater inflater, ViewGroup container,
				Bundle savedInstanceState) {
			// Inflates the same layout the activity sets in onCreate. onCreate itself adds no
			// fragment.
			View rootView = inflater.inflate(R.layout.fragment_image_uploader_page, container, false);
			return rootView;
		}
	}

}
