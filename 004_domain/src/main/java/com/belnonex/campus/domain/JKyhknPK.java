/*
 * Pairs an Integer with a Date as the two-part key that JKyhkn holds in comp_id. JKyhkn's equality
 * rests only on this key, so two JKyhkn objects with equal keys compare equal whatever their other
 * fields hold.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;
import java.util.Date;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

public class JKyhknPK implements Serializable {
	private Integer kojinId;
	private Date teksttdy;
	/**
	 * Takes both values as given, without checks, so either may be null.
	 */
	public JKyhknPK(Integer kojinId, Date teksttdy) {
		super();
		this.kojinId = kojinId;
		this.teksttdy = teksttdy;
	}
	public JKyhknPK() {
	}
	/**
	 * @return the kojinId
	 */
	public Integer getKojinId() {
		return kojinId;
	}
	/**
	 * @param kojinId the kojinId to set
	 */
	public void setKojinId(Integer kojinId) {
		this.kojinId = kojinId;
	}
	/**
	 * @return the teksttdy
	 */
	public Date getTeksttdy() {
		return teksttdy;
	}
	/**
	 * @param teksttdy the teksttdy to set
	 */
	public void setTeksttdy(Date teksttdy) {
		this.teksttdy = teksttdy;
	}
	
	public String toString() {
		return new ToStringBuilder(this).append("kojinId", getKojinId())
				.append("teksttdy", getTeksttdy())
				.toString();
	}

	/**
	 * Both fields are compared with equals, null matching only null; hashCode below uses the same
	 * fields, so equal keys hash alike.
	 */
	@Override
	public boolean equals(Object other) {
		if (this == other)
			return true;
		if (!(other instanceof JKyhknPK))
			return false;
		JKyhknPK castOther = (JKyhknPK) other;
		return new EqualsBuilder().append(this.getKojinId(),
				castOther.getKojinId()).append(this.getTeksttdy(),
				castOther.getTeksttdy()).isEquals();
	}

	@Override
	public int hashCode() {
		return new HashCodeBuilder().append(getKojinId()).append(getTeksttdy()).
				toHashCode();
	}
}
