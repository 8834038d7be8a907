/*
 * Tests the screen shown after login and the screen that shows a request's uploaded photos,
 * running both as Robolectric activities against the test base's server. decidedViews opens the
 * menu screen with the fixture user. twoPhotos writes two small real JPEGs to temp files, so an
 * upload has image content in the front and fourth-tyre slots. The tests check which activity each
 * button starts and with which extras. They also check that saved offline uploads are sent and
 * then removed from the local database, and that the uploaded-images screen shows only the slots
 * that hold photos.
 */
package com.torvirel.eimageserver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ImageView;
import android.widget.TextView;

import com.torvirel.CommonHandler.AllUploadFiles;
import com.torvirel.XmlInfo.RequestSearchInfo;
import com.torvirel.XmlInfo.UploadimagePath;
import com.torvirel.XmlInfo.UserInfo;
import com.torvirel.sqliteDatabase.HomeDataBase;
import com.torvirel.webservice.ImageUploadService;

import java.awt.image.BufferedImage;
import java.io.File;

import javax.imageio.ImageIO;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

public class DecidedViewsAndUploadedImagesTest extends ServerTestBase {

	/**
	 * setup() takes the activity through create, start and resume, so its buttons are wired before
	 * any click; the screen reads the user from the "userkey" extra.
	 */
	private static DecidedViews decidedViews() {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), DecidedViews.class);
		intent.putExtra("userkey", ravi());
		return Robolectric.buildActivity(DecidedViews.class, intent).setup().get();
	}

	private static AllUploadFiles twoPhotos() throws Exception {
		AllUploadFiles files = new AllUploadFiles();
		// Only the front and tyre 4 paths are set, and every other slot keeps the AllUploadFiles
		// default; the rear and tyre 1 views are later expected to stay empty because of this.
		files.frontimagepath = File.createTempFile("front", ".jpg").getPath();
		files.t4imagepath = File.createTempFile("tyre4", ".jpg").getPath();
		// Real JPEG content is written rather than empty files, because the uploaded-images screen
		// must decode these photos into drawables for its wait to finish.
		ImageIO.write(new BufferedImage(30, 20, BufferedImage.TYPE_INT_RGB), "jpg", new File(files.frontimagepath));
		ImageIO.write(new BufferedImage(20, 30, BufferedImage.TYPE_INT_RGB), "jpg", new File(files.t4imagepath));
		files.kvehicleCategory = "ISVC_01";
		return files;
	}

	@Test
	public void searchOnlineAndWorkOfflineOpenRequestSearch() {
		DecidedViews screen = decidedViews();
		screen.findViewById(R.id.buttonsearchonline).performClick();
		// getNextStartedActivity removes the intent it returns, so the call after the second click
		// sees only the offline intent.
		Intent online = shadowOf(screen).getNextStartedActivity();
		assertEquals(RequestSearch.class.getName(), online.getComponent().getClassName());
		// The default here is true, so this passes only if the screen sets the extra to false
		// explicitly; the offline check below uses the opposite default for the same reason.
		assertFalse(online.getBooleanExtra("itisoffline", true));
		assertEquals("V101", ((UserInfo) online.getSerializableExtra("userkey")).kmoblie_ID);
		screen.findViewById(R.id.buttonworkoffline).performClick();
		Intent offline = shadowOf(screen).getNextStartedActivity();
		assertTrue(offline.getBooleanExtra("itisoffline", false));
		assertNotNull(offline.getSerializableExtra("userkey"));
	}

	@Test
	public void sendSavedUploadsSendsEachAndRemovesIt() throws Exception {
		DecidedViews screen = decidedViews();
		screen.findViewById(R.id.buttonsendsaved).performClick();
		// With no stored rows, the button only shows this alert and sends nothing.
		assertEquals("No saved uploads to send", latestAlertMessage());

		HomeDataBase database = new HomeDataBase(screen);
		// Two rows with different request ids, each with its own pair of temp photos, so the sent
		// count can reach 2.
		database.insertImagePath(ravi(), twoPhotos(), "REQ2001", "offline", "16/12/2026");
		database.insertImagePath(ravi(), twoPhotos(), "REQ2002", "offline", "16/12/2026");
		screen.findViewById(R.id.buttonsendsaved).performClick();
		// Sending runs off the main thread, so the test polls until the alert reports that both
		// rows went out.
		waitFor(() -> "2 of 2 saved uploads sent".equals(latestAlertMessage()));
		// The server files each photo under uploads/<request id>/ and names it after its slot, for
		// example REQ2002/tyre4.jpg for the t4 path.
		assertTrue(uploads.resolve("REQ2001").resolve("front.jpg").toFile().isFile());
		assertTrue(uploads.resolve("REQ2002").resolve("tyre4.jpg").toFile().isFile());
		// Each row that was sent is deleted, so the local store ends empty.
		assertEquals(0, database.getImagePath().size());
	}

	private static ImageView view(UploadedImages screen, int id) {
		return (ImageView) screen.findViewById(id);
	}

	@Test
	public void uploadedImagesLoadsThePhotosFromTheServer() throws Exception {
		// The photos are uploaded straight through the service, so the server already holds
		// REQ1001's images before the search.
		new ImageUploadService().getContentFromUploadUrl(ravi(), "REQ1001", twoPhotos());
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), RequestSearch.class);
		intent.putExtra("userkey", ravi());
		RequestSearch search = Robolectric.buildActivity(RequestSearch.class, intent).setup().get();
		search.SearchRequestText.setText("REQ1001");
		search.findViewById(R.id.buttonsubmitquery).performClick();
		// peek leaves the started intent in place, so the get on the next line can still take it
		// once the background search has finished.
		waitFor(() -> shadowOf(search).peekNextStartedActivity() != null);
		Intent opened = shadowOf(search).getNextStartedActivity();
		assertEquals(UploadedImages.class.getName(), opened.getComponent().getClassName());

		UploadedImages screen = Robolectric.buildActivity(UploadedImages.class, opened).setup().get();
		// The images load asynchronously; both filled slots are awaited before the empty slots are
		// checked.
		waitFor(() -> view(screen, R.id.frontimagelist).getDrawable() != null && view(screen, R.id.tyre4imagelist).getDrawable() != null);
		// Slots with no uploaded photo are left without a drawable.
		assertNull(view(screen, R.id.rearimagelist).getDrawable());
		assertNull(view(screen, R.id.tyre1imagelist).getDrawable());
		assertEquals("Request ID : REQ1001", ((TextView) screen.findViewById(R.id.textViewForReqidimage)).getText().toString());
		assertEquals("Val ID : ravi", ((TextView) screen.findViewById(R.id.textViewForvalidimage)).getText().toString());
	}

	@Test
	public void uploadedImagesFallsBackToTheSearchAndTheUserAndGoesBack() {
		UploadimagePath paths = new UploadimagePath();
		// Every path is empty, so there is nothing to load. The request id label must then come
		// from the search extra and the valuator label from the user, as the next two assertions
		// check.
		paths.kdir = paths.kvalid = paths.kfront = paths.krear = paths.klside = paths.krside = paths.kinteriorfront = "";
		paths.kinteriorrear = paths.keroom = paths.kchassis = paths.kchassisimp = paths.kspeedometer = "";
		paths.kt1 = paths.kt2 = paths.kt3 = paths.kt4 = "";
		RequestSearchInfo request = new RequestSearchInfo();
		request.kreq_id = "REQ1003";
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), UploadedImages.class);
		intent.putExtra("imagekey", paths);
		intent.putExtra("userkey", ravi());
		intent.putExtra("requestsearchkey", request);
		UploadedImages screen = Robolectric.buildActivity(UploadedImages.class, intent).setup().get();
		assertEquals("Request ID : REQ1003", ((TextView) screen.findViewById(R.id.textViewForReqidimage)).getText().toString());
		assertEquals("Val ID : ravi", ((TextView) screen.findViewById(R.id.textViewForvalidimage)).getText().toString());

		// Back returns to RequestSearch and passes on both the search info and the image paths it
		// received.
		screen.findViewById(R.id.buttonbackfromuploaded).performClick();
		Intent back = shadowOf(screen).getNextStartedActivity();
		assertEquals(RequestSearch.class.getName(), back.getComponent().getClassName());
		assertEquals("REQ1003", ((RequestSearchInfo) back.getSerializableExtra("requestsearchkey")).kreq_id);
		assertNotNull(back.getSerializableExtra("imagekey"));
	}
}
