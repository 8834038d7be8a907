/*
 * Read-only detail screen for one request. onCreate takes a RequestSearchInfo and a request id
 * from the launching intent's extras, and commonHandle then shows the contract number, request id,
 * registration number and decoded date. imageupload moves on to ImageUploaderPage and back returns
 * to RequestSearch, each forwarding the same extras bundle so the next screen receives the same
 * search result. The back key uses the same two-press exit rule as the sign-in screen.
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
import android.widget.TextView;
import android.widget.Toast;

import com.torvirel.CommonHandler.Theme;
import com.torvirel.InternetConnection.InternetConnectAvaliable;
import com.torvirel.XmlInfo.RequestSearchInfo;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

public class RequestDetail extends ActionBarActivity {

	public TextView contractTextview,requestnoTextview,regnoTextview,dateTextview;
	public Theme objTheme;
	/**
	 * Read from the requestid extra in onCreate; imageupload sends the request number shown on
	 * screen instead.
	 */
	public String RequestString;
	public TextView CopyrightBox;
	public InternetConnectAvaliable objInternetConnectAvaliable;
	public RequestSearchInfo objRequestSearchInfo;
	/**
	 * The launching intent's extras, kept so both navigation methods can pass them on.
	 */
	public Bundle objBundle;
	
	private long lastPressedTime;
	private static final int PERIOD = 2000;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.fragment_request_detail);
		ActionBar actionBar = getSupportActionBar();
		actionBar.hide();
		objTheme = new Theme();
		// The tablet branch asks for an unspecified orientation, but the unconditional call right
		// after replaces whatever either branch set, so the screen ends up portrait in every case.
		if(objTheme.isTablet(this)){
			this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
		}
		else if(!objTheme.isTablet(this)){
			this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		}
		
		this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		// Expects extras that hold a RequestSearchInfo under requestsearchkey; with no extras,
		// getExtras returns null and the next line throws.
		objBundle = getIntent().getExtras();
		objRequestSearchInfo = (RequestSearchInfo) objBundle.getSerializable("requestsearchkey");
		RequestString = (String) objBundle.get("requestid");
		// Must run after the extras are read, because it dereferences objRequestSearchInfo.
		commonHandle();
	}
	public void commonHandle(){
		CopyrightBox = (TextView) findViewById(R.id.copyrightforrequestdetail);
		CopyrightBox.setText("© 2014 photodesk.example. All Rights Reserved.");
		contractTextview = (TextView)findViewById(R.id.textViewforcontractnovalue);
		requestnoTextview = (TextView)findViewById(R.id.textViewforreqestidvalue);
		regnoTextview = (TextView)findViewById(R.id.textViewforregnotitlevalue);
		dateTextview  = (TextView)findViewById(R.id.textViewforDatetitlevalue);
		contractTextview.setText(objRequestSearchInfo.kcontract_no);
		requestnoTextview.setText(objRequestSearchInfo.kreq_id);
		regnoTextview.setText(objRequestSearchInfo.kreg_no);
		try {
			// The date arrives URL-encoded, and decoding as UTF-8 turns %2F into a slash and +
			// into a space; if decoding throws, the date view keeps its layout text.
			dateTextview.setText(URLDecoder.decode(objRequestSearchInfo.kdate,"UTF-8"));
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
	}
	public void imageupload(View v){
		Intent requestdetailtoimageupload = new Intent(this,
				ImageUploaderPage.class);
		// The whole incoming bundle is copied first, and then requestid is overwritten with the
		// trimmed text on screen, which was set from kreq_id.
		requestdetailtoimageupload.putExtras(objBundle);
		requestdetailtoimageupload.putExtra("requestid", requestnoTextview.getText().toString().trim());
		startActivity(requestdetailtoimageupload);
		overridePendingTransition(R.anim.abc_fade_in, R.anim.abc_fade_out);
	}
	public void back(View v){
		// Starts RequestSearch with the original extras instead of finishing this screen.
		Intent requestdetailtorequestsearch = new Intent(this, RequestSearch.class);
		requestdetailtorequestsearch.putExtras(objBundle);
		startActivity(requestdetailtorequestsearch);
		overridePendingTransition(R.anim.abc_fade_in, R.anim.abc_fade_out);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.request_detail, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Handle action bar item clicks here. The action bar will
		// automatically handle clicks on the Home/Up button, so long
		// as you specify a parent activity in AndroidManifest.xml.
		int id = item.getItemId();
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
			View rootView = inflater.inflate(
					R.layout.fragment_request_detail, container, false);
			return rootView;
		}
	}
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean flag = false;
		if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {

			switch (event.getAction()) {
			case KeyEvent.ACTION_DOWN:
				// Same two-press rule: a second back press within 2000 ms of the last toast opens
				// the home screen; otherwise the toast shows again and the timestamp resets.
				if (event.getDownTime() - lastPressedTime < PERIOD) {
					Intent intent = new Intent(Intent.ACTION_MAIN);
					intent.addCategory(Intent.CATEGORY_HOME);
					intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
					startActivity(intent);
				} else {
					Toast.makeText(getApplicationContext(),
							"Press again to exit.", Toast.LENGTH_SHORT).show();
					lastPressedTime = event.getEventTime();
				}
				flag = true;
				break;
			}
		}
		
		return flag;
	}

}
