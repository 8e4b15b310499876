/*
 * Composite key held by PJikan as comp_id, built from six mutable fields: three Integers and three
 * Strings. toString, equals and hashCode each walk all six in the same order, so a field added or
 * dropped must change all three together. Because every field has a setter, a key in use inside a
 * hashed collection must not be altered.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

public class PJikanPK  implements Serializable {

	/** identifier field */
	private Integer risyunen;

	/** identifier field */
	private String semekikn;

	/** identifier field */
	private String kougicd;

	/** identifier field */
	private Integer jikanNo;

	/** identifier field */
	private String kyositcd;

	/** identifier field */
	private Integer jkntanto;

    
    //----------------------------
    //Override toString equals hashCode
    //----------------------------
	public String toString() {
        // Every field is printed, a null one as <null>; this is also what PJikan.toString shows
        // for its comp_id.
        return new ToStringBuilder(this)
            .append("risyunen", getRisyunen())
            .append("semekikn", getSemekikn())
            .append("kougicd", getKougicd())
            .append("jikanNo", getJikanNo())
            .append("kyositcd", getKyositcd())
            .append("jkntanto", getJkntanto())
            .toString();
    }

	public boolean equals(Object other) {
        if ( this == other ) return true;
        if ( !(other instanceof PJikanPK) ) return false;
        PJikanPK castOther = (PJikanPK) other;
        // Fields are matched with equals, Integers by value and Strings by exact text, so a case
        // change or a trailing space makes a different key; two nulls in the same slot count as a
        // match.
        return new EqualsBuilder()
            .append(this.getRisyunen(), castOther.getRisyunen())
            .append(this.getSemekikn(), castOther.getSemekikn())
            .append(this.getKougicd(), castOther.getKougicd())
            .append(this.getJikanNo(), castOther.getJikanNo())
            .append(this.getKyositcd(), castOther.getKyositcd())
            .append(this.getJkntanto(), castOther.getJkntanto())
            .isEquals();
    }

    public int hashCode() {
        // Starting from 17, each append multiplies the total by 37 and adds the field's hash, 0
        // for null; int overflow wraps silently, so all six null gives 17 times 37 to the sixth,
        // wrapped to an int.
        return new HashCodeBuilder()
            .append(getRisyunen())
            .append(getSemekikn())
            .append(getKougicd())
            .append(getJikanNo())
            .append(getKyositcd())
            .append(getJkntanto())
            .toHashCode();
    }

    /** full constructor */
    public PJikanPK(Integer risyunen, String semekikn, String kougicd, Integer jikanNo, String kyositcd, Integer jkntanto) {
        // Order is risyunen, semekikn, kougicd, jikanNo, kyositcd, jkntanto; swapping two of the
        // String arguments still compiles and yields a different key.
        this.risyunen = risyunen;
        this.semekikn = semekikn;
        this.kougicd = kougicd;
        this.jikanNo = jikanNo;
        this.kyositcd = kyositcd;
        this.jkntanto = jkntanto;
    }

    /** default constructor */
    public PJikanPK() {
    }

    public Integer getRisyunen() {
        return this.risyunen;
    }

    
    public void setRisyunen(Integer risyunen) {
        this.risyunen = risyunen;
    }

    public String getSemekikn() {
        return this.semekikn;
    }

    
    public void setSemekikn(String semekikn) {
        this.semekikn = semekikn;
    }

    public String getKougicd() {
        return this.kougicd;
    }

    
    public void setKougicd(String kougicd) {
        this.kougicd = kougicd;
    }

    public Integer getJikanNo() {
        return this.jikanNo;
    }

    
    public void setJikanNo(Integer jikanNo) {
        this.jikanNo = jikanNo;
    }

    public String getKyositcd() {
        return this.kyositcd;
    }

    
    public void setKyositcd(String kyositcd) {
        this.kyositcd = kyositcd;
    }

    
    public Integer getJkntanto() {
        return this.jkntanto;
    }

    
    public void setJkntanto(Integer jkntanto) {
        this.jkntanto = jkntanto;
    }



}
