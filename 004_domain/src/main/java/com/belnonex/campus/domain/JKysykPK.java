/*
 * A composite key of kyosyoid and teksttdy that serves as JKysyk's comp_id. equals and hashCode
 * walk the two fields in the same order, which keeps equal keys on equal hash codes.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;
import java.util.Date;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

public class JKysykPK implements Serializable {

	private Integer kyosyoid;
	/**
	 * This value is compared through Date.equals, down to the millisecond. A key built from a date
	 * that carries a time of day does not match one built from midnight of the same day.
	 */
	private Date teksttdy;

	public JKysykPK(Integer kyosyoid, Date teksttdy) {
		this.kyosyoid = kyosyoid;
		this.teksttdy = teksttdy;
	}

	public JKysykPK() {
	}

	public Integer getKyosyoid() {
		return this.kyosyoid;
	}

	public void setKyosyoid(Integer kyosyoid) {
		this.kyosyoid = kyosyoid;
	}

	public Date getTeksttdy() {
		return this.teksttdy;
	}

	public void setTeksttdy(Date teksttdy) {
		this.teksttdy = teksttdy;
	}

	public String toString() {
		return new ToStringBuilder(this)
				.append("kyosyoid", getKyosyoid())
				.append("teksttdy", getTeksttdy())
				.toString();
	}

	public boolean equals(Object other) {
		if ((this == other ))return true;
		if ((other == null ))return false;
		if (!(other instanceof JKysykPK) )return false;
		JKysykPK castOther = (JKysykPK) other;

		return new EqualsBuilder()
				.append(this.getKyosyoid(), castOther.getKyosyoid())
				.append(this.getTeksttdy(), castOther.getTeksttdy())
				.isEquals();
	}

	public int hashCode() {
		return new HashCodeBuilder()
				.append(getKyosyoid())
				.append(getTeksttdy())
				.toHashCode();
	}

}
