/*
 * A five-part key made of four Strings and a Date teksttdy, carried as a Serializable value.
 * equals and hashCode both walk ksnptncd, shikyukn, syouyokn, ksnkmkcd and teksttdy in that order.
 * Keys therefore match only when all five parts match, with a null part matching only another
 * null.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;
import java.util.Date;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

public class JKsptnPK implements Serializable{

	public JKsptnPK(String ksnptncd, String shikyukn, String syouyokn,
			String ksnkmkcd, Date teksttdy) {
		super();
		this.ksnptncd = ksnptncd;
		this.shikyukn = shikyukn;
		this.syouyokn = syouyokn;
		this.ksnkmkcd = ksnkmkcd;
		this.teksttdy = teksttdy;
	}

	public JKsptnPK() {
	}


	private String ksnptncd;

	private String shikyukn;

	private String syouyokn;

	private String ksnkmkcd;

	/**
	 * The Date is kept by reference. Changing it through the object returned by getTeksttdy
	 * changes this key's hash, so an entry already stored under the key can no longer be found.
	 */
	private Date teksttdy;


	public String getKsnptncd () {
		return this.ksnptncd;
	}
	public void setKsnptncd (String ksnptncd) {
		this.ksnptncd = ksnptncd;
	}
	public String getShikyukn () {
		return this.shikyukn;
	}
	public void setShikyukn (String shikyukn) {
		this.shikyukn = shikyukn;
	}
	public String getSyouyokn () {
		return this.syouyokn;
	}
	public void setSyouyokn (String syouyokn) {
		this.syouyokn = syouyokn;
	}
	public String getKsnkmkcd () {
		return this.ksnkmkcd;
	}
	public void setKsnkmkcd (String ksnkmkcd) {
		this.ksnkmkcd = ksnkmkcd;
	}
	public Date getTeksttdy () {
		return this.teksttdy;
	}
	public void setTeksttdy (Date teksttdy) {
		this.teksttdy = teksttdy;
	}

	public String toString() {
		return new ToStringBuilder(this)
			.append("ksnptncd", getKsnptncd())
			.append("shikyukn", getShikyukn())
			.append("syouyokn", getSyouyokn())
			.append("ksnkmkcd", getKsnkmkcd())
			.append("teksttdy", getTeksttdy())
			.toString();
	}
	/**
	 * Checks each part in turn with that part's own equals after a null check. A key with some
	 * parts unset still matches another key whose same parts are unset.
	 */
	public boolean equals(Object other) {
		if ( this == other ) return true;
		if ( !(other instanceof JKsptnPK) ) return false;
		JKsptnPK castOther = (JKsptnPK) other;
		return new EqualsBuilder()
			.append(this.getKsnptncd(), castOther.getKsnptncd())
			.append(this.getShikyukn(), castOther.getShikyukn())
			.append(this.getSyouyokn(), castOther.getSyouyokn())
			.append(this.getKsnkmkcd(), castOther.getKsnkmkcd())
			.append(this.getTeksttdy(), castOther.getTeksttdy())
			.isEquals();
	}
	/**
	 * Lists the same five parts as equals, so equal keys always give equal hashes. Any part added
	 * to one of the two methods has to be added to the other.
	 */
	public int hashCode() {
		return new HashCodeBuilder()
			.append(getKsnptncd())
			.append(getShikyukn())
			.append(getSyouyokn())
			.append(getKsnkmkcd())
			.append(getTeksttdy())
			.toHashCode();
	}


}
