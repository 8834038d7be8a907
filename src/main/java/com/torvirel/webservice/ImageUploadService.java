/*
 * Builds one multipart/form-data body in memory for an upload and posts it through WebService.post
 * to the imageupload path. The text fields go first, in a fixed order, and any with a null value
 * is left out. Then each non-blank file path becomes a file part read whole from disk, and a
 * closing boundary ends the body.
 */
package com.torvirel.webservice;

import com.torvirel.CommonHandler.AllUploadFiles;
import com.torvirel.XmlInfo.UserInfo;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

public class ImageUploadService extends WebService {

	/**
	 * Sends the request id, the user's mobile_ fields, the twelve answers and every captured file
	 * in one multipart POST, and returns the server's image_data answer. Blank paths are skipped.
	 */
	public String getContentFromUploadUrl(UserInfo user, String requestid, AllUploadFiles files) throws IOException {
		// The time stamp makes it unlikely that the boundary appears inside a file's bytes; a time
		// of 1700 gives ----eimageserver1700.
		String boundary = "----eimageserver" + System.currentTimeMillis();
		ByteArrayOutputStream body = new ByteArrayOutputStream();
		String[][] fields = {
				{ "req_id", requestid }, { "mobile_ID", user.kmoblie_ID }, { "mobile_UN", user.kmoblie_UN },
				{ "mobile_MAIL", user.kmoblie_MAIL }, { "mobile_ROLE", user.kmoblie_ROLE },
				{ "mobile_security", user.kmoblie_security },
				{ "vcategory", files.kvehicleCategory }, { "vtype", files.kvehicleType }, { "vbody", files.kvehicleBody },
				{ "vkey", files.kvehiclekey }, { "vstartcondition", files.kvehiclestarcondition },
				{ "vcondition", files.kvehiclecondition }, { "vengine", files.kvehicleengine },
				{ "vtyre", files.kvehicleTyre }, { "vbattery", files.kvehiclebattery },
				{ "vinterior", files.kvehicleinterior }, { "vexterior", files.kvehicleexterior },
				{ "voverall", files.kvehicleoverall } };
		for (String[] field : fields) {
			// A null field is left out instead of being sent as the text null.
			if (field[1] != null) {
				write(body, "--" + boundary + "\r\nContent-Disposition: form-data; name=\"" + field[0] + "\"\r\n\r\n" + field[1] + "\r\n");
			}
		}
		String[][] paths = {
				{ "front", files.frontimagepath }, { "rear", files.rearimagepath }, { "lside", files.lsideimagepath },
				{ "rside", files.rsideimagepath }, { "engine", files.eroomimagepath }, { "chassis", files.chassisimagepath },
				{ "chassisimp", files.chassisimpimagepath }, { "interior1", files.interior1imagepath },
				{ "interior2", files.interior2imagepath }, { "speedometer", files.speedometerimagepath },
				{ "tyre1", files.t1imagepath }, { "tyre2", files.t2imagepath }, { "tyre3", files.t3imagepath },
				{ "tyre4", files.t4imagepath }, { "video", files.videopath } };
		for (String[] path : paths) {
			if (path[1] == null || path[1].trim().length() == 0) {
				continue;
			}
			// Only the file's name goes in the part header. A missing file makes FileInputStream
			// throw before anything is sent, which ends the whole upload.
			File file = new File(path[1]);
			write(body, "--" + boundary + "\r\nContent-Disposition: form-data; name=\"" + path[0] + "\"; filename=\""
					+ file.getName() + "\"\r\nContent-Type: application/octet-stream\r\n\r\n");
			// copy reads the file to its end into the body and then closes the file stream.
			copy(new FileInputStream(file), body);
			write(body, "\r\n");
		}
		// The closing boundary has two trailing dashes, which mark the end of the multipart body.
		write(body, "--" + boundary + "--\r\n");
		// The whole body is already in memory, so post knows its exact length for fixed-length
		// streaming.
		return post("imageupload", "multipart/form-data; boundary=" + boundary, body.toByteArray());
	}

	private static void write(ByteArrayOutputStream body, String text) throws IOException {
		body.write(text.getBytes("UTF-8"));
	}
}
