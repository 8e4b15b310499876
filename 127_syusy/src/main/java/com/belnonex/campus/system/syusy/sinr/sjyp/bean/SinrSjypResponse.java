/*
 * A Serializable row holding one student's course record. It carries affiliation codes, year,
 * student ID and number, names, gender, advisor ID and name, course code and status, offer date,
 * and company, school and destination names. It also holds phone and mail, plus two address sets:
 * the student's own and one stored per address type. Every member is a plain getter or setter with
 * no checks or derived values, so any value, null included, is stored and returned as is.
 */
package com.belnonex.campus.system.syusy.sinr.sjyp.bean;

import java.io.Serializable;
import java.util.Date;

public class SinrSjypResponse  implements Serializable{
/**
 * Fixed explicitly; changing it makes previously serialized instances fail to deserialize.
 */
private static final long serialVersionUID = 6381552395984898009L;

	// 設置コード
	private String settiCd;

	// 所属第1コード
	private String syozkcd1;

	// 所属第2コード
	private String syozkcd2;
	
	// 所属第3コード
	private String syozkcd3;
	
	// 所属第4コード
	private String syozkcd4;
	
	// 所属第5コード
	private String syozkcd5;
	
	// 就職年度
	private Integer syusynen;
	
	// 学生個別ID
	private Integer gakseId;
	
	// 学籍№
	private String gaksekno;
	
	// 個人 ．漢字氏名C
	private String shimeiC;
	
	// 個人 ．漢字氏名K
	private String shimeiK;

	// 個人 ．性別
	private String seibetkn;
	
	// 指導員
	private Integer sysidoin;
	
	// 進路コード
	private String sinroCd;
	
	// 進路状況
	private String snrjkykn;
	
	// 内定日
	private Date naiteidy;
	
	// 企業名
	private String kignam;
	
	// 進学校名称
	private String sgsnam;
	
	// 進路先名称
	private String sinronam;
	
	// 個人携帯電話
	private String MPhone1;
	
	// メールアドレス
	private String mailAdd;
	
	// 学生住所詳細 郵便番号
	private String gakseZipCd;
	
	// 学生住所詳細 住所
	private String gakseAddress;
	
	// 学生住所詳細 電話番号
	private String gakseTelNo;

	// アドレス区分別住所詳細 郵便番号
	private String adrTypeZipCd;
	// アドレス区分別住所詳細 住所
	private String adrTypeAddress;
	// アドレス区分別住所詳細 電話番号
	private String adrTypeTelNo;
	
