package com.torvirel.webservice;

import java.io.IOException;

public class LoginService extends WebService {
	/**
	 * Sends imgemail=…&imgpass=… and returns the server's login_data answer.
	 */
	public String getContentFromLoginUrl(String parameters) throws IOException {
		return postForm("login", parameters);
	}
}
