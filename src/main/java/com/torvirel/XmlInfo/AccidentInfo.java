/*
 * Carries a flat set of string pairs, each a title field beside a value field, as a serializable
 * data holder with no logic of its own. Every field is public and starts as null. The getters and
 * setters read and write those same fields, so assigning a field directly and calling its setter
 * change the same state. No method checks or converts input, so null, empty or repeated strings
 * are stored as given, and no call order is required.
 */
package com.torvirel.XmlInfo;

import java.io.Serializable;

/**
 * Implements Serializable, so instances can be written with standard Java serialization. With the
 * fixed serialVersionUID, older streams still read after compatible changes such as adding a
 * field, but removing or retyping a field changes the stream form.
 */
public class AccidentInfo implements Serializable {
	/**
	 * Kept at 1L. Changing it makes streams written with the old value fail to deserialize with an
	 * InvalidClassException.
	 */
	private static final long serialVersionUID = 1L;

	public String kaccidentTitle;
	
	public String kaccidentValue;
	
	/**
	 * The three pairs from here down to kbatterynavalue have no getters or setters in this class,
	 * so they are read and written only as public fields.
	 */
	public String knotworkingtitle;
	public String knotworkingvalue;
	
	public String kworkingtitle;
	public String kworkingvalue;
	
	public String kbatterynatitle;
	public String kbatterynavalue;
	
	/**
	 * The four pairs from kzero through kfulltyre each have accessors. A setter touches only its
	 * own field, so setting a title leaves the matching value null until it is set separately.
	 */
	public String kzerotitle;
	public String kzerovalue;
	
	public String kquatertitle;
	public String kquatervalue;
	
	public String khalftitle;
	public String khalfvalue;
	
	public String ksemiquatertitle;
	public String ksemiquatervalue;
	
	public String kfulltyretitle;
	public String kfulltyrevalue;
	
	/**
	 * In the ke and ko groups, titles end in Title and values in lowercase value. The accessors
	 * copy that casing exactly (getKegoodvalue, not getKegoodValue), and JavaBeans-style property
	 * lookup keys on those method names.
	 */
	public String kegoodTitle;
	public String kegoodvalue;
	
	public String keaverageTitle;
	public String keaveragevalue;
	
	public String kepoorTitle;
	public String kepoorvalue;
	
	public String kogoodTitle;
	public String kogoodvalue;
	
	public String koaverageTitle;
	public String koaveragevalue;
	
	public String kopoorTitle;
	public String kopoorvalue;
	
	/**
	 * This pair is declared value before title, the reverse of the others. Declaration order does
	 * not affect the accessors or default serialization, which matches fields by name.
	 */
	public String knonaccidentValue;
	
	public String knonaccidentTitle;

	public String kspareremoveTitle;
	public String kspareremoveValue;
	
	public String kengineyesTitle;
	public String kengineyesValue;
	
	public String kenginenoTitle;
	public String kenginenoValue;
	
    /**
     * The three pairs from kgoodTitle through kpoorvalue have no accessors here, so they are
     * reachable only through the public fields. They are separate fields from the similarly named
     * ke and ko groups.
     */
    public String kgoodTitle;
	
	public String kgoodvalue;
	
	public String kaverageTitle;
	
	public String kaveragevalue;
	
	public String kpoorTitle;
	
