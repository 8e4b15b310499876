/*
 * Flat form of one person row paired with at most one NSgnjy and one NAosjy. It repeats the
 * personal fields of SignTgiuResponse but holds single sgnjy and aosjy references where that class
 * holds lists, so one person with several records appears as several instances of this type.
 */
package com.belnonex.campus.system.nyusi.sign.tgiu.bean;

import com.belnonex.campus.domain.NAosjy;
import com.belnonex.campus.domain.NSgnjy;

import java.io.Serializable;
import java.util.Date;

public class SignTgiuTemporaryResponse implements Serializable {

	/** serialVersionUID */
	private static final long serialVersionUID = -3006273018812259924L;

	/** 個人 - 個人ID*/
	private Integer kojinId;
	/** 個人 - 氏名（漢字）*/
	private String shimeiC;
	/** 個人 - 氏名（カナ）*/
	private String shimeiK;
	/** 個人 - 性別コード*/
	private String seibetkn;
	/** 個人 - 生年月日*/
	private Date birthday;
	/** 個人 - 高校コード*/
	private String koukoucd;
	/** 同一人電話番号*/
	private String phoneNo;
	/** 個人電話番号テーブルの電話番号（自宅番号優先, 本人なら携帯番号）*/
	private String dncjknno;
	/** 個人 - 氏名（カナ）*/
	private String dncsknkj;
	/** 同一人高校*/
	private String dnchakou;
	/** 個人 - 作成日時*/
	private Date createdy;
	/** 個人 - 更新日 時*/
	private Date updatedy;
	/** 署名情報*/
	private NSgnjy sgnjy;
	/** 追加署名*/
	private NAosjy aosjy;

	/**
	 * kojinId is the value that ties several instances of this type back to the same person.
	 */
	public Integer getKojinId() {
		return kojinId;
	}

	public void setKojinId(Integer kojinId) {
		this.kojinId = kojinId;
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

	public String getDncjknno() {
		return dncjknno;
	}

	public void setDncjknno(String dncjknno) {
		this.dncjknno = dncjknno;
	}

	public String getDncsknkj() {
		return dncsknkj;
	}

	public void setDncsknkj(String dncsknkj) {
		this.dncsknkj = dncsknkj;
	}

	public String getDnchakou() {
		return dnchakou;
	}

	public void setDnchakou(String dnchakou) {
		this.dnchakou = dnchakou;
	}

	public Date getCreatedy() {
		return createdy;
	}

	public void setCreatedy(Date createdy) {
		this.createdy = createdy;
	}

	public Date getUpdatedy() {
		return updatedy;
	}

	public void setUpdatedy(Date updatedy) {
		this.updatedy = updatedy;
	}

	/**
	 * Null until set; unlike the lists in SignTgiuResponse there is no empty default, so check
	 * sgnjy and aosjy before use.
	 */
	public NSgnjy getSgnjy() {
		return sgnjy;
	}

	public void setSgnjy(NSgnjy sgnjy) {
		this.sgnjy = sgnjy;
	}

	public NAosjy getAosjy() {
		return aosjy;
	}

	public void setAosjy(NAosjy aosjy) {
		this.aosjy = aosjy;
	}
}
