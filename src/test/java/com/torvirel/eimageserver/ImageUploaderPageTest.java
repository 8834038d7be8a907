/*
 * Tests the 15-slot capture page. Camera and gallery results fill their slots, previous and next
 * move between slots, reset clears a slot, and the last slot records video and leads to
 * ImageUploaderDetail. Setup registers one stub media store under both the media and
 * media-documents authorities, and tells the package manager about a documents provider so
 * document Uris resolve as on a device. take() presses the photo button and picks from the chooser
 * dialog, then returns the intent started for a result. The test answers that intent through
 * receiveResult, playing the part of the camera or gallery.
 */
package com.torvirel.eimageserver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.ContentValues;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ProviderInfo;
import android.database.Cursor;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.widget.Button;
import android.widget.ImageView;

import com.torvirel.CommonHandler.AllUploadFiles;
import com.torvirel.CommonHandler.Camera;
import com.torvirel.XmlInfo.ImagePathList;
import com.torvirel.XmlInfo.RequestSearchInfo;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;

import javax.imageio.ImageIO;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowContentResolver;

import stubs.MediaStoreProvider;

@RunWith(RobolectricTestRunner.class)
public class ImageUploaderPageTest {
	private ImageUploaderPage page;
	private ImageView photo;

	@Before
	public void openAsRequestSearchDoes() {
		// One provider instance serves both authorities, so a media store Uri and a documents Uri
		// read the same rows.
		MediaStoreProvider mediaStore = Robolectric.setupContentProvider(MediaStoreProvider.class, "media;com.android.providers.media.documents");
		ShadowContentResolver.registerProviderInternal("media", mediaStore);
		ShadowContentResolver.registerProviderInternal("com.android.providers.media.documents", mediaStore);
		// as on a device, the package manager knows the media documents provider
		ProviderInfo documents = new ProviderInfo();
		documents.authority = "com.android.providers.media.documents";
		documents.packageName = "com.android.providers.media";
		documents.name = "MediaDocumentsProvider";
		shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addOrUpdateProvider(documents);
		shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addIntentFilterForProvider(
				new ComponentName(documents.packageName, documents.name), new IntentFilter(DocumentsContract.PROVIDER_INTERFACE));
		RequestSearchInfo request = new RequestSearchInfo();
		request.kreq_id = "REQ1001";
		// An empty valuator id is set explicitly, matching what the search passes for this
		// request.
		request.kval_id = "";
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), ImageUploaderPage.class);
		intent.putExtra("userkey", ServerTestBase.ravi());
		intent.putExtra("requestsearchkey", request);
		intent.putExtra("requestid", "REQ1001");
		page = Robolectric.buildActivity(ImageUploaderPage.class, intent).setup().get();
		photo = (ImageView) page.findViewById(R.id.imagephotoforimageuploader);
	}

	/** Presses Take Photo (or Video), picks Camera (0) or Gallery (1), and gives the started intent. */
	private IntentForResult take(int choice) {
		page.findViewById(R.id.buttontakephoto).performClick();
		// Item 0 of the chooser is Camera and item 1 is Gallery.
		shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(choice);
		// Runs the posted dialog click, so the page has started its activity before it is read
		// back.
		ServerTestBase.idle();
		return shadowOf(page).getNextStartedActivityForResult();
	}

	private static void writeImage(File file) throws IOException {
		BufferedImage image = new BufferedImage(40, 30, BufferedImage.TYPE_INT_RGB);
		// ImageIO.write returns false when no writer exists for the format, so the assert makes
		// sure a JPEG was really written.
		image.setRGB(5, 5, 0xff0000);
		assertTrue(ImageIO.write(image, "jpg", file));
	}

	private void next() {
		page.findViewById(R.id.buttonnext).performClick();
	}

	private String title() {
		return page.TitlePageName.getText().toString();
	}

	@Test
	public void cameraShotAndGalleryPickFillTheirSlots() throws Exception {
		// Titles are matched exactly, including the two spaces after Front View.
		assertEquals("Front View  (1/15)", title());
		IntentForResult camera = take(0);
		assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.getAction());
		// The request codes the page uses, as these tests check: 1 for a camera photo, 2 for a
		// gallery photo, 101 for a gallery video, 102 for a video recording.
		assertEquals(1, camera.requestCode);
		assertNotNull(camera.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT));
		// The camera output file lies in Pictures/<album>/; the test writes the JPEG there itself,
		// as the camera app would.
		assertTrue(Camera.picUri.getPath().contains("/Pictures/" + Camera.ALBUM_NAME + "/"));
		writeImage(new File(Camera.picUri.getPath()));
		// A camera result has no data intent, so the page must read the photo from picUri.
		shadowOf(page).receiveResult(camera.intent, Activity.RESULT_OK, null);

		assertNotNull(page.objImageandpathinfo.frontbitmap);
		assertSame(page.objImageandpathinfo.frontbitmap, ((BitmapDrawable) photo.getDrawable()).getBitmap());
		assertTrue(new File(page.objImageandpathinfo.frontimagepath).length() > 0);

		next();
		assertEquals("Rear View (2/15)", title());
		// A slot with no photo shows the camera_bg placeholder.
		assertEquals(R.drawable.camera_bg, shadowOf(photo.getDrawable()).getCreatedFromResId());
		File picked = File.createTempFile("picked", ".jpg");
		writeImage(picked);
		ContentValues row = new ContentValues();
		// The DATA column points at the temp file, and the page must resolve a gallery Uri to this
		// path.
		row.put(MediaStore.Images.Media.DATA, picked.getPath());
		Uri stored = page.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, row);
		IntentForResult gallery = take(1);
		assertEquals(2, gallery.requestCode);
		// The document id takes the form image:<row id>, so the page has to map it back to the
		// media store row.
		Uri document = DocumentsContract.buildDocumentUri("com.android.providers.media.documents", "image:" + stored.getLastPathSegment());
		shadowOf(page).receiveResult(gallery.intent, Activity.RESULT_OK, new Intent().setData(document));
		assertEquals(picked.getPath(), page.objImageandpathinfo.rearimagepath);
		assertSame(page.objImageandpathinfo.rearbitmap, ((BitmapDrawable) photo.getDrawable()).getBitmap());

		// a gallery that answers with the media store's own Uri
		next();
		// This time the gallery answers with the plain media store Uri, which must resolve to the
		// same path.
		shadowOf(page).receiveResult(take(1).intent, Activity.RESULT_OK, new Intent().setData(stored));
		assertEquals(picked.getPath(), page.objImageandpathinfo.lsideimagepath);
		assertNotNull(page.objImageandpathinfo.lsidebitmap);
		page.findViewById(R.id.buttonprevious).performClick();

		// Two presses go back from left side to front, and the front slot shows its bitmap again.
		page.findViewById(R.id.buttonprevious).performClick();
		assertEquals("Front View  (1/15)", title());
		assertSame(page.objImageandpathinfo.frontbitmap, ((BitmapDrawable) photo.getDrawable()).getBitmap());
		// Reset clears only the current slot: the bitmap becomes null, the path becomes "", and
		// the placeholder returns.
		page.findViewById(R.id.buttonreset).performClick();
		assertNull(page.objImageandpathinfo.frontbitmap);
		assertEquals("", page.objImageandpathinfo.frontimagepath);
		assertEquals(R.drawable.camera_bg, shadowOf(photo.getDrawable()).getCreatedFromResId());
		// Previous on the first slot stays on slot 1.
		page.findViewById(R.id.buttonprevious).performClick();
		assertEquals("Front View  (1/15)", title());
	}

	/** A video file in the media store, as the gallery holds it, and its row's Uri. */
	private Uri storedVideo() throws IOException {
		ContentValues row = new ContentValues();
		// DATA points at an empty temp .mp4 file.
		row.put(MediaStore.Video.Media.DATA, File.createTempFile("stored", ".mp4").getPath());
		return page.getContentResolver().insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, row);
	}

	@Test
	public void galleryVideoPickTakesThePickedVideo() throws Exception {
		// Fourteen presses of next move from slot 1 to slot 15, the video slot.
		for (int i = 0; i < 14; i++) {
			next();
		}
		// Two videos are stored, so matching the second row's path shows that the page used the
		// Uri it was given.
		storedVideo();
		Uri second = storedVideo();
		IntentForResult gallery = take(1);
		assertEquals(101, gallery.requestCode);
		shadowOf(page).receiveResult(gallery.intent, Activity.RESULT_OK, new Intent().setData(second));
		try (Cursor row = page.getContentResolver().query(second, null, null, null, null)) {
			assertTrue(row.moveToFirst());
			assertEquals(row.getString(row.getColumnIndex(MediaStore.Video.Media.DATA)), page.objImageandpathinfo.videopath);
		}
	}

	@Test
	public void videoSlotRecordsAndNextOpensTheDetail() throws Exception {
		for (int i = 0; i < 14; i++) {
			next();
		}
		assertEquals("Video (15/15)", title());
		assertEquals("Take Video", ((Button) page.findViewById(R.id.buttontakephoto)).getText().toString());
		assertEquals(R.drawable.videoicon, shadowOf(photo.getDrawable()).getCreatedFromResId());

		storedVideo();
		IntentForResult video = take(0);
		assertEquals(MediaStore.ACTION_VIDEO_CAPTURE, video.intent.getAction());
		assertEquals(102, video.requestCode);
		Uri output = video.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
		// The recording target is Camera.videoUri.
		assertEquals(Camera.videoUri, output);
		try (OutputStream camera = page.getContentResolver().openOutputStream(output)) {
			// Eight bytes are written through the output Uri; a recorded length of 8 then shows
			// the page kept exactly what was written.
			camera.write(new byte[] { 0, 0, 0, 24, 'f', 't', 'y', 'p' });
		}
		shadowOf(page).receiveResult(video.intent, Activity.RESULT_OK, null);
		File recorded = new File(page.objImageandpathinfo.videopath);
		// The saved video ends up in the album folder.
		assertEquals(Camera.ALBUM_NAME, recorded.getParentFile().getName());
		assertEquals(8, recorded.length());

		next();
		// Next on the last slot opens the detail screen instead of moving on.
		Intent detail = shadowOf(page).getNextStartedActivity();
		assertEquals(ImageUploaderDetail.class.getName(), detail.getComponent().getClassName());
		assertEquals("REQ1001", detail.getStringExtra("requestid"));
		// The video path is carried in both the image list and the upload files extras.
		assertEquals(recorded.getPath(), ((ImagePathList) detail.getSerializableExtra("imagekey")).videopath);
		assertEquals(recorded.getPath(), ((AllUploadFiles) detail.getSerializableExtra("uploadfilekey")).videopath);
	}
}
