/*
 * Serializable row for the lecture list returned by findSkngrpKougiList. It holds the course year,
 * the exam and semester periods, the exam grouping and planning codes, and a confirmed flag. It
 * also holds the lecture code, short lecture name, teacher name, the intensive-lecture code and
 * name, and one error-text field for each of six check categories. The bean only stores values; it
 * neither derives nor validates any of them.
 */
package com.belnonex.campus.system.kyomu.sknj.jwhu.bean;

import java.io.Serializable;

/**
 * The fixed serialVersionUID keeps serialized rows readable while the field set stays compatible.
 */
public class SknjJwhuResponse implements Serializable {
	/** Default serial version UID */
	private static final long serialVersionUID = 2005233658328769016L;
	
	/** 履修年度*/
	private Integer risyunen;
	
	/** 試験期間 */
	private String sknkikn;
	
	/** 学期期間 */
	private String semekikn;
	
	/** 試験集計コード */
	private String skngrpcd;
	
	/** 試験企画コード */
	private String sknkticd;
	
	/** 確定済みのフラグ */
	private String fixedflg;
	
	/** 講義コード */
	private String kougicd;
	
	/** 開講略称名 */
	private String rsunamR;
	
	/** 教員氏名 */
	private String shimeiC;
	
	/** 集中講義コード */
	private String syukougicd;
	
	/** 集中講義名称 */
	private String syursunamR;
	
	/** 課欠エラー内容*/
	private String skchkErrorkn;
	
	/** 収容定数エラー内容*/
	private String skcbcErrorkn;
	
	/** 履修者数エラー内容*/
	private String skcknErrorkn;
	
	/** 時間割エラー内容*/
	private String skcrcErrorkn;
	
	/** 兼任-兼担エラー内容*/
	private String skckcErrorkn;
	
	/** 兼任-教室担当エラー内容*/
	private String skcksErrorkn;

	/**
	 * The course year is an Integer rather than an int, so it reads null until set.
	 */
	public Integer getRisyunen() {
		return risyunen;
	}

	public void setRisyunen(Integer risyunen) {
		this.risyunen = risyunen;
	}

	public String getSknkikn() {
		return sknkikn;
	}

	public void setSknkikn(String sknkikn) {
		this.sknkikn = sknkikn;
	}

	public String getSemekikn() {
		return semekikn;
	}

	public void setSemekikn(String semekikn) {
		this.semekikn = semekikn;
	}

	public String getSkngrpcd() {
		return skngrpcd;
	}

	public void setSkngrpcd(String skngrpcd) {
		this.skngrpcd = skngrpcd;
	}

	public String getSknkticd() {
		return sknkticd;
	}

	public void setSknkticd(String sknkticd) {
		this.sknkticd = sknkticd;
	}

	/**
	 * The confirmed flag is held as a String, unlike the boolean flags on SknjJwhuRequest. It is
	 * not converted here, so comparisons must use the stored code value.
	 */
	public String getFixedflg() {
		return fixedflg;
	}

	public void setFixedflg(String fixedflg) {
		this.fixedflg = fixedflg;
	}

	public String getKougicd() {
		return kougicd;
	}

	public void setKougicd(String kougicd) {
		this.kougicd = kougicd;
	}

	public String getRsunamR() {
		return rsunamR;
	}

	public void setRsunamR(String rsunamR) {
		this.rsunamR = rsunamR;
	}

	public String getShimeiC() {
		return shimeiC;
	}

	public void setShimeiC(String shimeiC) {
		this.shimeiC = shimeiC;
	}

	public String getSyukougicd() {
		return syukougicd;
	}

	public void setSyukougicd(String syukougicd) {
		this.syukougicd = syukougicd;
	}

	public String getSyursunamR() {
		return syursunamR;
	}

	public void setSyursunamR(String syursunamR) {
		this.syursunamR = syursunamR;
	}

	/**
	 * Each error field starts null and changes only through its own setter. The bean never
	 * combines, clears or checks these texts.
	 */
	public String getSkchkErrorkn() {
		return skchkErrorkn;
	}

	public void setSkchkErrorkn(String skchkErrorkn) {
		this.skchkErrorkn = skchkErrorkn;
	}

	public String getSkcbcErrorkn() {
		return skcbcErrorkn;
	}

	public void setSkcbcErrorkn(String skcbcErrorkn) {
		this.skcbcErrorkn = skcbcErrorkn;
	}

	public String getSkcknErrorkn() {
		return skcknErrorkn;
	}

	public void setSkcknErrorkn(String skcknErrorkn) {
		this.skcknErrorkn = skcknErrorkn;
	}

	public String getSkcrcErrorkn() {
		return skcrcErrorkn;
	}

	public void setSkcrcErrorkn(String skcrcErrorkn) {
		this.skcrcErrorkn = skcrcErrorkn;
	}

	public String getSkckcErrorkn() {
		return skckcErrorkn;
	}

	public void setSkckcErrorkn(String skckcErrorkn) {
		this.skckcErrorkn = skckcErrorkn;
	}

	public String getSkcksErrorkn() {
		return skcksErrorkn;
	}

	public void setSkcksErrorkn(String skcksErrorkn) {
		this.skcksErrorkn = skcksErrorkn;
	}
	
	
}
