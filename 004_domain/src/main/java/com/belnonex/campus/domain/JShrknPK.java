/*
 * Composite key for JShrkn made of an Integer id, a String code and a Date; all three take part in
 * equals, hashCode and toString.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;
import java.util.Date;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

public class JShrknPK implements Serializable {
	/** 個人ID */
	private Integer kojinId;
	/** 算定区分 */
	private String santeikn;
	/** 算出開始日 */
	private Date sansttdy;

	/** full constructor */
	public JShrknPK(Integer kojinId, String santeikn, Date sansttdy) {
		this.kojinId = kojinId;
		this.santeikn = santeikn;
		this.sansttdy = sansttdy;
	}

	/** default constructor */
	public JShrknPK() {
	}

	public Integer getKojinId() {
		return this.kojinId;
	}

	public void setKojinId(Integer kojinId) {
		this.kojinId = kojinId;
	}

	public String getSanteikn() {
		return this.santeikn;
	}

	public void setSanteikn(String santeikn) {
		this.santeikn = santeikn;
	}

	public Date getSansttdy() {
		return this.sansttdy;
	}

	public void setSansttdy(Date sansttdy) {
		this.sansttdy = sansttdy;
	}

	public String toString() {
		return new ToStringBuilder(this).append("kojinId", getKojinId())
				.append("santeikn", getSanteikn())
				.append("sansttdy", getSansttdy()).toString();
	}

	public boolean equals(Object other) {
		if (this == other)
			return true;
		if ( !(other instanceof JShrknPK) )
			return false;
		JShrknPK castOther = (JShrknPK) other;
		// The Dates are compared with Date.equals, which compares milliseconds, so two keys for
		// the same calendar day but different times of day are not equal; a null field matches
		// only another null.
		return new EqualsBuilder().append(this.getKojinId(), castOther.getKojinId()).append(this
				.getSanteikn(), castOther.getSanteikn()).append(this.getSansttdy(),
				castOther.getSansttdy()).isEquals();
	}

	/**
	 * Hashes the same three fields as equals, which keeps the rule that equal keys give equal hash
	 * codes.
	 */
	public int hashCode() {
		return new HashCodeBuilder().append(getKojinId()).append(getSanteikn()).append(
				getSansttdy()).toHashCode();
	}

}
