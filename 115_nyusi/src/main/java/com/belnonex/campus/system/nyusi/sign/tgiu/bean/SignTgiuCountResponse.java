/*
 * Holds one aggregated match key for same-person detection: kana name, birthday, school code and
 * phone number, with the count of records sharing them. SignTgiuRequest keeps a list of these.
 */
package com.belnonex.campus.system.nyusi.sign.tgiu.bean;

import java.io.Serializable;
import java.util.Date;

public class SignTgiuCountResponse implements Serializable {

	/** serialVersionUID */
	private static final long serialVersionUID = 4843168439737529769L;

	/** 件数*/
	private Long count;
	/** 個人 - 氏名（カナ）*/
	private String shimeiK;
	/** 生年月日*/
	private Date birthday;
	/** 個人 - 高校コード*/
	private String koukoucd;
	/** 同一人電話番号*/
	private String phoneNo;

	/**
	 * Count is a Long and stays null until set, so unbox it only after a null check.
	 */
	public Long getCount() {
		return count;
	}

	public void setCount(Long count) {
		this.count = count;
	}

	public String getShimeiK() {
		return shimeiK;
	}

	public void setShimeiK(String shimeiK) {
		this.shimeiK = shimeiK;
	}

	public Date getBirthday() {
		return birthday;
	}

	public void setBirthday(Date birthday) {
		this.birthday = birthday;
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
}
