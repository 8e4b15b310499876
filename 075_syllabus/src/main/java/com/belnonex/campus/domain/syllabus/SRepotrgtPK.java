/*
 * Six-part key that serves as the identity of SRepotrgt. equals and hashCode both walk all six
 * fields through the commons-lang builders, so two keys match only when every field matches, and a
 * null part matches only a null part.
 */
package com.belnonex.campus.domain.syllabus;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

public class SRepotrgtPK implements Serializable {
	private Integer risyunen;
    private String semekikn;
    private String kougicd;
    private Integer kaiseqno;
    private Integer repno;
    private Integer gakseId;

    /**
     * Takes the six parts in the same order as the fields. Nothing is checked, so any of them may
     * be null.
     */
    public SRepotrgtPK(Integer risyunen, String semekikn, String kougicd, Integer kaiseqno, Integer repno, Integer gakseId) {
        this.risyunen = risyunen;
        this.semekikn = semekikn;
        this.kougicd = kougicd;
        this.kaiseqno = kaiseqno;
        this.repno = repno;
        this.gakseId = gakseId;
    }

    /**
     * Leaves all six fields null; fill them through the setters before the key is compared, hashed
     * or stored.
     */
    public SRepotrgtPK() {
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

	public Integer getKaiseqno() {
		return kaiseqno;
	}

	public void setKaiseqno(Integer kaiseqno) {
		this.kaiseqno = kaiseqno;
	}

	public Integer getRepno() {
		return repno;
	}

	public void setRepno(Integer repno) {
		this.repno = repno;
	}

	public Integer getGakseId() {
		return gakseId;
	}

	public void setGakseId(Integer gakseId) {
		this.gakseId = gakseId;
	}

    public String toString() {
        return new ToStringBuilder(this)
            .append("risyunen", getRisyunen())
            .append("semekikn", getSemekikn())
            .append("kougicd", getKougicd())
            .append("kaiseqno", getKaiseqno())
            .append("repno", getRepno())
            .append("gakseId", getGakseId())
            .toString();
    }

    /**
     * Strings are compared with String.equals and Integers by value, so case and surrounding
     * spaces in the string parts matter.
     */
    public boolean equals(Object other) {
        if ( this == other ) return true;
        if ( !(other instanceof SRepotrgtPK) ) return false;
        SRepotrgtPK castOther = (SRepotrgtPK) other;
        return new EqualsBuilder()
            .append(this.getRisyunen(), castOther.getRisyunen())
            .append(this.getSemekikn(), castOther.getSemekikn())
            .append(this.getKougicd(), castOther.getKougicd())
            .append(this.getKaiseqno(), castOther.getKaiseqno())
            .append(this.getRepno(), castOther.getRepno())
            .append(this.getGakseId(), castOther.getGakseId())
            .isEquals();
    }

    /**
     * Starting from 17, each step computes total * 37 + the part's hash, with int overflow
     * wrapping around. For an all-null key that is 17 * 37^6 = 43617348953, which wraps to
     * 667675993. Any field added to equals must be added here too, or equal keys could hash
     * differently.
     */
    public int hashCode() {
        return new HashCodeBuilder()
            .append(getRisyunen())
            .append(getSemekikn())
            .append(getKougicd())
            .append(getKaiseqno())
            .append(getRepno())
            .append(getGakseId())
            .toHashCode();
    }
}
