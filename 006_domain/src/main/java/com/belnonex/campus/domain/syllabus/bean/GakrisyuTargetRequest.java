package com.belnonex.campus.domain.syllabus.bean;

import java.io.Serializable;

/**
 * S_GAKRISYUのリクエストクラスです。
 * 
 *
 */
@SuppressWarnings("serial")
public class GakrisyuTargetRequest implements Serializable {

    /**
     * Changing this value breaks deserialization of instances serialized before the change.
     */
    private static final long serialVersionUID = -8486569880325523731L;

	/**
	 * 学生番号
	 */
    private String gaksekno;
    /**
     * 科目コード
     */
    private String kougicd;
    /**
     * 学期区分
     */
    private String semekikn;
    /**
     * 履修年度
     */
    private Integer risyunen;
    
    /**
     * 調査対象
     */
    private String searchDifference;

	/**
	 * @return gaksekno
	 */
	public String getGaksekno() {
		// The student is identified here by the String gaksekno, while GakrisyuBean uses the
		// Integer gakseId, so the two are not interchangeable.
		return gaksekno;
	}

	/**
	 * @param gaksekno セットする gaksekno
	 */
	public void setGaksekno(String gaksekno) {
		this.gaksekno = gaksekno;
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
	 * @return searchDifference
	 */
	public String getSearchDifference() {
		// searchDifference is null until set. It is stored exactly as passed.
		return searchDifference;
	}

	/**
	 * @param searchDifference セットする searchDifference
	 */
	public void setSearchDifference(String searchDifference) {
		this.searchDifference = searchDifference;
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
