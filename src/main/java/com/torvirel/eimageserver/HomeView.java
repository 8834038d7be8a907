/*
 * Sign-in screen that first checks the local HomeDataBase for a saved user and, if one is found,
 * goes straight to DecidedViews. Otherwise signIn sends the typed email and password to
 * LoginService on a worker thread and parses the XML reply into a UserInfo. On success it saves
 * that user and opens DecidedViews, passing the UserInfo as a Serializable under the key
 * "userkey". signIn relies on objects that commonHandle creates, and the back key needs two
 * presses within PERIOD to leave.
 */
package com.torvirel.eimageserver;

import android.app.AlertDialog;
import android.app.ProgressDialog;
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
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.torvirel.CommonHandler.Theme;
import com.torvirel.InternetConnection.InternetConnectAvaliable;
import com.torvirel.XmlHandling.loginxmlhandling;
import com.torvirel.XmlInfo.UserInfo;
import com.torvirel.sqliteDatabase.HomeDataBase;
import com.torvirel.webservice.LoginService;

import java.net.URLEncoder;

public class HomeView extends ActionBarActivity {
	public EditText LoginTextBox,	PasswordTextBox;
	public TextView CopyrightBox;
	public InternetConnectAvaliable objInternetConnectAvaliable;
	public LoginService objLoginService;
	public ProgressDialog progress;
	public UserInfo objUserInfo;
	/**
	 * Event time of the last back press that showed the exit toast; it is zero until the first
	 * such press.
	 */
	private long lastPressedTime;
	public Theme objTheme;
	/**
	 * Window, in milliseconds, within which a second back press sends the user to the home screen.
	 */
	private static final int PERIOD = 2000;
	public HomeDataBase objHomeDataBase;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.fragment_home_view);
		ActionBar actionBar = getSupportActionBar();
		actionBar.hide();
		objTheme = new Theme();
		// Both branches and the unconditional call after them request portrait, so phones and
		// tablets alike are locked to portrait.
		if(objTheme.isTablet(this)){
			this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		}
		else if(!objTheme.isTablet(this)){
			this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		}
		
		this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		commonHandle();
		
		objHomeDataBase = new HomeDataBase(this.getApplicationContext());
		// The retrieved user decides whether sign-in is skipped; the result of getImagePath is not
		// used here.
		UserInfo databaseuserinfo = objHomeDataBase.retreiveuserinfo();
		objHomeDataBase.getImagePath();
		// A stored login skips the sign-in screen
		if(databaseuserinfo.kmoblie_access != null){
			Bundle LoginPageBundle = new Bundle();
			LoginPageBundle.putSerializable("userkey", databaseuserinfo);
			Intent LogintoRequestIntent = new Intent(this, DecidedViews.class);
			LogintoRequestIntent.putExtras(LoginPageBundle);
			startActivity(LogintoRequestIntent);
			overridePendingTransition(R.anim.abc_fade_in, R.anim.abc_fade_out);
		}
	}
	
	/**
	 * Binds the form fields and creates the connectivity checker and login service that signIn
	 * depends on; onCreate calls it before the screen can take input.
	 */
	public void commonHandle(){
		LoginTextBox = (EditText)findViewById(R.id.loginId);
		PasswordTextBox = (EditText)findViewById(R.id.passwordId);
		CopyrightBox = (TextView) findViewById(R.id.copyrightforhomepage);
		CopyrightBox.setText("© 2014 photodesk.example. All Rights Reserved.");
		objInternetConnectAvaliable = new InternetConnectAvaliable(this);
		objLoginService = new LoginService();
	}
	
	public void signIn(View v) throws Throwable{
		if(objInternetConnectAvaliable.isConnectingToInternet()){
			// Both fields are trimmed before the emptiness test, so input made only of spaces
			// counts as empty and shows the error alert instead of sending a request.
			if(LoginTextBox.getText().toString().trim().length() != 0  && PasswordTextBox.getText().toString().trim().length() != 0){
				progress = ProgressDialog.show(HomeView.this, "Login","Wait for authentication");
				// The network call runs off the main thread, and the progress dialog stays up
				// until one of the outcomes below dismisses it.
				new Thread(new Runnable() {
					
					@Override
					public void run() {
						String Loginoutput;
						try {
							// Builds a form-encoded body in which each value is trimmed and
							// URL-encoded, so user+1@host is sent as user%2B1%40host.
							String LoginParameters = String.format("imgemail=%s&imgpass=%s", URLEncoder.encode(LoginTextBox.getText().toString().trim(), "UTF-8"), URLEncoder.encode(PasswordTextBox.getText().toString().trim(), "UTF-8"));
							Loginoutput = objLoginService.getContentFromLoginUrl(LoginParameters);
							loginxmlhandling objLoginxmlhandling = new loginxmlhandling();
							objUserInfo = objLoginxmlhandling.getNodesFromXml(Loginoutput);
							// The access flag is compared case-sensitively against TRUE and FALSE;
							// a null flag throws here and is reported through the alert in the
							// catch block.
							if(objUserInfo.kmoblie_access.equals("TRUE")){
								// The user is stored before navigating, so the next onCreate finds
								// it and skips the sign-in screen.
								objHomeDataBase.insertuserinfo(objUserInfo);
								objHomeDataBase.retreiveuserinfo();
								Bundle LoginPageBundle = new Bundle();
								LoginPageBundle.putSerializable("userkey", objUserInfo);
								Intent LogintoRequestIntent = new Intent(HomeView.this, DecidedViews.class);
								LogintoRequestIntent.putExtras(LoginPageBundle);
								startActivity(LogintoRequestIntent);
								overridePendingTransition(R.anim.abc_fade_in, R.anim.abc_fade_out);
								progress.dismiss();
							}
							else if(objUserInfo.kmoblie_access.equals("FALSE")){
							// The alert is built on the UI thread, hence runOnUiThread from the
							// worker thread.
							runOnUiThread(new Runnable() {
									public void run() {
										AlertDialog.Builder alert = objTheme.CreatealertDialog(HomeView.this, "Login Status", "Authentication Failed. Please Check your username & password OR Internet");
										alert.create();
										alert.show();
										progress.dismiss();
									}
								});
							}
						} catch (Throwable e) {
							e.printStackTrace();
							System.out.println(e.getMessage());
							runOnUiThread(new Runnable() {
								public void run() {
									AlertDialog.Builder alert = objTheme.CreatealertDialog(HomeView.this, "Login Status", "Login failed. Please check your Internet and try again");
									alert.create();
									alert.show();
									progress.dismiss();
								}
							});
						}
					}}).start();
			}
			else{
				AlertDialog.Builder alert = objTheme.CreatealertDialog(this, "Error","Required both Username & Password");
				alert.create();
				alert.show();
			}
		}
		else if(!objInternetConnectAvaliable.isConnectingToInternet()){
			AlertDialog.Builder alert = objTheme.CreatealertDialog(this, "Internet Problem", "Switch on mobile data or WIFI");
			alert.create();
			alert.show();
		}
	}
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.home_view, menu);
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
			View rootView = inflater.inflate(R.layout.fragment_home_view, container, false);
			return rootView;
		}
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Returns true only for a back-key down event; every other key returns false without
		// reaching the superclass handler.
		boolean flag = false;
		if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {

			switch (event.getAction()) {
			case KeyEvent.ACTION_DOWN:
				// getDownTime and getEventTime use the same uptime clock. A first press at 10000
				// ms stores 10000, and a second press at 11500 gives 1500 < 2000, so the home
				// intent is sent. A second press at 12500 gives 2500, so the toast shows again and
				// the timestamp resets.
				if (event.getDownTime() - lastPressedTime < PERIOD) {
					Intent intent = new Intent(Intent.ACTION_MAIN);
					intent.addCategory(Intent.CATEGORY_HOME);
					// Launching the home screen puts the app in the background without calling
					// finish on this activity.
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
