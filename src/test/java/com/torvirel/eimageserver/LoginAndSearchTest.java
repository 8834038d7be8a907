/*
 * Tests sign-in on HomeView and request lookup on RequestSearch against the test base's server,
 * plus the login and request XML parsers. signIn fills the form and clicks without waiting. Tests
 * that need a server reply then poll with waitFor, while input checks raise their alert at once.
 * The search tests cover an unassigned request, one assigned to another valuator, an unknown id, a
 * not-found reply from a separate local server, a failed search, logout, blank input and offline
 * entry.
 */
package com.torvirel.eimageserver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.widget.EditText;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import com.torvirel.XmlHandling.Requestxmlhandling;
import com.torvirel.XmlHandling.loginxmlhandling;
import com.torvirel.XmlInfo.RequestSearchInfo;
import com.torvirel.XmlInfo.UserInfo;
import com.torvirel.CommonHandler.AllUploadFiles;
import com.torvirel.sqliteDatabase.HomeDataBase;
import com.torvirel.webservice.WebService;
import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;

public class LoginAndSearchTest extends ServerTestBase {

	/**
	 * Builds a fresh HomeView on each call, so each sign-in starts from an empty form.
	 */
	private HomeView signIn(String email, String password) {
		HomeView home = Robolectric.buildActivity(HomeView.class).setup().get();
		home.LoginTextBox.setText(email);
		home.PasswordTextBox.setText(password);
		home.findViewById(R.id.buttonsignin).performClick();
		return home;
	}

	private static String latestAlertTitle() {
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		// Returns null while no dialog has been shown, so waitFor keeps polling instead of failing
		// on a null dialog.
		return dialog == null ? null : shadowOf(dialog).getTitle().toString();
	}

	@Test
	public void loginStoresTheUserAndOpensDecidedViews() throws Exception {
		HomeView home = signIn("ravi@photodesk.example", "ravi123");
		waitFor(() -> shadowOf(home).peekNextStartedActivity() != null);
		Intent next = shadowOf(home).getNextStartedActivity();
		assertEquals(DecidedViews.class.getName(), next.getComponent().getClassName());
		assertEquals("V101", ((UserInfo) next.getSerializableExtra("userkey")).kmoblie_ID);
		// A successful login stores the user row, including the security token, and
		// retreiveuserinfo reads it back.
		UserInfo stored = new HomeDataBase(home).retreiveuserinfo();
		assertEquals("9f3a61c2", stored.kmoblie_security);
		assertEquals("Ravi Kumar", stored.kmoblie_NAME);
	}

	@Test
	public void passwordWithReservedCharactersSignsIn() throws Exception {
		// The ampersand must reach the server as part of the password for this login to succeed.
		HomeView home = signIn("meena@photodesk.example", "meena&123");
		waitFor(() -> shadowOf(home).peekNextStartedActivity() != null);
		assertEquals(DecidedViews.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void loginRefusals() throws Exception {
		signIn("ravi@photodesk.example", "wrong");
		waitFor(() -> "Login Status".equals(latestAlertTitle()));
		assertEquals("Authentication Failed. Please Check your username & password OR Internet", latestAlertMessage());

		// A password of spaces counts as missing; the alert shows at once and nothing is started.
		HomeView home = signIn("ravi@photodesk.example", "  ");
		assertEquals("Required both Username & Password", latestAlertMessage());
		assertNull(shadowOf(home).getNextStartedActivity());

		// With the server stopped, the login request fails; the error alert is shown and the
		// progress dialog is dismissed.
		server.stop();
		home = signIn("ravi@photodesk.example", "ravi123");
		waitFor(() -> "Login failed. Please check your Internet and try again".equals(latestAlertMessage()));
		assertFalse(home.progress.isShowing());

		ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		// A null active network makes the connectivity check fail before any request is made.
		shadowOf(connectivity).setActiveNetworkInfo(null);
		signIn("ravi@photodesk.example", "ravi123");
		assertEquals("Switch on mobile data or WIFI", latestAlertMessage());
	}

	@Test
	public void launchWithAStoredLoginGoesStraightToDecidedViews() {
		// A stored login makes HomeView skip the form and go straight on.
		new HomeDataBase(RuntimeEnvironment.getApplication()).insertuserinfo(ravi());
		HomeView home = Robolectric.buildActivity(HomeView.class).setup().get();
		Intent next = shadowOf(home).getNextStartedActivity();
		assertEquals(DecidedViews.class.getName(), next.getComponent().getClassName());
		assertEquals("ravi", ((UserInfo) next.getSerializableExtra("userkey")).kmoblie_UN);
	}

	private RequestSearch search(boolean offline, String id) {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), RequestSearch.class);
		intent.putExtra("userkey", ravi());
		intent.putExtra("itisoffline", offline);
		RequestSearch search = Robolectric.buildActivity(RequestSearch.class, intent).setup().get();
		// Ids may carry surrounding spaces; " REQ1001 " still reaches the detail as "REQ1001", so
		// the search trims input.
		search.SearchRequestText.setText(id);
		search.findViewById(R.id.buttonsubmitquery).performClick();
		return search;
	}

