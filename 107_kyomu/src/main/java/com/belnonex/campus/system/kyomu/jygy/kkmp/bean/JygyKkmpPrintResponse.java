package com.belnonex.campus.system.kyomu.jygy.kkmp.bean;

import java.io.Serializable;

/**
 * 講義科目確認リストの印刷用の返却値Beanクラス。<br >
 * <br>
 */
public class JygyKkmpPrintResponse implements Serializable {

	/**
	 * The class is Serializable. Change this value only when an old serialized form must no longer
	 * be read.
	 */
	private static final long serialVersionUID = 1838332413513821857L;

	/**
	 * One row of the list returned by JygyKkmpDAO.findJygyKkmpList. Every field stays null until
	 * it is set. risyunen is an Integer, not an int, so a missing value stays null rather than
	 * becoming 0.
	 */
	private Integer risyunen;
	private String semekikn;
	private String kougicd;
	private String rsunamC;
	private String crclumcd;
	private String crcnamC;
	private String kamsyucd;
	// 科目コード
	private String kamokucd;
	// 科目名（正式）
	private String kamnamC;
	// 科目名（略称）
	private String kamnamR;

	/**
	 * @return crclumcd
	 */
	public String getCrclumcd() {
		return crclumcd;
	}

	/**
	 * @param crclumcd セットする crclumcd
	 */
	public void setCrclumcd(String crclumcd) {
		this.crclumcd = crclumcd;
	}

	/**
	 * @return kougicd
	 */
	public String getKougicd() {
		return kougicd;
	}

	/**
	 * @param kougicd セットする kougicd
	 */
	public void setKougicd(String kougicd) {
		this.kougicd = kougicd;
	}

	/**
	 * @return risyunen
	 */
	public Integer getRisyunen() {
		return risyunen;
	}

	/**
	 * @param risyunen セットする risyunen
	 */
	public void setRisyunen(Integer risyunen) {
		this.risyunen = risyunen;
	}

	/**
	 * @return rsunamC
	 */
	public String getRsunamC() {
		return rsunamC;
	}

	/**
	 * @param rsunamC セットする rsunamC
	 */
	public void setRsunamC(String rsunamC) {
		this.rsunamC = rsunamC;
	}

	/**
	 * @return crcnamC
	 */
	public String getCrcnamC() {
		return crcnamC;
	}

	/**
	 * @param crcnamC セットする crcnamC
	 */
	public void setCrcnamC(String crcnamC) {
		this.crcnamC = crcnamC;
	}

	/**
	 * @return kamokucd
	 */
	public String getKamokucd() {
		return kamokucd;
	}

	/**
	 * @param kamokucd セットする kamokucd
	 */
	public void setKamokucd(String kamokucd) {
		this.kamokucd = kamokucd;
	}

	/**
	 * @return kamnamC
	 */
	public String getKamnamC() {
		return kamnamC;
	}

	/**
	 * @param kamnamC セットする kamnamC
	 */
	public void setKamnamC(String kamnamC) {
		this.kamnamC = kamnamC;
	}

	/**
	 * @return kamnamR
	 */
	public String getKamnamR() {
		return kamnamR;
	}

	/**
	 * @param kamnamR セットする kamnamR
	 */
	public void setKamnamR(String kamnamR) {
		this.kamnamR = kamnamR;
	}

	/**
	 * @return semekikn
	 */
	public String getSemekikn() {
		return semekikn;
	}

	/**
	 * @param semekikn セットする semekikn
	 */
	public void setSemekikn(String semekikn) {
		this.semekikn = semekikn;
	}

	/**
	 * @return kamsyucd
	 */
	public String getKamsyucd() {
		return kamsyucd;
	}

	/**
	 * @param kamsyucd セットする kamsyucd
	 */
	public void setKamsyucd(String kamsyucd) {
		this.kamsyucd = kamsyucd;
	}
}
