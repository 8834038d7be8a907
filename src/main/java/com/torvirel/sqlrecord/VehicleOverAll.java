/*
 * Record of five String values stored in public fields, read and written through getters and
 * setters that pass them through unchanged; unset fields read as null.
 */
package com.torvirel.sqlrecord;

import java.io.Serializable;

public class VehicleOverAll implements Serializable {

    /**
     * Kept at 1L so serialized instances stay readable as fields change; changing it rejects older
     * serialized data.
     */
    private static final long serialVersionUID = 1L;

    public String kisvoa_sno ;
    public String kisvoa_refno;
    public String kisvoa_name;
    public String kisvoa_na1;
   	public String kisvoa_na2;


	public String getKisvoa_sno() {
		return kisvoa_sno;
	}

	/**
	 * Replaces any earlier value with no check.
	 */
	public void setKisvoa_sno(String kisvoa_sno) {
		this.kisvoa_sno = kisvoa_sno;
	}

	public String getKisvoa_refno() {
		return kisvoa_refno;
	}

	public void setKisvoa_refno(String kisvoa_refno) {
		this.kisvoa_refno = kisvoa_refno;
	}

	public String getKisvoa_name() {
		return kisvoa_name;
	}

	public void setKisvoa_name(String kisvoa_name) {
		this.kisvoa_name = kisvoa_name;
	}

	public String getKisvoa_na1() {
		return kisvoa_na1;
	}

	public void setKisvoa_na1(String kisvoa_na1) {
		this.kisvoa_na1 = kisvoa_na1;
	}

	public String getKisvoa_na2() {
		return kisvoa_na2;
	}

	public void setKisvoa_na2(String kisvoa_na2) {
		this.kisvoa_na2 = kisvoa_na2;
	}
}