	@Test
	public void onlineSearchOfAnUnassignedRequestOpensItsDetail() throws Exception {
		RequestSearch search = search(false, " REQ1001 ");
		waitFor(() -> shadowOf(search).peekNextStartedActivity() != null);
		Intent detail = shadowOf(search).getNextStartedActivity();
		assertEquals(RequestDetail.class.getName(), detail.getComponent().getClassName());
		assertEquals("REQ1001", detail.getStringExtra("requestid"));
		RequestDetail screen = Robolectric.buildActivity(RequestDetail.class, detail).setup().get();
		assertEquals("TN49P0001", screen.regnoTextview.getText().toString());
		assertEquals("CN5001", screen.contractTextview.getText().toString());
		assertEquals("01/02/2014", screen.dateTextview.getText().toString());
	}

	@Test
	public void requestOfAnotherValuatorAsksFirst() throws Exception {
		RequestSearch search = search(false, "REQ1002");
		// The alert names the other valuator, and nothing starts until the user accepts.
		waitFor(() -> "Warning".equals(latestAlertTitle()));
		assertEquals("This Request Assigned to meena.\nWould like you to continue", latestAlertMessage());
		assertNull(shadowOf(search).getNextStartedActivity());
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		idle();
		Intent detail = shadowOf(search).getNextStartedActivity();
		assertEquals(RequestDetail.class.getName(), detail.getComponent().getClassName());
		// After accepting, the detail still carries the other valuator, V102.
		assertEquals("V102", ((RequestSearchInfo) detail.getSerializableExtra("requestsearchkey")).kimage_valuator);
	}

	@Test
	public void unknownRequestAsksForTheRegistrationAndOpensTheUploader() throws Exception {
		RequestSearch search = search(false, "NEW77");
		waitFor(() -> "New To Image Server".equals(latestAlertTitle()));
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		idle();
		AlertDialog registration = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("Enter Registration number", shadowOf(registration).getTitle().toString());
		// The registration dialog's EditText has id 1 and is prefilled with the searched id.
		assertEquals("NEW77", ((EditText) registration.findViewById(1)).getText().toString());
		registration.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		idle();
		Intent uploader = shadowOf(search).getNextStartedActivity();
		assertEquals(ImageUploaderPage.class.getName(), uploader.getComponent().getClassName());
		ImageUploaderPage page = Robolectric.buildActivity(ImageUploaderPage.class, uploader).setup().get();
		// A request unknown to the server is opened with "NA" as its assignee.
		assertEquals("Request ID: NEW77", page.textRequestID.getText().toString());
		assertEquals("Assign to: NA", page.textassignID.getText().toString());
	}

	@Test
	public void requestNotFoundAsksToContinueAsANewRequest() throws Exception {
		// Port 0 picks a free port; this server answers every /requestsearch call with a not-found
		// body.
		HttpServer notFound = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		notFound.createContext("/requestsearch", exchange -> {
			byte[] xml = "<request_data><req_id>Request+Not+Found</req_id><image_upload>TRUE</image_upload></request_data>"
					.getBytes(StandardCharsets.UTF_8);
			exchange.sendResponseHeaders(200, xml.length);
			exchange.getResponseBody().write(xml);
			exchange.close();
		});
		notFound.start();
		WebService.BASE_URL = "http://127.0.0.1:" + notFound.getAddress().getPort() + "/";
		try {
			RequestSearch search = search(false, "REQ4040");
			waitFor(() -> "New Reqest Id".equals(latestAlertTitle()));
			assertNull(shadowOf(search).getNextStartedActivity());
			ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
			idle();
			// Accepting leads to the same registration prompt as an unknown request.
			assertEquals("Enter Registration number", latestAlertTitle());
		} finally {
			notFound.stop(0);
		}
	}

