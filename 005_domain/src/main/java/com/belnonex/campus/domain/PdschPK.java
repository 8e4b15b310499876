/*
 * Composite key of two Integer parts, souchiid and sortNo, compared and hashed by value; Pdsch
 * holds one as its comp_id.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

public class PdschPK implements Serializable {

    /** identifier field */
    private Integer souchiid;

    /** identifier field */
    private Integer sortNo;

    /** full constructor */
    public PdschPK(Integer souchiid, Integer sortNo) {
        // Stores both parts as given; nulls are accepted.
        this.souchiid = souchiid;
        this.sortNo = sortNo;
    }

    /** default constructor */
    public PdschPK() {
    }

    public Integer getSouchiid() {
        return this.souchiid;
    }

    public void setSouchiid(Integer souchiid) {
        this.souchiid = souchiid;
    }

    public Integer getSortNo() {
        return this.sortNo;
    }

    public void setSortNo(Integer sortNo) {
        this.sortNo = sortNo;
    }

    public String toString() {
        return new ToStringBuilder(this)
            .append("souchiid", getSouchiid())
            .append("sortNo", getSortNo())
            .toString();
    }

    /**
     * Equal only when both parts match pairwise, with two nulls counting as a match.
     */
    public boolean equals(Object other) {
        if ( this == other ) return true;
        if ( !(other instanceof PdschPK) ) return false;
        PdschPK castOther = (PdschPK) other;
        return new EqualsBuilder()
            .append(this.getSouchiid(), castOther.getSouchiid())
            .append(this.getSortNo(), castOther.getSortNo())
            .isEquals();
    }

    /**
     * Seed 17, multiplier 37: souchiid 1 and sortNo 2 give (17*37+1)*37+2 = 23312, and a null part
     * adds 0 after the multiply.
     */
    public int hashCode() {
        return new HashCodeBuilder()
            .append(getSouchiid())
            .append(getSortNo())
            .toHashCode();
    }

}
