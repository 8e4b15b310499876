/*
 * Composite key held by PJknyt as comp_id, built from six mutable fields, one of them the Date
 * siyouDy. toString, equals and hashCode all cover the same six fields in the same order and must
 * be changed together.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;
import java.util.Date;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

public class PJknytPK  implements Serializable {

	/** identifier field */
	private Integer risyunen;

	/** identifier field */
	private String semekikn;

	/** identifier field */
	private String kougicd;

	/** identifier field */
	private Integer jikanNo;

	/** identifier field */
	private Date siyouDy;

	/** identifier field */
	private String jigencd;

    
    //----------------------------
    //Override toString equals hashCode
    //----------------------------
	public String toString() {
        return new ToStringBuilder(this)
            .append("risyunen", getRisyunen())
            .append("semekikn", getSemekikn())
            .append("kougicd", getKougicd())
            .append("jikanNo", getJikanNo())
            .append("siyouDy", getSiyouDy())
            .append("jigencd", getJigencd())
            .toString();
    }

	public boolean equals(Object other) {
        if ( this == other ) return true;
        if ( !(other instanceof PJknytPK) ) return false;
        PJknytPK castOther = (PJknytPK) other;
        // Date instances match only at the same millisecond, so two values on the same calendar
        // day but at different times give unequal keys; Strings must match exactly, and two nulls
        // in a slot match.
        return new EqualsBuilder()
            .append(this.getRisyunen(), castOther.getRisyunen())
            .append(this.getSemekikn(), castOther.getSemekikn())
            .append(this.getKougicd(), castOther.getKougicd())
            .append(this.getJikanNo(), castOther.getJikanNo())
            .append(this.getSiyouDy(), castOther.getSiyouDy())
            .append(this.getJigencd(), castOther.getJigencd())
            .isEquals();
    }

    public int hashCode() {
        // Seeded with 17 and multiplied by 37 before each field's hash is added, null adding 0; a
        // Date hashes from its millisecond value, so equal keys always hash alike.
        return new HashCodeBuilder()
            .append(getRisyunen())
            .append(getSemekikn())
            .append(getKougicd())
            .append(getJikanNo())
            .append(getSiyouDy())
            .append(getJigencd())
            .toHashCode();
    }

    /** full constructor */
    public PJknytPK(Integer risyunen, String semekikn, String kougicd, Integer jikanNo, Date siyouDy, String jigencd) {
        // Stores siyouDy by reference, so changing that Date later also changes this key and its
        // hash.
        this.risyunen = risyunen;
        this.semekikn = semekikn;
        this.kougicd = kougicd;
        this.jikanNo = jikanNo;
        this.siyouDy = siyouDy;
        this.jigencd = jigencd;
    }

    /** default constructor */
    public PJknytPK() {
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

    public Date getSiyouDy() {
        // Hands out the stored Date; calling setTime on it changes the key in place, so a map
        // holding this key can no longer find it.
        return this.siyouDy;
    }

    
    public void setSiyouDy(Date siyouDy) {
        this.siyouDy = siyouDy;
    }

    public String getJigencd() {
        return this.jigencd;
    }

    
    public void setJigencd(String jigencd) {
        this.jigencd = jigencd;
    }



}