	// 指導員名
	private String sidoinmei;
	
	
	
	
	public String getGaksekno() {
		return gaksekno;
	}
	public void setGaksekno(String gaksekno) {
		this.gaksekno = gaksekno;
	}
	public String getKignam() {
		return kignam;
	}
	public void setKignam(String kignam) {
		this.kignam = kignam;
	}
	public String getMailAdd() {
		return mailAdd;
	}
	public void setMailAdd(String mailAdd) {
		this.mailAdd = mailAdd;
	}
	/**
	 * Because the first two letters after get are uppercase, JavaBeans introspection names this
	 * property MPhone1, matching the field.
	 */
	public String getMPhone1() {
		return MPhone1;
	}
	/**
	 * The parameter is named phone1 but assigns MPhone1; keeping the method name setMPhone1 keeps
	 * it paired with getMPhone1 for bean mapping.
	 */
	public void setMPhone1(String phone1) {
		MPhone1 = phone1;
	}
	/**
	 * Returns the held Date reference, not a copy, so a caller changing it changes this row.
	 */
	public Date getNaiteidy() {
		return naiteidy;
	}
	/**
	 * Stores the caller's Date reference; later changes to that object show here.
	 */
	public void setNaiteidy(Date naiteidy) {
		this.naiteidy = naiteidy;
	}
	public String getSeibetkn() {
		return seibetkn;
	}
	public void setSeibetkn(String seibetkn) {
		this.seibetkn = seibetkn;
	}
	public String getSettiCd() {
		return settiCd;
	}
	public void setSettiCd(String settiCd) {
		this.settiCd = settiCd;
	}
	public String getSgsnam() {
		return sgsnam;
	}
	public void setSgsnam(String sgsnam) {
		this.sgsnam = sgsnam;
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
	public String getSinroCd() {
		return sinroCd;
	}
	public void setSinroCd(String sinroCd) {
		this.sinroCd = sinroCd;
	}
	public String getSinronam() {
		return sinronam;
	}
	public void setSinronam(String sinronam) {
		this.sinronam = sinronam;
	}
	public String getSnrjkykn() {
		return snrjkykn;
	}
	public void setSnrjkykn(String snrjkykn) {
		this.snrjkykn = snrjkykn;
	}
	public String getSyozkcd1() {
		return syozkcd1;
	}
	public void setSyozkcd1(String syozkcd1) {
		this.syozkcd1 = syozkcd1;
	}
	public String getSyozkcd2() {
		return syozkcd2;
	}
	public void setSyozkcd2(String syozkcd2) {
		this.syozkcd2 = syozkcd2;
	}
	public String getSyozkcd3() {
		return syozkcd3;
	}
	public void setSyozkcd3(String syozkcd3) {
		this.syozkcd3 = syozkcd3;
	}
	public String getSyozkcd4() {
		return syozkcd4;
	}
	public void setSyozkcd4(String syozkcd4) {
		this.syozkcd4 = syozkcd4;
	}
	public String getSyozkcd5() {
		return syozkcd5;
	}
	public void setSyozkcd5(String syozkcd5) {
		this.syozkcd5 = syozkcd5;
	}
	/**
	 * Advisor as a numeric ID; the advisor's display name is held separately in sidoinmei.
	 */
	public Integer getSysidoin() {
		return sysidoin;
	}
	public void setSysidoin(Integer sysidoin) {
		this.sysidoin = sysidoin;
	}
	/**
	 * Year as an Integer; null when unset.
	 */
	public Integer getSyusynen() {
		return syusynen;
	}
	public void setSyusynen(Integer syusynen) {
		this.syusynen = syusynen;
	}
	/**
	 * @return gakseId
	 */
	public Integer getGakseId() {
		// Numeric student ID, distinct from the string gaksekno number.
		return gakseId;
	}
	/**
	 * @param gakseId セットする gakseId
	 */
	public void setGakseId(Integer gakseId) {
		this.gakseId = gakseId;
	}
	/**
	 * アドレス区分別住所詳細 住所を取得します。
	 * @return adrTypeAddress
	 */
	public String getAdrTypeAddress() {
		// Address for the address-type set, held in fields separate from gakseAddress, so one row
		// can carry both addresses.
		return adrTypeAddress;
	}
	/**
	 * アドレス区分別住所詳細 住所を設定します。
	 * @param adrTypeAddress セットする adrTypeAddress
	 */
	public void setAdrTypeAddress(String adrTypeAddress) {
		this.adrTypeAddress = adrTypeAddress;
	}
	/**
	 * アドレス区分別住所詳細 電話番号を取得します。
	 * @return adrTypeTelNo
	 */
	public String getAdrTypeTelNo() {
		return adrTypeTelNo;
	}
	/**
	 * アドレス区分別住所詳細 電話番号を設定します。
	 * @param adrTypeTelNo セットする adrTypeTelNo
	 */
	public void setAdrTypeTelNo(String adrTypeTelNo) {
		this.adrTypeTelNo = adrTypeTelNo;
	}
	/**
	 * アドレス区分別住所詳細 郵便番号を取得します。
	 * @return adrTypeZipCd
	 */
	public String getAdrTypeZipCd() {
		return adrTypeZipCd;
	}
	/**
	 * アドレス区分別住所詳細 郵便番号を設定します。
	 * @param adrTypeZipCd セットする adrTypeZipCd
	 */
	public void setAdrTypeZipCd(String adrTypeZipCd) {
		this.adrTypeZipCd = adrTypeZipCd;
	}
	/**
	 * gakseAddressを取得します。
	 * @return gakseAddress
	 */
	public String getGakseAddress() {
		// The student's own address, independent of the address-type fields above.
		return gakseAddress;
	}
	/**
	 * gakseAddressを設定します。
	 * @param gakseAddress セットする gakseAddress
	 */
	public void setGakseAddress(String gakseAddress) {
		this.gakseAddress = gakseAddress;
	}
	/**
	 * gakseTelNoを取得します。
	 * @return gakseTelNo
	 */
	public String getGakseTelNo() {
		return gakseTelNo;
	}
	/**
	 * gakseTelNoを設定します。
	 * @param gakseTelNo セットする gakseTelNo
	 */
	public void setGakseTelNo(String gakseTelNo) {
		this.gakseTelNo = gakseTelNo;
	}
	/**
	 * gakseZipCdを取得します。
	 * @return gakseZipCd
	 */
	public String getGakseZipCd() {
		return gakseZipCd;
	}
	/**
	 * gakseZipCdを設定します。
	 * @param gakseZipCd セットする gakseZipCd
	 */
	public void setGakseZipCd(String gakseZipCd) {
		this.gakseZipCd = gakseZipCd;
	}
	/**
	 * sidoinmeiを取得します。
	 * @return sidoinmei
	 */
	public String getSidoinmei() {
		// Advisor name, set independently of sysidoin; nothing here keeps the two consistent.
		return sidoinmei;
	}
	/**
	 * sidoinmeiを設定します。
	 * @param sidoinmei セットする sidoinmei
	 */
	public void setSidoinmei(String sidoinmei) {
		this.sidoinmei = sidoinmei;
	}
}
