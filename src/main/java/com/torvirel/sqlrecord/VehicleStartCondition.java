/*
 * Holds six String values for one record in public fields with pass-through getters and setters,
 * including one field named the same as a field of VehicleKeyRecord.
 */
package com.torvirel.sqlrecord;

import java.io.Serializable;

public class VehicleStartCondition implements Serializable {

	/**
	 * Fixed 1L keeps serialized instances readable after field changes.
	 */
	private static final long serialVersionUID = 1L;

	public  String kisvscon_sno ;
	public  String kisvscon_refno ;
	public  String kisvscon_name;
	/**
	 * Same name as VehicleKeyRecord's field, yet a separate value here; setting it on one object
	 * leaves the other object's field untouched.
	 */
	public  String  kisvk_refno ;
	public  String  kisvscon_na1 ;
	public  String  kisvscon_na2 ;

	public String getKisvscon_sno() {
		return kisvscon_sno;
	}

	public void setKisvscon_sno(String kisvscon_sno) {
		this.kisvscon_sno = kisvscon_sno;
	}

	public String getKisvscon_refno() {
		return kisvscon_refno;
	}

	public void setKisvscon_refno(String kisvscon_refno) {
		this.kisvscon_refno = kisvscon_refno;
	}

	public String getKisvscon_name() {
		return kisvscon_name;
	}

	public void setKisvscon_name(String kisvscon_name) {
		this.kisvscon_name = kisvscon_name;
	}

	public String getKisvk_refno() {
		return kisvk_refno;
	}

	public void setKisvk_refno(String kisvk_refno) {
		this.kisvk_refno = kisvk_refno;
	}

	public String getKisvscon_na1() {
		return kisvscon_na1;
	}

	public void setKisvscon_na1(String kisvscon_na1) {
		this.kisvscon_na1 = kisvscon_na1;
	}

	public String getKisvscon_na2() {
		return kisvscon_na2;
	}

	public void setKisvscon_na2(String kisvscon_na2) {
		this.kisvscon_na2 = kisvscon_na2;
	}
}
