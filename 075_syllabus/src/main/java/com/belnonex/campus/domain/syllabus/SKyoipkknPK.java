/*
 * Acts as the two-part key of SKyoipkkn, holding risyunen and kyosyoid as Integers. Equality and
 * hashing use both values in that order, so two key objects built from the same pair can stand in
 * for each other in maps and sets.
 */
package com.belnonex.campus.domain.syllabus;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

public class SKyoipkknPK implements Serializable {

	/** identifier field */
	private Integer risyunen;

	/** identifier field */
	private Integer kyosyoid;

	/** full constructor */
	public SKyoipkknPK(Integer risyunen, Integer kyosyoid) {
		this.risyunen = risyunen;
		this.kyosyoid = kyosyoid;
	}

	/** default constructor */
	public SKyoipkknPK() {
	}

	public Integer getKyosyoid() {
		return this.kyosyoid;
	}

	public void setKyosyoid(Integer kyosyoid) {
		this.kyosyoid = kyosyoid;
	}

	public Integer getRisyunen() {
		return this.risyunen;
	}

	public void setRisyunen(Integer risyunen) {
		this.risyunen = risyunen;
	}

	public String toString() {
		return new ToStringBuilder(this).append("risyunen", getRisyunen())
				.append("kyosyoid", getKyosyoid()).toString();
	}

	public boolean equals(Object other) {
		if (this == other) {
			return true;
		}
		// An SKyoipstPK holding the same numbers still fails this test, so keys of the two record
		// types never compare equal.
		if ((other instanceof SKyoipkknPK) == false) {
			return false;
		}
		SKyoipkknPK castOther = (SKyoipkknPK) other;
		return new EqualsBuilder().append(this.getRisyunen(),
				castOther.getRisyunen()).append(this.getKyosyoid(),
				castOther.getKyosyoid()).isEquals();
	}

	/**
	 * A key (7, 3) hashes to (17 * 37 + 7) * 37 + 3 = 23535; int arithmetic wraps silently, so
	 * large values can give a negative hash.
	 */
	public int hashCode() {
		return new HashCodeBuilder().append(getRisyunen()).append(getKyosyoid())
				.toHashCode();
	}

}
