/*
 * Two-part key of a Long messgId and an Integer souchiid with value equality; Psmsg holds one as
 * its comp_id.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

public class PsmsgPK implements Serializable {

    /** identifier field */
    private Long messgId;

    /** identifier field */
    private Integer souchiid;

    /** full constructor */
    public PsmsgPK(Long messgId, Integer souchiid) {
        this.messgId = messgId;
        this.souchiid = souchiid;
    }

    /** default constructor */
    public PsmsgPK() {
    }

    public Long getMessgId() {
        return this.messgId;
    }

    public void setMessgId(Long messgId) {
        this.messgId = messgId;
    }

    public Integer getSouchiid() {
        return this.souchiid;
    }

    public void setSouchiid(Integer souchiid) {
        this.souchiid = souchiid;
    }

    public String toString() {
        return new ToStringBuilder(this)
            .append("messgId", getMessgId())
            .append("souchiid", getSouchiid())
            .toString();
    }

    /**
     * Matches only when both parts are pairwise equal; EqualsBuilder treats two nulls as equal and
     * a null against a value as unequal.
     */
    public boolean equals(Object other) {
        if ( this == other ) return true;
        if ( !(other instanceof PsmsgPK) ) return false;
        PsmsgPK castOther = (PsmsgPK) other;
        return new EqualsBuilder()
            .append(this.getMessgId(), castOther.getMessgId())
            .append(this.getSouchiid(), castOther.getSouchiid())
            .isEquals();
    }

    /**
     * With seed 17 and multiplier 37, messgId 5 and souchiid 3 give (629+5)*37+3 = 23461; a small
     * non-negative Long hashes to its own value.
     */
    public int hashCode() {
        return new HashCodeBuilder()
            .append(getMessgId())
            .append(getSouchiid())
            .toHashCode();
    }

}
