/*
 * Holds the two-part key kojinId plus kozrenno and defines equality and hashing over exactly those
 * two values, using the commons-lang builders.
 */
package com.belnonex.campus.domain.entity;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

public class HKjkozKey implements Serializable {

	// Fields

	private static final long serialVersionUID = -4850554732198340472L;
	private Integer kojinId;
	private Short kozrenno;

	// Property accessors

	public Integer getKojinId() {
		return this.kojinId;
	}

	public void setKojinId(Integer kojinId) {
		this.kojinId = kojinId;
	}

	public Short getKozrenno() {
		return this.kozrenno;
	}

	public void setKozrenno(Short kozrenno) {
		this.kozrenno = kozrenno;
	}

	/**
	 * Accepts any HKjkozKey, including subclasses, and compares both parts through their getters.
	 * The builder treats two nulls as equal. For example, kojinId 7 and kozrenno 2 on both sides
	 * gives true.
	 */
	public boolean equals(Object other) {
		if ((this == other))
			return true;
		if (!(other instanceof HKjkozKey))
			return false;
		HKjkozKey castOther = (HKjkozKey) other;

		return new EqualsBuilder().append(getKojinId(), castOther.getKojinId())
				.append(getKozrenno(), castOther.getKozrenno()).isEquals();
	}

	/**
	 * Hashes the same two values that equals compares, so equal keys share a hash. Changing either
	 * value after the object is stored in a hash set or map leaves it unfindable there.
	 */
	public int hashCode() {
		return new HashCodeBuilder().append(getKojinId()).append(getKozrenno())
				.toHashCode();
	}

}
