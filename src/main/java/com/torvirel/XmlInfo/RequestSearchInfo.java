/*
 * Holds seven string fields, among them kreq_id, kval_id and kdate, with plain getters and setters
 * and a fixed serialization version id. Values are stored unchecked, and unset fields read as
 * null.
 */
package com.torvirel.XmlInfo;

import java.io.Serializable;

public class RequestSearchInfo implements Serializable {
	private static final long serialVersionUID = 1L;
	public String kreq_id ;
	public String kreg_no ;
	/**
	 * The date is kept as a raw String with no parsing or format check, so sorting or comparing it
	 * depends on whatever text the caller stored.
	 */
	public String kdate ;
	public String kcontract_no ;
	public String kimage_upload ;
	public String kimage_valuator ;
	public String kval_id ;
	 
 
	public String getKval_id() {
		return kval_id;
	}
	public void setKval_id(String kval_id) {
		this.kval_id = kval_id;
	}
	public String getKimage_valuator() {
		return kimage_valuator;
	}
	public void setKimage_valuator(String kimage_valuator) {
		this.kimage_valuator = kimage_valuator;
	}
	public String getKimage_upload() {
		return kimage_upload;
	}
	public void setKimage_upload(String kimage_upload) {
		this.kimage_upload = kimage_upload;
	}
	public String getKreq_id() {
		return kreq_id;
	}
	public void setKreq_id(String kreq_id) {
		this.kreq_id = kreq_id;
	}
	public String getKreg_no() {
		return kreg_no;
	}
	public void setKreg_no(String kreg_no) {
		this.kreg_no = kreg_no;
	}
	public String getKdate() {
		return kdate;
	}
	public void setKdate(String kdate) {
		this.kdate = kdate;
	}
	public String getKcontract_no() {
		return kcontract_no;
	}
	public void setKcontract_no(String kcontract_no) {
		this.kcontract_no = kcontract_no;
	}
  
	 
	
}
