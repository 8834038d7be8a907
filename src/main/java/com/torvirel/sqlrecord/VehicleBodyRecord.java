/*
 * Carries six String values for one record in public fields, so callers may read or assign them
 * directly or through the matching getters and setters; none of the methods validate or trim
 * anything.
 */
package com.torvirel.sqlrecord;

import java.io.Serializable;

public class VehicleBodyRecord implements Serializable {


	private static final long serialVersionUID = 1L;

	public String kisvccb_sno ;
	public String  kisvccb_refno ;
    /**
     * Bears the same name as a field of VehicleCategoryRecord and VehicleTypeRecord, but this
     * class neither reads nor checks it beyond its getter and setter.
     */
    public String  kisvc_refno ;
    public String  kisvccb_name ;
   	public String  kisvccb_na1 ;
    public String  kisvccb_na2 ;


	public String getKisvccb_sno() {
		return kisvccb_sno;
	}

	public void setKisvccb_sno(String kisvccb_sno) {
		this.kisvccb_sno = kisvccb_sno;
	}

	public String getKisvccb_refno() {
		return kisvccb_refno;
	}

	public void setKisvccb_refno(String kisvccb_refno) {
		this.kisvccb_refno = kisvccb_refno;
	}

	public String getKisvc_refno() {
		return kisvc_refno;
	}

	public void setKisvc_refno(String kisvc_refno) {
		this.kisvc_refno = kisvc_refno;
	}

	public String getKisvccb_name() {
		return kisvccb_name;
	}

	public void setKisvccb_name(String kisvccb_name) {
		this.kisvccb_name = kisvccb_name;
	}

	public String getKisvccb_na1() {
		return kisvccb_na1;
	}

	public void setKisvccb_na1(String kisvccb_na1) {
		this.kisvccb_na1 = kisvccb_na1;
	}

	public String getKisvccb_na2() {
		return kisvccb_na2;
	}

	public void setKisvccb_na2(String kisvccb_na2) {
		this.kisvccb_na2 = kisvccb_na2;
	}
}
