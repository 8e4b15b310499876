/*
 * Serializable holder for two string values and one integer value, each read and written through
 * its own getter and setter, with no checks on null input.
 */
package com.belnonex.campus.domain.entity;

import java.io.Serializable;

/**
 * The composite key Class HMocod.
 */
public class HMocodKey implements Serializable {
	
	/**
	 * Fixed serialization version; changing it stops previously serialized instances from being
	 * read back.
	 */
	private static final long serialVersionUID = 2763096161638328687L;
	private String mokknrcd;
	private Integer kaikenen;
	private String moktkicd;

	public String getMokknrcd() {
		return mokknrcd;
	}

	public void setMokknrcd(String mokknrcd) {
		this.mokknrcd = mokknrcd;
	}

	public Integer getKaikenen() {
		return kaikenen;
	}

	public void setKaikenen(Integer kaikenen) {
		this.kaikenen = kaikenen;
	}

	public String getMoktkicd() {
		return moktkicd;
	}

	public void setMoktkicd(String moktkicd) {
		this.moktkicd = moktkicd;
	}
}