	@Test
	public void failedSearchIsReported() throws Exception {
		server.stop();
		RequestSearch search = search(false, "REQ1001");
		waitFor(() -> "Request search failed. Please try again".equals(latestAlertMessage()));
		// A failed search dismisses the progress dialog.
		assertFalse(search.progress.isShowing());
	}

	@Test
	public void logoutForgetsTheStoredLogin() {
		new HomeDataBase(RuntimeEnvironment.getApplication()).insertuserinfo(ravi());
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), RequestSearch.class);
		intent.putExtra("userkey", ravi());
		RequestSearch search = Robolectric.buildActivity(RequestSearch.class, intent).setup().get();
		search.findViewById(R.id.buttonlogout).performClick();
		Intent home = shadowOf(search).getNextStartedActivity();
		assertEquals(HomeView.class.getName(), home.getComponent().getClassName());
		// The new HomeView starts nothing, which shows that logout removed the stored login.
		assertNull(shadowOf(Robolectric.buildActivity(HomeView.class, home).setup().get()).getNextStartedActivity());
	}

	@Test
	public void blankSearchIsRefused() {
		RequestSearch search = search(false, "   ");
		assertEquals("Required Request No", latestAlertMessage());
		assertNull(shadowOf(search).getNextStartedActivity());
	}

	@Test
	public void offlineEntryRefusesAStoredIdAndOpensTheUploaderForANewOne() {
		// Offline entry checks the locally saved uploads, so an id already stored there is
		// refused.
		new HomeDataBase(RuntimeEnvironment.getApplication()).insertImagePath(ravi(), new AllUploadFiles(), "REQ1001", "offline", "16/12/2026");
		RequestSearch search = search(true, "REQ1001");
		assertEquals("This request id already present in database", latestAlertMessage());
		assertNull(shadowOf(search).getNextStartedActivity());

		search = search(true, "REQ1009");
		Intent uploader = shadowOf(search).getNextStartedActivity();
		assertEquals(ImageUploaderPage.class.getName(), uploader.getComponent().getClassName());
		assertEquals("REQ1009", uploader.getStringExtra("requestid"));
		// The offline flag is passed on to the uploader.
		assertEquals(true, uploader.getBooleanExtra("itisoffline", false));
	}

	@Test
	public void loginAndRequestParsers() throws Exception {
		// A leading space before the root element is still parsed.
		UserInfo user = new loginxmlhandling().getNodesFromXml(" <login_data><mobile_access>TRUE</mobile_access><mobile_ID>V9</mobile_ID>"
				+ "<mobile_NAME>A B</mobile_NAME><mobile_UN>ab</mobile_UN><mobile_MAIL>a@b</mobile_MAIL><mobile_ROLE>r</mobile_ROLE>"
				+ "<mobile_security>s</mobile_security><mobile_LID>L</mobile_LID></login_data>");
		assertEquals("TRUE", user.kmoblie_access);
		assertEquals("V9", user.kmoblie_ID);
		assertEquals("A B", user.kmoblie_NAME);
		assertEquals("ab", user.kmoblie_UN);
		assertEquals("a@b", user.kmoblie_MAIL);
		assertEquals("r", user.kmoblie_ROLE);
		assertEquals("s", user.kmoblie_security);
		assertEquals("L", user.kmoblie_LID);
		// XML without the login fields gives null.
		assertNull(new loginxmlhandling().getNodesFromXml("<request_data/>"));

		Requestxmlhandling requests = new Requestxmlhandling();
		RequestSearchInfo info = requests.getNodesFromXml("<request_data><req_id>R1</req_id><reg_no>G</reg_no><date>d</date>"
				+ "<contract_no>C</contract_no><image_upload>TRUE</image_upload><image_valuator>V2</image_valuator><val_id>v</val_id></request_data>");
		assertEquals("R1", info.kreq_id);
		assertEquals("G", info.kreg_no);
		assertEquals("d", info.kdate);
		assertEquals("C", info.kcontract_no);
		assertEquals("TRUE", info.kimage_upload);
		assertEquals("V2", info.kimage_valuator);
		assertEquals("v", info.kval_id);
		// An image_data document gives null from the request parser.
		assertNull(requests.getNodesFromXml("<image_data><isi_dir>R1</isi_dir><val_id>v</val_id></image_data>"));
		// The same parser object is reused, so a second parse must not keep R1 from the first.
		assertFalse(requests.getNodesFromXml("<request_data><req_id>R2</req_id></request_data>").kreq_id.equals("R1"));
	}
}
