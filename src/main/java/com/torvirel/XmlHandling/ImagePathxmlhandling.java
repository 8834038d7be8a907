/*
 * Reads an image-upload response into one UploadimagePath. getNodesFromXml trims and UTF-8 encodes
 * the text and runs a non-namespace-aware pull parser. parseXML creates the object on the
 * image_data start tag and copies the text of each of seventeen recognized child tags into its
 * field, skipping other tags. Unlike the other handlers it keeps no instance field, so each call
 * works only on locals; parse and read errors are printed and give null.
 */
package com.torvirel.XmlHandling;

import com.torvirel.XmlInfo.UploadimagePath;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlPullParserFactory;

public class ImagePathxmlhandling {
	
	/**
	 * result must be non-null, as it is trimmed before the try block.
	 */
	public UploadimagePath getNodesFromXml(String result) throws XmlPullParserException, IOException
	{
		
		String xml = result.trim();
		UploadimagePath objUploadimagePath = null;

		try {
			
			XmlPullParserFactory pullParserFactory = XmlPullParserFactory.newInstance();
			XmlPullParser parser = pullParserFactory.newPullParser();			
			InputStream in_s = new ByteArrayInputStream(xml.getBytes("UTF-8"));
			
			parser.setFeature(XmlPullParser.FEATURE_PROCESS_NAMESPACES, false);
			parser.setInput(in_s,null);			
			objUploadimagePath = parseXML(parser);
		
		} catch (XmlPullParserException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
		return objUploadimagePath;
	}


	private UploadimagePath parseXML(XmlPullParser parser) throws XmlPullParserException,IOException
	{		
		int eventType = parser.getEventType();
		UploadimagePath objUploadimagePath = null;
		while (eventType != XmlPullParser.END_DOCUMENT){
			String name = null;

			switch (eventType){
			case XmlPullParser.START_TAG:					
				name = parser.getName();
				// A second image_data replaces the object and its earlier values. A recognized tag
				// met before any image_data finds the object null and throws NullPointerException,
				// which getNodesFromXml does not catch.
				if (name.equals("image_data")){					
					objUploadimagePath = new UploadimagePath();
				}
				else if (name.equals("isi_genid")) {
					// Only the element text is kept, not the tag name. nextText leaves the parser
					// on the closing tag; a child element inside would make it throw
					// XmlPullParserException, which is printed and turned into null.
					objUploadimagePath.kgenid = parser.nextText();
				}
				else if (name.equals("isi_dir")) {
					objUploadimagePath.kdir = parser.nextText();
				}
				else if (name.equals("val_id"))
				{
					objUploadimagePath.kvalid  = parser.nextText();
				}
				
				else if (name.equals("isi_front")) {
					objUploadimagePath.kfront = parser.nextText();
				}
				else if (name.equals("isi_rear")) {
					objUploadimagePath.krear = parser.nextText();
				}
				else if (name.equals("isi_lside")) {
					objUploadimagePath.klside = parser.nextText();
				}
				else if (name.equals("isi_rside")) {
					objUploadimagePath.krside = parser.nextText();
				}
				else if (name.equals("isi_interior_front")) {
					objUploadimagePath.kinteriorfront = parser.nextText();
				}
				else if (name.equals("isi_interior_rear")) {
					objUploadimagePath.kinteriorrear = parser.nextText();
				}
				else if (name.equals("isi_engineroom")) {
					objUploadimagePath.keroom = parser.nextText();
				}
				else if (name.equals("isi_chassis")) {
					objUploadimagePath.kchassis = parser.nextText();
				}
				else if (name.equals("isi_chassisimp")) {
					objUploadimagePath.kchassisimp = parser.nextText();
				}
				else if (name.equals("isi_speedometer")) {
					objUploadimagePath.kspeedometer = parser.nextText();
				}
				else if (name.equals("isi_tyre_fl")) {
					// The four tyre tags map in order fl, fr, rl, rr to kt1 through kt4; for
					// example, <isi_tyre_rl>x.jpg</isi_tyre_rl> sets kt3 to "x.jpg".
					objUploadimagePath.kt1= parser.nextText();
				}
				else if (name.equals("isi_tyre_fr")) {
					objUploadimagePath.kt2 = parser.nextText();
				}
				else if (name.equals("isi_tyre_rl")) {
					objUploadimagePath.kt3 = parser.nextText();
				}
				else if (name.equals("isi_tyre_rr")) {
					objUploadimagePath.kt4 = parser.nextText();
				}
			
				break;
			case XmlPullParser.END_TAG: 
				name = parser.getName();
				if (name.equals("image_data")){
				}
				break;
			default:
				break;
			}
			eventType = parser.next();
		}

		// Null when no image_data element appeared.
		return objUploadimagePath;

	}
}
