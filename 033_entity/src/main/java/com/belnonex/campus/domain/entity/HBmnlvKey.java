/*
 * Identifies an HBmnlv row by six values, five strings and an Integer kaikenen, and gives it value
 * equality. equals and hashCode pass the same six getters in the same order to the commons-lang
 * builders, so equal objects always produce equal hash codes, which hash-based collections rely
 * on.
 */
package com.belnonex.campus.domain.entity;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * <p>
 * 共用部門レベル情報KEYを表す
 * </p>
 */
public class HBmnlvKey implements Serializable{

	private static final long serialVersionUID = -4180612536312119151L;

	/** The kaisyocd */
    private String kaisyocd;

    /** The kaikenen */
    private Integer kaikenen;

    /** The kaitnicd */
    private String kaitnicd;

    /** The gakkoucd */
    private String gakkoucd;

    /** The uwkbm1cd */
    private String uwkbm1cd;

    /** The uwkbm2cd */
    private String uwkbm2cd;

	public String getKaisyocd() {
		return kaisyocd;
	}

	public void setKaisyocd(String kaisyocd) {
		this.kaisyocd = kaisyocd;
	}

	public Integer getKaikenen() {
		return kaikenen;
	}

	public void setKaikenen(Integer kaikenen) {
		this.kaikenen = kaikenen;
	}

	public String getKaitnicd() {
		return kaitnicd;
	}

	public void setKaitnicd(String kaitnicd) {
		this.kaitnicd = kaitnicd;
	}

	public String getGakkoucd() {
		return gakkoucd;
	}

	public void setGakkoucd(String gakkoucd) {
		this.gakkoucd = gakkoucd;
	}

	public String getUwkbm1cd() {
		return uwkbm1cd;
	}

	public void setUwkbm1cd(String uwkbm1cd) {
		this.uwkbm1cd = uwkbm1cd;
	}

	public String getUwkbm2cd() {
		return uwkbm2cd;
	}

	public void setUwkbm2cd(String uwkbm2cd) {
		this.uwkbm2cd = uwkbm2cd;
	}

    /**
     * Returns true at once for the same object, and false for null or anything that is not an
     * HBmnlvKey, then compares the six fields in pairs. EqualsBuilder counts two nulls as equal,
     * so two new keys with nothing set are equal. Because instanceof accepts subclasses, an HBmnlv
     * is equal to a bare HBmnlvKey with the same six values.
     */
    public boolean equals(Object other) {
        if ( this == other ) return true;
        if ( !(other instanceof HBmnlvKey) ) return false;
        HBmnlvKey castOther = (HBmnlvKey) other;
        return new EqualsBuilder()
            .append(this.getKaisyocd(), castOther.getKaisyocd())
            .append(this.getKaikenen(), castOther.getKaikenen())
            .append(this.getKaitnicd(), castOther.getKaitnicd())
            .append(this.getGakkoucd(), castOther.getGakkoucd())
            .append(this.getUwkbm1cd(), castOther.getUwkbm1cd())
            .append(this.getUwkbm2cd(), castOther.getUwkbm2cd())
            .isEquals();
    }

    /**
     * Starts at 17, and for each getter in turn multiplies by 37 and adds that value's hashCode,
     * or 0 for null, in wrapping int arithmetic.
     */
    public int hashCode() {
        return new HashCodeBuilder()
            .append(getKaisyocd())
            .append(getKaikenen())
            .append(getKaitnicd())
            .append(getGakkoucd())
            .append(getUwkbm1cd())
            .append(getUwkbm2cd())
            .toHashCode();

    }

}
