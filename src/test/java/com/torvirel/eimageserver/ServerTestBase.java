package com.torvirel.eimageserver;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;

import com.torvirel.XmlInfo.UserInfo;
import com.torvirel.webservice.WebService;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import stubs.ImageServer;

/**
 * Starts the image server's stand-in on a free port for each test and points the app at it.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class ServerTestBase {
	protected ImageServer server;
	protected Path uploads;

	@Before
	public void startServer() throws Exception {
		uploads = Files.createTempDirectory("uploads");
		server = new ImageServer(0, Paths.get("stubs", "imageserver-data.txt"), uploads);
		WebService.BASE_URL = "http://127.0.0.1:" + server.port() + "/";
	}

	@After
	public void stopServer() {
		server.stop();
	}

	/** The data file's first valuator, as a login gives him. */
	protected static UserInfo ravi() {
		UserInfo user = new UserInfo();
		user.kmoblie_access = "TRUE";
		user.kmoblie_ID = "V101";
		user.kmoblie_NAME = "Ravi Kumar";
		user.kmoblie_UN = "ravi";
		user.kmoblie_MAIL = "ravi@photodesk.example";
		user.kmoblie_ROLE = "valuator";
		user.kmoblie_security = "9f3a61c2";
		user.kmoblie_LID = "L01";
		return user;
	}

	protected static String latestAlertMessage() {
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		return dialog == null ? null : shadowOf(dialog).getMessage().toString();
	}

	protected static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** Runs the main looper until the condition holds, for work that a screen does on a worker thread. */
	protected static void waitFor(BooleanSupplier condition) throws InterruptedException {
		long end = System.currentTimeMillis() + 15000;
		while (!condition.getAsBoolean()) {
			assertTrue("timed out", System.currentTimeMillis() < end);
			Thread.sleep(20);
			idle();
		}
	}
}
