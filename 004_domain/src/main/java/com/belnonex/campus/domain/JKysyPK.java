/*
 * A two-part composite key of kojinId and syshikmt. equals and hashCode compare both fields by
 * value in the same order, so equal keys always hash alike and the key can serve as JKysy's
 * comp_id or as a hash-map key.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;
import java.util.Date;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

public class JKysyPK implements Serializable {

	private Integer kojinId;
	private Date syshikmt;

	public JKysyPK(Integer kojinId, Date syshikmt) {
		this.kojinId = kojinId;
		this.syshikmt = syshikmt;
	}

	public JKysyPK() {
	}

	public Integer getKojinId() {
		return this.kojinId;
	}

	public void setKojinId(Integer kojinId) {
		this.kojinId = kojinId;
	}

	public Date getSyshikmt() {
		return this.syshikmt;
	}

	public void setSyshikmt(Date syshikmt) {
		this.syshikmt = syshikmt;
	}

	public String toString() {
		return new ToStringBuilder(this)
				.append("kojinId", getKojinId())
				.append("syshikmt", getSyshikmt())
				.toString();
	}

	public boolean equals(Object other) {
		if ((this == other ))return true;
		if ((other == null ))return false;
		if (!(other instanceof JKysyPK) )return false;
		JKysyPK castOther = (JKysyPK) other;

		return new EqualsBuilder()
				.append(this.getKojinId(), castOther.getKojinId())
				.append(this.getSyshikmt(), castOther.getSyshikmt())
				.isEquals();
	}

	/**
	 * HashCodeBuilder's default seed is 17 and its multiplier is 37. For kojinId 5 and a null
	 * syshikmt the result is (17*37+5)*37 = 23458, because a null part adds 0 but still
	 * multiplies. Dates count down to the millisecond.
	 */
	public int hashCode() {
		return new HashCodeBuilder()
				.append(getKojinId())
				.append(getSyshikmt())
				.toHashCode();
	}

}
