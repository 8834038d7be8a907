package com.torvirel.webservice;

import java.io.IOException;

public class RequestSearchService extends WebService {
	/**
	 * Sends the user's mobile_ fields and search_id, and returns the server's request_data or
	 * image_data answer.
	 */
	public String getContentFromRequestUrl(String parameters) throws IOException {
		return postForm("requestsearch", parameters);
	}
}
