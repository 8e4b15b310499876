/*
 * A four-part composite key of kyosyoid, kenmuNo, haturedy and pattrndy. equals and hashCode cover
 * all four fields in the same order, so equal keys always produce equal hash codes. toString lists
 * every part.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;
import java.util.Date;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

public class JKyyjiPK implements Serializable {

	private Integer kyosyoid;
	private Integer kenmuNo;
	private Date haturedy;
	private Date pattrndy;

	/**
	 * The two Integers come first and then the two Dates. Swapping kyosyoid with kenmuNo, or
	 * haturedy with pattrndy, compiles and builds a different key.
	 */
	public JKyyjiPK(Integer kyosyoid, Integer kenmuNo, Date haturedy,
			Date pattrndy) {
		this.kyosyoid = kyosyoid;
		this.kenmuNo = kenmuNo;
		this.haturedy = haturedy;
		this.pattrndy = pattrndy;
	}

	public JKyyjiPK() {
	}

	public Integer getKyosyoid() {
		return this.kyosyoid;
	}

	public void setKyosyoid(Integer kyosyoid) {
		this.kyosyoid = kyosyoid;
	}

	public Integer getKenmuNo() {
		return this.kenmuNo;
	}

	public void setKenmuNo(Integer kenmuNo) {
		this.kenmuNo = kenmuNo;
	}

	public Date getHaturedy() {
		return this.haturedy;
	}

	public void setHaturedy(Date haturedy) {
		this.haturedy = haturedy;
	}

	public Date getPattrndy() {
		return this.pattrndy;
	}

	public void setPattrndy(Date pattrndy) {
		this.pattrndy = pattrndy;
	}

	public String toString() {
		return new ToStringBuilder(this)
				.append("kyosyoid", getKyosyoid())
				.append("kenmuNo", getKenmuNo())
				.append("haturedy", getHaturedy())
				.append("pattrndy", getPattrndy())
				.toString();
	}

	/**
	 * All four fields must match. A null field matches only a null in the same field of the other
	 * key, and the Dates must agree to the millisecond.
	 */
	public boolean equals(Object other) {
		if ((this == other ))return true;
		if ((other == null ))return false;
		if (!(other instanceof JKyyjiPK) )return false;
		JKyyjiPK castOther = (JKyyjiPK) other;

		return new EqualsBuilder()
				.append(this.getKyosyoid(), castOther.getKyosyoid())
				.append(this.getKenmuNo(), castOther.getKenmuNo())
				.append(this.getHaturedy(), castOther.getHaturedy())
				.append(this.getPattrndy(), castOther.getPattrndy())
				.isEquals();
	}

	/**
	 * Every setter changes an input to this hash. A key must not be altered while it sits in a
	 * HashMap or HashSet, or it can no longer be found there.
	 */
	public int hashCode() {
		return new HashCodeBuilder()
				.append(getKyosyoid())
				.append(getKenmuNo())
				.append(getHaturedy())
				.append(getPattrndy())
				.toHashCode();
	}

}
