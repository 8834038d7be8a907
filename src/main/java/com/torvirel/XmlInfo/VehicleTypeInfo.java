/*
 * Holds four title/value string pairs, kcars, kcommercial, ktwowheeler and ktractor, in public
 * fields with plain getters and setters, serializable with a fixed version id.
 */
package com.torvirel.XmlInfo;

import java.io.Serializable;

public class VehicleTypeInfo implements Serializable {
	private static final long serialVersionUID = 1L;
	
	/**
	 * No field or method marks which of the four pairs is chosen. Each pair is set and read on its
	 * own, and all of them may be non-null at once.
	 */
	public String kcarstitle;
	
	public String kcarsvalue;
	
	public String kcommercialtitle;
	
	public String kcommercialvalue;
	
	public String ktwowheelertitle;
	
	public String ktwowheelervalue;
	
	public String ktractortitle;
	
	public String ktractorvalue;

	/**
	 * The accessors run in reverse of the declaration order, tractor first. The order carries no
	 * meaning, since each method touches one field only.
	 */
	public String getKtractorvalue() {
		return ktractorvalue;
	}

	public void setKtractorvalue(String ktractorvalue) {
		this.ktractorvalue = ktractorvalue;
	}

	public String getKtractortitle() {
		return ktractortitle;
	}

	public void setKtractortitle(String ktractortitle) {
		this.ktractortitle = ktractortitle;
	}

	public String getKtwowheelervalue() {
		return ktwowheelervalue;
	}

	public void setKtwowheelervalue(String ktwowheelervalue) {
		this.ktwowheelervalue = ktwowheelervalue;
	}

	public String getKtwowheelertitle() {
		return ktwowheelertitle;
	}

	public void setKtwowheelertitle(String ktwowheelertitle) {
		this.ktwowheelertitle = ktwowheelertitle;
	}

	public String getKcommercialvalue() {
		return kcommercialvalue;
	}

	public void setKcommercialvalue(String kcommercialvalue) {
		this.kcommercialvalue = kcommercialvalue;
	}

	public String getKcommercialtitle() {
		return kcommercialtitle;
	}

	public void setKcommercialtitle(String kcommercialtitle) {
		this.kcommercialtitle = kcommercialtitle;
	}

	public String getKcarsvalue() {
		return kcarsvalue;
	}

	public void setKcarsvalue(String kcarsvalue) {
		this.kcarsvalue = kcarsvalue;
	}

	public String getKcarstitle() {
		return kcarstitle;
	}

	public void setKcarstitle(String kcarstitle) {
		this.kcarstitle = kcarstitle;
	}

	

	

	
	
}
