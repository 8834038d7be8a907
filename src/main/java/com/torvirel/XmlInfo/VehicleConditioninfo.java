/*
 * Holds three title/value string pairs, named private, commercial and taxi, in public fields with
 * plain accessors, serializable with a fixed version id.
 */
package com.torvirel.XmlInfo;

import java.io.Serializable;

public class VehicleConditioninfo implements Serializable {
	private static final long serialVersionUID = 1L;
	 
	/**
	 * These fields carry no k prefix, and each pair is declared value before title. Nothing ties a
	 * value to its title except the name.
	 */
	public String privateValue;
	
	public String privateTitle;
	
	public String commercialValue;
	
	public String commercialTitle;
	
	public String taxiValue;
	
	public String taxiTitle;

	public String getPrivateTitle() {
		return privateTitle;
	}

	public void setPrivateTitle(String privateTitle) {
		this.privateTitle = privateTitle;
	}

	public String getPrivateValue() {
		return privateValue;
	}

	public void setPrivateValue(String privateValue) {
		this.privateValue = privateValue;
	}

	public String getCommercialTitle() {
		return commercialTitle;
	}

	public void setCommercialTitle(String commercialTitle) {
		this.commercialTitle = commercialTitle;
	}

	public String getCommercialValue() {
		return commercialValue;
	}

	public void setCommercialValue(String commercialValue) {
		this.commercialValue = commercialValue;
	}

	public String getTaxiTitle() {
		return taxiTitle;
	}

	public void setTaxiTitle(String taxiTitle) {
		this.taxiTitle = taxiTitle;
	}

	public String getTaxiValue() {
		return taxiValue;
	}

	public void setTaxiValue(String taxiValue) {
		this.taxiValue = taxiValue;
	}

	/**
	 * Static accessor for the class constant 1L. It reads no instance state.
	 */
	public static long getSerialversionuid() {
		return serialVersionUID;
	}

	 

	
	
	
	
}
