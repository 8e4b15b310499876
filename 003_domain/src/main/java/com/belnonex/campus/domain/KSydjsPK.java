/*
 * Three-part value key made of sisetucd, a date and stkgngcd; all three take part in equals and
 * hashCode, in that order.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;
import java.util.Date;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

public class KSydjsPK implements Serializable {
	private String sisetucd;
	private Date sstyykdy;
	private String stkgngcd;

	public KSydjsPK(String sisetucd, Date sstyykdy, String stkgngcd) {
		this.sisetucd = sisetucd;
		this.sstyykdy = sstyykdy;
		this.stkgngcd = stkgngcd;
	}

	public KSydjsPK() {
	}

	public String getSisetucd() {
		return this.sisetucd;
	}

	public void setSisetucd(String sisetucd) {
		this.sisetucd = sisetucd;
	}

	public Date getSstyykdy() {
		return this.sstyykdy;
	}

	public void setSstyykdy(Date sstyykdy) {
		this.sstyykdy = sstyykdy;
	}

	public String getStkgngcd() {
		return this.stkgngcd;
	}

	public void setStkgngcd(String stkgngcd) {
		this.stkgngcd = stkgngcd;
	}

	@Override
	public String toString() {
		return new ToStringBuilder(this).append("sisetucd", getSisetucd())
				.append("sstyykdy", getSstyykdy())
				.append("stkgngcd", getStkgngcd()).toString();
	}

	@Override
	public boolean equals(Object other) {
		if ((this == other))
			return true;
		if ((other instanceof KSydjsPK) == false)
			return false;
		KSydjsPK castOther = (KSydjsPK) other;
		// A null field matches only a null in the same slot; Dates match when their millisecond
		// values are equal.
		return new EqualsBuilder().append(this.getSisetucd(),
				castOther.getSisetucd())
				.append(this.getSstyykdy(), castOther.getSstyykdy())
				.append(this.getStkgngcd(), castOther.getStkgngcd()).isEquals();
	}

	@Override
	public int hashCode() {
		// All three fields null hashes to 17*37^3 = 861101 under HashCodeBuilder's default seed
		// and multiplier, the same as an empty three-part key of another class, which equals still
		// tells apart through the instanceof check.
		return new HashCodeBuilder().append(getSisetucd())
				.append(getSstyykdy()).append(getStkgngcd()).toHashCode();
	}

}
