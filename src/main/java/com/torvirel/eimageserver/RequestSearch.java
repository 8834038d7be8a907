/*
 * Lets a user enter a request number and sends them to the next screen based on the result.
 * Online, submitQuery runs on a worker thread. It builds a URL-encoded query from the UserInfo in
 * the launching intent and the trimmed search text, fetches a response and parses it with
 * Requestxmlhandling. It then opens RequestDetail, a new-id upload dialog (createForNewReqid) or
 * UploadedImages. Offline, it checks HomeDataBase and opens ImageUploaderPage directly. onCreate
 * must run commonHandle before any click handler, because that fills the views, user and helper
 * fields the handlers read.
 */
package com.torvirel.eimageserver;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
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
import com.torvirel.XmlHandling.ImagePathxmlhandling;
import com.torvirel.XmlHandling.Requestxmlhandling;
import com.torvirel.XmlInfo.RequestSearchInfo;
import com.torvirel.XmlInfo.UploadimagePath;
import com.torvirel.XmlInfo.UserInfo;
import com.torvirel.sqliteDatabase.HomeDataBase;
import com.torvirel.webservice.RequestSearchService;

import java.net.URLEncoder;

public class RequestSearch extends ActionBarActivity {

	public TextView CopyrightBox;
	public EditText SearchRequestText;
	public String Requestkey;
	public UserInfo objUserInfo;
	public InternetConnectAvaliable objInternetConnectAvaliable;
	RequestSearchService objRequestSearchService;
	Requestxmlhandling objRequestxmlhandling;
	Bundle requestMainBundle;
	public Theme objTheme;
	/**
	 * Read once in onCreate from the "itisoffline" extra; it fixes which branch submitQuery takes
	 * for the life of this activity.
	 */
	public boolean itisofflineornot;
	public UploadimagePath objUploadimagePath;
	/**
	 * Written by the worker thread, then read by UI-thread dialogs and their click listeners, so
	 * it always holds the latest parsed response.
	 */
	RequestSearchInfo objRequestSearchInfo;
	/**
	 * Shown on the UI thread before the worker starts; the worker's paths dismiss it either
	 * directly or through a UI-thread runnable.
	 */
	public ProgressDialog progress;
	/**
	 * Event time of the last back press that showed the exit toast; it starts at 0, so the first
	 * press is measured against 0.
	 */
	private long lastPressedTime;
	/**
	 * Milliseconds, the same unit as KeyEvent down and event times.
	 */
	private static final int PERIOD = 2000;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.fragment_request_search);
		ActionBar actionBar = getSupportActionBar();
		actionBar.hide();
		objTheme = new Theme();
		if (objTheme.isTablet(this)) {
			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
		} else if (!(objTheme.isTablet(this))) { 
			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

		}

		// Runs after the tablet check, so the orientation that is requested last is portrait on
		// every device.
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

		// getBoolean yields false when "itisoffline" is absent, so a missing flag means online
		// mode.
		requestMainBundle = getIntent().getExtras();
		itisofflineornot = requestMainBundle.getBoolean("itisoffline");
		commonHandle();

	}

	/**
	 * Reads "userkey" from requestMainBundle, so it depends on onCreate having set that bundle
	 * first.
	 */
	public void commonHandle() {

		this.CopyrightBox = (TextView) findViewById(R.id.copyrightforrequestsearch);
		this.CopyrightBox
				.setText("\u00a9 2014 photodesk.example. All Rights Reserved.");

		this.SearchRequestText = (EditText) findViewById(R.id.searchboxforrequestsearch);
		this.objTheme = new Theme();
		this.objInternetConnectAvaliable = new InternetConnectAvaliable(this);
		this.objUserInfo = (UserInfo) requestMainBundle
				.getSerializable("userkey");
		this.objRequestSearchService = new RequestSearchService();
		this.objRequestxmlhandling = new Requestxmlhandling();

	}

	/**
	 * Removes the stored user info, then opens HomeView with the same bundle this activity
	 * received, including the offline flag and "userkey".
	 */
	public void clicklogout(View v) {

		new HomeDataBase(this).deleteuserinfo();
		Intent RequestSearchToHome = new Intent(this, HomeView.class);
		RequestSearchToHome.putExtras(requestMainBundle);
		startActivity(RequestSearchToHome);
		overridePendingTransition(R.anim.abc_fade_in, R.anim.abc_fade_out);

	}

	/**
	 * Checks in a fixed order: offline flag, then connectivity (online only), then empty input.
	 * Only after these does any lookup start.
	 */
	public void submitQuery(View v) {

		if (this.itisofflineornot == false) {
			if (objInternetConnectAvaliable.isConnectingToInternet()) {
				// Whitespace-only input such as "   " trims to length 0, so it stops here before
				// any network work or progress dialog.
				if (SearchRequestText.getText().toString().trim().length() == 0) {
					AlertDialog.Builder alert = objTheme.CreatealertDialog(
							this, "Error", "Required Request No");
					alert.create();
					alert.show();
				} else {
					// The fetch and parse run on a new thread to keep network I/O off the UI
					// thread; dialogs from that thread go through runOnUiThread.
					progress = ProgressDialog.show(this,
							"Request Search Details", "Wait...");
					new Thread(new Runnable() {

						@Override
						public void run() {

							try {
								// The query uses the trimmed search text, so " TN49p0001 " is sent as
								// search_id=TN49p0001. Each value goes URL-encoded.
								String requestSearchParameter = "mobile_ID=" + URLEncoder.encode(objUserInfo.kmoblie_ID, "UTF-8")
										+ "&mobile_UN="
										+ URLEncoder.encode(objUserInfo.kmoblie_UN, "UTF-8")
										+ "&mobile_MAIL="
										+ URLEncoder.encode(objUserInfo.kmoblie_MAIL, "UTF-8")
										+ "&mobile_ROLE="
										+ URLEncoder.encode(objUserInfo.kmoblie_ROLE, "UTF-8")
										+ "&mobile_security="
										+ URLEncoder.encode(objUserInfo.kmoblie_security, "UTF-8")
										+ "&search_id="
										+ URLEncoder.encode(SearchRequestText.getText().toString()
												.trim(), "UTF-8");

								// The raw response text is kept so the else branch can parse the
								// same text again as an image-path list.
								String RequestXMLString = objRequestSearchService
										.getContentFromRequestUrl(requestSearchParameter);
								// A null record means the response is read as UploadimagePath
								// (else branch); a non-null record is routed by its fields below.
								objRequestSearchInfo = objRequestxmlhandling
										.getNodesFromXml(RequestXMLString);

								if (objRequestSearchInfo != null) {
									// A non-null kimage_valuator is checked before kimage_upload.
									// The dialog quotes kval_id, and only Yes opens RequestDetail;
									// No just closes it.
									if (objRequestSearchInfo.kimage_valuator != null) {
										runOnUiThread(new Runnable() {

											@Override
											public void run() {

												progress.dismiss();
												AlertDialog.Builder objForotherReqId = objTheme
														.AlertViewForCondition(
																RequestSearch.this,
																"Warning",
																"This Request Assigned to "
																		+ objRequestSearchInfo.kval_id
																		+ ".\nWould like you to continue");
												objForotherReqId
														.setPositiveButton(
																"Yes",
																new android.content.DialogInterface.OnClickListener() {

																	@Override
																	public void onClick(
																			DialogInterface dialog,
																			int which) {

																		// RequestDetail receives the user, the parsed record
																		// and the trimmed search text under "requestid", the
																		// same three extras as the direct path below.
																		Bundle requestsearchBundle = new Bundle();
																		requestsearchBundle
																				.putSerializable(
																						"userkey",
																						objUserInfo);
																		requestsearchBundle
																				.putSerializable(
																						"requestsearchkey",
																						objRequestSearchInfo);
																		Intent RequestSearchtoDetails = new Intent(
																				RequestSearch.this,
																				RequestDetail.class);
																		RequestSearchtoDetails
																				.putExtras(requestsearchBundle);
																		RequestSearchtoDetails
																				.putExtra(
																						"requestid",
																						SearchRequestText
																								.getText()
																								.toString()
																								.trim());
																		startActivity(RequestSearchtoDetails);
																		overridePendingTransition(
																				R.anim.abc_fade_in,
																				R.anim.abc_fade_out);

																	}
																});
												objForotherReqId
														.setNegativeButton(
																"No", null);
												objForotherReqId.show();

											}
										});
										// the dialog runnable dismisses the progress itself
										return;

									} else if (objRequestSearchInfo.kimage_upload
											.equals("TRUE")) {

										// With kimage_upload equal to "TRUE", kreq_id decides the
										// path. Any value other than the two literal strings
										// compared here opens RequestDetail at once. Each of those
										// two literals shows a dialog whose positive button calls
										// createForNewReqid. Any other kimage_upload value opens
										// nothing and only reaches the dismiss at the end of the
										// try.
										if (!objRequestSearchInfo.kreq_id
												.equals("New+to+IMAGE+SERVER")
												&& !objRequestSearchInfo.kreq_id
														.equals("Request+Not+Found")) {

											Bundle requestsearchBundle = new Bundle();
											requestsearchBundle.putSerializable(
													"userkey", objUserInfo);
											requestsearchBundle
													.putSerializable(
															"requestsearchkey",
															objRequestSearchInfo);
											Intent RequestSearchtoDetails = new Intent(
													RequestSearch.this,
													RequestDetail.class);
											RequestSearchtoDetails
													.putExtras(requestsearchBundle);
											RequestSearchtoDetails
													.putExtra("requestid",
															SearchRequestText
																	.getText()
																	.toString()
																	.trim());
											startActivity(RequestSearchtoDetails);
											overridePendingTransition(
													R.anim.abc_fade_in,
													R.anim.abc_fade_out);

										} else if (objRequestSearchInfo.kreq_id
												.equals("New+to+IMAGE+SERVER")) {

											// AlertDialogs are built on the UI thread. The
											// progress dialog is left to the dismiss at the end of
											// the try block.
											runOnUiThread(new Runnable() {

												@Override
												public void run() {

													AlertDialog.Builder objForNewReqId = objTheme
															.AlertViewForCondition(
																	RequestSearch.this,
																	"New To Image Server",
																	"Not found in Database.\nDo you want upload the images?");
													objForNewReqId
															.setPositiveButton(
																	"Next",
																	new android.content.DialogInterface.OnClickListener() {

																		@Override
																		public void onClick(
																				DialogInterface dialog,
																				int which) {

																			createForNewReqid();

																		}
																	});
													objForNewReqId
															.setNegativeButton(
																	"No", null);
													objForNewReqId.show();

												}
											});

										} else if (objRequestSearchInfo.kreq_id
												.equals("Request+Not+Found")) {

											// Shows the same next step as the branch above,
											// createForNewReqid, but with different title and
											// button text.
											runOnUiThread(new Runnable() {

												@Override
												public void run() {

													AlertDialog.Builder objForNewReqId = objTheme
															.AlertViewForCondition(
																	RequestSearch.this,
																	"New Reqest Id",
																	"This is new request still you want to continue this Request id");
													objForNewReqId
															.setPositiveButton(
																	"continue",
																	new android.content.DialogInterface.OnClickListener() {

																		@Override
																		public void onClick(
																				DialogInterface dialog,
																				int which) {

																			createForNewReqid();

																		}
																	});

													objForNewReqId
															.setNegativeButton(
																	"No", null);
													objForNewReqId.show();

												}
											});

										}
									}

								} else {

									// The user and the parsed path object are passed to
									// UploadedImages under "userkey" and "imagekey".
									ImagePathxmlhandling objImagePathxmlhandling = new ImagePathxmlhandling();
									objUploadimagePath = objImagePathxmlhandling
											.getNodesFromXml(RequestXMLString);

									Bundle imageBundle = new Bundle();
									imageBundle
											.putSerializable("userkey", objUserInfo);
									imageBundle
											.putSerializable("imagekey", objUploadimagePath);
									Intent RequestSearchtoUploadedImages = new Intent(
											RequestSearch.this,
											UploadedImages.class);
									RequestSearchtoUploadedImages.putExtras(imageBundle);
									startActivity(RequestSearchtoUploadedImages);
									overridePendingTransition(
											R.anim.abc_fade_in,
											R.anim.abc_fade_out);
									progress.dismiss();

								}
								// Every path reaches this line except the kimage_valuator one,
								// which returns early because its UI runnable dismisses the dialog
								// itself.
								progress.dismiss();

							} catch (Throwable e) {
								// Any failure while encoding, fetching, parsing or routing lands
								// here. The message goes to standard output and the user sees one
								// generic error.
								System.out.println(e.getMessage());
								runOnUiThread(new Runnable() {

									@Override
									public void run() {

										progress.dismiss();
										AlertDialog.Builder alert = objTheme.CreatealertDialog(
												RequestSearch.this, "Error", "Request search failed. Please try again");
										alert.create();
										alert.show();

									}
								});

							}

						}
					}).start();
				}

			} else if (!objInternetConnectAvaliable.isConnectingToInternet()) {
				// Online mode with no connectivity: an alert is shown and nothing is fetched.
				AlertDialog.Builder alert = objTheme.CreatealertDialog(this,
						"Internet Problem", "Switch on mobile data or WIFI");
				alert.create();
				alert.show();
			}
		} else if(itisofflineornot == true){
			
			
			
			// Offline mode makes no network call; the same empty-input rule applies first.
			if (SearchRequestText.getText().toString().trim().length() == 0) {
				AlertDialog.Builder alert = objTheme.CreatealertDialog(this,
						"Error", "Required Request No");
				alert.create();
				alert.show();
			
			} else {
				
				HomeDataBase objHomeDataBase = new HomeDataBase(this);
				// A trimmed id already in the local table blocks with a warning. Otherwise
				// ImageUploaderPage gets the original launch bundle plus "requestid".
				if (objHomeDataBase.alreadyAvailableintable(SearchRequestText.getText()
						.toString().trim())) {
					
					AlertDialog.Builder alert = objTheme.CreatealertDialog(
							this, "Warning", "This request id already present in database");
					alert.create();
					alert.show();
					
					
				} else {
					
					Intent objIntent = new Intent(
							this,
							ImageUploaderPage.class);
					objIntent.putExtras(requestMainBundle);
					objIntent.putExtra("requestid", SearchRequestText
							.getText().toString().trim());
					startActivity(objIntent);
					overridePendingTransition(R.anim.abc_fade_in, R.anim.abc_fade_out);
				     }
				  }
				}
			}

	

	/**
	 * Prompts for an id, prefilled from the search box. On Upload Image, the trimmed input becomes
	 * kreq_id of a new RequestSearchInfo whose other set fields are "NA", and ImageUploaderPage is
	 * opened.
	 */
	public void createForNewReqid() {
		EditText editTextForNewReqid = new EditText(RequestSearch.this);
		// The fixed id 1 lets the click listener find this field through the dialog's view tree,
		// because the listener only receives the DialogInterface.
		editTextForNewReqid.setId(1);
		editTextForNewReqid.setWidth(0);
		editTextForNewReqid.setHint("Eg:TN49p0001");
		editTextForNewReqid.setBackgroundResource(R.drawable.loginboxbg);
		editTextForNewReqid.setText(SearchRequestText.getText().toString()
				.trim());

		AlertDialog.Builder reqidAlert = objTheme.AlertViewForCondition(
				RequestSearch.this, "Enter Registration number",
				"Enter Vehicle Reg.No");
		reqidAlert.setView(editTextForNewReqid);

		reqidAlert.setPositiveButton("Upload Image",
				new android.content.DialogInterface.OnClickListener() {

					@Override
					public void onClick(DialogInterface dialog, int which) {

						EditText inputTemp = (EditText) ((Dialog) dialog)
								.findViewById(1);
						// Empty input only shows a toast; the standard AlertDialog positive button
						// still closes the dialog, so the user must search again.
						if (inputTemp.getText().toString().trim().length() == 0) {
							Toast.makeText(RequestSearch.this,
									"Enter Registration Number",
									Toast.LENGTH_SHORT).show();
						} else {

							// The launch extras are the base; the entries added below join them
							// before the bundle is attached to the new intent.
							Bundle bundleObject = getIntent().getExtras();
							RequestSearchInfo objRequestInfo = new RequestSearchInfo();
							objRequestInfo.kcontract_no = "NA";
							objRequestInfo.kreg_no = "NA";
							objRequestInfo.kreq_id = inputTemp.getText()
									.toString().trim();
							objRequestInfo.kval_id = "NA";
							objRequestInfo.kdate = "NA";

							bundleObject.putSerializable("requestsearchkey",
									objRequestInfo);
							bundleObject.putSerializable("userkey", objUserInfo);
							// Both texts travel on. For example, searching "abc" and typing
							// "TN49p0001" in the dialog gives kreq_id and "searchkey" TN49p0001,
							// while "requestnokey" and "requestid" hold abc.
							bundleObject.putString("searchkey", inputTemp
									.getText().toString().trim());
							bundleObject.putString("requestnokey",
									SearchRequestText.getText().toString()
											.trim());

							System.out.println("This is "
									+ objRequestInfo.kreq_id);
							Intent RequestSearchtoImageUploader = new Intent(RequestSearch.this,
									ImageUploaderPage.class);
							// putExtras runs after this and merges the bundle, so a "requestid"
							// entry already present in bundleObject would replace this value.
							RequestSearchtoImageUploader.putExtra("requestid", SearchRequestText
									.getText().toString().trim());
							RequestSearchtoImageUploader.putExtras(bundleObject);
							startActivity(RequestSearchtoImageUploader);
							overridePendingTransition(R.anim.abc_fade_in,
									R.anim.abc_fade_out);

						}

					}
				});

		reqidAlert.setNegativeButton("Cancel", null);
		reqidAlert.show();

	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.request_search, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		int id = item.getItemId();
		// The settings item is consumed without doing anything; other items go to the superclass.
		if (id == R.id.action_settings) {
			return true;
		}
		return super.onOptionsItemSelected(item);
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		
		
		// Only back presses are handled here. Other keys, and back actions other than ACTION_DOWN,
		// return false without calling super.
		if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
		    switch (event.getAction()) {
		    case KeyEvent.ACTION_DOWN:		    
		        // A second back press within PERIOD goes to the home screen
		        if ((event.getDownTime() - lastPressedTime) < PERIOD) {
		            // Launches the home screen as a new task rather than finishing, so this
		            // activity stays in its task.
		            Intent intent = new Intent(Intent.ACTION_MAIN);
		            intent.addCategory(Intent.CATEGORY_HOME);
		            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		            startActivity(intent);
		           
		        } else {
		            // Not exiting
		            Toast.makeText(getApplicationContext(),
		                    "Press again to exit.", Toast.LENGTH_SHORT).show();
		            // Only the toast path stores a time; going home leaves lastPressedTime at the
		            // earlier press.
		            lastPressedTime = event.getEventTime();
		        }
		        return true;
		    default:
		return false;
		    }
		}
		
	    return false;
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
			// Inflates the activity's layout with attachToRoot false, so the fragment manager
			// attaches the returned view.
			View rootView = inflater.inflate(R.layout.fragment_request_search,
					container, false);
			return rootView;
		}
	}

}
