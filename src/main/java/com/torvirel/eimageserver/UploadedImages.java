/*
 * Shows the images of a finished upload. It reads the upload paths, the user record and an
 * optional request-search record from the launching Intent's extras. It URL-decodes fourteen image
 * paths and hands each, with its ImageView, to imageuploadfromurl, then fills the request and
 * validation ID labels. onCreate runs imageimportfromservice before back() can be used, because
 * back forwards the bundleObject that method stores. The back key is taken over: one press only
 * warns, and a second press within PERIOD sends the user to the home screen.
 */
package com.torvirel.eimageserver;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.ActionBar;
import android.support.v7.app.ActionBarActivity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.torvirel.CommonHandler.Theme;
import com.torvirel.XmlInfo.RequestSearchInfo;
import com.torvirel.XmlInfo.UploadimagePath;
import com.torvirel.XmlInfo.UserInfo;
import com.torvirel.imageimportfromservice.imageuploadfromurl;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

public class UploadedImages extends ActionBarActivity {
	
	/**
	 * Set by imageimportfromservice from the Intent extras. The labels read objUploadimagePath
	 * first and fall back to objRequestSearchInfo and objUserInfo.
	 */
	UploadimagePath objUploadimagePath;
	/**
	 * Kept so back() can pass the same extras on to RequestSearch unchanged.
	 */
	Bundle bundleObject;
	UserInfo objUserInfo;
	RequestSearchInfo objRequestSearchInfo;
	/**
	 * Event time of the last back press that showed the warning. It starts at 0 and is compared
	 * with the next press's down time in onKeyDown.
	 */
	private long lastPressedTime;
	/**
	 * Window in milliseconds for the second back press. Presses at 10000 and 11500 are 1500 apart
	 * and leave the app; presses at 10000 and 12500 only warn again.
	 */
	private static final int PERIOD = 2000;
	public TextView CopyrightBox;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.fragment_uploaded_images);
		
		ActionBar actionBar = getSupportActionBar();
		actionBar.hide();
		
		Theme objTheme = new Theme();
		
		if (objTheme.isTablet(this)) {
			
			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
			
		}
		else if (!objTheme.isTablet(this)) {
			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		}
		
		// This call comes after the tablet check and the last call wins, so the orientation in
		// effect is portrait on every device.
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

		
		Toast.makeText(this, "Image uploaded Successfully", Toast.LENGTH_SHORT).show();
		
		// Looked up only after setContentView, since findViewById finds nothing before a layout is
		// set.
		CopyrightBox= (TextView) findViewById(R.id.copyrightforimageupload);
		CopyrightBox.setText("\u00a9 2014 photoportal.example. All Rights Reserved.");
		// Runs after the layout is in place because it looks up views in that layout.
		imageimportfromservice();
	}
	
	public void imageimportfromservice() {
		 
	    
		// All fourteen ImageViews are searched for inside this scroll view, so in
		// fragment_uploaded_images they must be its descendants.
		HorizontalScrollView objHorizontalScrollView =(HorizontalScrollView) findViewById(R.id.horizontalScrollViewforimagefinal);
		ImageView frontimageview=(ImageView) objHorizontalScrollView.findViewById(R.id.frontimagelist);
		ImageView rearimageview=(ImageView) objHorizontalScrollView.findViewById(R.id.rearimagelist);
		ImageView lsideimageview=(ImageView) objHorizontalScrollView.findViewById(R.id.lsideimagelist);
		ImageView rsideimageview=(ImageView) objHorizontalScrollView.findViewById(R.id.rsideimagelist);
		ImageView interior1imageview=(ImageView) objHorizontalScrollView.findViewById(R.id.interior1imagelist);
		ImageView interior2imageview=(ImageView) objHorizontalScrollView.findViewById(R.id.interior2imagelist);
		ImageView engineroomimageview=(ImageView) objHorizontalScrollView.findViewById(R.id.engineroomimagelist);
		ImageView chassisimageview=(ImageView) objHorizontalScrollView.findViewById(R.id.chassisimagelist);
		ImageView chassisimpimageview=(ImageView) objHorizontalScrollView.findViewById(R.id.chassisimpimagelist);
		ImageView speedometerimageview=(ImageView) objHorizontalScrollView.findViewById(R.id.speedometerimagelist);
		
		
		ImageView t1imageview=(ImageView) objHorizontalScrollView.findViewById(R.id.tyre1imagelist);
		ImageView t2imageview=(ImageView) objHorizontalScrollView.findViewById(R.id.tyre2imagelist);
		ImageView t3imageview=(ImageView) objHorizontalScrollView.findViewById(R.id.tyre3imagelist);
		ImageView t4imageview=(ImageView) objHorizontalScrollView.findViewById(R.id.tyre4imagelist);
		
		

		 // The extras must contain "imagekey". "userkey" is needed whenever the upload has no
		 // validation ID, and "requestsearchkey" may be absent.
		 bundleObject = getIntent().getExtras();

		objUploadimagePath = (UploadimagePath) bundleObject.getSerializable("imagekey");
		objUserInfo = (UserInfo) bundleObject.getSerializable("userkey");
		objRequestSearchInfo = (RequestSearchInfo) bundleObject.getSerializable("requestsearchkey");
        if(objUploadimagePath==null){
        	System.out.println("XML");

        }
		
		

		 // Each path starts as null so it is still defined for the loader calls if decoding
		 // throws.
		 String frontfile=null;
		
		 String rearfile=null;
		 
		 String lsidefile=null;
		
		 String rsidefile=null;
		 String int1file=null;
		
		 String int2file=null;
		 	 
		 String engfile=null;
		
		 String chassfile=null;
		
		 String chassimpfile=null;
		
		 String t1file=null;

		 String t2file=null;
		
		 String t3file=null;
		
		 String t4file=null;
		
		 String speedfile=null;
		
        // URLDecoder turns %XX escapes and '+' into characters, so "front%20view.jpg" becomes
        // "front view.jpg". Java always supports UTF-8, so the catch is not reached in practice.
        try {
			frontfile= URLDecoder.decode(objUploadimagePath.kfront, "UTF-8");
			rearfile= URLDecoder.decode(objUploadimagePath.krear, "UTF-8");
			lsidefile= URLDecoder.decode(objUploadimagePath.klside, "UTF-8");
			rsidefile= URLDecoder.decode(objUploadimagePath.krside, "UTF-8");
			int1file= URLDecoder.decode(objUploadimagePath.kinteriorfront, "UTF-8");
			int2file= URLDecoder.decode(objUploadimagePath.kinteriorrear, "UTF-8");
			engfile= URLDecoder.decode(objUploadimagePath.keroom, "UTF-8");
			chassfile= URLDecoder.decode(objUploadimagePath.kchassis, "UTF-8");
			chassimpfile= URLDecoder.decode(objUploadimagePath.kchassisimp, "UTF-8");
			t1file= URLDecoder.decode(objUploadimagePath.kt1, "UTF-8");
			t2file= URLDecoder.decode(objUploadimagePath.kt2, "UTF-8");
			t3file= URLDecoder.decode(objUploadimagePath.kt3, "UTF-8");
			t4file= URLDecoder.decode(objUploadimagePath.kt4, "UTF-8");
			speedfile= URLDecoder.decode(objUploadimagePath.kspeedometer, "UTF-8");
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}

		// One loader, built on the application context rather than the activity, serves all
		// fourteen views, and every DisplayImage call passes 0 as its second argument.
		imageuploadfromurl imgLoader=new imageuploadfromurl(getApplicationContext());
	
	      imgLoader.DisplayImage(frontfile, 0, frontimageview);
	      imgLoader.DisplayImage(rearfile, 0, rearimageview);
	      imgLoader.DisplayImage(lsidefile, 0, lsideimageview);
	      imgLoader.DisplayImage(rsidefile, 0, rsideimageview);
	      imgLoader.DisplayImage(int1file, 0, interior1imageview);
	      imgLoader.DisplayImage(int2file, 0, interior2imageview);
	      imgLoader.DisplayImage(engfile, 0, engineroomimageview);
	      imgLoader.DisplayImage(chassfile, 0, chassisimageview);
	      imgLoader.DisplayImage(chassimpfile, 0, chassisimpimageview);
	      imgLoader.DisplayImage(speedfile, 0, speedometerimageview);
	      imgLoader.DisplayImage(t1file, 0, t1imageview);
	      imgLoader.DisplayImage(t2file, 0, t2imageview);
	      imgLoader.DisplayImage(t3file, 0, t3imageview);
	      imgLoader.DisplayImage(t4file, 0, t4imageview);
	      
	      
	      
		TextView ReqidText=(TextView)findViewById(R.id.textViewForReqidimage);
		TextView validText=(TextView)findViewById(R.id.textViewForvalidimage);
		ReqidText.setText("Request ID : " + objUploadimagePath.kdir);
		
		// The Request ID comes from kdir unless kdir is null or empty and a search record was
		// passed. For example, kdir "" with kreq_id "R7" shows "Request ID : R7", while kdir ""
		// with no search record shows "Request ID : ".
		if((objUploadimagePath.kdir==null  || objUploadimagePath.kdir.length()==0) && objRequestSearchInfo!=null){
			ReqidText.setText("Request ID : " + objRequestSearchInfo.kreq_id);

		}
		else{
			ReqidText.setText("Request ID : " + objUploadimagePath.kdir);

		}
		
		// The Val ID uses kvalid when it has text, otherwise the user's kmoblie_UN from the
		// "userkey" extra.
		if(objUploadimagePath.kvalid!=null  && objUploadimagePath.kvalid.length()!=0){
			validText.setText("Val ID : "+objUploadimagePath.kvalid);

		}
		else{
			validText.setText("Val ID : "+objUserInfo.kmoblie_UN);

		}
		
		
	}

	/**
	 * Forwards the whole incoming bundle, so RequestSearch receives the same image, user and
	 * search objects. This activity is not finished, so it stays on the back stack.
	 */
	public void back(View v) {
		Intent imageUploadToRequestSearch = new Intent(this, RequestSearch.class);
		imageUploadToRequestSearch.putExtras(bundleObject);
		startActivity(imageUploadToRequestSearch);
		// Must come right after startActivity to replace the default transition with the fade.
		overridePendingTransition(R.anim.abc_fade_in, R.anim.abc_fade_out);
	}
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.uploaded_images, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Handle action bar item clicks here. The action bar will
		// automatically handle clicks on the Home/Up button, so long
		// as you specify a parent activity in AndroidManifest.xml.
		int id = item.getItemId();

		
		//noinspection SimplifiableIfStatement
		if (id == R.id.action_settings) {
			return true;
		}

		return super.onOptionsItemSelected(item);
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
			// attachToRoot is false because the fragment system attaches the returned view itself.
			View rootView = inflater.inflate(R.layout.fragment_uploaded_images,
					container, false);
			return rootView;
		}
	}
	@Override
	public boolean onKeyDown(final int keyCode, final KeyEvent event) {
		boolean keypressed=false;
		// Only the back key is handled here; any other key returns false and is left to the
		// default handling.
		if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
			switch (event.getAction()) {
			case KeyEvent.ACTION_DOWN:

		    		// A down time less than PERIOD after the warned press counts as a second
		    		// press. The home intent then sends the app to the background without
		    		// finishing this activity.
		    		if ((event.getDownTime() - lastPressedTime) < PERIOD) {
		    			Intent intent = new Intent(Intent.ACTION_MAIN);
		    			intent.addCategory(Intent.CATEGORY_HOME);
		    			intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		    			startActivity(intent);
					
		    		} else {
		    			Toast.makeText(getApplicationContext(),
		    					"Press again to exit.",Toast.LENGTH_SHORT).show();
		    			// Only the warning press records its time, so after leaving to the home
		    			// screen the next press is still compared with that earlier time.
		    			lastPressedTime = event.getEventTime();
		    		}
				// Returning true without calling super consumes the back press, so the default
				// back action of finishing the activity does not run.
				keypressed=true;
				break;

			}
		}
		return keypressed;
	}
}
