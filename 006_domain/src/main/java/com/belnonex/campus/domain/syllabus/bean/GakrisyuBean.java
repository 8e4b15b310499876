package com.belnonex.campus.domain.syllabus.bean;

import java.io.Serializable;

/**
 * S_GAKRISYUのBeanクラスです。
 * 
 *
 */
@SuppressWarnings("serial")
public class GakrisyuBean implements Serializable {

	/**
	 * Changing this value breaks deserialization of instances serialized before the change.
	 */
	private static final long serialVersionUID = 2941099057361462647L;

	/**
	 * 学生ID
	 */
	private Integer gakseId;

	/**
	 * 講義コード
	 */
	private String kougicd;

	/**
	 * 履修年度
	 */
	private Integer risyunen;

	/**
	 * 学期区分
	 */
	private String semekikn;

	/**
	 * @return gakseId
	 */
	public Integer getGakseId() {
		// gakseId and risyunen are Integers and are null until set. Unboxing either into an int
		// while null throws NullPointerException.
		return gakseId;
	}

	/**
	 * @param gakseId セットする gakseId
	 */
	public void setGakseId(Integer gakseId) {
		this.gakseId = gakseId;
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

}
