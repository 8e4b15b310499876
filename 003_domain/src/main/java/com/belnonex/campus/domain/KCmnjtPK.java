/*
 * Two-part serializable value object, jgntimcd and jigencd, used as the comp_id of KCmnjt. Both
 * parts feed equals, hashCode and toString in the same fixed order.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

public class KCmnjtPK implements Serializable{
	private String jgntimcd;
	private String jigencd;
	
	public KCmnjtPK(String jgntimcd, String jigencd) {
		this.jgntimcd = jgntimcd;
		this.jigencd = jigencd;
	}
	
	public KCmnjtPK() {
	}
	
	public String getJgntimcd() {
		return jgntimcd;
	}
	
	public void setJgntimcd(String jgntimcd) {
		this.jgntimcd = jgntimcd;
	}
	
	public String getJigencd() {
		return jigencd;
	}
	
	public void setJigencd(String jigencd) {
		this.jigencd = jigencd;
	}

	@Override
	public String toString() {
		return new ToStringBuilder(this)
				.append("jgntimcd", this.getJgntimcd())
				.append("jigencd", this.getJigencd()).toString();
	}

	@Override
	public boolean equals(Object other) {
		if ((this == other))
			return true;
		if ((!(other instanceof KCmnjtPK)))
			return false;
		KCmnjtPK castOther = (KCmnjtPK) other;

		return new EqualsBuilder().append(this.getJgntimcd(), castOther.getJgntimcd()).append(this.getJigencd(), castOther.getJigencd()).isEquals();
	}

	@Override
	public int hashCode() {
		// Order matters: the result is (629 + h(jgntimcd)) * 37 + h(jigencd), so swapping the two
		// strings usually changes the hash. With both parts null it is 23273.
		return new HashCodeBuilder()
				.append(this.getJgntimcd())
				.append(this.getJigencd()).toHashCode();
	}
}
