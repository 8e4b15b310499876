/*
 * Pairs a string code with an Integer to form the key of WRskkn. toString lists both parts in the
 * order equals and hashCode use.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * Composite key of WRskkn (W_RSKKNTBL): rsykrtcd, kyosyoid. Every part takes part in equals and
 * hashCode.
 */
public class WRskknPK implements Serializable {

    /** identifier field */
    private String rsykrtcd;

    /** identifier field */
    private Integer kyosyoid;

    /** full constructor */
    public WRskknPK(String rsykrtcd, Integer kyosyoid) {
        this.rsykrtcd = rsykrtcd;
        this.kyosyoid = kyosyoid;
    }

    /** default constructor */
    public WRskknPK() {
    }

    public String getRsykrtcd() {
        return this.rsykrtcd;
    }

    public void setRsykrtcd(String rsykrtcd) {
        this.rsykrtcd = rsykrtcd;
    }

    public Integer getKyosyoid() {
        return this.kyosyoid;
    }

    public void setKyosyoid(Integer kyosyoid) {
        this.kyosyoid = kyosyoid;
    }

    public String toString() {
        return new ToStringBuilder(this)
            .append("rsykrtcd", getRsykrtcd())
            .append("kyosyoid", getKyosyoid())
            .toString();
    }

    /**
     * Each part is matched pairwise, with null matching only null. Integer values compare by
     * value, so two separately created Integer 5s match.
     */
    public boolean equals(Object other) {
        if ( this == other ) return true;
        if ( !(other instanceof WRskknPK) ) return false;
        WRskknPK castOther = (WRskknPK) other;
        return new EqualsBuilder()
            .append(this.getRsykrtcd(), castOther.getRsykrtcd())
            .append(this.getKyosyoid(), castOther.getKyosyoid())
            .isEquals();
    }

    /**
     * Starting from 17, each part multiplies by 37 and adds its hash code, or 0 for null, and an
     * Integer hashes to its own value. So rsykrtcd null with kyosyoid 5 gives (17 * 37 + 0) * 37 +
     * 5 = 23278.
     */
    public int hashCode() {
        return new HashCodeBuilder()
            .append(getRsykrtcd())
            .append(getKyosyoid())
            .toHashCode();
    }

}
