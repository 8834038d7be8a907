/*
 * Turns an XML response into one AccidentInfo by walking it with a pull parser. getNodesFromXml
 * trims and UTF-8 encodes the text, sets up a non-namespace-aware parser and hands it to parseXML.
 * parseXML creates the object on the input_data start tag and fills field pairs from twenty-two
 * recognized child tags. For each such tag it stores the tag name itself in the ...Value field and
 * the element's text in the ...Title field; unknown tags are skipped.
 */
package com.torvirel.XmlHandling;

import com.torvirel.XmlInfo.AccidentInfo;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlPullParserFactory;

public class Accidentxmlhandling {
	/**
	 * Holds the latest result; it is reset to null at the start of each call, and parseXML builds
	 * its result in a local variable of the same name before it is stored here.
	 */
	AccidentInfo objAccidentInfo;
	
	/**
	 * Parses the response into an AccidentInfo. result must be non-null. It is trimmed first
	 * because nothing, whitespace included, may come before an XML declaration. Parse and read
	 * errors are printed rather than thrown, and the method then returns null, not an earlier
	 * call's result.
	 */
	public AccidentInfo getNodesFromXml(String result) throws XmlPullParserException, IOException
	{
		
		String xml = result.trim();
		objAccidentInfo = null;

		try {
			
			XmlPullParserFactory pullParserFactory = XmlPullParserFactory.newInstance();
			XmlPullParser parser = pullParserFactory.newPullParser();			
			// Encodes the text as UTF-8; the null encoding passed to setInput leaves the parser to
			// detect the encoding from the bytes themselves.
			InputStream in_s = new ByteArrayInputStream(xml.getBytes("UTF-8"));
			
			// With namespace processing off, getName returns the raw tag text, prefix included,
			// and the tag comparisons below match against that.
			parser.setFeature(XmlPullParser.FEATURE_PROCESS_NAMESPACES, false);
			parser.setInput(in_s,null);			
			objAccidentInfo = parseXML(parser);
		
		} catch (XmlPullParserException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
		return objAccidentInfo;
	}


	private AccidentInfo parseXML(XmlPullParser parser) throws XmlPullParserException,IOException
	{		
		// Parsing starts at START_DOCUMENT, which the switch ignores; the loop then advances with
		// next() until END_DOCUMENT.
		int eventType = parser.getEventType();
		AccidentInfo objAccidentInfo = null;
		while (eventType != XmlPullParser.END_DOCUMENT){
			String name = null;

			switch (eventType){
			case XmlPullParser.START_TAG:					
				name = parser.getName();
				// Each input_data start tag creates a fresh object, so a second one discards
				// everything read so far. A recognized tag met before any input_data finds a null
				// object and throws NullPointerException, which getNodesFromXml does not catch.
				if (name.equals("input_data")){					
					objAccidentInfo = new AccidentInfo();
				}
				else if (name.equals("ISVCON_53A3D550136AA")) {
					// Value gets the tag name and Title gets the text: for example,
					// <ISVCON_53A3D550136AA>Yes</ISVCON_53A3D550136AA> leaves knonaccidentValue
					// holding the tag name and knonaccidentTitle holding "Yes". nextText needs a
					// text-only element and leaves the parser on its end tag, so the following
					// next() steps past it.
					objAccidentInfo.knonaccidentValue = name;
					objAccidentInfo.knonaccidentTitle = parser.nextText();
				}
				else if (name.equals("ISVCON_53A3D59514DE5")) {
					objAccidentInfo.kaccidentValue = name;
					objAccidentInfo.kaccidentTitle = parser.nextText();
				}
				else if (name.equals("ISVCON_53A3D5A86304E"))
				{
					objAccidentInfo.kspareremoveValue = name;
					objAccidentInfo.kspareremoveTitle  = parser.nextText();
				}
				
				else if (name.equals("ISVE_53A3DD972E6B9")) {
					objAccidentInfo.kengineyesValue = name;
					objAccidentInfo.kengineyesTitle = parser.nextText();
				}
				else if (name.equals("ISVE_53A3DDBD1FC8E")) {
					objAccidentInfo.kenginenoValue = name;
					objAccidentInfo.kenginenoTitle = parser.nextText();
				}
				else if (name.equals("ISVT_53A3DE95BC1BE")) {
					objAccidentInfo.kzerovalue = name;
					objAccidentInfo.kzerotitle = parser.nextText();
				}
				else if (name.equals("ISVT_53A3DEA21D6BF")) {
					objAccidentInfo.kquatervalue = name;
					objAccidentInfo.kquatertitle = parser.nextText();
				}
				else if (name.equals("ISVT_53A3DEB011383")) {
					objAccidentInfo.khalfvalue = name;
					objAccidentInfo.khalftitle = parser.nextText();
				}
				else if (name.equals("ISVT_53A3DEBB643B2")) {
					objAccidentInfo.ksemiquatervalue = name;
					objAccidentInfo.ksemiquatertitle = parser.nextText();
				}
				else if (name.equals("ISVT_53A3DECB50B49")) {
					objAccidentInfo.kfulltyrevalue = name;
					objAccidentInfo.kfulltyretitle = parser.nextText();
				}
				else if (name.equals("ISVI_53A3E2A27C02A")) {
					objAccidentInfo.kgoodvalue = name;
					objAccidentInfo.kgoodTitle = parser.nextText();
				}
				else if (name.equals("ISVI_53A3E2C101F35")) {
					objAccidentInfo.kaveragevalue = name;
					objAccidentInfo.kaverageTitle = parser.nextText();
				}
				
				else if (name.equals("ISVI_53A3E2D446510")) {
					objAccidentInfo.kpoorvalue = name;
					objAccidentInfo.kpoorTitle = parser.nextText();
				}

				else if (name.equals("ISVBAT_53A7B7D63A95F")) {
					objAccidentInfo.kworkingvalue = name;
					objAccidentInfo.kworkingtitle = parser.nextText();
				}
				else if (name.equals("ISVBAT_53A7B7EC42128"))
				{
					objAccidentInfo.knotworkingvalue = name;
					objAccidentInfo.knotworkingtitle  = parser.nextText();
				}
				else if (name.equals("ISVBAT_53A7B7FA8E73D"))
				{
					objAccidentInfo.kbatterynavalue = name;
					objAccidentInfo.kbatterynatitle  = parser.nextText();
				}
				else if (name.equals("ISVX_53A7B4FC7DC4D")) {
					objAccidentInfo.kegoodvalue = name;
					objAccidentInfo.kegoodTitle = parser.nextText();
				}
				else if (name.equals("ISVX_53A7B5107446E")) {
					objAccidentInfo.keaveragevalue = name;
					objAccidentInfo.keaverageTitle = parser.nextText();
				}
				
				else if (name.equals("ISVX_53A7B51F723B9")) {
					objAccidentInfo.kepoorvalue = name;
					objAccidentInfo.kepoorTitle = parser.nextText();
				}
				
				else if (name.equals("ISVOA_53A3E8A628E50")) {
					objAccidentInfo.kogoodvalue = name;
					objAccidentInfo.kogoodTitle = parser.nextText();
				}
				else if (name.equals("ISVOA_53A3E8C269029")) {
					objAccidentInfo.koaveragevalue = name;
					objAccidentInfo.koaverageTitle = parser.nextText();
				}
				else if (name.equals("ISVOA_53A3E8CF24570")) {
					objAccidentInfo.kopoorvalue = name;
					objAccidentInfo.kopoorTitle = parser.nextText();
				}
				break;
			// Closing tags need no action; the input_data check changes nothing.
			case XmlPullParser.END_TAG: 
				name = parser.getName();
				if (name.equals("input_data")){
				}
				break;
			default:
				break;
			}
			eventType = parser.next();
		}

		// Null when the document had no input_data element.
		return objAccidentInfo;

	}
}
