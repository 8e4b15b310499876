/*
 * Carries the key pair kyosyoid and sinssykn for HKjnml. Because equals and hashCode are not
 * overridden, two instances with the same values are still unequal and hash apart.
 */
package com.belnonex.campus.domain.entity;

import java.io.Serializable;

public class HKjnmlKey implements Serializable {

	// Fields

	private static final long serialVersionUID = -1117538767302773424L;
	private Integer kyosyoid;
	private String sinssykn;

	// Property accessors

	public Integer getKyosyoid() {
		return this.kyosyoid;
	}

	public void setKyosyoid(Integer kyosyoid) {
		this.kyosyoid = kyosyoid;
	}

	public String getSinssykn() {
		return this.sinssykn;
	}

	public void setSinssykn(String sinssykn) {
		this.sinssykn = sinssykn;
	}

}
