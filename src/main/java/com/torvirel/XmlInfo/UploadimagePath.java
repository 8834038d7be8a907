/*
 * Gathers seventeen string fields: kgenid, kdir and kvalid first, then fourteen named for images.
 * All sit behind public fields and plain accessors, with a fixed serialization version id. The
 * class does not join kdir with the image names and runs no checks. Every value is stored and
 * returned exactly as set, and unset fields read as null.
 */
package com.torvirel.XmlInfo;

import java.io.Serializable;

public class UploadimagePath implements Serializable {
	private static final long serialVersionUID = 1L;

	/**
	 * kgenid, kdir and kvalid are independent of the image fields, so setting one never updates
	 * another.
	 */
	public String kgenid;
	public String kdir;
	public String kvalid;
	/**
	 * These fourteen image fields match ImagePathList's image paths in count but use different
	 * names, such as kinteriorfront and kinteriorrear against interior1 and interior2. No method
	 * here converts between the two types.
	 */
	public String kfront;
	public String krear;
	public String klside;
	public String krside;
	public String keroom;
	public String kchassis;
	public String kchassisimp;
	public String kinteriorfront;
	public String kinteriorrear;
	public String kspeedometer;
	/**
	 * kt1 to kt4 are four separate fields with their own accessors rather than an indexed
	 * collection.
	 */
	public String kt1;
	public String kt2;
	public String kt3;
	public String kt4;
	public String getKgenid() {
		return kgenid;
	}
	public void setKgenid(String kgenid) {
		this.kgenid = kgenid;
	}
	public String getKdir() {
		return kdir;
	}
	public void setKdir(String kdir) {
		this.kdir = kdir;
	}
	public String getKvalid() {
		return kvalid;
	}
	public void setKvalid(String kvalid) {
		this.kvalid = kvalid;
	}
	public String getKfront() {
		return kfront;
	}
	public void setKfront(String kfront) {
		this.kfront = kfront;
	}
	public String getKrear() {
		return krear;
	}
	public void setKrear(String krear) {
		this.krear = krear;
	}
	public String getKlside() {
		return klside;
	}
	public void setKlside(String klside) {
		this.klside = klside;
	}
	public String getKrside() {
		return krside;
	}
	public void setKrside(String krside) {
		this.krside = krside;
	}
	public String getKeroom() {
		return keroom;
	}
	public void setKeroom(String keroom) {
		this.keroom = keroom;
	}
	public String getKchassis() {
		return kchassis;
	}
	public void setKchassis(String kchassis) {
		this.kchassis = kchassis;
	}
	public String getKchassisimp() {
		return kchassisimp;
	}
	public void setKchassisimp(String kchassisimp) {
		this.kchassisimp = kchassisimp;
	}
	public String getKinteriorfront() {
		return kinteriorfront;
	}
	public void setKinteriorfront(String kinteriorfront) {
		this.kinteriorfront = kinteriorfront;
	}
	public String getKinteriorrear() {
		return kinteriorrear;
	}
	public void setKinteriorrear(String kinteriorrear) {
		this.kinteriorrear = kinteriorrear;
	}
	public String getKspeedometer() {
		return kspeedometer;
	}
	public void setKspeedometer(String kspeedometer) {
		this.kspeedometer = kspeedometer;
	}
	public String getKt1() {
		return kt1;
	}
	public void setKt1(String kt1) {
		this.kt1 = kt1;
	}
	public String getKt2() {
		return kt2;
	}
	public void setKt2(String kt2) {
		this.kt2 = kt2;
	}
	public String getKt3() {
		return kt3;
	}
	public void setKt3(String kt3) {
		this.kt3 = kt3;
	}
	public String getKt4() {
		return kt4;
	}
	public void setKt4(String kt4) {
		this.kt4 = kt4;
	}
	
	
	
}
