/*
 * Holds the address and contact details of one application as a serializable value object, the
 * type the DAO's findSinseiDetailJyusyo returns. The fields fall into three groups: seven flag
 * strings for address, phone, fax, the three name forms and the attribute group; the values
 * themselves, which are the postal code, prefecture code, four address lines, phone, fax, kanji,
 * kana and English names, and attribute group code; and three temporary strings. Every field is a
 * String that starts as null, and each accessor pair only reads or writes its field, with no
 * checks or conversion.
 */
package com.belnonex.campus.system.suprt.sptk.snsu.bean;

import java.io.Serializable;

/**
 * 参照住所の情報を格納するBean。
 * 照会
 */
public class SptkSnsuSinseiJyusyoResponse implements Serializable {
    
	/** serialVersionUID */
	private static final long serialVersionUID = 1290754747409472238L;
	/** 住所フラグ */
	private String jyusyflg;
	/** 電話フラグ */
	private String phoneflg;
	/** FAXフラグ */
	private String faxnoflg;
	/** 名称（漢字）フラグ */
	private String knmcFlg;
	/** 名称（カナ）フラグ */
	private String knmkFlg;
	/** 名称（英字）フラグ */
	private String knmeFlg;
	/** 属性グループフラグ */
	private String zkgrFlg;
	/** 郵便番号 */
	private String zipCd;
	/** 都道府県 */
	private String tdfknCd;
    /** 住所（都道府県以下）1 */
	private String jyusyo1;
    /** 住所（都道府県以下）2 */
	private String jyusyo2;
    /** 住所（都道府県以下）3 */
	private String jyusyo3;
    /** 住所（都道府県以下）4 */
	private String jyusyo4;
	/** 電話*/
	private String phoneNo;
	/** FAX */
	private String faxNo;
    /** 漢字名称 */
	private String kyonamC;
    /** カナ名称 */
	private String kyonamK;
    /** 英字名称 */
	private String kyonamE;
    /** 属性グループコード */
	private String zokugrcd;
	/**   　一時格納フィールド */
	private String sngktmp1;
	/**   　一時格納フィールド */
	private String sngktmp2;
	/**   　一時格納フィールド */
	private String sngktmp3;


	/**
	 * The flag accessors from here through getZkgrFlg return the stored string as is. The bean
	 * never reads a flag itself, so any meaning of a flag value lies with the code that sets and
	 * reads it.
	 */
	public String getJyusyflg() {
		return jyusyflg;
	}


	public void setJyusyflg(String jyusyflg) {
		this.jyusyflg = jyusyflg;
	}


	public String getPhoneflg() {
		return phoneflg;
	}


	public void setPhoneflg(String phoneflg) {
		this.phoneflg = phoneflg;
	}


	public String getFaxnoflg() {
		return faxnoflg;
	}


	public void setFaxnoflg(String faxnoflg) {
		this.faxnoflg = faxnoflg;
	}


	public String getKnmcFlg() {
		return knmcFlg;
	}


	public void setKnmcFlg(String knmcFlg) {
		this.knmcFlg = knmcFlg;
	}


	public String getKnmkFlg() {
		return knmkFlg;
	}


	public void setKnmkFlg(String knmkFlg) {
		this.knmkFlg = knmkFlg;
	}


	public String getKnmeFlg() {
		return knmeFlg;
	}


	public void setKnmeFlg(String knmeFlg) {
		this.knmeFlg = knmeFlg;
	}


	public String getZkgrFlg() {
		return zkgrFlg;
	}


	public void setZkgrFlg(String zkgrFlg) {
		this.zkgrFlg = zkgrFlg;
	}


	/**
	 * Postal and prefecture codes are kept as strings, so leading zeros survive, and no format or
	 * length is checked when they are set.
	 */
	public String getZipCd() {
		return zipCd;
	}


	public void setZipCd(String zipCd) {
		this.zipCd = zipCd;
	}


	public String getTdfknCd() {
		return tdfknCd;
	}


	public void setTdfknCd(String tdfknCd) {
		this.tdfknCd = tdfknCd;
	}


	/**
	 * The four address lines are independent fields; the bean does not join them or require the
	 * lower-numbered lines to be filled first.
	 */
	public String getJyusyo1() {
		return jyusyo1;
	}


	public void setJyusyo1(String jyusyo1) {
		this.jyusyo1 = jyusyo1;
	}


	public String getJyusyo2() {
		return jyusyo2;
	}


	public void setJyusyo2(String jyusyo2) {
		this.jyusyo2 = jyusyo2;
	}


	public String getJyusyo3() {
		return jyusyo3;
	}


	public void setJyusyo3(String jyusyo3) {
		this.jyusyo3 = jyusyo3;
	}


	public String getJyusyo4() {
		return jyusyo4;
	}


	public void setJyusyo4(String jyusyo4) {
		this.jyusyo4 = jyusyo4;
	}


	public String getPhoneNo() {
		return phoneNo;
	}


	public void setPhoneNo(String phoneNo) {
		this.phoneNo = phoneNo;
	}


	public String getFaxNo() {
		return faxNo;
	}


	public void setFaxNo(String faxNo) {
		this.faxNo = faxNo;
	}


	/**
	 * The kanji, kana and English names are stored separately, each with a matching flag field
	 * above, and any of them may be null.
	 */
	public String getKyonamC() {
		return kyonamC;
	}


	public void setKyonamC(String kyonamC) {
		this.kyonamC = kyonamC;
	}


	public String getKyonamK() {
		return kyonamK;
	}


	public void setKyonamK(String kyonamK) {
		this.kyonamK = kyonamK;
	}


	public String getKyonamE() {
		return kyonamE;
	}


	public void setKyonamE(String kyonamE) {
		this.kyonamE = kyonamE;
	}


	public String getZokugrcd() {
		return zokugrcd;
	}


	public void setZokugrcd(String zokugrcd) {
		this.zokugrcd = zokugrcd;
	}


	/**
	 * The three temporary fields accept any string, are serialized with the rest of the bean, and
	 * are not read anywhere in this class.
	 */
	public String getSngktmp1() {
		return sngktmp1;
	}


	public void setSngktmp1(String sngktmp1) {
		this.sngktmp1 = sngktmp1;
	}


	public String getSngktmp2() {
		return sngktmp2;
	}


	public void setSngktmp2(String sngktmp2) {
		this.sngktmp2 = sngktmp2;
	}


	public String getSngktmp3() {
		return sngktmp3;
	}


	public void setSngktmp3(String sngktmp3) {
		this.sngktmp3 = sngktmp3;
	}

}
