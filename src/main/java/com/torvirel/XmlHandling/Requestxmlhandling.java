/*
 * Turns the server's XML answer to a request search into a RequestSearchInfo with a pull parser.
 * getNodesFromXml sets up a parser over the trimmed UTF-8 bytes of the answer, and parseXML walks
 * its events, filling the object only after request_data has opened. Parse and read errors are
 * printed and swallowed, so callers get null instead of an exception.
 */
package com.torvirel.XmlHandling;

import com.torvirel.XmlInfo.RequestSearchInfo;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlPullParserFactory;

public class Requestxmlhandling {

	/**
	 * Reads a request_data answer into a RequestSearchInfo. Any other answer, an image_data one
	 * among them, gives null, and so does one that does not parse.
	 */
	public RequestSearchInfo getNodesFromXml(String result) throws XmlPullParserException, IOException
	{
		RequestSearchInfo objRequestSearchInfo = null;
		try {
			XmlPullParser parser = XmlPullParserFactory.newInstance().newPullParser();
			// Trimming removes whitespace before the first tag and after the last one. A null
			// result fails here with a NullPointerException, which neither catch below handles.
			InputStream in_s = new ByteArrayInputStream(result.trim().getBytes("UTF-8"));
			parser.setFeature(XmlPullParser.FEATURE_PROCESS_NAMESPACES, false);
			// A null encoding lets the parser detect the encoding from the bytes, which were
			// written as UTF-8 just above.
			parser.setInput(in_s, null);
			objRequestSearchInfo = parseXML(parser);
		} catch (XmlPullParserException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
		return objRequestSearchInfo;
	}

	/**
	 * Child tags count only inside request_data, since image_data holds a val_id too.
	 */
	private RequestSearchInfo parseXML(XmlPullParser parser) throws XmlPullParserException, IOException
	{
		int eventType = parser.getEventType();
		RequestSearchInfo objRequestSearchInfo = null;
		while (eventType != XmlPullParser.END_DOCUMENT) {
			if (eventType == XmlPullParser.START_TAG) {
				String name = parser.getName();
				// A second request_data replaces the object, so only the fields read after the
				// last one are returned.
				if (name.equals("request_data")) {
					objRequestSearchInfo = new RequestSearchInfo();
				}
				else if (objRequestSearchInfo == null) {
					// outside request_data
				}
				else if (name.equals("req_id")) {
					// nextText returns the element's text and leaves the parser on the end tag, so
					// the next() at the bottom of the loop steps past it. Tags not listed here are
					// passed over.
					objRequestSearchInfo.kreq_id = parser.nextText();
				}
				else if (name.equals("reg_no")) {
					objRequestSearchInfo.kreg_no = parser.nextText();
				}
				else if (name.equals("date")) {
					objRequestSearchInfo.kdate = parser.nextText();
				}
				else if (name.equals("contract_no")) {
					objRequestSearchInfo.kcontract_no = parser.nextText();
				}
				else if (name.equals("image_upload")) {
					objRequestSearchInfo.kimage_upload = parser.nextText();
				}
				else if (name.equals("image_valuator")) {
					objRequestSearchInfo.kimage_valuator = parser.nextText();
				}
				else if (name.equals("val_id")) {
					objRequestSearchInfo.kval_id = parser.nextText();
				}
			}
			eventType = parser.next();
		}
		return objRequestSearchInfo;
	}
}
