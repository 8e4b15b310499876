/*
 * Composite key made of an Integer risyunen, a String semekikn, a String kougicd, an Integer
 * jikanNo and an Integer jkntanto, used as the comp_id of V2Jiktt. It has the same shape as
 * V2JikkyPK except that the fifth part is an Integer rather than a String. Because equals requires
 * a V2JikttPK, keys of the two classes never compare equal even when their values match.
 */
package com.belnonex.campus.domain.syllabus.camjv2;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * V2JikttPK entity.
 *
 */
@SuppressWarnings("serial")
public class V2JikttPK implements Serializable {
	
	private Integer risyunen;
	private String semekikn;
	private String kougicd;
	private Integer jikanNo;
	/**
	 * Boxed Integer, so it is null until set and is compared by value in equals.
	 */
	private Integer jkntanto;

	

	public V2JikttPK(Integer risyunen, String semekikn, String kougicd,
			Integer jikanNo, Integer jkntanto) {
		super();
		this.risyunen = risyunen;
		this.semekikn = semekikn;
		this.kougicd = kougicd;
		this.jikanNo = jikanNo;
		this.jkntanto = jkntanto;
	}

	/**
	 * Leaves all five parts null.
	 */
	public V2JikttPK() {
		super();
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

	public Integer getJkntanto() {
		return jkntanto;
	}

	public void setJkntanto(Integer jkntanto) {
		this.jkntanto = jkntanto;
	}

	
	public String toString() {
        return new ToStringBuilder(this)
            .append("risyunen", getRisyunen())
            .append("semekikn", getSemekikn())
            .append("kougicd", getKougicd())
            .append("jikanNo", getJikanNo())
            .append("jkntanto", getJkntanto())
            .toString();
    }

    /**
     * All five parts must match, with each null pair counting as a match, and comparison stops at
     * the first differing part.
     */
    public boolean equals(Object other) {
        if ( (this == other ) ) return true;
        if ( !(other instanceof V2JikttPK) ) return false;
        V2JikttPK castOther = (V2JikttPK) other;
        return new EqualsBuilder()
            .append(this.getRisyunen(), castOther.getRisyunen())
            .append(this.getSemekikn(), castOther.getSemekikn())
            .append(this.getKougicd(), castOther.getKougicd())
            .append(this.getJikanNo(), castOther.getJikanNo())
            .append(this.getJkntanto(), castOther.getJkntanto())
            .isEquals();
    }

    /**
     * Uses the same five parts in the same order as equals. For example, a key with only jikanNo
     * set to 1 goes 629, 23273, 861101, then 861101*37+1 = 31860738, then times 37 gives
     * 1178847306.
     */
    public int hashCode() {
        return new HashCodeBuilder()
            .append(getRisyunen())
            .append(getSemekikn())
            .append(getKougicd())
            .append(getJikanNo())
            .append(getJkntanto())
            .toHashCode();
    }
}
