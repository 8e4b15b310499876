/*
 * Bundles the four string codes that together identify one WRskkm, so the class can serve as a map
 * key or set element for those entities. toString prints the parts in the same order equals and
 * hashCode use them.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * Composite key of WRskkm (W_RSKKMTBL): rsykrtcd, crclumcd, kamsyucd, kamokucd. Every part takes
 * part in equals and hashCode.
 */
public class WRskkmPK implements Serializable {

    /** identifier field */
    private String rsykrtcd;

    /** identifier field */
    private String crclumcd;

    /** identifier field */
    private String kamsyucd;

    /** identifier field */
    private String kamokucd;

    /** full constructor */
    public WRskkmPK(String rsykrtcd, String crclumcd, String kamsyucd, String kamokucd) {
        this.rsykrtcd = rsykrtcd;
        this.crclumcd = crclumcd;
        this.kamsyucd = kamsyucd;
        this.kamokucd = kamokucd;
    }

    /** default constructor */
    public WRskkmPK() {
    }

    public String getRsykrtcd() {
        return this.rsykrtcd;
    }

    /**
     * Each setter alters a key part and so moves hashCode. An owning WRskkm hashes through this
     * key, so no part may change while either object is held in a hash-based collection.
     */
    public void setRsykrtcd(String rsykrtcd) {
        this.rsykrtcd = rsykrtcd;
    }

    public String getCrclumcd() {
        return this.crclumcd;
    }

    public void setCrclumcd(String crclumcd) {
        this.crclumcd = crclumcd;
    }

    public String getKamsyucd() {
        return this.kamsyucd;
    }

    public void setKamsyucd(String kamsyucd) {
        this.kamsyucd = kamsyucd;
    }

    public String getKamokucd() {
        return this.kamokucd;
    }

    public void setKamokucd(String kamokucd) {
        this.kamokucd = kamokucd;
    }

    public String toString() {
        return new ToStringBuilder(this)
            .append("rsykrtcd", getRsykrtcd())
            .append("crclumcd", getCrclumcd())
            .append("kamsyucd", getKamsyucd())
            .append("kamokucd", getKamokucd())
            .toString();
    }

    /**
     * Parts are compared pairwise, and a null part matches only a null part. instanceof has
     * already returned false for null and for other types, so the cast cannot fail.
     */
    public boolean equals(Object other) {
        if ( this == other ) return true;
        if ( !(other instanceof WRskkmPK) ) return false;
        WRskkmPK castOther = (WRskkmPK) other;
        return new EqualsBuilder()
            .append(this.getRsykrtcd(), castOther.getRsykrtcd())
            .append(this.getCrclumcd(), castOther.getCrclumcd())
            .append(this.getKamsyucd(), castOther.getKamsyucd())
            .append(this.getKamokucd(), castOther.getKamokucd())
            .isEquals();
    }

    /**
     * Starting from 17, each part multiplies the total by 37 and adds its String hash code, or 0
     * for null: all four null gives 17 * 37^4 = 31860737. Reordering the appends changes every
     * hash value but not equality.
     */
    public int hashCode() {
        return new HashCodeBuilder()
            .append(getRsykrtcd())
            .append(getCrclumcd())
            .append(getKamsyucd())
            .append(getKamokucd())
            .toHashCode();
    }

}
