/*
 * Stores six String values for one record as public fields with getters and setters that return
 * and overwrite them unchanged, and no constructor or method fills in defaults.
 */
package com.torvirel.sqlrecord;

import java.io.Serializable;

public class VehicleTypeRecord implements Serializable {


	/**
	 * Explicit, so adding fields keeps earlier serialized forms loadable.
	 */
	private static final long serialVersionUID = 1L;

	public String kisvcct_sno;
    public String kisvcct_refno ;
	public String kisvcct_name;
    /**
     * Shares its name with fields of VehicleCategoryRecord and VehicleBodyRecord, but holds its
     * own value that nothing in this class fills or checks.
     */
    public String kisvc_refno ;
    public String kisvcct_na1 ;
    public String kisvcct_na2 ;

	public String getKisvcct_sno() {
		return kisvcct_sno;
	}

	public void setKisvcct_sno(String kisvcct_sno) {
		this.kisvcct_sno = kisvcct_sno;
	}

	public String getKisvcct_refno() {
		return kisvcct_refno;
	}

	public void setKisvcct_refno(String kisvcct_refno) {
		this.kisvcct_refno = kisvcct_refno;
	}

	public String getKisvcct_name() {
		return kisvcct_name;
	}

	public void setKisvcct_name(String kisvcct_name) {
		this.kisvcct_name = kisvcct_name;
	}

	public String getKisvc_refno() {
		return kisvc_refno;
	}

	public void setKisvc_refno(String kisvc_refno) {
		this.kisvc_refno = kisvc_refno;
	}

	public String getKisvcct_na1() {
		return kisvcct_na1;
	}

	public void setKisvcct_na1(String kisvcct_na1) {
		this.kisvcct_na1 = kisvcct_na1;
	}

	public String getKisvcct_na2() {
		return kisvcct_na2;
	}

	public void setKisvcct_na2(String kisvcct_na2) {
		this.kisvcct_na2 = kisvcct_na2;
	}
}
