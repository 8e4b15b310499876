/*
 * Three-part key of WRskjk: rsykrtcd, gakseId and sheetKn. equals and hashCode both use all three
 * in the same order, with null matching null.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * Composite key of WRskjk (W_RSKJKTBL): rsykrtcd, gakseId, sheetKn. Every part takes part in equals and hashCode.
 */
public class WRskjkPK implements Serializable {

    /** identifier field */
    private String rsykrtcd;

    /** identifier field */
    private Integer gakseId;

    /** identifier field */
    private String sheetKn;

    /** full constructor */
    public WRskjkPK(String rsykrtcd) {
        // Only rsykrtcd is set. gakseId and sheetKn stay null until their setters run, and
        // meanwhile take part in equals and hashCode as nulls.
        this.rsykrtcd = rsykrtcd;
    }

    /** default constructor */
    public WRskjkPK() {
    }

    public String getRsykrtcd() {
        return this.rsykrtcd;
    }

    public void setRsykrtcd(String rsykrtcd) {
        this.rsykrtcd = rsykrtcd;
    }

    public Integer getGakseId() {
        return this.gakseId;
    }

    public void setGakseId(Integer gakseId) {
        this.gakseId = gakseId;
    }

    public String getSheetKn() {
        return this.sheetKn;
    }

    public void setSheetKn(String sheetKn) {
        this.sheetKn = sheetKn;
    }

    public String toString() {
        return new ToStringBuilder(this)
            .append("rsykrtcd", getRsykrtcd())
            .append("gakseId", getGakseId())
            .append("sheetKn", getSheetKn())
            .toString();
    }

    /**
     * Compares rsykrtcd and sheetKn by String content and gakseId by Integer value.
     */
    public boolean equals(Object other) {
        if ( this == other ) return true;
        if ( !(other instanceof WRskjkPK) ) return false;
        WRskjkPK castOther = (WRskjkPK) other;
        return new EqualsBuilder()
            .append(this.getRsykrtcd(), castOther.getRsykrtcd())
            .append(this.getGakseId(), castOther.getGakseId())
            .append(this.getSheetKn(), castOther.getSheetKn())
            .isEquals();
    }

    /**
     * Computes ((17*37 + h(rsykrtcd))*37 + h(gakseId))*37 + h(sheetKn), with 0 for null. For
     * example, only gakseId = 2 set gives (629*37 + 2)*37 = 861175.
     */
    public int hashCode() {
        return new HashCodeBuilder()
            .append(getRsykrtcd())
            .append(getGakseId())
            .append(getSheetKn())
            .toHashCode();
    }

}
