/*
 * Collects twelve vehicle answers for one request and submits them with the captured files.
 * onCreate opens the Vcctype option database and fills each Spinner through Options, which keeps
 * reference numbers next to the shown names. It also wires category and key so that their
 * dependent spinners refill when they change. submitDetails copies the selected reference numbers
 * into the AllUploadFiles from the intent. It then either stores the upload in HomeDataBase and
 * returns to RequestSearch, or uploads it on a worker thread and opens UploadedImages with the
 * parsed image paths. The option database stays open until onDestroy.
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
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.torvirel.CommonHandler.AllUploadFiles;
import com.torvirel.CommonHandler.Theme;
import com.torvirel.XmlHandling.ImagePathxmlhandling;
import com.torvirel.XmlInfo.UploadimagePath;
import com.torvirel.XmlInfo.UserInfo;
import com.torvirel.sqliteDatabase.HomeDataBase;
import com.torvirel.sqliteDatabase.Vcctype;
import com.torvirel.sqlrecord.VehicleBatteryRecord;
import com.torvirel.sqlrecord.VehicleBodyRecord;
import com.torvirel.sqlrecord.VehicleCategoryRecord;
import com.torvirel.sqlrecord.VehicleConditionRecord;
import com.torvirel.sqlrecord.VehicleEngineRecord;
import com.torvirel.sqlrecord.VehicleExteriorRecord;
import com.torvirel.sqlrecord.VehicleInteriorRecord;
import com.torvirel.sqlrecord.VehicleKeyRecord;
import com.torvirel.sqlrecord.VehicleOverAll;
import com.torvirel.sqlrecord.VehicleStartCondition;
import com.torvirel.sqlrecord.VehicleTypeRecord;
import com.torvirel.sqlrecord.VehicleTyreRecord;
import com.torvirel.webservice.ImageUploadService;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

/**
 * The twelve vehicle questions, answered from the option database, then the upload: to the server
 * online, or into HomeDataBase offline ("itisoffline"). Expects the extras ImageUploaderPage
 * gives: "userkey", "requestid", "uploadfilekey" and, when searched online, "requestsearchkey".
 */
