/*
 * Tests the detail form that follows photo capture. It covers the option lists read from the
 * Vcctype database, an online submit that uploads the photos and the answers and then opens
 * UploadedImages, an offline submit that saves everything to HomeDataBase instead, and an upload
 * the server refuses. open() builds the screen with the extras the uploader page passes: two tiny
 * temp files as front and rear photos and an empty left-side path. It then picks spinner positions
 * so that each submission carries known reference codes.
 */
package com.torvirel.eimageserver;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.database.Cursor;
import android.widget.Spinner;

import com.torvirel.CommonHandler.AllUploadFiles;
import com.torvirel.XmlInfo.RequestSearchInfo;
import com.torvirel.XmlInfo.UploadimagePath;
import com.torvirel.XmlInfo.UserInfo;
import com.torvirel.sqliteDatabase.HomeDataBase;
import com.torvirel.sqliteDatabase.Vcctype;
import com.torvirel.sqlrecord.VehicleTyreRecord;

import java.io.File;
import java.io.FileReader;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Properties;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

public class ImageUploaderDetailTest extends ServerTestBase {

	/**
	 * Positions are zero-based, so get(1) is the second row of each list.
	 */
	@Test
	public void optionDatabaseGivesEachListWithItsRows() {
		Vcctype options = new Vcctype(RuntimeEnvironment.getApplication()).createDatabase().open();
		assertEquals(3, options.getallfromvehicleCategory().size());
		assertEquals("Commercial", options.getallfromvehicleCategory().get(1).kisvc_name);
		assertEquals(2, options.getallfromvehicleType("ISVC_02").size());
		assertEquals("Tractor", options.getallfromvehicleType("ISVC_02").get(1).kisvcct_name);
		assertEquals(1, options.getallfromvehicleType("ISVC_03").size());
		assertEquals(3, options.getallfromvehiclebody("ISVC_02").size());
		assertEquals(1, options.getallfromvehiclebody("ISVC_01").size());
		assertEquals(2, options.getallfromvehiclekey().size());
		// Start conditions are filtered by a key id, so a category id such as ISVC_01 matches no
		// rows and gives 0.
		assertEquals(2, options.getallfromstartcondition("ISVK_02").size());
		assertEquals(0, options.getallfromstartcondition("ISVC_01").size());
		assertEquals("ISVCON_53A3D59514DE5", options.getallfromvehiclecondition().get(1).kisvcon_refno);
		assertEquals(2, options.getallfromenginecondition().size());
		ArrayList<VehicleTyreRecord> tyres = options.getallfromvehicletyre();
		assertEquals(5, tyres.size());
		assertEquals("25%", tyres.get(1).kisvt_name);
		assertEquals("ISVBAT_53A7B7EC42128", options.getallfromvehiclebattery().get(1).kisvb_refno1);
		assertEquals(3, options.getallfromvehicleinterior().size());
		assertEquals(3, options.getallfromvehicleexterior().size());
		assertEquals("Poor", options.getallfromvehicleoverall().get(2).kisvoa_name);
		// try-with-resources closes the cursor. Column 1 holds a type id and column 3 its
		// category, so the last of the 6 rows, ISVCCT_06, belongs to ISVC_03.
		try (Cursor types = options.fetchAllVehicleTypes()) {
			assertEquals(6, types.getCount());
			assertTrue(types.moveToLast());
			assertEquals("ISVCCT_06", types.getString(1));
			assertEquals("ISVC_03", types.getString(3));
		}
		options.close();
	}

	/**
	 * Kept in fields so the tests can check the captured files after submit, for example that the
	 * front photo still exists after a refusal.
	 */
	private File front, rear;

