/*
 * Holds two title/value string pairs with public fields and plain accessors. Unlike the other
 * holders in this package, it does not implement Serializable.
 */
package com.torvirel.XmlInfo;

/**
 * Because this class is not Serializable, standard Java serialization of an object that holds one
 * in a non-transient field throws NotSerializableException.
 */
public class Keyxmlinfo {
	
	public String kavailableTitle;
	
	public String kavailableValue;
	

	public String knaTitle;
	
	public String knaValue;

	public String getKavailableTitle() {
		return kavailableTitle;
	}

	public void setKavailableTitle(String kavailableTitle) {
		this.kavailableTitle = kavailableTitle;
	}

	public String getKavailableValue() {
		return kavailableValue;
	}

	public void setKavailableValue(String kavailableValue) {
		this.kavailableValue = kavailableValue;
	}

	public String getKnaTitle() {
		return knaTitle;
	}

	public void setKnaTitle(String knaTitle) {
		this.knaTitle = knaTitle;
	}

	public String getKnaValue() {
		return knaValue;
	}

	public void setKnaValue(String knaValue) {
		this.knaValue = knaValue;
	}
	
	
	
}
