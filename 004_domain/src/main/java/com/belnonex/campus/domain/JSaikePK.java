/*
 * Two-part identifier (a Long and an Integer) used as JSaike's comp_id. Equals, hashCode and
 * toString each use both parts in the same order, so equal keys always hash alike.
 */
package com.belnonex.campus.domain;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * JSaikePK entity.
 */

public class JSaikePK implements java.io.Serializable {

	// Fields

	private Long hatureno;
	private Integer keihatno;

	// Constructors

	/** full constructor */
	public JSaikePK(Long hatureno, Integer keihatno) {
		
		this.hatureno = hatureno;
		this.keihatno = keihatno;
	}

	/** default constructor */
	public JSaikePK() {
	}

	// Property accessors

	public Long getHatureno() {
		return this.hatureno;
	}

	public void setHatureno(Long hatureno) {
		this.hatureno = hatureno;
	}

	public Integer getKeihatno() {
		return this.keihatno;
	}

	public void setKeihatno(Integer keihatno) {
		this.keihatno = keihatno;
	}

	public String toString() {
		return new ToStringBuilder(this).append(
				"hatureno", getHatureno()).append(
				"keihatno", getKeihatno()).toString();
	}

	/**
	 * For example, new JSaikePK(5L, 1) equals another new JSaikePK(5L, 1), and (5L, null) equals
	 * (5L, null). However, (5L, 1) and (5L, 2) are not equal.
	 */
	public boolean equals(Object other) {
		if (this == other) {
			return true;
		}
		if (!(other instanceof JSaikePK)) {
			return false;
		}
		JSaikePK castOther = (JSaikePK) other;
		return new EqualsBuilder().append(
				this.getHatureno(), castOther.getHatureno()).append(
						this.getKeihatno(), castOther.getKeihatno()).isEquals();
	}

	/**
	 * Changing either part after the key is stored in a hash-based collection leaves it filed
	 * under the old hash.
	 */
	public int hashCode() {
		return new HashCodeBuilder().append(getHatureno()).append(getKeihatno()).toHashCode();
	}
}
