/*
 * Three-part key for SSyllaply, compared and hashed field by field in the order risyunen,
 * semekikn, kougicd.
 */
package com.belnonex.campus.domain.syllabus;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

public class SSyllaplyPK implements Serializable {
	private Integer risyunen;
    private String semekikn;
    private String kougicd;

    /**
     * No checks are made. Passing nulls gives a key that equals only keys with nulls in the same
     * places.
     */
    public SSyllaplyPK(Integer risyunen, String semekikn, String kougicd) {
        this.risyunen = risyunen;
        this.semekikn = semekikn;
        this.kougicd = kougicd;
    }

    public SSyllaplyPK() {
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

    public String toString() {
        return new ToStringBuilder(this)
            .append("risyunen", getRisyunen())
            .append("semekikn", getSemekikn())
            .append("kougicd", getKougicd())
            .toString();
    }

    /**
     * All three parts must match; one differing part, or a null on only one side, makes the keys
     * unequal.
     */
    public boolean equals(Object other) {
        if ( this == other ) return true;
        if ( !(other instanceof SSyllaplyPK) ) return false;
        SSyllaplyPK castOther = (SSyllaplyPK) other;
        return new EqualsBuilder()
            .append(this.getRisyunen(), castOther.getRisyunen())
            .append(this.getSemekikn(), castOther.getSemekikn())
            .append(this.getKougicd(), castOther.getKougicd())
            .isEquals();
    }

    /**
     * Example: risyunen 1 with both strings null gives 17*37 + 1 = 630, then 630*37 = 23310, then
     * 23310*37 = 862470. A non-null Integer part adds its own value at its step.
     */
    public int hashCode() {
        return new HashCodeBuilder()
            .append(getRisyunen())
            .append(getSemekikn())
            .append(getKougicd())
            .toHashCode();
    }
}
