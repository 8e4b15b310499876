/*
 * Pairs a gakrepid with an mhitmNo to identify one TRpitm, and gives the pair value equality, so a
 * freshly built key finds an existing equal one in maps and sets.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * Composite key of TRpitm: gakrepid, mhitmNo. Every part takes part in equals and hashCode.
 */
public class TRpitmPK implements Serializable {

    /** identifier field */
    private Integer gakrepid;

    /** identifier field */
    private Integer mhitmNo;

    /** full constructor */
    public TRpitmPK(Integer gakrepid, Integer mhitmNo) {
        this.gakrepid = gakrepid;
        this.mhitmNo = mhitmNo;
    }

    /** default constructor */
    public TRpitmPK() {
    }

    public Integer getGakrepid() {
        return this.gakrepid;
    }

    public void setGakrepid(Integer gakrepid) {
        this.gakrepid = gakrepid;
    }

    public Integer getMhitmNo() {
        return this.mhitmNo;
    }

    public void setMhitmNo(Integer mhitmNo) {
        this.mhitmNo = mhitmNo;
    }

    public String toString() {
        return new ToStringBuilder(this)
            .append("gakrepid", getGakrepid())
            .append("mhitmNo", getMhitmNo())
            .toString();
    }

    /**
     * EqualsBuilder compares the Integer parts with equals, not ==, so equal values held in
     * different boxes match.
     */
    public boolean equals(Object other) {
        if ( (this == other ) ) return true;
        if ( !(other instanceof TRpitmPK) ) return false;
        TRpitmPK castOther = (TRpitmPK) other;
        return new EqualsBuilder()
            .append(this.getGakrepid(), castOther.getGakrepid())
            .append(this.getMhitmNo(), castOther.getMhitmNo())
            .isEquals();
    }

    /**
     * For gakrepid 1 and mhitmNo 2 the hash is (17 * 37 + 1) * 37 + 2 = 23312. With both parts
     * null it is 17 * 37 * 37 = 23273.
     */
    public int hashCode() {
        return new HashCodeBuilder()
            .append(getGakrepid())
            .append(getMhitmNo())
            .toHashCode();
    }

}
