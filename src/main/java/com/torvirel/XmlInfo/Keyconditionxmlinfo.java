/*
 * Holds two title/value string pairs, one named yes and one named no, as serializable public
 * fields with plain getters and setters.
 */
package com.torvirel.XmlInfo;

import java.io.Serializable;

public class Keyconditionxmlinfo implements Serializable {
	private static final long serialVersionUID = 1L;

	/**
	 * Nothing links the yes pair to the no pair. Both can be filled, or neither, because the class
	 * enforces no choice between them and stores whatever the setters receive.
	 */
	public String kkeyconditionyestitle;

	public String kkeyconditionyesvalue;

	public String kkeyconditionnotitle;

	public String kkeyconditionnovalue;

	public String getKkeyconditionyestitle() {
		return kkeyconditionyestitle;
	}

	public void setKkeyconditionyestitle(String kkeyconditionyestitle) {
		this.kkeyconditionyestitle = kkeyconditionyestitle;
	}

	public String getKkeyconditionyesvalue() {
		return kkeyconditionyesvalue;
	}

	public void setKkeyconditionyesvalue(String kkeyconditionyesvalue) {
		this.kkeyconditionyesvalue = kkeyconditionyesvalue;
	}

	public String getKkeyconditionnotitle() {
		return kkeyconditionnotitle;
	}

	public void setKkeyconditionnotitle(String kkeyconditionnotitle) {
		this.kkeyconditionnotitle = kkeyconditionnotitle;
	}

	public String getKkeyconditionnovalue() {
		return kkeyconditionnovalue;
	}

	public void setKkeyconditionnovalue(String kkeyconditionnovalue) {
		this.kkeyconditionnovalue = kkeyconditionnovalue;
	}

	

}
