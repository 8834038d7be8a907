/*
 * Serializable holder for twelve vehicle-description strings, each exposed both as a public field
 * and through a plain getter and setter that copy nothing and check nothing; all fields start as
 * null.
 */
package com.torvirel.CommonHandler;

import java.io.Serializable;

public class imagedetailrecord implements Serializable {

	/**
	 * Kept at 1 so serialized records stay readable when fields are added; a field that is renamed
	 * or removed is simply not restored rather than causing an error.
	 */
	private static final long serialVersionUID = 1L;
	/**
	 * Same twelve names, in the same order, as the vehicle fields of AllUploadFiles, though
	 * neither class refers to the other.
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
	 * Accessors read or write the field directly; a null passed to a setter is stored and later
	 * returned unchanged.
	 */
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
	/**
	 * The last pair; nothing derives the overall value from the other eleven fields.
	 */
	public String getKvehicleoverall() {
		return kvehicleoverall;
	}
	public void setKvehicleoverall(String kvehicleoverall) {
		this.kvehicleoverall = kvehicleoverall;
	}
	
	
}
