/*
 * Five-field String record with public fields and getters and setters that pass values through
 * unchanged.
 */
package com.torvirel.sqlrecord;

/**
 * Not Serializable, unlike most records in this package, so Java serialization of it or of an
 * object containing it throws NotSerializableException.
 */
public class VehicleTyreRecord {

    public String kisvt_sno;
    public String kisvt_refno;
    public String kisvt_name;
    public String kisvt_na1;
   	public String kisvt_na2;

	/**
	 * Returns null until a value is set.
	 */
	public String getKisvt_sno() {
		return kisvt_sno;
	}

	public void setKisvt_sno(String kisvt_sno) {
		this.kisvt_sno = kisvt_sno;
	}

	public String getKisvt_refno() {
		return kisvt_refno;
	}

	public void setKisvt_refno(String kisvt_refno) {
		this.kisvt_refno = kisvt_refno;
	}

	public String getKisvt_name() {
		return kisvt_name;
	}

	public void setKisvt_name(String kisvt_name) {
		this.kisvt_name = kisvt_name;
	}

	public String getKisvt_na1() {
		return kisvt_na1;
	}

	public void setKisvt_na1(String kisvt_na1) {
		this.kisvt_na1 = kisvt_na1;
	}

	public String getKisvt_na2() {
		return kisvt_na2;
	}

	public void setKisvt_na2(String kisvt_na2) {
		this.kisvt_na2 = kisvt_na2;
	}
}
