/*
 * Turns the server's XML answer to a login into a UserInfo with a pull parser. getNodesFromXml
 * feeds the trimmed answer as UTF-8 bytes to a namespace-unaware parser. parseXML then walks start
 * tags to the end of the document, creating the object at login_data and copying each known
 * child's text into it. Parser and read errors are printed and turn into a null result.
 */
package com.torvirel.XmlHandling;

import com.torvirel.XmlInfo.UserInfo;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlPullParserFactory;

public class loginxmlhandling {

	/**
	 * Reads a login_data answer into a UserInfo, or gives null when login_data is missing or the
	 * answer does not parse.
	 */
	public UserInfo getNodesFromXml(String result) throws XmlPullParserException, IOException
	{
		UserInfo objUserInfo = null;
		try {
			XmlPullParser parser = XmlPullParserFactory.newInstance().newPullParser();
			// Whitespace around the answer is trimmed first so the parser starts at the first tag.
			InputStream in_s = new ByteArrayInputStream(result.trim().getBytes("UTF-8"));
			parser.setFeature(XmlPullParser.FEATURE_PROCESS_NAMESPACES, false);
			parser.setInput(in_s, null);
			objUserInfo = parseXML(parser);
		} catch (XmlPullParserException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
		return objUserInfo;
	}

	/**
	 * login_data must open before the child tags, which fill the object it creates.
	 */
	private UserInfo parseXML(XmlPullParser parser) throws XmlPullParserException, IOException
	{
		int eventType = parser.getEventType();
		UserInfo objUserInfo = null;
		while (eventType != XmlPullParser.END_DOCUMENT) {
			if (eventType == XmlPullParser.START_TAG) {
				String name = parser.getName();
				// A repeated login_data starts a fresh object, dropping any fields read before it.
				if (name.equals("login_data")) {
					objUserInfo = new UserInfo();
				}
				else if (name.equals("mobile_access")) {
					// Each value is the tag's text taken by nextText, which stops on the end tag
					// before next() advances. The kmoblie_ field names keep their spelling.
					objUserInfo.kmoblie_access = parser.nextText();
				}
				else if (name.equals("mobile_ID")) {
					objUserInfo.kmoblie_ID = parser.nextText();
				}
				else if (name.equals("mobile_NAME")) {
					objUserInfo.kmoblie_NAME = parser.nextText();
				}
				else if (name.equals("mobile_UN")) {
					objUserInfo.kmoblie_UN = parser.nextText();
				}
				else if (name.equals("mobile_MAIL")) {
					objUserInfo.kmoblie_MAIL = parser.nextText();
				}
				else if (name.equals("mobile_ROLE")) {
					objUserInfo.kmoblie_ROLE = parser.nextText();
				}
				else if (name.equals("mobile_security")) {
					objUserInfo.kmoblie_security = parser.nextText();
				}
				else if (name.equals("mobile_LID")) {
					objUserInfo.kmoblie_LID = parser.nextText();
				}
			}
			eventType = parser.next();
		}
		return objUserInfo;
	}
}
