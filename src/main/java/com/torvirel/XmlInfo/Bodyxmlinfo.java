/*
 * Holds three title/value string pairs in public fields that start as null, with plain accessors,
 * no validation and a fixed serialization version id.
 */
package com.torvirel.XmlInfo;

import java.io.Serializable;

public class Bodyxmlinfo implements Serializable {
	private static final long serialVersionUID = 1L;
	/**
	 * Each setter writes only its own field, so a title set without its value leaves the value
	 * null.
	 */
	public String kfullTitle;
	
	public String kfullValue;
	
	
	public String khalfTitle;
	
	public String khalfValue;
	
	public String kchassisTitle;
	
	public String kchassisValue;
	
	
	
	
	public String getKfullTitle() {
		return kfullTitle;
	}
	public void setKfullTitle(String kfullTitle) {
		this.kfullTitle = kfullTitle;
	}
	public String getKfullValue() {
		return kfullValue;
	}
	public void setKfullValue(String kfullValue) {
		this.kfullValue = kfullValue;
	}
	public String getKhalfTitle() {
		return khalfTitle;
	}
	public void setKhalfTitle(String khalfTitle) {
		this.khalfTitle = khalfTitle;
	}
	public String getKhalfValue() {
		return khalfValue;
	}
	public void setKhalfValue(String khalfValue) {
		this.khalfValue = khalfValue;
	}
	public String getKchassisTitle() {
		return kchassisTitle;
	}
	public void setKchassisTitle(String kchassisTitle) {
		this.kchassisTitle = kchassisTitle;
	}
	public String getKchassisValue() {
		return kchassisValue;
	}
	public void setKchassisValue(String kchassisValue) {
		this.kchassisValue = kchassisValue;
	}
	/**
	 * Static, so it returns the class constant 1L rather than any instance state, and bean
	 * introspection does not treat it as a property of instances.
	 */
	public static long getSerialversionuid() {
		return serialVersionUID;
	}
	
	
	
	
}
