/*
 * Holds five String values for one record through public fields and plain getters and setters.
 */
package com.torvirel.sqlrecord;

/**
 * Does not implement Serializable, so Java serialization of an instance, or of a serializable
 * object holding one, throws NotSerializableException.
 */
public class VehicleKeyRecord {

    public String kisvk_sno ;
    public String kisvk_refno ;
    public String kisvk_name ;
    public String kisvk_na1 ;
   	public String kisvk_na2 ;

	public String getKisvk_sno() {
		return kisvk_sno;
	}

	/**
	 * Stores the reference as given, including null.
	 */
	public void setKisvk_sno(String kisvk_sno) {
		this.kisvk_sno = kisvk_sno;
	}

	public String getKisvk_refno() {
		return kisvk_refno;
	}

	public void setKisvk_refno(String kisvk_refno) {
		this.kisvk_refno = kisvk_refno;
	}

	public String getKisvk_name() {
		return kisvk_name;
	}

	public void setKisvk_name(String kisvk_name) {
		this.kisvk_name = kisvk_name;
	}

	public String getKisvk_na1() {
		return kisvk_na1;
	}

	public void setKisvk_na1(String kisvk_na1) {
		this.kisvk_na1 = kisvk_na1;
	}

	public String getKisvk_na2() {
		return kisvk_na2;
	}

	public void setKisvk_na2(String kisvk_na2) {
		this.kisvk_na2 = kisvk_na2;
	}
}
