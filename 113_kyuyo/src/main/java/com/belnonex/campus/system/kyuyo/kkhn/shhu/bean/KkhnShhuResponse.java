/*
 * A serializable holder for one person's record: three integer identifiers, a date, several string
 * codes and names, and a birthday. It is filled either all at once through the twelve-argument
 * constructor or field by field through the setters after the no-argument constructor. Each getter
 * returns its field unchanged, and each setter replaces it with no checks, so null is accepted
 * everywhere.
 */
package com.belnonex.campus.system.kyuyo.kkhn.shhu.bean;

import java.io.Serializable;
import java.util.Date;

public class KkhnShhuResponse implements Serializable{
	/**
	 * Fixed version number, so serialized instances stay readable as long as the field layout is
	 * compatible.
	 */
	private static final long serialVersionUID = 1624919888788762176L;

	private Integer kojinId;
	private Integer kyosyoid;
	private Integer kenmuNo;
	private Date teksttdy;
	private String kysykNo ;
	private String shimeiC;
	private String shimeiK;
	private String mibunCd;
	private String zaisykkn;
	private String jyokinkn;
	private String seibetkn;
	private Date birthday;


	/**
	 * Arguments follow the field order, from kojinId to birthday; each is stored as passed, with
	 * no checks for null.
	 */
	public KkhnShhuResponse(Integer kojinId,Integer kyosyoid,Integer kenmuNo,Date teksttdy,String kysykNo,
			String shimeiC,String shimeiK,String mibunCd,String zaisykkn,String jyokinkn,String seibetkn,Date birthday) {
		this.kojinId=kojinId;
		this.kyosyoid=kyosyoid;
		this.kenmuNo=kenmuNo;
		this.teksttdy=teksttdy;
		this.kysykNo=kysykNo;
		this.shimeiC=shimeiC;
		this.shimeiK=shimeiK;
		this.mibunCd=mibunCd;
		this.zaisykkn=zaisykkn;
		this.jyokinkn=jyokinkn;
		this.seibetkn=seibetkn;
		this.birthday=birthday;
	}

	/**
	 * Leaves every field null until the setters fill it.
	 */
	public KkhnShhuResponse() {

	}
	public String getKysykNo() {
		return kysykNo;
	}


	public void setKysykNo(String kysykNo) {
		this.kysykNo = kysykNo;
	}


	public String getShimeiC() {
		return shimeiC;
	}


	public void setShimeiC(String shimeiC) {
		this.shimeiC = shimeiC;
	}


	public String getShimeiK() {
		return shimeiK;
	}


	public void setShimeiK(String shimeiK) {
		this.shimeiK = shimeiK;
	}


	public Integer getKojinId() {
		return kojinId;
	}


	public void setKojinId(Integer kojinId) {
		this.kojinId = kojinId;
	}


	public Integer getKyosyoid() {
		return kyosyoid;
	}


	public void setKyosyoid(Integer kyosyoid) {
		this.kyosyoid = kyosyoid;
	}


	public Integer getKenmuNo() {
		return kenmuNo;
	}


	public void setKenmuNo(Integer kenmuNo) {
		this.kenmuNo = kenmuNo;
	}


	public String getMibunCd() {
		return mibunCd;
	}


	public void setMibunCd(String mibunCd) {
		this.mibunCd = mibunCd;
	}


	public String getZaisykkn() {
		return zaisykkn;
	}


	public void setZaisykkn(String zaisykkn) {
		this.zaisykkn = zaisykkn;
	}


	public String getJyokinkn() {
		return jyokinkn;
	}


	public void setJyokinkn(String jyokinkn) {
		this.jyokinkn = jyokinkn;
	}


	public String getSeibetkn() {
		return seibetkn;
	}


	public void setSeibetkn(String seibetkn) {
		this.seibetkn = seibetkn;
	}


	public Date getBirthday() {
		return birthday;
	}


	public void setBirthday(Date birthday) {
		this.birthday = birthday;
	}



	public Date getTeksttdy() {
	    return teksttdy;
	  }


	  public void setTeksttdy(Date teksttdy) {
	    this.teksttdy = teksttdy;
	  }

}
