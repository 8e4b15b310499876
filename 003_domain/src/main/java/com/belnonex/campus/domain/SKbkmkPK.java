/*
 * Value object pairing an Integer kojinId with a String kigyoucd. equals and hashCode both read
 * these two fields in the same order, so instances that are equal also hash alike.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

public class SKbkmkPK implements Serializable {
	private Integer kojinId;
	private String kigyoucd;

	public SKbkmkPK(Integer kojinId, String kigyoucd) {
		this.kojinId = kojinId;
		this.kigyoucd = kigyoucd;
	}

	public SKbkmkPK() {
	}

	// <editor-fold desc="Accessors(アクセッサ)">
	public Integer getKojinId() {
		return this.kojinId;
	}

	public void setKojinId(Integer kojinId) {
		this.kojinId = kojinId;
	}

	public String getKigyoucd() {
		return this.kigyoucd;
	}

	public void setKigyoucd(String kigyoucd) {
		this.kigyoucd = kigyoucd;
	}
	// </editor-fold>

	@Override
	public String toString() {
		return new ToStringBuilder(this).append("kojinId", getKojinId()).append("kigyoucd", getKigyoucd()).toString();
	}

	@Override
	public boolean equals(Object other) {
		if (this == other) {
			return true;
		}
		// A null argument fails instanceof and returns false. An instance of a subclass passes the
		// check and is compared field by field.
		if ((other instanceof SKbkmkPK) == false) {
			return false;
		}
		SKbkmkPK castOther = (SKbkmkPK) other;
		return new EqualsBuilder().append(this.getKojinId(), castOther.getKojinId())
				.append(this.getKigyoucd(), castOther.getKigyoucd()).isEquals();
	}

	@Override
	public int hashCode() {
		// Starts at 17 and folds in each field as total*37+hash, with null counting as 0. With
		// both fields null the result is 17*37*37 = 23273. Every setter changes this value, so an
		// instance must not be mutated while it sits in a hash collection.
		return new HashCodeBuilder().append(getKojinId()).append(getKigyoucd()).toHashCode();
	}
}
