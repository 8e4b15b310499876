/*
 * Identifies an HBpnme row by two Integers, sinseiid and meisaino, and compares keys by value
 * through the commons-lang builders.
 */
package com.belnonex.campus.domain.entity;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * <p>
 * 支払申請明細情報KEYを表す
 * </p>
 */
public class HBpnmeKey implements Serializable{

	private static final long serialVersionUID = -7636847140400558765L;

	/** The sinseiid */
    private Integer sinseiid;

    /** The meisaino */
    private Integer meisaino;

	public Integer getSinseiid() {
		return sinseiid;
	}

	public void setSinseiid(Integer sinseiid) {
		this.sinseiid = sinseiid;
	}

	public Integer getMeisaino() {
		return meisaino;
	}

	public void setMeisaino(Integer meisaino) {
		this.meisaino = meisaino;
	}

    /**
     * Has no same-object shortcut. Null or any object that is not an HBpnmeKey fails instanceof
     * and returns false, and two nulls in a field count as equal.
     */
    public boolean equals(Object other) {
        if ( !(other instanceof HBpnmeKey) ) return false;
        HBpnmeKey castOther = (HBpnmeKey) other;
        return new EqualsBuilder()
            .append(sinseiid, castOther.sinseiid)
            .append(meisaino, castOther.meisaino)
            .isEquals();
    }

    /**
     * Example: sinseiid 1 and meisaino 2 give (17*37+1)*37+2 = 23312, and both null give 17*37*37
     * = 23273.
     */
    public int hashCode() {
        return new HashCodeBuilder()
            .append(sinseiid)
            .append(meisaino)
            .toHashCode();

    }

}
