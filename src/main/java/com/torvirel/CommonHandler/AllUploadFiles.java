/*
 * Serializable value holder for one upload record: a status, a date, an id, a request-id string,
 * twelve vehicle-description strings and fifteen media path strings (fourteen images and one
 * video). Every field is public and also has a plain getter and setter, so callers may use either
 * form. Nothing is validated, converted or defaulted, and every field starts as null.
 */
package com.torvirel.CommonHandler;

import java.io.Serializable;

public class AllUploadFiles implements Serializable{


/**
 * Fixed at 1, and Java serialization rejects a stream whose stored value differs, so changing it
 * stops earlier serialized records from being read back. Adding fields while keeping it at 1 lets
 * old streams load, with the new fields left null.
 */
private static final long serialVersionUID = 1L;
	
	/**
	 * Status, date and id are stored as given text; no format is checked, so a date is whatever
	 * string the caller set.
	 */
	public String kmobilestatus;
	public String kmobiledate;
	public String kmobileid;
	/**
	 * Its accessors are named getkReqids and setkReqids, with a lower-case k unlike the other
	 * accessors, and they sit at the end of the class.
	 */
	public String kReqids;
	/**
	 * These twelve vehicle-description fields carry the same names as the twelve fields of
	 * imagedetailrecord, but neither class refers to the other, so values move between them only
	 * through caller code.
	 */
	public String kvehicleCategory;
	public String kvehicleType;
	public String kvehicleBody;
	public String kvehiclekey;
	public String kvehiclestarcondition;
	public String kvehiclecondition;
	public String kvehicleengine;
	public String kvehicleTyre;
	public String kvehiclebattery;
	public String kvehicleinterior;
	public String kvehicleexterior;
	public String kvehicleoverall;
	/**
	 * Fifteen media paths held as plain strings; nothing here checks that a path exists or points
	 * to a readable file.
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
	public String t1imagepath;
	public String t2imagepath;
	public String t3imagepath;
	public String t4imagepath;
	public String videopath;
	
	/**
	 * Each accessor pair reads or writes its field directly, with no copy, check or side effect;
	 * because the fields are also public, a value assigned straight to a field is what the getter
	 * returns.
	 */
	public String getKmobilestatus() {
		return kmobilestatus;
	}
	public void setKmobilestatus(String kmobilestatus) {
		this.kmobilestatus = kmobilestatus;
	}
	public String getKmobiledate() {
		return kmobiledate;
	}
	public void setKmobiledate(String kmobiledate) {
		this.kmobiledate = kmobiledate;
	}
	public String getKmobileid() {
		return kmobileid;
	}
	public void setKmobileid(String kmobileid) {
		this.kmobileid = kmobileid;
	}
	public String getKvehicleCategory() {
		return kvehicleCategory;
	}
	public void setKvehicleCategory(String kvehicleCategory) {
		this.kvehicleCategory = kvehicleCategory;
	}
	public String getKvehicleType() {
		return kvehicleType;
	}
	public void setKvehicleType(String kvehicleType) {
		this.kvehicleType = kvehicleType;
	}
	public String getKvehicleBody() {
		return kvehicleBody;
	}
	public void setKvehicleBody(String kvehicleBody) {
		this.kvehicleBody = kvehicleBody;
	}
	public String getKvehiclekey() {
		return kvehiclekey;
	}
	public void setKvehiclekey(String kvehiclekey) {
		this.kvehiclekey = kvehiclekey;
	}
	public String getKvehiclestarcondition() {
		return kvehiclestarcondition;
	}
	public void setKvehiclestarcondition(String kvehiclestarcondition) {
		this.kvehiclestarcondition = kvehiclestarcondition;
	}
	public String getKvehiclecondition() {
		return kvehiclecondition;
	}
	public void setKvehiclecondition(String kvehiclecondition) {
		this.kvehiclecondition = kvehiclecondition;
	}
	public String getKvehicleengine() {
		return kvehicleengine;
	}
	public void setKvehicleengine(String kvehicleengine) {
		this.kvehicleengine = kvehicleengine;
	}
	public String getKvehicleTyre() {
		return kvehicleTyre;
	}
	public void setKvehicleTyre(String kvehicleTyre) {
		this.kvehicleTyre = kvehicleTyre;
	}
	public String getKvehiclebattery() {
		return kvehiclebattery;
	}
	public void setKvehiclebattery(String kvehiclebattery) {
		this.kvehiclebattery = kvehiclebattery;
	}
	public String getKvehicleinterior() {
		return kvehicleinterior;
	}
	public void setKvehicleinterior(String kvehicleinterior) {
		this.kvehicleinterior = kvehicleinterior;
	}
	public String getKvehicleexterior() {
		return kvehicleexterior;
	}
	public void setKvehicleexterior(String kvehicleexterior) {
		this.kvehicleexterior = kvehicleexterior;
	}
	public String getKvehicleoverall() {
		return kvehicleoverall;
	}
	public void setKvehicleoverall(String kvehicleoverall) {
		this.kvehicleoverall = kvehicleoverall;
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
	public String getVideopath() {
		return videopath;
	}
	public void setVideopath(String videopath) {
		this.videopath = videopath;
	}
	public String getkReqids() {
		return kReqids;
	}
	public void setkReqids(String kReqids) {
		this.kReqids = kReqids;
	}
	
	
}
