/*
 * A key made of two strings, sinkyukn and kojohokn. Its equals and hashCode compare both fields by
 * value, so two separate instances with the same strings count as the same key.
 */
package com.belnonex.campus.system.jkcmn.common.calc.bean;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

public class HokenryokojogakuCalcKey implements Serializable {
	private static final long serialVersionUID = 5188790911333523239L;
	private String sinkyukn;
	private String kojohokn;

	public HokenryokojogakuCalcKey(String sinkyukn, String kojohokn) {
		this.sinkyukn = sinkyukn;
		this.kojohokn = kojohokn;
	}

	public String getSinkyukn() {
		return sinkyukn;
	}

	/**
	 * Changing a field after the key is placed in a hash-based collection changes its hash code,
	 * and the entry can then no longer be found.
	 */
	public void setSinkyukn(String sinkyukn) {
		this.sinkyukn = sinkyukn;
	}

	public String getKojohokn() {
		return kojohokn;
	}

	public void setKojohokn(String kojohokn) {
		this.kojohokn = kojohokn;
	}

	@Override
	public boolean equals(Object other) {
		// The instanceof test also rejects null, so equals(null) returns false.
		if (!(other instanceof HokenryokojogakuCalcKey))
			return false;
		HokenryokojogakuCalcKey castOther = (HokenryokojogakuCalcKey) other;
		return new EqualsBuilder().append(this.sinkyukn, castOther.sinkyukn).append(this.kojohokn, castOther.kojohokn)
				.isEquals();
	}

	@Override
	public int hashCode() {
		// Uses the same two fields in the same order as equals, so equal keys always get equal
		// hash codes; null fields are accepted.
		return new HashCodeBuilder().append(this.sinkyukn).append(this.kojohokn).toHashCode();
	}

}
