package com.belnonex.campus.domain;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * Four-field composite key. Two keys are equal only when all four fields match, with null matching
 * null. No field is checked for null, so partly filled keys are accepted.
 */
public class ARisyuPK
   implements Serializable {

    /** identifier field */
    private Integer risyunen;

    /** identifier field */
    private String semekikn;

    /** identifier field */
    private String kougicd;
    
    /**
     * Part of the key like the other three fields. The fields risyunen, semekikn and kougicd in
     * ASjkrk have the same names but take no part in that class's equality.
     */
    private Integer gakseId;


    /** full constructor */
    public ARisyuPK(Integer risyunen, String semekikn, String kougicd
    		, Integer gakseId) {
        this.risyunen = risyunen;
        this.semekikn = semekikn;
        this.kougicd = kougicd;
        this.gakseId = gakseId;
    }

    /** default constructor */
    public ARisyuPK() {
    }

	/**
	 * @return Returns the gakseId.
	 */
	public Integer getGakseId() {
		return gakseId;
	}
	/**
	 * @param gakseId The gakseId to set.
	 */
	public void setGakseId(Integer gakseId) {
		this.gakseId = gakseId;
	}

	
	/**
	 * @return Returns the risyunen.
	 */
	public Integer getRisyunen() {
		return risyunen;
	}
	/**
	 * @param risyunen The risyunen to set.
	 */
	public void setRisyunen(Integer risyunen) {
		this.risyunen = risyunen;
	}

	/**
	 * @return Returns the semekikn.
	 */
	public String getSemekikn() {
		return semekikn;
	}
	/**
	 * @param semekikn The semekikn to set.
	 */
	public void setSemekikn(String semekikn) {
		this.semekikn = semekikn;
	}

	/**
	 * @return Returns the kougicd.
	 */
	public String getKougicd() {
		return kougicd;
	}
	/**
	 * @param kougicd The kougicd to set.
	 */
	public void setKougicd(String kougicd) {
		this.kougicd = kougicd;
	}

	


	
    /**
     * All four key fields are printed, so the log shows which field differs between two keys.
     */
    public String toString() {
        return new ToStringBuilder(this)
            .append("risyunen", getRisyunen())
            .append("semekikn", getSemekikn())
            .append("kougicd", getKougicd())
            .append("gakseId", getGakseId())
            .toString();
    }

    public boolean equals(Object other) {
        if ( this == other ) return true;
        if ( !(other instanceof ARisyuPK) ) return false;
        ARisyuPK castOther = (ARisyuPK) other;
        return new EqualsBuilder()
            .append(this.getRisyunen(), castOther.getRisyunen())
            .append(this.getSemekikn(), castOther.getSemekikn())
            .append(this.getKougicd(), castOther.getKougicd())
            .append(this.getGakseId(), castOther.getGakseId())	
            .isEquals();
    }

    /**
     * Must stay on the same fields as equals. Append order changes the value but not equality.
     * Changing any field through a setter after the key is in a hashed collection makes it
     * unreachable there.
     */
    public int hashCode() {
        return new HashCodeBuilder()
            .append(getRisyunen())
            .append(getSemekikn())
            .append(getKougicd())
            .append(getGakseId())            
            .toHashCode();
    }

}
