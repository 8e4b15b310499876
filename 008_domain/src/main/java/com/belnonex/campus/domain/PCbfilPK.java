/*
 * Holds the three values that together identify a PCbfil: a String cabnetcd and two Integer ids,
 * the first two matching the fields of PCbfldPK. All three feed equals and hashCode, so an
 * instance works as a map or set key as long as its parts stay unchanged after insertion.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

public class PCbfilPK implements Serializable {

    /** identifier field */
    private String cabnetcd;

    /** identifier field */
    private Integer cbfldId;

    /** identifier field */
    private Integer cbfilId;

    /** full constructor */
    public PCbfilPK(String cabnetcd, Integer cbfldId, Integer cbfilId) {
        this.cabnetcd = cabnetcd;
        this.cbfldId = cbfldId;
        this.cbfilId = cbfilId;
    }

    /** default constructor */
    public PCbfilPK() {
    }

    public String getCabnetcd() {
        return this.cabnetcd;
    }

    public void setCabnetcd(String cabnetcd) {
        this.cabnetcd = cabnetcd;
    }

    public Integer getCbfldId() {
        return this.cbfldId;
    }

    public void setCbfldId(Integer cbfldId) {
        this.cbfldId = cbfldId;
    }

    public Integer getCbfilId() {
        return this.cbfilId;
    }

    public void setCbfilId(Integer cbfilId) {
        this.cbfilId = cbfilId;
    }


    public String toString() {
        return new ToStringBuilder(this)
            .append("cabnetcd", getCabnetcd())
            .append("cbfldId", getCbfldId())
            .append("cbfilId", getCbfilId())
            .toString();
    }

    /**
     * Every part must match, and a null part matches only a null in the same position. Once one
     * part differs, the remaining comparisons do not change the false result.
     */
    public boolean equals(Object other) {
        if ( !(other instanceof PCbfilPK) ) return false;
        PCbfilPK castOther = (PCbfilPK) other;
        return new EqualsBuilder()
            .append(this.getCabnetcd(), castOther.getCabnetcd())
            .append(this.getCbfldId(), castOther.getCbfldId())
            .append(this.getCbfilId(), castOther.getCbfilId())
            .isEquals();
    }

    /**
     * Example: cabnetcd null, cbfldId 2 and cbfilId 5 give 17 * 37 = 629, then 629 * 37 + 2 =
     * 23275, then 23275 * 37 + 5 = 861180.
     */
    public int hashCode() {
        return new HashCodeBuilder()
            .append(getCabnetcd())
            .append(getCbfldId())
            .append(getCbfilId())
            .toHashCode();
    }

}
