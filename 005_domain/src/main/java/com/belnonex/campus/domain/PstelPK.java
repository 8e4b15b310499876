/*
 * Two-part Integer key of souchiid and telopid with value equality; Pstel holds one as its
 * comp_id.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

public class PstelPK implements Serializable {

    /** identifier field */
    private Integer souchiid;

    /** identifier field */
    private Integer telopid;

    /** full constructor */
    public PstelPK(Integer souchiid, Integer telopid) {
        this.souchiid = souchiid;
        this.telopid = telopid;
    }

    /** default constructor */
    public PstelPK() {
    }

    public Integer getSouchiid() {
        return this.souchiid;
    }

    public void setSouchiid(Integer souchiid) {
        this.souchiid = souchiid;
    }

    public Integer getTelopid() {
        return this.telopid;
    }

    public void setTelopid(Integer telopid) {
        this.telopid = telopid;
    }

    public String toString() {
        return new ToStringBuilder(this)
            .append("souchiid", getSouchiid())
            .append("telopid", getTelopid())
            .toString();
    }

    /**
     * Equal only when souchiid and telopid both match pairwise, with two nulls counting as a
     * match.
     */
    public boolean equals(Object other) {
        if ( this == other ) return true;
        if ( !(other instanceof PstelPK) ) return false;
        PstelPK castOther = (PstelPK) other;
        return new EqualsBuilder()
            .append(this.getSouchiid(), castOther.getSouchiid())
            .append(this.getTelopid(), castOther.getTelopid())
            .isEquals();
    }

    /**
     * Seeded with 17 and multiplier 37: souchiid 2 and telopid 4 give (629+2)*37+4 = 23351, while
     * swapping the values gives (629+4)*37+2 = 23423, so the order in which the parts are appended
     * matters.
     */
    public int hashCode() {
        return new HashCodeBuilder()
            .append(getSouchiid())
            .append(getTelopid())
            .toHashCode();
    }

}
