package com.torvirel.webservice;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * The image server's address and the POST that every service makes to it.
 */
public class WebService {
	/**
	 * The image server's base address, ending in "/". By default this machine; the system property
	 * eimageserver.url sets another.
	 */
	public static String BASE_URL = System.getProperty("eimageserver.url", "http://127.0.0.1:8080/");

	/**
	 * POSTs the body to BASE_URL + path with the given content type and returns the answer's body.
	 * An answer other than 200 throws an IOException.
	 */
	protected String post(String path, String contentType, byte[] body) throws IOException {
		HttpURLConnection connection = (HttpURLConnection) new URL(BASE_URL + path).openConnection();
		try {
			connection.setDoOutput(true);
			connection.setRequestMethod("POST");
			connection.setRequestProperty("Content-Type", contentType);
			connection.setFixedLengthStreamingMode(body.length);
			OutputStream out = connection.getOutputStream();
			out.write(body);
			out.close();
			if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
				throw new IOException("Server answered " + connection.getResponseCode());
			}
			ByteArrayOutputStream answer = new ByteArrayOutputStream();
			copy(connection.getInputStream(), answer);
			return answer.toString("UTF-8");
		} finally {
			connection.disconnect();
		}
	}

	/** Copies the stream to its end into out, then closes it. */
	public static void copy(InputStream in, OutputStream out) throws IOException {
		byte[] buffer = new byte[8192];
		for (int n; (n = in.read(buffer)) != -1;) {
			out.write(buffer, 0, n);
		}
		in.close();
	}

	protected String postForm(String path, String parameters) throws IOException {
		return post(path, "application/x-www-form-urlencoded", parameters.getBytes("UTF-8"));
	}
}
