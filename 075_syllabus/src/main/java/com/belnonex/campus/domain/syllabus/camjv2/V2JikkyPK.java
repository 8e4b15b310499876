/*
 * Five-part composite key made of an Integer risyunen, a String semekikn, a String kougicd, an
 * Integer jikanNo and a String kyositcd, used as the comp_id of V2Jikky. Equality covers all five
 * parts, and hashCode mixes the same five in the same order, so two keys built from equal values
 * are interchangeable in maps and sets.
 */
package com.belnonex.campus.domain.syllabus.camjv2;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * V2JikkyPK entity.
 * 
 */
public class V2JikkyPK implements Serializable {

    // Fields

	private Integer risyunen;
	private String semekikn;
	private String kougicd;
	private Integer jikanNo;
	private String kyositcd;

    /**
     * Stores the five parts as given, and none is checked for null.
     */
    public V2JikkyPK(Integer risyunen, String semekikn, String kougicd, Integer jikanNo, String kyositcd) {
		this.risyunen = risyunen;
		this.semekikn = semekikn;
		this.kougicd = kougicd;
		this.jikanNo = jikanNo;
		this.kyositcd = kyositcd;
	}
    
    /**
     * Leaves all five parts null, so every key made this way compares equal to every other one
     * made this way.
     */
    public V2JikkyPK() {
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

	public Integer getJikanNo() {
		return jikanNo;
	}

	public void setJikanNo(Integer jikanNo) {
		this.jikanNo = jikanNo;
	}

	public String getKyositcd() {
		return kyositcd;
	}

	public void setKyositcd(String kyositcd) {
		this.kyositcd = kyositcd;
	}

	public String toString() {
        return new ToStringBuilder(this)
            .append("risyunen", getRisyunen())
            .append("semekikn", getSemekikn())
            .append("kougicd", getKougicd())
            .append("jikanNo", getJikanNo())
            .append("kyositcd", getKyositcd())
            .toString();
    }

    /**
     * Compares the parts in declaration order and stops at the first mismatch. Integer and String
     * parts compare by equals, that is by value rather than by reference.
     */
    public boolean equals(Object other) {
        if ( (this == other ) ) return true;
        if ( !(other instanceof V2JikkyPK) ) return false;
        V2JikkyPK castOther = (V2JikkyPK) other;
        return new EqualsBuilder()
            .append(this.getRisyunen(), castOther.getRisyunen())
            .append(this.getSemekikn(), castOther.getSemekikn())
            .append(this.getKougicd(), castOther.getKougicd())
            .append(this.getJikanNo(), castOther.getJikanNo())
            .append(this.getKyositcd(), castOther.getKyositcd())
            .isEquals();
    }

    /**
     * With every part null the result is 17 times 37 to the fifth power, which is 1178847269. This
     * method must keep exactly the same parts as equals, or keys that compare equal could hash
     * differently.
     */
    public int hashCode() {
        return new HashCodeBuilder()
            .append(getRisyunen())
            .append(getSemekikn())
            .append(getKougicd())
            .append(getJikanNo())
            .append(getKyositcd())
            .toHashCode();
    }

}
