/*
 * Serializable row returned in the list from HkstRsipDAO.findHkstRsipGakseList. It holds a
 * student's gakseId and gaksekno, grade and setti codes, two shimei strings, five syozkcd codes
 * and a szknamR name. It is a plain bean with no logic, so each field holds whatever the query
 * filled in and may be null.
 */
package com.belnonex.campus.system.kenko.hkst.rsip.bean;

import java.io.Serializable;

public class HkstRsipPrintResponse implements Serializable{
	private static final long serialVersionUID = -1450694130351709174L;

	private String gradeCd;

	private String settiCd;

	private String gaksekno;

	/**
	 * Integer key, unlike the String gaksekno; the count rows and the request's gakseIds array use
	 * the same Integer type.
	 */
	private Integer gakseId;

	private String shimeiC;

	private String shimeiK;

	/**
	 * Each of the five syozkcd values is a separate field with its own getter and setter rather
	 * than an element of an array, so code reading them must name each level explicitly.
	 */
	private String syozkcd1;

	private String syozkcd2;

	private String syozkcd3;

	private String syozkcd4;

	private String syozkcd5;

	private String szknamR;

	public Integer getGakseId(){
		return gakseId;
	}

	public void setGakseId(Integer gakseId){
		this.gakseId = gakseId;
	}

	public String getGaksekno(){
		return gaksekno;
	}

	public void setGaksekno(String gaksekno){
		this.gaksekno = gaksekno;
	}

	public String getGradeCd(){
		return gradeCd;
	}

	public void setGradeCd(String gradeCd){
		this.gradeCd = gradeCd;
	}

	public String getSettiCd(){
		return settiCd;
	}

	public void setSettiCd(String settiCd){
		this.settiCd = settiCd;
	}

	public String getShimeiC(){
		return shimeiC;
	}

	public void setShimeiC(String shimeiC){
		this.shimeiC = shimeiC;
	}

	public String getSyozkcd1(){
		return syozkcd1;
	}

	public void setSyozkcd1(String syozkcd1){
		this.syozkcd1 = syozkcd1;
	}

	public String getSyozkcd2(){
		return syozkcd2;
	}

	public void setSyozkcd2(String syozkcd2){
		this.syozkcd2 = syozkcd2;
	}

	public String getSyozkcd3(){
		return syozkcd3;
	}

	public void setSyozkcd3(String syozkcd3){
		this.syozkcd3 = syozkcd3;
	}

	public String getSyozkcd4(){
		return syozkcd4;
	}

	public void setSyozkcd4(String syozkcd4){
		this.syozkcd4 = syozkcd4;
	}

	public String getSyozkcd5(){
		return syozkcd5;
	}

	public void setSyozkcd5(String syozkcd5){
		this.syozkcd5 = syozkcd5;
	}

	public String getSzknamR(){
		return szknamR;
	}

	public void setSzknamR(String szknamR){
		this.szknamR = szknamR;
	}

	public String getShimeiK(){
		return shimeiK;
	}

	public void setShimeiK(String shimeiK){
		this.shimeiK = shimeiK;
	}
}
