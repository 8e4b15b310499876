/*
 * Serializable holder for one major's record: four organisational codes, a course code, a
 * curriculum year and the major's name in four forms. Every field is private, starts as null and
 * is reached only through its own plain getter and setter, none of which validates or converts the
 * value.
 */
package com.belnonex.campus.domain.syllabus.bean;

import java.io.Serializable;

/**
 * カリキュラム専攻Bean
 *
 */
public class CrclmszkBean implements Serializable{
	
	/**
	 * Fixed serialization version; changing it stops earlier serialized instances from
	 * deserializing.
	 */
	private static final long serialVersionUID = 8549945085575310974L;

	/** 設置コード */
	private String settiCd;
	/** 学部コード */
	private String gakubucd;
	/** 学科コード */
	private String gakkaCd;
	/** 専攻コード */
	private String senkoucd;
	
	/** コースコード */
	private String coursecd;
	/** カリキュラム年度 */
	private Integer crclmnen;
	/** 専攻名（正式） */
	private String szknamC;
	/** 専攻名（略称） */
	private String szknamR;
	/** 専攻名（カナ語） */
	private String szknamK;
	/** 専攻名（英語） */
	private String szknamE;
	/**
	 * Accessors follow the alphabetical order of the field names, not their declaration order.
	 */
	public String getCoursecd() {
		return coursecd;
	}
	public void setCoursecd(String coursecd) {
		this.coursecd = coursecd;
	}
	/**
	 * Returns an Integer, so a caller must handle null for a never-set year before unboxing.
	 */
	public Integer getCrclmnen() {
		return crclmnen;
	}
	public void setCrclmnen(Integer crclmnen) {
		this.crclmnen = crclmnen;
	}
	public String getGakkaCd() {
		return gakkaCd;
	}
	public void setGakkaCd(String gakkaCd) {
		this.gakkaCd = gakkaCd;
	}
	public String getGakubucd() {
		return gakubucd;
	}
	public void setGakubucd(String gakubucd) {
		this.gakubucd = gakubucd;
	}
	public String getSenkoucd() {
		return senkoucd;
	}
	public void setSenkoucd(String senkoucd) {
		this.senkoucd = senkoucd;
	}
	public String getSettiCd() {
		return settiCd;
	}
	public void setSettiCd(String settiCd) {
		this.settiCd = settiCd;
	}
	public String getSzknamC() {
		return szknamC;
	}
	public void setSzknamC(String szknamC) {
		this.szknamC = szknamC;
	}
	public String getSzknamE() {
		return szknamE;
	}
	public void setSzknamE(String szknamE) {
		this.szknamE = szknamE;
	}
	public String getSzknamK() {
		return szknamK;
	}
	public void setSzknamK(String szknamK) {
		this.szknamK = szknamK;
	}
	public String getSzknamR() {
		return szknamR;
	}
	public void setSzknamR(String szknamR) {
		this.szknamR = szknamR;
	}

}
