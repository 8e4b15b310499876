package com.belnonex.campus.domain;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * pk in daily reflection management.
 */
public class PRpttsPK implements Serializable {

	/** message ID */
	private Long messgId;
	/** student ID */
	private Integer gakseId;
	/** year */
	private Integer risyunen;
	/** semester */
	private String semekikn;
	/** course code */
	private String kougicd;
	/** Number of periods */
	private Integer jikanNo;
	
	/**
	 * Create a PK in daily reflection management.
	 */
    public PRpttsPK(Long messgId, Integer gakseId, Integer risyunen, String semekikn,
    		String kougicd, Integer jikanNo) {
        // All six parts form the key. Any of them may be null, and equals treats two null parts as
        // equal.
        this.messgId	= messgId;
        this.gakseId	= gakseId;
        this.risyunen	= risyunen;
        this.semekikn	= semekikn;
        this.kougicd	= kougicd;
        this.jikanNo	= jikanNo;
    }
    
    /**
     * Every part starts null, and two keys built this way are equal.
     */
    public PRpttsPK() {}

	/**
	 * get message ID 
	 * @return messgId message ID
	 */
	public Long getMessgId() {
		return messgId;
	}
	
	/**
	 * set message ID
	 * @param messgId message ID
	 */
	public void setMessgId(Long messgId) {
		this.messgId = messgId;
	}
	
	/**
	 * get student ID 
	 * @return gakseId student ID
	 */
	public Integer getGakseId() {
		return gakseId;
	}

	/**
	 * set student ID 
	 * @param gakseId student ID
	 */
	public void setGakseId(Integer gakseId) {
		this.gakseId = gakseId;
	}

	/**
	 * get year
	 * @return risyunen year
	 */
	public Integer getRisyunen() {
		return risyunen;
	}

	/**
	 * set year
	 * @param risyunen year
	 */
	public void setRisyunen(Integer risyunen) {
		this.risyunen = risyunen;
	}

	/**
	 * get semester
	 * @return semekikn semester
	 */
	public String getSemekikn() {
		return semekikn;
	}

	/**
	 * set semester
	 * @param semekikn semester
	 */
	public void setSemekikn(String semekikn) {
		this.semekikn = semekikn;
	}
	
	/**
	 * get course code
	 * @return kougicd
	 */
	public String getKougicd() {
		return kougicd;
	}

	/**
	 * set course code
	 * @param kougicd
	 */
	public void setKougicd(String kougicd) {
		this.kougicd = kougicd;
	}

	/**
	 * get number of periods
	 * @return jikanNo
	 */
	public Integer getJikanNo() {
		return jikanNo;
	}

	/**
	 * set number of periods
	 * @param jikanNo
	 */
	public void setJikanNo(Integer jikanNo) {
		this.jikanNo = jikanNo;
	}

	/**
	 * Lists every key part, whereas PRptts prints only this object.
	 */
	@Override
	public String toString() {
        return new ToStringBuilder(this)
            .append("messgId", getMessgId())
            .append("gakseId", getGakseId())
            .append("risyunen", getRisyunen())
            .append("semekikn", getSemekikn())
            .append("kougicd", getKougicd())
            .append("jikanNo", getJikanNo())
            .toString();
    }

	/**
	 * Compares all six parts, with instanceof so a subclass can match. A part added to the key
	 * must be added here and in hashCode together, or equal keys could hash differently.
	 */
	@Override
    public boolean equals(Object other) {
        if (this == other ) {
			return true;
		}
        if ( !(other instanceof PRpttsPK) ) {
			return false;
		}
        PRpttsPK castOther = (PRpttsPK) other;
        return new EqualsBuilder().append(this.getMessgId(), castOther.getMessgId())
            .append(this.getGakseId(), castOther.getGakseId())
            .append(this.getRisyunen(), castOther.getRisyunen())
            .append(this.getSemekikn(), castOther.getSemekikn())
            .append(this.getKougicd(), castOther.getKougicd())
            .append(this.getJikanNo(), castOther.getJikanNo())
            .isEquals();
    }

    /**
     * Same six fields as equals. Every setter changes the hash, so a key must not be modified
     * while it is held in a hash-based collection.
     */
    @Override
    public int hashCode() {
        return new HashCodeBuilder()
            .append(getMessgId())
            .append(getGakseId())
            .append(getRisyunen())
            .append(getSemekikn())
            .append(getKougicd())
            .append(getJikanNo())
            .toHashCode();
    }
    
}
