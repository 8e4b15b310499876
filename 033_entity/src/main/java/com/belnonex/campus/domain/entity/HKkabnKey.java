/*
 * Holds the three key values kaikenen, kaisyocd and motkmkcd. The name kaisyocd also appears in
 * HKmkbmKey, but the two classes share no type, so nothing links their values.
 */
package com.belnonex.campus.domain.entity;

import java.io.Serializable;

public class HKkabnKey implements Serializable {

	// Fields

	private static final long serialVersionUID = -4938632924236223383L;
	private Integer kaikenen;
	private String kaisyocd;
	private String motkmkcd;

	// Property accessors

	public Integer getKaikenen() {
		return this.kaikenen;
	}

	public void setKaikenen(Integer kaikenen) {
		this.kaikenen = kaikenen;
	}

	public String getKaisyocd() {
		return this.kaisyocd;
	}

	public void setKaisyocd(String kaisyocd) {
		this.kaisyocd = kaisyocd;
	}

	public String getMotkmkcd() {
		return this.motkmkcd;
	}

	public void setMotkmkcd(String motkmkcd) {
		this.motkmkcd = motkmkcd;
	}

}