	public String kpoorvalue;
	 
	
	/**
	 * The accessors follow a different order from the field declarations. Each one returns or
	 * replaces exactly one field, with no copying or checks.
	 */
	public String getKnonaccidentTitle() {
		return knonaccidentTitle;
	}
	public void setKnonaccidentTitle(String knonaccidentTitle) {
		this.knonaccidentTitle = knonaccidentTitle;
	}
	public String getKnonaccidentValue() {
		return knonaccidentValue;
	}
	public void setKnonaccidentValue(String knonaccidentValue) {
		this.knonaccidentValue = knonaccidentValue;
	}
	public String getKaccidentTitle() {
		return kaccidentTitle;
	}
	public void setKaccidentTitle(String kaccidentTitle) {
		this.kaccidentTitle = kaccidentTitle;
	}
	public String getKaccidentValue() {
		return kaccidentValue;
	}
	public void setKaccidentValue(String kaccidentValue) {
		this.kaccidentValue = kaccidentValue;
	}
	public String getKspareremoveTitle() {
		return kspareremoveTitle;
	}
	public void setKspareremoveTitle(String kspareremoveTitle) {
		this.kspareremoveTitle = kspareremoveTitle;
	}
	public String getKspareremoveValue() {
		return kspareremoveValue;
	}
	public void setKspareremoveValue(String kspareremoveValue) {
		this.kspareremoveValue = kspareremoveValue;
	}
	public String getKengineyesTitle() {
		return kengineyesTitle;
	}
	public void setKengineyesTitle(String kengineyesTitle) {
		this.kengineyesTitle = kengineyesTitle;
	}
	public String getKengineyesValue() {
		return kengineyesValue;
	}
	public void setKengineyesValue(String kengineyesValue) {
		this.kengineyesValue = kengineyesValue;
	}
	public String getKenginenoTitle() {
		return kenginenoTitle;
	}
	public void setKenginenoTitle(String kenginenoTitle) {
		this.kenginenoTitle = kenginenoTitle;
	}
	public String getKenginenoValue() {
		return kenginenoValue;
	}
	public void setKenginenoValue(String kenginenoValue) {
		this.kenginenoValue = kenginenoValue;
	}
	public String getKzerotitle() {
		return kzerotitle;
	}
	public void setKzerotitle(String kzerotitle) {
		this.kzerotitle = kzerotitle;
	}
	public String getKzerovalue() {
		return kzerovalue;
	}
	public void setKzerovalue(String kzerovalue) {
		this.kzerovalue = kzerovalue;
	}
	public String getKquatertitle() {
		return kquatertitle;
	}
	public void setKquatertitle(String kquatertitle) {
		this.kquatertitle = kquatertitle;
	}
	public String getKquatervalue() {
		return kquatervalue;
	}
	public void setKquatervalue(String kquatervalue) {
		this.kquatervalue = kquatervalue;
	}
	public String getKhalftitle() {
		return khalftitle;
	}
	public void setKhalftitle(String khalftitle) {
		this.khalftitle = khalftitle;
	}
	public String getKhalfvalue() {
		return khalfvalue;
	}
	public void setKhalfvalue(String khalfvalue) {
		this.khalfvalue = khalfvalue;
	}
	public String getKsemiquatertitle() {
		return ksemiquatertitle;
	}
	public void setKsemiquatertitle(String ksemiquatertitle) {
		this.ksemiquatertitle = ksemiquatertitle;
	}
	public String getKsemiquatervalue() {
		return ksemiquatervalue;
	}
	public void setKsemiquatervalue(String ksemiquatervalue) {
		this.ksemiquatervalue = ksemiquatervalue;
	}
	public String getKfulltyretitle() {
		return kfulltyretitle;
	}
	public void setKfulltyretitle(String kfulltyretitle) {
		this.kfulltyretitle = kfulltyretitle;
	}
	public String getKfulltyrevalue() {
		return kfulltyrevalue;
	}
	public void setKfulltyrevalue(String kfulltyrevalue) {
		this.kfulltyrevalue = kfulltyrevalue;
	}
	public String getKegoodTitle() {
		return kegoodTitle;
	}
	public void setKegoodTitle(String kegoodTitle) {
		this.kegoodTitle = kegoodTitle;
	}
	public String getKegoodvalue() {
		return kegoodvalue;
	}
	public void setKegoodvalue(String kegoodvalue) {
		this.kegoodvalue = kegoodvalue;
	}
	public String getKeaverageTitle() {
		return keaverageTitle;
	}
	public void setKeaverageTitle(String keaverageTitle) {
		this.keaverageTitle = keaverageTitle;
	}
	public String getKeaveragevalue() {
		return keaveragevalue;
	}
	public void setKeaveragevalue(String keaveragevalue) {
		this.keaveragevalue = keaveragevalue;
	}
	public String getKepoorTitle() {
		return kepoorTitle;
	}
	public void setKepoorTitle(String kepoorTitle) {
		this.kepoorTitle = kepoorTitle;
	}
	public String getKepoorvalue() {
		return kepoorvalue;
	}
	public void setKepoorvalue(String kepoorvalue) {
		this.kepoorvalue = kepoorvalue;
	}
	public String getKogoodTitle() {
		return kogoodTitle;
	}
	public void setKogoodTitle(String kogoodTitle) {
		this.kogoodTitle = kogoodTitle;
	}
	public String getKogoodvalue() {
		return kogoodvalue;
	}
	public void setKogoodvalue(String kogoodvalue) {
		this.kogoodvalue = kogoodvalue;
	}
	public String getKoaverageTitle() {
		return koaverageTitle;
	}
	public void setKoaverageTitle(String koaverageTitle) {
		this.koaverageTitle = koaverageTitle;
	}
	public String getKoaveragevalue() {
		return koaveragevalue;
	}
	public void setKoaveragevalue(String koaveragevalue) {
		this.koaveragevalue = koaveragevalue;
	}
	public String getKopoorTitle() {
		return kopoorTitle;
	}
	public void setKopoorTitle(String kopoorTitle) {
		this.kopoorTitle = kopoorTitle;
	}
	public String getKopoorvalue() {
		return kopoorvalue;
	}
	public void setKopoorvalue(String kopoorvalue) {
		this.kopoorvalue = kopoorvalue;
	}

	
	
    
	
	
}
