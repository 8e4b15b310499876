package com.belnonex.campus.system.jikan.jgyo.yykb.bean;

import java.io.Serializable;
import java.util.Date;

/**
 * Carries the same four leading fields as the other response beans here, plus a Date, a code and
 * an Integer number.
 */
public class JgyoYykbKjkndyResponse implements Serializable {


	private static final long serialVersionUID = 8534362414839710355L;

	private Integer risyunen;
	private String semekikn;
	private String kougicd;
	private Integer jikanNo;

	/** 授業日*/
	private Date jygyody;

	/** 時限代表記号*/
	private String jigencd;

	/** 授業日No */
	private Integer jygyoNo;

	/**
	 * getter and setter
	 * @return risyunen
	 */
	public Integer getRisyunen() {
		return risyunen;
	}
	/**
	 * getter and setter
	 * @param risyunen セットする risyunen
	 */
	public void setRisyunen(Integer risyunen) {
		this.risyunen = risyunen;
	}

	/**
	 * getter and setter
	 * @return semekikn
	 */
	public String getSemekikn() {
		return semekikn;
	}

	/**
	 * getter and setter
	 * @param semekikn セットする semekikn
	 */
	public void setSemekikn(String semekikn) {
		this.semekikn = semekikn;
	}

	/**
	 * getter and setter
	 * @return kougicd
	 */
	public String getKougicd() {
		return kougicd;
	}
	/**
	 * getter and setter
	 * @param kougicd セットする kougicd
	 */
	public void setKougicd(String kougicd) {
		this.kougicd = kougicd;
	}
	/**
	 * getter and setter
	 * @return jikanNo
	 */
	public Integer getJikanNo() {
		return jikanNo;
	}
	/**
	 * getter and setter
	 * @param jikanNo セットする jikanNo
	 */
	public void setJikanNo(Integer jikanNo) {
		this.jikanNo = jikanNo;
	}



	/**
	 * 授業日を取得します。
	 * @return 授業日
	 */
	public Date getJygyody() {
		// The property is jygyody with a lowercase d, unlike getJygyoDy in JgyoYykbKjkndrResponse.
		// Mapping by property name must use this exact spelling. The returned Date is the stored,
		// mutable object.
		return jygyody;
	}

	/**
	 * 授業日を設定します。
	 * @param jygyody セットする 授業日
	 */
	public void setJygyody(Date jygyody) {
		this.jygyody = jygyody;
	}

	/**
	 * 時限代表記号を取得します。
	 * @return 時限代表記号
	 */
	public String getJigencd() {
		return jigencd;
	}

	/**
	 * 時限代表記号を設定します。
	 * @param jigencd セットする 時限代表記号
	 */
	public void setJigencd(String jigencd) {
		this.jigencd = jigencd;
	}

	/**
	 * 授業日Noを取得します。
	 * @return 授業日No
	 */
	public Integer getJygyoNo() {
		// This is an Integer, so it stays null until set.
		return jygyoNo;
	}

	/**
	 * 授業日Noを設定します。
	 * @param jygyoNo セットする 授業日No
	 */
	public void setJygyoNo(Integer jygyoNo) {
		this.jygyoNo = jygyoNo;
	}



}
