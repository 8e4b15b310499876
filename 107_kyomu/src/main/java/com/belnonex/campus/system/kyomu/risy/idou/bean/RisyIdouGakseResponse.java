/*
 * Holds one gakse row returned by findGakseList for a given kougi. It combines identifying and
 * display strings with the matching Risyu domain object. All fields start as null and are set
 * through plain setters.
 */
package com.belnonex.campus.system.kyomu.risy.idou.bean;

import com.belnonex.campus.domain.Risyu;

import java.io.Serializable;

public class RisyIdouGakseResponse implements Serializable {
	
	private static final long serialVersionUID = -5764685628555779956L;

	private Integer gakseId;
	private String gaksekno;
	private String shimeiC;
	private String crclumcd;
	private String crcnamR;
	/**
	 * This field holds the Risyu object that was passed in, not a copy, so changes made through
	 * getRisyu reach the same instance.
	 */
	private Risyu risyu;
	
	public Integer getGakseId() {
		return gakseId;
	}
	public void setGakseId(Integer gakseId) {
		this.gakseId = gakseId;
	}
	public String getGaksekno() {
		return gaksekno;
	}
	public void setGaksekno(String gaksekno) {
		this.gaksekno = gaksekno;
	}
	public String getShimeiC() {
		return shimeiC;
	}
	public void setShimeiC(String shimeiC) {
		this.shimeiC = shimeiC;
	}
	public String getCrclumcd() {
		return crclumcd;
	}
	public void setCrclumcd(String crclumcd) {
		this.crclumcd = crclumcd;
	}
	public String getCrcnamR() {
		return crcnamR;
	}
	public void setCrcnamR(String crcnamR) {
		this.crcnamR = crcnamR;
	}
	public Risyu getRisyu() {
		return risyu;
	}
	public void setRisyu(Risyu risyu) {
		this.risyu = risyu;
	}
}
