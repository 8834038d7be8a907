/*
 * Plain data holder that pairs fifteen public Bitmap fields with fifteen public String path
 * fields, one of each per photo slot; it has no methods, so callers read and write the fields
 * directly.
 */
package com.torvirel.XmlInfo;

import android.graphics.Bitmap;

import java.io.Serializable;

public class imageandpathinfo implements Serializable{
	
	private static final long serialVersionUID = 1L;
	
	/**
	 * The bitmap fields below and the path fields after them list the slots in the same order, so
	 * each bitmap has a matching path in the second group.
	 */
	public Bitmap frontbitmap;
	public Bitmap rearbitmap;
	public Bitmap lsidebitmap;
	public Bitmap rsidebitmap;
	public Bitmap chassisbitmap;
	public Bitmap chassisimpbitmap;
	public Bitmap interior1bitmap;
	public Bitmap interior2bitmap;
	public Bitmap t1bitmap;
	public Bitmap t2bitmap;
	public Bitmap t3bitmap;
	public Bitmap t4bitmap;
	public Bitmap speedometerbitmap;
	public Bitmap videobitmap;
	public Bitmap eroombitmap;
	
	
	public String frontimagepath;
	public String rearimagepath;
	public String lsideimagepath;
	public String rsideimagepath;
	public String chassisimagepath;
	public String chassisimpimagepath;
	public String interior1imagepath;
	public String interior2imagepath;
	public String t1imagepath;
	public String t2imagepath;
	public String t3imagepath;
	public String t4imagepath;
	public String speedometerimagepath;
	public String videopath;
	public String eroomimagepath;
	
}
