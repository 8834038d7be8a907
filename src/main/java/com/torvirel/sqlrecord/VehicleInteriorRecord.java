/*
 * Holds five String values for one record in public fields, each with a getter and setter that
 * neither check nor change the value; field and accessor names all use the kiisvi_ prefix.
 */
package com.torvirel.sqlrecord;

import java.io.Serializable;

public class VehicleInteriorRecord implements Serializable {


	/**
	 * Explicit version number lets serialized instances load after field changes; altering it
	 * breaks reading earlier serialized forms.
	 */
	private static final long serialVersionUID = 1L;

	public  String kiisvi_sno ;
	public  String kiisvi_refno ;
	public  String kiisvi_name ;
    public  String kiisvi_na1 ;
	public  String kiisvi_na2 ;

	public String getKiisvi_sno() {
		return kiisvi_sno;
	}

	public void setKiisvi_sno(String kiisvi_sno) {
		this.kiisvi_sno = kiisvi_sno;
	}

	public String getKiisvi_refno() {
		return kiisvi_refno;
	}

	public void setKiisvi_refno(String kiisvi_refno) {
		this.kiisvi_refno = kiisvi_refno;
	}

	public String getKiisvi_name() {
		return kiisvi_name;
	}

	public void setKiisvi_name(String kiisvi_name) {
		this.kiisvi_name = kiisvi_name;
	}

	public String getKiisvi_na1() {
		return kiisvi_na1;
	}

	public void setKiisvi_na1(String kiisvi_na1) {
		this.kiisvi_na1 = kiisvi_na1;
	}

	public String getKiisvi_na2() {
		return kiisvi_na2;
	}

	public void setKiisvi_na2(String kiisvi_na2) {
		this.kiisvi_na2 = kiisvi_na2;
	}
}
