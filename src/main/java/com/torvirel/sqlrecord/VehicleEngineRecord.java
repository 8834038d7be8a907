/*
 * Keeps five String values for one record in public fields with pass-through getters and setters;
 * a value assigned either way is the one the getter returns.
 */
package com.torvirel.sqlrecord;

import java.io.Serializable;

public class VehicleEngineRecord implements Serializable {

    /**
     * Pinned to 1L so Java serialization treats this class as compatible when fields are added or
     * removed.
     */
    private static final long serialVersionUID = 1L;

   public String kisve_sno;
    public String kisve_refno;
    public String kisve_name;
   	public String kisve_na1;
    public String kisve_na2;

	public String getKisve_sno() {
		return kisve_sno;
	}

	public void setKisve_sno(String kisve_sno) {
		this.kisve_sno = kisve_sno;
	}

	public String getKisve_refno() {
		return kisve_refno;
	}

	public void setKisve_refno(String kisve_refno) {
		this.kisve_refno = kisve_refno;
	}

	public String getKisve_name() {
		return kisve_name;
	}

	public void setKisve_name(String kisve_name) {
		this.kisve_name = kisve_name;
	}

	public String getKisve_na1() {
		return kisve_na1;
	}

	public void setKisve_na1(String kisve_na1) {
		this.kisve_na1 = kisve_na1;
	}

	public String getKisve_na2() {
		return kisve_na2;
	}

	public void setKisve_na2(String kisve_na2) {
		this.kisve_na2 = kisve_na2;
	}
}
