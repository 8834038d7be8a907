/*
 * Holds eight string fields with public access and plain accessors, serializable with a fixed
 * version id. Values are stored without checks, and unset ones read as null.
 */
package com.torvirel.XmlInfo;

import java.io.Serializable;

/**
 * No field is marked transient, so default Java serialization writes all eight values,
 * kmoblie_security and kmoblie_access included.
 */
public class UserInfo implements Serializable {
	private static final long serialVersionUID = 1L;
	/**
	 * Field names keep the kmoblie_ prefix, and the accessor names repeat it, so a rename must
	 * change the field, getter and setter together.
	 */
	public String kmoblie_ID;
	public String kmoblie_NAME;
	public String kmoblie_UN;
	public String kmoblie_MAIL;
	public String kmoblie_ROLE;
	public String kmoblie_security;
	public String kmoblie_LID;
	public String kmoblie_access;
	
	
	
	public String getKmoblie_access() {
		return kmoblie_access;
	}
	public void setKmoblie_access(String kmoblie_access) {
		this.kmoblie_access = kmoblie_access;
	}
	public String getKmoblie_ID() {
		return kmoblie_ID;
	}
	public void setKmoblie_ID(String kmoblie_ID) {
		this.kmoblie_ID = kmoblie_ID;
	}
	public String getKmoblie_NAME() {
		return kmoblie_NAME;
	}
	public void setKmoblie_NAME(String kmoblie_NAME) {
		this.kmoblie_NAME = kmoblie_NAME;
	}
	public String getKmoblie_UN() {
		return kmoblie_UN;
	}
	public void setKmoblie_UN(String kmoblie_UN) {
		this.kmoblie_UN = kmoblie_UN;
	}
	public String getKmoblie_MAIL() {
		return kmoblie_MAIL;
	}
	public void setKmoblie_MAIL(String kmoblie_MAIL) {
		this.kmoblie_MAIL = kmoblie_MAIL;
	}
	public String getKmoblie_ROLE() {
		return kmoblie_ROLE;
	}
	public void setKmoblie_ROLE(String kmoblie_ROLE) {
		this.kmoblie_ROLE = kmoblie_ROLE;
	}
	public String getKmoblie_security() {
		return kmoblie_security;
	}
	public void setKmoblie_security(String kmoblie_security) {
		this.kmoblie_security = kmoblie_security;
	}
	public String getKmoblie_LID() {
		return kmoblie_LID;
	}
	public void setKmoblie_LID(String kmoblie_LID) {
		this.kmoblie_LID = kmoblie_LID;
	}
	
	
}
