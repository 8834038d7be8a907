/*
 * Stores six String values for one record; each public field has a getter and setter that pass the
 * value through unchanged, and any field never set reads as null.
 */
package com.torvirel.sqlrecord;

import java.io.Serializable;

public class VehicleCategoryRecord implements Serializable {

	/**
	 * Explicit serialVersionUID keeps serialized instances readable across changes to this class's
	 * fields; a different value would reject them on deserialization.
	 */
	private static final long serialVersionUID = 1L;
    public String kisvc_sno ;
	public String kisvc_refno ;
	public String kisvc_name ;
	public String kisvc_na1 ;
	public String kisvc_na2 ;
	public String kisvc_na3 ;

	public String getKisvc_sno() {
		return kisvc_sno;
	}

	public void setKisvc_sno(String kisvc_sno) {
		this.kisvc_sno = kisvc_sno;
	}

	public String getKisvc_refno() {
		return kisvc_refno;
	}

	public void setKisvc_refno(String kisvc_refno) {
		this.kisvc_refno = kisvc_refno;
	}

	public String getKisvc_name() {
		return kisvc_name;
	}

	public void setKisvc_name(String kisvc_name) {
		this.kisvc_name = kisvc_name;
	}

	public String getKisvc_na1() {
		return kisvc_na1;
	}

	public void setKisvc_na1(String kisvc_na1) {
		this.kisvc_na1 = kisvc_na1;
	}

	public String getKisvc_na2() {
		return kisvc_na2;
	}

	public void setKisvc_na2(String kisvc_na2) {
		this.kisvc_na2 = kisvc_na2;
	}

	public String getKisvc_na3() {
		return kisvc_na3;
	}

	public void setKisvc_na3(String kisvc_na3) {
		this.kisvc_na3 = kisvc_na3;
	}
}
