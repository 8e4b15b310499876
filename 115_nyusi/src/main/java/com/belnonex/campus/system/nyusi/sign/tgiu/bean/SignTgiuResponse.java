/*
 * Represents one person in a same-person group: attributes from the personal record, the compared
 * kana name, phone and school values, and the signature (NSgnjy) and additional signature (NAosjy)
 * records attached to that person. findSignTgiuList returns lists of these, one inner list per
 * group, and updateSgnjysAndAosjys receives the same lists back. The selection flag carries the
 * keep or delete choice for each person.
 */
package com.belnonex.campus.system.nyusi.sign.tgiu.bean;

import com.belnonex.campus.domain.NAosjy;
import com.belnonex.campus.domain.NSgnjy;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class SignTgiuResponse implements Serializable {

	/** serialVersionUID */
	private static final long serialVersionUID = -514677227365758140L;

	/** 同源結果をまとめる用変数 */
	/**個人 - 個人ID*/
	private Integer kojinId;
	/**個人 - 氏名（漢字）*/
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
	//「署名情報」のリスト
	private List<NSgnjy> sgnjyList = new ArrayList<NSgnjy>();
	//「追加署名情報」のリスト
	private List<NAosjy> aosjyList = new ArrayList<NAosjy>();
	//残す/削除するの識別
	private boolean selection = true;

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

	/**
	 * createdy and updatedy are the two timestamps that the four SignTgiuYusenMode orders rank by.
	 */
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
	 * Starts as an empty ArrayList and the getter returns it directly, so records can be appended
	 * in place; calling the setter replaces it and may introduce null.
	 */
	public List<NSgnjy> getSgnjyList() {
		return sgnjyList;
	}

	public void setSgnjyList(List<NSgnjy> sgnjyList) {
		this.sgnjyList = sgnjyList;
	}

	public List<NAosjy> getAosjyList() {
		return aosjyList;
	}

	public void setAosjyList(List<NAosjy> aosjyList) {
		this.aosjyList = aosjyList;
	}

	/**
	 * Defaults to true for every new instance, so the keep or delete choice only differs when set
	 * explicitly.
	 */
	public boolean isSelection() {
		return selection;
	}

	public void setSelection(boolean selection) {
		this.selection = selection;
	}
}
