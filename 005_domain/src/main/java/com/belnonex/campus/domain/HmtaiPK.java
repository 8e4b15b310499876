/*
 * Three-part key for Hmtai: a Long messgId, an Integer hsmsgNo and an Integer kojinId. toString,
 * equals and hashCode all use every part, always in that order.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

public class HmtaiPK implements Serializable {

    /** identifier field */
    private Long messgId;

    /** identifier field */
    private Integer hsmsgNo;

    /** identifier field */
    private Integer kojinId;

    /** full constructor */
    public HmtaiPK(Long messgId, Integer hsmsgNo, Integer kojinId) {
        // Stores the parts as given without checks; any may be null.
        this.messgId = messgId;
        this.hsmsgNo = hsmsgNo;
        this.kojinId = kojinId;
    }

    /** default constructor */
    public HmtaiPK() {
    }

    public Long getMessgId() {
        return this.messgId;
    }

    public void setMessgId(Long messgId) {
        this.messgId = messgId;
    }

    public Integer getHsmsgNo() {
        return this.hsmsgNo;
    }

    public void setHsmsgNo(Integer hsmsgNo) {
        this.hsmsgNo = hsmsgNo;
    }

    public Integer getKojinId() {
        return this.kojinId;
    }

    public void setKojinId(Integer kojinId) {
        this.kojinId = kojinId;
    }

    public String toString() {
        return new ToStringBuilder(this)
            .append("messgId", getMessgId())
            .append("hsmsgNo", getHsmsgNo())
            .append("kojinId", getKojinId())
            .toString();
    }

    public boolean equals(Object other) {
        if ( this == other ) return true;
        if ( !(other instanceof HmtaiPK) ) return false;
        HmtaiPK castOther = (HmtaiPK) other;
        // All three parts must match for equality; a null part matches only another null part.
        return new EqualsBuilder()
            .append(this.getMessgId(), castOther.getMessgId())
            .append(this.getHsmsgNo(), castOther.getHsmsgNo())
            .append(this.getKojinId(), castOther.getKojinId())
            .isEquals();
    }

    public int hashCode() {
        // Appends messgId, hsmsgNo and kojinId in that order with multiplier 37 from 17, so
        // swapping the hsmsgNo and kojinId values gives a different hash.
        return new HashCodeBuilder()
            .append(getMessgId())
            .append(getHsmsgNo())
            .append(getKojinId())
            .toHashCode();
    }

}
