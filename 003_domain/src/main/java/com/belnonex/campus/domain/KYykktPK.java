/*
 * Two-part key of a Long and an Integer, used as the comp_id of KYykkt; equals and hashCode both
 * read the two parts in the same order, so two keys with equal parts match and hash alike.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

public class KYykktPK implements Serializable{
	private Long yykktgrp;
	private Integer kyosyoid;
	
	public KYykktPK(Long yykktgrp,Integer kyosyoid){
		this.yykktgrp=yykktgrp;
		this.kyosyoid=kyosyoid;
	}
	public KYykktPK() {
	}
	
	public Long getYykktgrp() {
		return yykktgrp;
	}
	public void setYykktgrp(Long yykktgrp) {
		this.yykktgrp = yykktgrp;
	}
	public Integer getKyosyoid() {
		return kyosyoid;
	}
	public void setKyosyoid(Integer kyosyoid) {
		this.kyosyoid = kyosyoid;
	}
	
	
	@Override
    public String toString() {
        return new ToStringBuilder(this)
            .append("yykktgrp", getYykktgrp())
            .append("kyosyoid", getKyosyoid())
            .toString();
    }

    /**
     * Compares each part with its own equals, so Long 5 matches Long 5 but null matches only null;
     * a key built by the no-argument constructor equals every other all-null key.
     */
    @Override
    public boolean equals(Object other) {
        if ( (this == other ) ) return true;
        if ( !(other instanceof KYykktPK) ) return false;
        KYykktPK castOther = (KYykktPK) other;
        return new EqualsBuilder()
            .append(this.getYykktgrp(), castOther.getYykktgrp())
            .append(this.getKyosyoid(), castOther.getKyosyoid())
            .isEquals();
    }

    @Override
    public int hashCode() {
        return new HashCodeBuilder()
            .append(getYykktgrp())
            .append(getKyosyoid())
            .toHashCode();
    }
	
}
