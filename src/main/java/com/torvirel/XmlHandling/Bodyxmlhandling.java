/*
 * Parses an XML response into one Bodyxmlinfo through the same trim, UTF-8 encode and pull-parse
 * path as the accident handler, reading only three child tags: FULL, HALF and CHASSIS. Unlike that
 * handler, it stores the tag name in each ...Title field and the element text in the matching
 * ...Value field.
 */
package com.torvirel.XmlHandling;

import com.torvirel.XmlInfo.Bodyxmlinfo;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlPullParserFactory;

public class Bodyxmlhandling {
	/**
	 * Last result; reset to null at the start of each call.
	 */
	Bodyxmlinfo objBodyxmlinfo;
	

	/**
	 * Same contract as Accidentxmlhandling.getNodesFromXml: input must be non-null and is trimmed,
	 * errors are printed, and a failure gives null.
	 */
	public Bodyxmlinfo getNodesFromXml(String result) throws XmlPullParserException, IOException
	{
		
		String xml = result.trim();
		objBodyxmlinfo = null;

		try {
			
			XmlPullParserFactory pullParserFactory = XmlPullParserFactory.newInstance();
			XmlPullParser parser = pullParserFactory.newPullParser();			
			InputStream in_s = new ByteArrayInputStream(xml.getBytes("UTF-8"));
			
			parser.setFeature(XmlPullParser.FEATURE_PROCESS_NAMESPACES, false);
			parser.setInput(in_s,null);			
			objBodyxmlinfo = parseXML(parser);
		
		} catch (XmlPullParserException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
		return objBodyxmlinfo;
	}

	private Bodyxmlinfo parseXML(XmlPullParser parser) throws XmlPullParserException,IOException
	{
		
		Bodyxmlinfo objBodyxmlinfo = null;
		int eventType = parser.getEventType();
		while (eventType != XmlPullParser.END_DOCUMENT) 
		{
			String name = null;

			switch (eventType){

			case XmlPullParser.START_TAG:					
				name = parser.getName();
				
				if (name.equals("input_data")) 
				{
					
				 // Prints the root tag name to standard output on every parse.
				 System.out.println(name);
				 // A later input_data replaces the object. A FULL, HALF or CHASSIS tag met before
				 // it finds a null object and throws NullPointerException, which is not caught.
				 objBodyxmlinfo = new Bodyxmlinfo();
				}

				else if (name.equals("FULL")) 
				{
					// For example, <HALF>2</HALF> sets khalfTitle to "HALF" and khalfValue to "2".
					objBodyxmlinfo.kfullTitle = name;
					objBodyxmlinfo.kfullValue = parser.nextText();
				}
				else if (name.equals("HALF")) 
				{
					objBodyxmlinfo.khalfTitle = name;
					objBodyxmlinfo.khalfValue = parser.nextText();
				}
				
				else if (name.equals("CHASSIS")) 
				{
					objBodyxmlinfo.kchassisTitle= name;
					objBodyxmlinfo.kchassisValue = parser.nextText();	
				}
				
				
				
				break;

			case XmlPullParser.END_TAG: 
				name = parser.getName();
				if (name.equals("input_data"))
				{

				}
				break;

			default:
				break;
			}
			eventType = parser.next();
		}


		return objBodyxmlinfo;

	}
}
