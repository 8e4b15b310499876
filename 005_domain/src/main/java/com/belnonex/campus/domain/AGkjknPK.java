/*
 * Holds four values as one key compared by value. The constructor or the setters fill the fields,
 * and equals, hashCode and toString read every field through the getters, so two separate
 * instances with the same four values compare equal and hash alike.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * Every field can be changed and feeds hashCode, so changing one after the instance has been put
 * in a HashMap or HashSet leaves it filed under the old hash, where lookups no longer find it.
 */
public class AGkjknPK implements Serializable {

	private Integer gakseId;
	
	private Integer risyunen;
	
	private String semekikn;
	
	private String kougicd;
	
	public AGkjknPK(Integer gakseId, Integer risyunen, String semekikn, String kougicd) {
		this.gakseId = gakseId;
		this.risyunen = risyunen;
		this.semekikn = semekikn;
		this.kougicd = kougicd;
	}
	
	/**
	 * Leaves all four fields null; EqualsBuilder counts two nulls as equal, so two blank instances
	 * equal each other.
	 */
	public AGkjknPK() {
	}

	public Integer getGakseId() {
		return gakseId;
	}

	public void setGakseId(Integer gakseId) {
		this.gakseId = gakseId;
	}

	public Integer getRisyunen() {
		return risyunen;
	}

	public void setRisyunen(Integer risyunen) {
		this.risyunen = risyunen;
	}

	public String getSemekikn() {
		return semekikn;
	}

	public void setSemekikn(String semekikn) {
		this.semekikn = semekikn;
	}

	public String getKougicd() {
		return kougicd;
	}

	public void setKougicd(String kougicd) {
		this.kougicd = kougicd;
	}
	
	@Override
	public String toString() {
		return new ToStringBuilder(this)
            .append("gakseId", getGakseId())
            .append("risyunen", getRisyunen())
            .append("semekikn", getSemekikn())
         	.append("kougicd", getKougicd())
			.toString();
	}

	@Override
	public boolean equals(Object other) {
		if ( (this == other ) ) return true;
		// A null argument fails this instanceof test and gets false; a subclass instance passes it
		// and is compared field by field.
		if ( !(other instanceof AGkjknPK) ) return false;
		AGkjknPK castOther = (AGkjknPK) other;
		return new EqualsBuilder()
            .append(this.getGakseId(), castOther.getGakseId())
            .append(this.getRisyunen(), castOther.getRisyunen())
            .append(this.getSemekikn(), castOther.getSemekikn())
         	.append(this.getKougicd(), castOther.getKougicd())
			.isEquals();
	}

	@Override
	public int hashCode() {
		return new HashCodeBuilder()
            .append(getGakseId())
            .append(getRisyunen())
            .append(getSemekikn())
         	.append(getKougicd())
			.toHashCode();
	}

}
