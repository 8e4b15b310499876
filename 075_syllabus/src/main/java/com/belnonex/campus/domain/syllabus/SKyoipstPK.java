/*
 * Acts as the two-part key of SKyoipst, holding risyunen and kyosyoid as Integers. Both values
 * feed equals and hashCode in the same order, so equal pairs hash alike and find each other in
 * hash-based collections.
 */
package com.belnonex.campus.domain.syllabus;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

public class SKyoipstPK implements Serializable {

	/** identifier field */
	private Integer risyunen;

	/** identifier field */
	private Integer kyosyoid;

	/** full constructor */
	public SKyoipstPK(Integer risyunen, Integer kyosyoid) {
		this.risyunen = risyunen;
		this.kyosyoid = kyosyoid;
	}

	/** default constructor */
	public SKyoipstPK() {
	}

	public Integer getRisyunen() {
		return this.risyunen;
	}

	public void setRisyunen(Integer risyunen) {
		this.risyunen = risyunen;
	}

	public Integer getKyosyoid() {
		return this.kyosyoid;
	}

	public void setKyosyoid(Integer kyosyoid) {
		this.kyosyoid = kyosyoid;
	}

	public String toString() {
		return new ToStringBuilder(this).append("risyunen", getRisyunen())
				.append("kyosyoid", getKyosyoid()).toString();
	}

	public boolean equals(Object other) {
		if (this == other) {
			return true;
		}
		// Only SKyoipstPK instances pass, so an SKyoipkknPK with the same two numbers is still
		// unequal to this key.
		if ((other instanceof SKyoipstPK) == false) {
			return false;
		}
		SKyoipstPK castOther = (SKyoipstPK) other;
		return new EqualsBuilder().append(this.getRisyunen(),
				castOther.getRisyunen()).append(this.getKyosyoid(),
				castOther.getKyosyoid()).isEquals();
	}

	/**
	 * For (7, 3) the builder computes (17 * 37 + 7) * 37 + 3 = 23535; a null part contributes
	 * nothing beyond the multiply, so (null, 3) gives 629 * 37 + 3 = 23276.
	 */
	public int hashCode() {
		return new HashCodeBuilder().append(getRisyunen()).append(getKyosyoid())
				.toHashCode();
	}

}
