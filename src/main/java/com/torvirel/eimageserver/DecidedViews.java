/*
 * Home screen after login. It holds the signed-in user from the intent and offers three actions
 * wired from the layout. searchOnline and workOffline open RequestSearch with the user and an
 * itisoffline flag. sendSavedUploads sends uploads stored in HomeDataBase to the server on a
 * background thread and deletes each one that goes through. Two Back presses within PERIOD send
 * the user to the home launcher.
 */
package com.torvirel.eimageserver;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.ActionBarActivity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Toast;

import com.torvirel.CommonHandler.AllUploadFiles;
import com.torvirel.CommonHandler.Theme;
import com.torvirel.InternetConnection.InternetConnectAvaliable;
import com.torvirel.XmlInfo.UserInfo;
import com.torvirel.sqliteDatabase.HomeDataBase;
import com.torvirel.webservice.ImageUploadService;

import java.util.ArrayList;

/**
 * The screen after login: search online, work offline, or send the uploads saved offline. Expects
 * the signed-in UserInfo under "userkey".
 */
public class DecidedViews extends ActionBarActivity {
	public Theme objTheme;
	public UserInfo objUserInfo;
	public ProgressDialog progress;
	/**
	 * Event time of the last Back press that showed the exit hint. It starts at 0, so the first
	 * press normally only shows the hint.
	 */
	private long lastPressedTime;
	/**
	 * Milliseconds allowed between two Back presses for the second one to leave the app.
	 */
	private static final int PERIOD = 2000;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.fragment_decided_views);
		ActionBar actionBar = getSupportActionBar();
		actionBar.hide();
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		objTheme = new Theme();
		objUserInfo = (UserInfo) getIntent().getExtras().getSerializable("userkey");
	}

	public void searchOnline(View v) {
		openRequestSearch(false);
	}

	public void workOffline(View v) {
		openRequestSearch(true);
	}

	private void openRequestSearch(boolean itisoffline) {
		Intent intent = new Intent(this, RequestSearch.class);
		intent.putExtra("userkey", objUserInfo);
		// This flag is the only difference between the two buttons; the user goes along under the
		// same key.
		intent.putExtra("itisoffline", itisoffline);
		startActivity(intent);
		overridePendingTransition(R.anim.abc_fade_in, R.anim.abc_fade_out);
	}

	/**
	 * Sends each saved upload on a worker thread; each one the server takes is removed from the
	 * database, and the count sent is shown.
	 */
	public void sendSavedUploads(View v) {
		final HomeDataBase objHomeDataBase = new HomeDataBase(this);
		// The list is read on the UI thread before the worker starts, and after that only the
		// worker uses it.
		final ArrayList<AllUploadFiles> saved = objHomeDataBase.getImagePath();
		if (saved.isEmpty()) {
			showMessage("Saved Uploads", "No saved uploads to send");
			return;
		}
		// Connectivity is checked after emptiness, so with nothing saved the internet message
		// never appears.
		if (!new InternetConnectAvaliable(this).isConnectingToInternet()) {
			showMessage("Internet Problem", "Switch on mobile data or WIFI");
			return;
		}
		progress = ProgressDialog.show(this, "Saved Uploads", "Sending...");
		new Thread(new Runnable() {
			@Override
			public void run() {
				ImageUploadService objImageUploadService = new ImageUploadService();
				int sent = 0;
				// A failing upload is logged and its row kept for the next attempt, and the loop
				// goes on with the rest.
				for (AllUploadFiles files : saved) {
					try {
						objImageUploadService.getContentFromUploadUrl(objUserInfo, files.kReqids, files);
						// The row is removed by its request id only after the upload returned
						// without throwing.
						objHomeDataBase.deleterow(files.kReqids);
						sent++;
					} catch (Throwable e) {
						e.printStackTrace();
					}
				}
				// For example, 3 saved with one failing gives "2 of 3 saved uploads sent".
				final String message = sent + " of " + saved.size() + " saved uploads sent";
				// The dialogs belong to the UI thread, so dismissing and showing them is posted
				// back to it.
				runOnUiThread(new Runnable() {
					@Override
					public void run() {
						progress.dismiss();
						showMessage("Saved Uploads", message);
					}
				});
			}
		}).start();
	}

	private void showMessage(String title, String message) {
		AlertDialog.Builder alert = objTheme.CreatealertDialog(this, title, message);
		alert.create();
		alert.show();
	}

	/**
	 * The same double-press Back as the other screens.
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (event.getKeyCode() == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
			// Example: a press at 10000 ms after one at 8500 gives 1500 < 2000 and exits. At 11000
			// it gives 2500, so the hint shows again and the time is reset.
			if (event.getDownTime() - lastPressedTime < PERIOD) {
				Intent intent = new Intent(Intent.ACTION_MAIN);
				intent.addCategory(Intent.CATEGORY_HOME);
				intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				startActivity(intent);
			} else {
				Toast.makeText(getApplicationContext(), "Press again to exit.", Toast.LENGTH_SHORT).show();
				lastPressedTime = event.getEventTime();
			}
			return true;
		}
		// Keys other than Back are reported as not handled.
		return false;
	}
}
