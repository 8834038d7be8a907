/*
 * Robolectric tests that start the home and request detail screens, and call the three XML parsers
 * directly. The screens are checked by reading views and fields, by clicking buttons and by
 * sending back-key events. Navigation is read from the started intents that Robolectric queues. No
 * image server is started here, because the class does not extend ServerTestBase and only borrows
 * its static user.
 */
package com.torvirel.eimageserver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.KeyEvent;
import android.widget.EditText;
import android.widget.TextView;

import com.torvirel.XmlHandling.Accidentxmlhandling;
import com.torvirel.XmlHandling.Bodyxmlhandling;
import com.torvirel.XmlHandling.ImagePathxmlhandling;
import com.torvirel.XmlInfo.AccidentInfo;
import com.torvirel.XmlInfo.Bodyxmlinfo;
import com.torvirel.XmlInfo.RequestSearchInfo;
import com.torvirel.XmlInfo.UploadimagePath;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {
	@Test
	public void homeViewShowsLoginFields() {
		HomeView home = Robolectric.buildActivity(HomeView.class).setup().get();
		assertTrue(home.findViewById(R.id.loginId) instanceof EditText);
		assertTrue(home.findViewById(R.id.passwordId) instanceof EditText);
		assertEquals("© 2014 photodesk.example. All Rights Reserved.", ((TextView) home.findViewById(R.id.copyrightforhomepage)).getText().toString());
		// Setting up the home screen must not start another screen by itself; it should only show
		// the login form.
		assertNull(shadowOf(home).getNextStartedActivity());
	}

	@Test
	public void requestDetailShowsTheRequestAndMovesOn() {
		RequestSearchInfo request = new RequestSearchInfo();
		request.kcontract_no = "CN5001";
		request.kreq_id = "REQ1001";
		request.kreg_no = "TN49P0001";
		// The date arrives URL-encoded, so the screen must decode it: "01%2F02%2F2014" is expected
		// back as "01/02/2014".
		request.kdate = "01%2F02%2F2014";
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), RequestDetail.class);
		// ravi() only builds a UserInfo in memory, so no login or server call is needed to open
		// this screen.
		intent.putExtra("userkey", ServerTestBase.ravi());
		intent.putExtra("requestsearchkey", request);
		intent.putExtra("requestid", "REQ1001");
		RequestDetail detail = Robolectric.buildActivity(RequestDetail.class, intent).setup().get();
		assertEquals("CN5001", detail.contractTextview.getText().toString());
		assertEquals("REQ1001", detail.requestnoTextview.getText().toString());
		assertEquals("TN49P0001", detail.regnoTextview.getText().toString());
		assertEquals("01/02/2014", detail.dateTextview.getText().toString());

		detail.findViewById(R.id.buttonimageupload).performClick();
		// getNextStartedActivity takes the queued intent off the queue, so the check after the
		// back click sees only that click's intent.
		Intent upload = shadowOf(detail).getNextStartedActivity();
		assertEquals(ImageUploaderPage.class.getName(), upload.getComponent().getClassName());
		assertEquals("REQ1001", upload.getStringExtra("requestid"));
		detail.findViewById(R.id.buttonbackfromdetail).performClick();
		assertEquals(RequestSearch.class.getName(), shadowOf(detail).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void backTwiceWithinTwoSecondsLeavesForTheHomeScreen() {
		HomeView home = Robolectric.buildActivity(HomeView.class).setup().get();
		// The KeyEvent times are in milliseconds. The first press at 10000 should only show the
		// toast and must not leave the screen.
		home.dispatchKeyEvent(new KeyEvent(10000, 10000, KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK, 0));
		assertEquals("Press again to exit.", ShadowToast.getTextOfLatestToast());
		assertNull(shadowOf(home).getNextStartedActivity());
		// This press at 11500 comes 1500 ms after the first, inside the two-second window, so the
		// screen starts the launcher's home intent.
		home.dispatchKeyEvent(new KeyEvent(11500, 11500, KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK, 0));
		Intent leave = shadowOf(home).getNextStartedActivity();
		assertEquals(Intent.ACTION_MAIN, leave.getAction());
		assertTrue(leave.hasCategory(Intent.CATEGORY_HOME));

		ShadowToast.reset();
		// The press at 14000 comes 2500 ms after the previous one, so it counts as a first press
		// again and only shows the toast.
		home.dispatchKeyEvent(new KeyEvent(14000, 14000, KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK, 0));
		assertEquals("Press again to exit.", ShadowToast.getTextOfLatestToast());
		assertNull(shadowOf(home).getNextStartedActivity());
	}

	@Test
	public void givenParsersReadTheirAnswers() throws Exception {
		// For this parser a tag's name goes into the *Value field and its text into the *Title
		// field. For example, <ISVT_53A3DEA21D6BF>25</...> gives kquatervalue "ISVT_53A3DEA21D6BF"
		// and kquatertitle "25".
		AccidentInfo accident = new Accidentxmlhandling().getNodesFromXml("<input_data><ISVCON_53A3D59514DE5>Accident</ISVCON_53A3D59514DE5>"
				+ "<ISVT_53A3DEA21D6BF>25</ISVT_53A3DEA21D6BF><ISVOA_53A3E8CF24570>Poor</ISVOA_53A3E8CF24570></input_data>");
		assertEquals("ISVCON_53A3D59514DE5", accident.kaccidentValue);
		assertEquals("Accident", accident.kaccidentTitle);
		assertEquals("ISVT_53A3DEA21D6BF", accident.kquatervalue);
		assertEquals("25", accident.kquatertitle);
		assertEquals("Poor", accident.kopoorTitle);
		// A field whose tag is absent from the input stays null rather than becoming empty.
		assertNull(accident.knonaccidentValue);

		// Bodyxmlhandling maps the other way round from the accident parser: the tag name goes
		// into *Title and the text goes into *Value.
		Bodyxmlinfo body = new Bodyxmlhandling().getNodesFromXml("<input_data><FULL>ISVCCB_01</FULL><CHASSIS>ISVCCB_04</CHASSIS></input_data>");
		assertEquals("FULL", body.kfullTitle);
		assertEquals("ISVCCB_01", body.kfullValue);
		assertEquals("CHASSIS", body.kchassisTitle);
		assertEquals("ISVCCB_04", body.kchassisValue);
		assertNull(body.khalfValue);

		// Each image_data tag's text is copied as it stands into its own field of UploadimagePath.
		UploadimagePath paths = new ImagePathxmlhandling().getNodesFromXml("<image_data><isi_genid>G1</isi_genid><isi_dir>REQ1</isi_dir>"
				+ "<val_id>ravi</val_id><isi_front>f</isi_front><isi_interior_rear>ir</isi_interior_rear><isi_engineroom>e</isi_engineroom>"
				+ "<isi_tyre_fl>t1</isi_tyre_fl><isi_tyre_rr>t4</isi_tyre_rr></image_data>");
		assertEquals("G1", paths.kgenid);
		assertEquals("REQ1", paths.kdir);
		assertEquals("ravi", paths.kvalid);
		assertEquals("f", paths.kfront);
		assertEquals("ir", paths.kinteriorrear);
		assertEquals("e", paths.keroom);
		assertEquals("t1", paths.kt1);
		assertEquals("t4", paths.kt4);

		assertNull(new Accidentxmlhandling().getNodesFromXml("<other><FULL>x</FULL></other>"));
		assertNull(new Bodyxmlhandling().getNodesFromXml("<other/>"));
		assertNull(new ImagePathxmlhandling().getNodesFromXml("<request_data><req_id>R1</req_id></request_data>"));
	}
}
