/*
 * Five-field String record: public fields plus getters and setters that pass values through
 * untouched, with no validation, defaults or derived values.
 */
package com.torvirel.sqlrecord;

import java.io.Serializable;

public class VehicleExteriorRecord implements Serializable {

    private static final long serialVersionUID = 1L;

    public String kisvx_sno;
    public String kisvx_refno;
    public String kisvx_name;
    public String kisvx_na1;
   	public String kisvx_na2;


	/**
	 * Null until a value is stored, since Java leaves reference fields null and no constructor
	 * here sets them.
	 */
	public String getKisvx_sno() {
		return kisvx_sno;
	}

	/**
	 * Overwrites the previous value; passing null clears it.
	 */
	public void setKisvx_sno(String kisvx_sno) {
		this.kisvx_sno = kisvx_sno;
	}

	public String getKisvx_refno() {
		return kisvx_refno;
	}

	public void setKisvx_refno(String kisvx_refno) {
		this.kisvx_refno = kisvx_refno;
	}

	public String getKisvx_name() {
		return kisvx_name;
	}

	public void setKisvx_name(String kisvx_name) {
		this.kisvx_name = kisvx_name;
	}

	public String getKisvx_na1() {
		return kisvx_na1;
	}

	public void setKisvx_na1(String kisvx_na1) {
		this.kisvx_na1 = kisvx_na1;
	}

	public String getKisvx_na2() {
		return kisvx_na2;
	}

	public void setKisvx_na2(String kisvx_na2) {
		this.kisvx_na2 = kisvx_na2;
	}
}