	/** Opens the screen as ImageUploaderPage does, with two captured photos. */
	private ImageUploaderDetail open(UserInfo user, boolean offline) throws Exception {
		front = File.createTempFile("front", ".jpg");
		// Small distinct byte arrays are used, so the upload can be compared byte for byte with
		// what arrives in the request folder.
		Files.write(front.toPath(), new byte[] { 1, 2, 3 });
		rear = File.createTempFile("rear", ".jpg");
		Files.write(rear.toPath(), new byte[] { 4, 5 });
		AllUploadFiles files = new AllUploadFiles();
		files.frontimagepath = front.getPath();
		files.rearimagepath = rear.getPath();
		// An empty left-side path must come back as an empty klside in the uploaded paths.
		files.lsideimagepath = "";
		RequestSearchInfo request = new RequestSearchInfo();
		request.kreq_id = "REQ1001";
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), ImageUploaderDetail.class);
		intent.putExtra("userkey", user);
		intent.putExtra("requestid", "REQ1001");
		intent.putExtra("requestsearchkey", request);
		intent.putExtra("uploadfilekey", files);
		intent.putExtra("itisoffline", offline);
		ImageUploaderDetail detail = Robolectric.buildActivity(ImageUploaderDetail.class, intent).setup().get();
		// Category 1 is ISVC_02, whose type list has Tractor at position 1. The category is picked
		// first because the type spinner's items depend on it.
		select(detail, R.id.spinnercategory, 1);
		select(detail, R.id.spinnertype, 1);
		select(detail, R.id.spinnertyre, 4);
		return detail;
	}

	private static void select(ImageUploaderDetail detail, int spinner, int position) {
		((Spinner) detail.findViewById(spinner)).setSelection(position);
		// idle() runs the main looper, so the spinner's selection listener fires and dependent
		// spinners refill before the next selection.
		idle();
	}

	@Test
	public void onlineSubmitUploadsAndOpensUploadedImages() throws Exception {
		ImageUploaderDetail detail = open(ravi(), false);
		assertEquals("Tractor", ((Spinner) detail.findViewById(R.id.spinnertype)).getSelectedItem());
		detail.findViewById(R.id.buttonsubmitdetails).performClick();
		// The upload runs off the main thread; the test waits until the screen starts its next
		// activity.
		waitFor(() -> shadowOf(detail).peekNextStartedActivity() != null);

		Intent uploaded = shadowOf(detail).getNextStartedActivity();
		assertEquals(UploadedImages.class.getName(), uploaded.getComponent().getClassName());
		UploadimagePath paths = (UploadimagePath) uploaded.getSerializableExtra("imagekey");
		assertEquals("REQ1001", paths.kdir);
		assertEquals("ravi", paths.kvalid);
		// The front URL carries its path URL-encoded, with %2F for each slash, ending in
		// images/REQ1001/front.jpg.
		assertTrue(paths.kfront.endsWith("%2Fimages%2FREQ1001%2Ffront.jpg"));
		assertEquals("", paths.klside);
		assertEquals("REQ1001", ((RequestSearchInfo) uploaded.getSerializableExtra("requestsearchkey")).kreq_id);

		File folder = uploads.resolve("REQ1001").toFile();
		assertArrayEquals(new byte[] { 1, 2, 3 }, Files.readAllBytes(new File(folder, "front.jpg").toPath()));
		assertArrayEquals(new byte[] { 4, 5 }, Files.readAllBytes(new File(folder, "rear.jpg").toPath()));
		// The server stores the form's answers as reference codes in upload.properties beside the
		// photos; ISVCCT_05 is the code of the Tractor type picked in open().
		Properties answers = new Properties();
		answers.load(new FileReader(new File(folder, "upload.properties")));
		assertEquals("ISVC_02", answers.getProperty("vcategory"));
		assertEquals("ISVCCT_05", answers.getProperty("vtype"));
		assertEquals("ISVCCB_02", answers.getProperty("vbody"));
		assertEquals("ISVSCON_01", answers.getProperty("vstartcondition"));
		assertEquals("ISVT_53A3DECB50B49", answers.getProperty("vtyre"));
		assertEquals("ISVOA_53A3E8A628E50", answers.getProperty("voverall"));
	}

	@Test
	public void offlineSubmitSavesTheUpload() throws Exception {
		ImageUploaderDetail detail = open(ravi(), true);
		detail.findViewById(R.id.buttonsubmitdetails).performClick();
		// No wait is needed here: saving and going back both happen within the click.
		Intent back = shadowOf(detail).getNextStartedActivity();
		assertEquals(RequestSearch.class.getName(), back.getComponent().getClassName());
		assertTrue(back.getBooleanExtra("itisoffline", false));

		ArrayList<AllUploadFiles> saved = new HomeDataBase(detail).getImagePath();
		assertEquals(1, saved.size());
		assertEquals("REQ1001", saved.get(0).kReqids);
		// The stored row takes the user's mobile id, V101, not the user name.
		assertEquals("V101", saved.get(0).kmobileid);
		assertEquals(front.getPath(), saved.get(0).frontimagepath);
		assertEquals("ISVCCT_05", saved.get(0).kvehicleType);
		assertEquals("ISVT_53A3DECB50B49", saved.get(0).kvehicleTyre);
		// An offline submit sends nothing, so the uploads folder stays empty.
		assertEquals(0, uploads.toFile().list().length);
	}

	@Test
	public void refusedUploadShowsTheAlert() throws Exception {
		UserInfo stranger = ravi();
		// A forged security token makes the server refuse the upload.
		stranger.kmoblie_security = "forged";
		ImageUploaderDetail detail = open(stranger, false);
		detail.findViewById(R.id.buttonsubmitdetails).performClick();
		waitFor(() -> {
			AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
			return dialog != null && "Upload Failed".equals(shadowOf(dialog).getTitle().toString());
		});
		// After a refusal, no screen is started, the local photo is kept and nothing is stored on
		// the server.
		assertNull(shadowOf(detail).getNextStartedActivity());
		assertTrue(front.exists());
		assertEquals(0, uploads.toFile().list().length);
	}
}
