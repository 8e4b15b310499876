/*
 * A search-criteria bean that adds personal-attribute filters to FindAosjyListRequest. The added
 * filters are name, birthday, gender, high school code, phone number and current address code.
 */
package com.belnonex.campus.system.nyusi.bssn.entu.bean;

import com.belnonex.campus.domain.sgnjy.bean.FindAosjyListRequest;

import java.io.Serializable;
import java.util.Date;

/**
 * Because it extends FindAosjyListRequest, an instance can also be passed to the methods that take
 * the base request. The added fields are plain values with no validation and stay null until set.
 */
public class BssnEntuDoujinRequest extends FindAosjyListRequest implements Serializable{

	private static final long serialVersionUID = -2043702500647519963L;

	private String shimeiK;    //氏名・フリガナ

	private Date birthday;    //生年月日

	private String seibetkn;   //性別

	private String koukoucd;   //高校

	private String phoneNo;   //電話番号

	private String genjyusyucd;   //現住所

	public Date getBirthday() {
		return birthday;
	}

	public void setBirthday(Date birthday) {
		this.birthday = birthday;
	}

	public String getGenjyusyucd() {
		return genjyusyucd;
	}

	public void setGenjyusyucd(String genjyusyucd) {
		this.genjyusyucd = genjyusyucd;
	}

	public String getKoukoucd() {
		return koukoucd;
	}

	public void setKoukoucd(String koukoucd) {
		this.koukoucd = koukoucd;
	}

	public String getPhoneNo() {
		return phoneNo;
	}

	public void setPhoneNo(String phoneNo) {
		this.phoneNo = phoneNo;
	}

	public String getSeibetkn() {
		return seibetkn;
	}

	public void setSeibetkn(String seibetkn) {
		this.seibetkn = seibetkn;
	}

	public String getShimeiK() {
		return shimeiK;
	}

	public void setShimeiK(String shimeiK) {
		this.shimeiK = shimeiK;
	}




}
