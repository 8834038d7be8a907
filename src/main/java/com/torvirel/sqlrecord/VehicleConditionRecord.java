/*
 * Plain holder for five String values of one record, exposed both as public fields and through
 * getters and setters that store and return them unchanged, accepting null or empty text.
 */
package com.torvirel.sqlrecord;

import java.io.Serializable;

public class VehicleConditionRecord implements Serializable {

	private static final long serialVersionUID = 1L;
	public String  kisvcon_sno ;
    public String  kisvcon_refno ;
	public String  kisvcon_name ;
    public String  kisvcon_na1 ;
    public String  kisvcon_na2 ;

	/**
	 * Returns whatever was last assigned, whether through the setter or directly to the public
	 * field, or null if neither happened.
	 */
	public String getKisvcon_sno() {
		return kisvcon_sno;
	}

	public void setKisvcon_sno(String kisvcon_sno) {
		this.kisvcon_sno = kisvcon_sno;
	}

	public String getKisvcon_refno() {
		return kisvcon_refno;
	}

	public void setKisvcon_refno(String kisvcon_refno) {
		this.kisvcon_refno = kisvcon_refno;
	}

	public String getKisvcon_name() {
		return kisvcon_name;
	}

	public void setKisvcon_name(String kisvcon_name) {
		this.kisvcon_name = kisvcon_name;
	}

	public String getKisvcon_na1() {
		return kisvcon_na1;
	}

	public void setKisvcon_na1(String kisvcon_na1) {
		this.kisvcon_na1 = kisvcon_na1;
	}

	public String getKisvcon_na2() {
		return kisvcon_na2;
	}

	public void setKisvcon_na2(String kisvcon_na2) {
		this.kisvcon_na2 = kisvcon_na2;
	}
}
