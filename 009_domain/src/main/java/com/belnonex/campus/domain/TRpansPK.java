/*
 * Combines three nullable Integer parts into one composite key whose equality, hash and text cover
 * all three parts in the fixed order gakrepid, mhitmNo, gakseId.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

public class TRpansPK implements Serializable {
	
	private Integer gakrepid;
    private Integer mhitmNo;
    private Integer gakseId;

    public TRpansPK(Integer gakrepid, Integer mhitmNo, Integer gakseId) {
        this.gakrepid = gakrepid;
        this.mhitmNo = mhitmNo;
        this.gakseId = gakseId;
    }


    public TRpansPK() {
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

    public Integer getGakseId() {
        return this.gakseId;
    }

    public void setGakseId(Integer gakseId) {
        this.gakseId = gakseId;
    }


    @Override
    public String toString() {
        return new ToStringBuilder(this)
            .append("gakrepid", getGakrepid())
            .append("mhitmNo", getMhitmNo())
            .append("gakseId", getGakseId())
            .toString();
    }


    /**
     * Equal only when all three parts match; a part that is null on both sides counts as matching.
     */
    @Override
    public boolean equals(Object other) {
        if ( this == other ) return true;
        if ( !(other instanceof TRpansPK) ) return false;
        TRpansPK castOther = (TRpansPK) other;
        return new EqualsBuilder()
            .append(this.getGakrepid(), castOther.getGakrepid())
            .append(this.getMhitmNo(), castOther.getMhitmNo())
            .append(this.getGakseId(), castOther.getGakseId())
            .isEquals();
    }


    /**
     * Starting from 17, each part is folded in as total times 37 plus that part's hash. For key
     * (1, 2, 3) the total runs 630, then 23312, then 862547. A null part adds nothing, so (null,
     * 2, 3) hashes like (0, 2, 3) even though the two keys are not equal.
     */
    @Override
    public int hashCode() {
        return new HashCodeBuilder()
            .append(getGakrepid())
            .append(getMhitmNo())
            .append(getGakseId())
            .toHashCode();
    }

}