public class ImageUploaderDetail extends ActionBarActivity {
	public Theme objTheme;
	/**
	 * The whole set of extras is kept so the offline path can hand every one of them back to
	 * RequestSearch, and the online path can forward requestsearchkey.
	 */
	Bundle objBundle;
	public UserInfo objUserInfo;
	public String requestid;
	/**
	 * The upload being built: its file paths arrive with it, and submitDetails overwrites its
	 * twelve answer fields.
	 */
	public AllUploadFiles objAllUploadFiles;
	public ProgressDialog progress;
	/**
	 * Open from onCreate to onDestroy; every option query, including those from the selection
	 * listeners, reads through it.
	 */
	Vcctype objVcctype;
	Spinner category, type, body, key, startcondition, condition, engine, tyre, battery, interior, exterior, overall;
	private long lastPressedTime;
	private static final int PERIOD = 2000;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.fragment_image_uploader_detail);
		ActionBar actionBar = getSupportActionBar();
		actionBar.hide();
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		objTheme = new Theme();
		objBundle = getIntent().getExtras();
		objUserInfo = (UserInfo) objBundle.getSerializable("userkey");
		objAllUploadFiles = (AllUploadFiles) objBundle.getSerializable("uploadfilekey");
		requestid = objBundle.getString("requestid");
		((TextView) findViewById(R.id.textrequestidfordetail)).setText("Request ID: " + requestid);

		objVcctype = new Vcctype(this).createDatabase().open();
		category = (Spinner) findViewById(R.id.spinnercategory);
		type = (Spinner) findViewById(R.id.spinnertype);
		body = (Spinner) findViewById(R.id.spinnerbody);
		key = (Spinner) findViewById(R.id.spinnerkey);
		startcondition = (Spinner) findViewById(R.id.spinnerstartcondition);
		condition = (Spinner) findViewById(R.id.spinnercondition);
		engine = (Spinner) findViewById(R.id.spinnerengine);
		tyre = (Spinner) findViewById(R.id.spinnertyre);
		battery = (Spinner) findViewById(R.id.spinnerbattery);
		interior = (Spinner) findViewById(R.id.spinnerinterior);
		exterior = (Spinner) findViewById(R.id.spinnerexterior);
		overall = (Spinner) findViewById(R.id.spinneroverall);

		// Each independent question gets a fresh Options. fill stores the instance in the
		// Spinner's tag, so reusing one would merge two questions' lists.
		Options options = new Options();
		for (VehicleCategoryRecord r : objVcctype.getallfromvehicleCategory()) options.add(r.kisvc_refno, r.kisvc_name);
		options.fill(category);
		// Type and body are filled for the initially selected category right away, because the
		// category listener is only attached further down.
		fillCategoryOptions();
		options = new Options();
		for (VehicleKeyRecord r : objVcctype.getallfromvehiclekey()) options.add(r.kisvk_refno, r.kisvk_name);
		options.fill(key);
		// Start condition is filled for the initially selected key in the same way, before the key
		// listener exists.
		fillKeyOptions();
		options = new Options();
		for (VehicleConditionRecord r : objVcctype.getallfromvehiclecondition()) options.add(r.kisvcon_refno, r.kisvcon_name);
		options.fill(condition);
		options = new Options();
		for (VehicleEngineRecord r : objVcctype.getallfromenginecondition()) options.add(r.kisve_refno, r.kisve_name);
		options.fill(engine);
		options = new Options();
		for (VehicleTyreRecord r : objVcctype.getallfromvehicletyre()) options.add(r.kisvt_refno, r.kisvt_name);
		options.fill(tyre);
		options = new Options();
		for (VehicleBatteryRecord r : objVcctype.getallfromvehiclebattery()) options.add(r.kisvb_refno1, r.kisvb_name1);
		options.fill(battery);
		options = new Options();
		for (VehicleInteriorRecord r : objVcctype.getallfromvehicleinterior()) options.add(r.kiisvi_refno, r.kiisvi_name);
		options.fill(interior);
		options = new Options();
		for (VehicleExteriorRecord r : objVcctype.getallfromvehicleexterior()) options.add(r.kisvx_refno, r.kisvx_name);
		options.fill(exterior);
		options = new Options();
		for (VehicleOverAll r : objVcctype.getallfromvehicleoverall()) options.add(r.kisvoa_refno, r.kisvoa_name);
		options.fill(overall);

		// Each category change rebuilds type and body, and setting a new adapter moves their
		// selection back to the first entry.
		category.setOnItemSelectedListener(new Selection() {
			@Override
			public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
				fillCategoryOptions();
			}
		});
		// A key change likewise rebuilds start condition, discarding its previous choice.
		key.setOnItemSelectedListener(new Selection() {
			@Override
			public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
				fillKeyOptions();
			}
		});
	}

	/**
	 * Types and bodies follow the chosen category.
	 */
	void fillCategoryOptions() {
		// This is null when category has no options, and that null is what the type and body
		// queries receive.
		String categoryRef = Options.selected(category);
		Options types = new Options(), bodies = new Options();
		for (VehicleTypeRecord r : objVcctype.getallfromvehicleType(categoryRef)) types.add(r.kisvcct_refno, r.kisvcct_name);
		for (VehicleBodyRecord r : objVcctype.getallfromvehiclebody(categoryRef)) bodies.add(r.kisvccb_refno, r.kisvccb_name);
		types.fill(type);
		bodies.fill(body);
	}

	/**
	 * Start conditions follow the chosen key.
	 */
	void fillKeyOptions() {
		// Built fresh on every call, so the previous key's start conditions do not remain in the
		// list.
		Options conditions = new Options();
		for (VehicleStartCondition r : objVcctype.getallfromstartcondition(Options.selected(key))) conditions.add(r.kisvscon_refno, r.kisvscon_name);
		conditions.fill(startcondition);
	}

	/**
	 * Copies each chosen option's reference number into the upload, then sends or saves it.
	 */
	public void submitDetails(View v) {
		// Each answer is the reference number at the spinner's position, not the shown name. An
		// empty spinner gives null, and the upload service leaves that field out.
		objAllUploadFiles.kvehicleCategory = Options.selected(category);
		objAllUploadFiles.kvehicleType = Options.selected(type);
		objAllUploadFiles.kvehicleBody = Options.selected(body);
		objAllUploadFiles.kvehiclekey = Options.selected(key);
		objAllUploadFiles.kvehiclestarcondition = Options.selected(startcondition);
		objAllUploadFiles.kvehiclecondition = Options.selected(condition);
		objAllUploadFiles.kvehicleengine = Options.selected(engine);
		objAllUploadFiles.kvehicleTyre = Options.selected(tyre);
		objAllUploadFiles.kvehiclebattery = Options.selected(battery);
		objAllUploadFiles.kvehicleinterior = Options.selected(interior);
		objAllUploadFiles.kvehicleexterior = Options.selected(exterior);
		objAllUploadFiles.kvehicleoverall = Options.selected(overall);

		// getBoolean gives false when the extra is missing, so the upload goes online by default.
		if (objBundle.getBoolean("itisoffline")) {
			// The date is formatted as day, month and four-digit year, separated by slashes.
			String today = new SimpleDateFormat("dd/MM/yyyy").format(new Date());
			// The row holds the user, the whole upload and the request id.
			// DecidedViews.sendSavedUploads later reads such rows back and sends them.
			new HomeDataBase(this).insertImagePath(objUserInfo, objAllUploadFiles, requestid, "offline", today);
			Toast.makeText(this, "Saved offline. Send it from the home screen when online.", Toast.LENGTH_LONG).show();
			Intent detailToRequestSearch = new Intent(this, RequestSearch.class);
			// Every extra this screen received is passed on, itisoffline included, so
			// RequestSearch gets the same user and the same offline flag.
			detailToRequestSearch.putExtras(objBundle);
			startActivity(detailToRequestSearch);
			overridePendingTransition(R.anim.abc_fade_in, R.anim.abc_fade_out);
			return;
		}
		// The dialog is shown before the worker starts and dismissed on the UI thread by whichever
		// branch ends the worker.
		progress = ProgressDialog.show(this, "Image Upload", "Uploading...");
		new Thread(new Runnable() {
			@Override
			public void run() {
				try {
					// The network call runs off the UI thread; the answer is XML that
					// ImagePathxmlhandling reads into image paths.
					String answer = new ImageUploadService().getContentFromUploadUrl(objUserInfo, requestid, objAllUploadFiles);
					UploadimagePath objUploadimagePath = new ImagePathxmlhandling().getNodesFromXml(answer);
					// A null parse result is treated like a transport failure, so both end in the
					// same failure dialog.
					if (objUploadimagePath == null) {
						throw new IOException("The server gave no image paths");
					}
					final Bundle imageBundle = new Bundle();
					imageBundle.putSerializable("imagekey", objUploadimagePath);
					imageBundle.putSerializable("userkey", objUserInfo);
					// Forwarded as received. It is absent when the request was not searched
					// online, and then null is stored under the key.
					imageBundle.putSerializable("requestsearchkey", objBundle.getSerializable("requestsearchkey"));
					runOnUiThread(new Runnable() {
						@Override
						public void run() {
							progress.dismiss();
							Intent detailToUploaded = new Intent(ImageUploaderDetail.this, UploadedImages.class);
							detailToUploaded.putExtras(imageBundle);
							startActivity(detailToUploaded);
							overridePendingTransition(R.anim.abc_fade_in, R.anim.abc_fade_out);
						}
					});
				} catch (final Throwable e) {
					e.printStackTrace();
					runOnUiThread(new Runnable() {
						@Override
						public void run() {
							progress.dismiss();
							AlertDialog.Builder alert = objTheme.CreatealertDialog(ImageUploaderDetail.this, "Upload Failed",
									"The upload did not reach the server (" + e.getMessage() + "). Nothing is lost: submit again.");
							alert.create();
							alert.show();
						}
					});
				}
			}
		}).start();
	}

	@Override
	protected void onDestroy() {
		// The database is closed only here, because the selection listeners query it for as long
		// as the screen lives.
		objVcctype.close();
		super.onDestroy();
	}

	/**
	 * The same double-press Back as the other screens.
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (event.getKeyCode() == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
			// A second Back within PERIOD goes to the launcher instead of the previous screen.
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
		return false;
	}

	/**
	 * One question's options: names shown in its Spinner, reference numbers kept in its tag.
	 */
	static class Options {
		/**
		 * add fills refs and names together, so one index gives both a reference number and its
		 * shown name.
		 */
		final ArrayList<String> refs = new ArrayList<String>();
		final ArrayList<String> names = new ArrayList<String>();

		void add(String ref, String name) {
			refs.add(ref);
			names.add(name);
		}

		void fill(Spinner spinner) {
			// The instance is stored as the tag so selected can turn a position back into a
			// reference number without a separate field per spinner.
			spinner.setTag(this);
			// The adapter shows names in the order they were added, so its positions match indexes
			// in refs.
			ArrayAdapter<String> adapter = new ArrayAdapter<String>(spinner.getContext(), android.R.layout.simple_spinner_item, names);
			adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
			spinner.setAdapter(adapter);
		}

		static String selected(Spinner spinner) {
			Options options = (Options) spinner.getTag();
			int position = spinner.getSelectedItemPosition();
			// With refs "A" and "B", position 1 gives "B". An empty spinner reports -1 and gives
			// null.
			return position < 0 || position >= options.refs.size() ? null : options.refs.get(position);
		}
	}

	/**
	 * Listeners extend this so each one only writes onItemSelected; losing the selection does
	 * nothing.
	 */
	abstract static class Selection implements AdapterView.OnItemSelectedListener {
		@Override
		public void onNothingSelected(AdapterView<?> parent) {
		}
	}
}
