/*
 * Two-part key for Gstai made of an Integer kojinId and a String grpsdCd, both null after the
 * default constructor. toString, equals and hashCode use both parts, so a key matches another only
 * when each part matches.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

public class GstaiPK implements Serializable {

    /** identifier field */
    private Integer kojinId;

    /** identifier field */
    private String grpsdCd;

    /** full constructor */
    public GstaiPK(Integer kojinId, String grpsdCd) {
        this.kojinId = kojinId;
        this.grpsdCd = grpsdCd;
    }

    /** default constructor */
    public GstaiPK() {
    }

    public Integer getKojinId() {
        return this.kojinId;
    }

    public void setKojinId(Integer kojinId) {
        this.kojinId = kojinId;
    }

    public String getGrpsdCd() {
        return this.grpsdCd;
    }

    public void setGrpsdCd(String grpsdCd) {
        this.grpsdCd = grpsdCd;
    }

    public String toString() {
        return new ToStringBuilder(this)
            .append("kojinId", getKojinId())
            .append("grpsdCd", getGrpsdCd())
            .toString();
    }

    public boolean equals(Object other) {
        if ( this == other ) return true;
        if ( !(other instanceof GstaiPK) ) return false;
        GstaiPK castOther = (GstaiPK) other;
        // A null part matches only another null part, so two keys built with the default
        // constructor compare equal.
        return new EqualsBuilder()
            .append(this.getKojinId(), castOther.getKojinId())
            .append(this.getGrpsdCd(), castOther.getGrpsdCd())
            .isEquals();
    }

    public int hashCode() {
        // With both parts null the hash is 17 * 37 * 37 = 23273; changing either part through a
        // setter changes the hash of any Gstai holding this key.
        return new HashCodeBuilder()
            .append(getKojinId())
            .append(getGrpsdCd())
            .toHashCode();
    }

}
