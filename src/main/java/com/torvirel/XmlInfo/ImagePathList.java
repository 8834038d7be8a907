/*
 * Stores fifteen string paths, fourteen named for images and one for a video, in public fields
 * with matching getters and setters, serializable with a fixed version id. Nothing here opens,
 * checks or normalizes a path. Each setter stores the string as passed, so relative, absolute,
 * empty or null values all pass through unchanged, and every unset field reads as null.
 */
package com.torvirel.XmlInfo;

import java.io.Serializable;

/**
 * Serializable requires every non-transient field to be serializable. String is, but a field of a
 * non-serializable type would make serializing instances throw NotSerializableException.
 */
public class ImagePathList implements Serializable{
	private static final long serialVersionUID = 1L;
	
	/**
	 * The fields are public, so any holder of a reference can overwrite a path directly and bypass
	 * the setters. No hook runs when a path changes.
	 */
	public String frontimagepath;
	public String rearimagepath;
	public String lsideimagepath;
	public String rsideimagepath;
	public String eroomimagepath;
	public String chassisimagepath;
	public String chassisimpimagepath;
	public String interior1imagepath;
	public String interior2imagepath;
	public String speedometerimagepath;
	/**
	 * The four t-numbered paths are separate fields rather than an array, so code that walks them
	 * must name each one.
	 */
	public String t1imagepath;
	public String t2imagepath;
	public String t3imagepath;
	public String t4imagepath;
	/**
	 * The only path not named for an image. It is stored and returned the same way as the image
	 * paths.
	 */
	public String videopath;
	
	
	public String getVideopath() {
		return videopath;
	}
	public void setVideopath(String videopath) {
		this.videopath = videopath;
	}
	public String getFrontimagepath() {
		return frontimagepath;
	}
	public void setFrontimagepath(String frontimagepath) {
		this.frontimagepath = frontimagepath;
	}
	public String getRearimagepath() {
		return rearimagepath;
	}
	public void setRearimagepath(String rearimagepath) {
		this.rearimagepath = rearimagepath;
	}
	public String getLsideimagepath() {
		return lsideimagepath;
	}
	public void setLsideimagepath(String lsideimagepath) {
		this.lsideimagepath = lsideimagepath;
	}
	public String getRsideimagepath() {
		return rsideimagepath;
	}
	public void setRsideimagepath(String rsideimagepath) {
		this.rsideimagepath = rsideimagepath;
	}
	public String getEroomimagepath() {
		return eroomimagepath;
	}
	public void setEroomimagepath(String eroomimagepath) {
		this.eroomimagepath = eroomimagepath;
	}
	public String getChassisimagepath() {
		return chassisimagepath;
	}
	public void setChassisimagepath(String chassisimagepath) {
		this.chassisimagepath = chassisimagepath;
	}
	public String getChassisimpimagepath() {
		return chassisimpimagepath;
	}
	public void setChassisimpimagepath(String chassisimpimagepath) {
		this.chassisimpimagepath = chassisimpimagepath;
	}
	public String getInterior1imagepath() {
		return interior1imagepath;
	}
	public void setInterior1imagepath(String interior1imagepath) {
		this.interior1imagepath = interior1imagepath;
	}
	public String getInterior2imagepath() {
		return interior2imagepath;
	}
	public void setInterior2imagepath(String interior2imagepath) {
		this.interior2imagepath = interior2imagepath;
	}
	public String getSpeedometerimagepath() {
		return speedometerimagepath;
	}
	public void setSpeedometerimagepath(String speedometerimagepath) {
		this.speedometerimagepath = speedometerimagepath;
	}
	public String getT1imagepath() {
		return t1imagepath;
	}
	public void setT1imagepath(String t1imagepath) {
		this.t1imagepath = t1imagepath;
	}
	public String getT2imagepath() {
		return t2imagepath;
	}
	public void setT2imagepath(String t2imagepath) {
		this.t2imagepath = t2imagepath;
	}
	public String getT3imagepath() {
		return t3imagepath;
	}
	public void setT3imagepath(String t3imagepath) {
		this.t3imagepath = t3imagepath;
	}
	public String getT4imagepath() {
		return t4imagepath;
	}
	public void setT4imagepath(String t4imagepath) {
		this.t4imagepath = t4imagepath;
	}
	
	
	
	
	

}
