/*
 * Two-part key of WJkcmt, a String rsykrtcd and an Integer gakseId, compared by value, with equals
 * and hashCode combining the parts in the same order so equal keys hash alike.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

public class WJkcmtPK implements Serializable {

    /** identifier field */
    private String rsykrtcd;

    /** identifier field */
    private Integer gakseId;

    /** full constructor */
    public WJkcmtPK(String rsykrtcd, Integer gakseId) {
        this.rsykrtcd = rsykrtcd;
        this.gakseId = gakseId;
    }

    /** default constructor */
    public WJkcmtPK() {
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

    public String toString() {
        return new ToStringBuilder(this)
            .append("rsykrtcd", getRsykrtcd())
            .append("gakseId", getGakseId())
            .toString();
    }

    public boolean equals(Object other) {
        if ( this == other ) return true;
        if ( !(other instanceof WJkcmtPK) ) return false;
        WJkcmtPK castOther = (WJkcmtPK) other;
        // rsykrtcd is compared with String.equals, so the match is case-sensitive; a null part
        // matches only another null.
        return new EqualsBuilder()
            .append(this.getRsykrtcd(), castOther.getRsykrtcd())
            .append(this.getGakseId(), castOther.getGakseId())
            .isEquals();
    }

    public int hashCode() {
        // Worked example: rsykrtcd null and gakseId 5 give 17*37 = 629 for the null, then 629*37 +
        // 5 = 23278.
        return new HashCodeBuilder()
            .append(getRsykrtcd())
            .append(getGakseId())
            .toHashCode();
    }

}
