/*
 * Holds the four values that identify an HBmabn row, an Integer kaikenen and three code strings,
 * in a Serializable bean. Every field starts null, and because kaikenen is an Integer an unset
 * value reads back as null, not zero.
 */
package com.belnonex.campus.domain.entity;

import java.io.Serializable;

/**
 * <p>
 * 共用部門情報KEYを表す
 * </p>
 */
public class HBmabnKey implements Serializable{

	/**
	 * Compared with the value in the stream on deserialization; a mismatch makes reading fail.
	 */
	private static final long serialVersionUID = -614150924100233443L;

	/** The kaikenen */
    private Integer kaikenen;

    /** The kaisyocd */
    private String kaisyocd;

    /** The motbmncd */
    private String motbmncd;

    /** The sakbmncd */
    private String sakbmncd;

	public Integer getKaikenen() {
		return kaikenen;
	}

	public void setKaikenen(Integer kaikenen) {
		this.kaikenen = kaikenen;
	}

	public String getKaisyocd() {
		return kaisyocd;
	}

	public void setKaisyocd(String kaisyocd) {
		this.kaisyocd = kaisyocd;
	}

	public String getMotbmncd() {
		return motbmncd;
	}

	public void setMotbmncd(String motbmncd) {
		this.motbmncd = motbmncd;
	}

	public String getSakbmncd() {
		return sakbmncd;
	}

	public void setSakbmncd(String sakbmncd) {
		this.sakbmncd = sakbmncd;
	}


}
