/*
 * Three-part key for JSkkhk made of two Strings and a Date, all compared in equals, hashed in
 * hashCode and printed by toString.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;
import java.util.Date;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

public class JSkkhkPK implements Serializable {
	private String kyskyfkn;
	/** 等級 */
	private String toukyu;
	/** 適用開始日 */
	private Date teksttdy;

	/** full constructor */
	public JSkkhkPK(String kyskyfkn, String toukyu, Date teksttdy) {
		this.kyskyfkn = kyskyfkn;
		this.toukyu = toukyu;
		this.teksttdy = teksttdy;
	}

	/** default constructor */
	public JSkkhkPK() {
	}

	public String getKyskyfkn() {
		return this.kyskyfkn;
	}

	public void setKyskyfkn(String kyskyfkn) {
		this.kyskyfkn = kyskyfkn;
	}

	public String getToukyu() {
		return this.toukyu;
	}

	public void setToukyu(String toukyu) {
		this.toukyu = toukyu;
	}

	public Date getTeksttdy() {
		return this.teksttdy;
	}

	public void setTeksttdy(Date teksttdy) {
		this.teksttdy = teksttdy;
	}

	public String toString() {
		return new ToStringBuilder(this).append("kyskyfkn", getKyskyfkn())
				.append("toukyu", getToukyu()).append("teksttdy",
						getTeksttdy()).toString();
	}

	public boolean equals(Object other) {
		if (this == other)
			return true;
		if ( !(other instanceof JSkkhkPK) )
			return false;
		JSkkhkPK castOther = (JSkkhkPK) other;
		// Fields are checked in the order kyskyfkn, toukyu, teksttdy; EqualsBuilder keeps the
		// first mismatch, so once one differs the rest cannot make the keys equal. teksttdy
		// compares by millisecond value, so a Date at 00:00 and one at 00:00:01 on the same day
		// differ.
		return new EqualsBuilder().append(this.getKyskyfkn(),
				castOther.getKyskyfkn()).append(this.getToukyu(), castOther
				.getToukyu()).append(this.getTeksttdy(),
				castOther.getTeksttdy()).isEquals();
	}

	public int hashCode() {
		// Hashes the same three fields as equals, so equal keys hash alike.
		return new HashCodeBuilder().append(getKyskyfkn())
				.append(getToukyu()).append(getTeksttdy()).toHashCode();
	}

}
