/*
 * Carries one line of the registration-exception list: year and term, student number, names in
 * kanji and kana, affiliation text and codes, grade, lecture code and name, and the registration
 * status message with a permission flag and its message. It has a public no-argument constructor
 * and plain accessors only, so every field starts null and nothing is validated or converted.
 */
package com.belnonex.campus.system.kyomu.risy.errp.bean;

import java.io.Serializable;

/**
 * 履修例外処理リスト印刷レスポンス<br>
 *
 */
public class RisyErrpResponse implements Serializable {

	/** serialVersionUID */
	private static final long serialVersionUID = -560185548658491009L;
	
	/** 履修年度 */
	private Integer risyunen;
	
	/** 開講学期 */
	private String semekikn;

	/** 学生番号 */
	private String gaksekno;
	
	/** 氏名（漢字） */
	private String shimeiC;
	
	/** 氏名（カナ）*/
	private String shimeiK;
	
	/** 所属R */
	private String syozkR;
	
	/** 設置CD */
	private String settiCd;
	
	/** 所属CD1 */
	private String syozkcd1;
	
	/** 所属CD2 */
	private String syozkcd2;
	
	/** 所属CD3 */
	private String syozkcd3;
	
	/** 所属CD4 */
	private String syozkcd4;
	
	/** 所属CD5 */
	private String syozkcd5;
	
	/** 学年コード */
	private String gradeCd;
	
	/** 科目コード */
	private String kougicd;
	
	/** 履修登録名(漢字) */
	private String rsunamC;	
	
	/** 履修状態メッセージ */
	private String rsuerrkn;
	
	/** 教込許可フラグ */
	private String kyseiflg;
	
	/** 教込メッセージ */
	private String rsuermsg;
	

	

	/** コンストラクタ */
	public RisyErrpResponse() {}


	/** getter/setter */

	public Integer getRisyunen() {
		// Year is the only numeric field; every other value is a String, including codes that look
		// numeric, so any sort on them compares text, not numbers.
		return risyunen;
	}

	public void setRisyunen(Integer risyunen) {
		this.risyunen = risyunen;
	}
	public String getSemekikn() {
		return semekikn;
	}

	public void setSemekikn(String semekikn) {
		this.semekikn = semekikn;
	}

	/**
	 * Student number is kept as text, so leading zeros are kept as written.
	 */
	public String getGaksekno() {
		return gaksekno;
	}


	public void setGaksekno(String gaksekno) {
		this.gaksekno = gaksekno;
	}
	
	
	public String getSyozkR() {
		return syozkR;
	}

	public void setSyozkR(String syozkR) {
		this.syozkR = syozkR;
	}
	
	public String getSettiCd() {
		return settiCd;
	}


	public void setSettiCd(String settiCd) {
		this.settiCd = settiCd;
	}


	/**
	 * The five affiliation code levels, syozkcd1 to syozkcd5, are stored independently; nothing
	 * here ties one level to the next.
	 */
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


	public String getGradeCd() {
		return gradeCd;
	}


	public void setGradeCd(String gradeCd) {
		this.gradeCd = gradeCd;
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


	public String getKougicd() {
		return kougicd;
	}


	public void setKougicd(String kougicd) {
		this.kougicd = kougicd;
	}


	public String getRsunamC() {
		return rsunamC;
	}


	public void setRsunamC(String rsunamC) {
		this.rsunamC = rsunamC;
	}


	public String getRsuerrkn() {
		return rsuerrkn;
	}


	public void setRsuerrkn(String rsuerrkn) {
		this.rsuerrkn = rsuerrkn;
	}



	/**
	 * The flag is a String, so its allowed values are not enforced here; the setter accepts any
	 * text or null.
	 */
	public String getKyseiflg() {
		return kyseiflg;
	}


	public void setKyseiflg(String kyseiflg) {
		this.kyseiflg = kyseiflg;
	}


	public String getRsuermsg() {
		return rsuermsg;
	}


	/**
	 * Stores the message as given, with no length or null check.
	 */
	public void setRsuermsg(String rsuermsg) {
		this.rsuermsg = rsuermsg;
	}

}
