/*
 * Carries one row of a new-student list: the person and exam identifiers, the student number, the
 * name in two forms, and an affiliation given as an establishment code, five numbered affiliation
 * codes and a full and short name. Every field starts as null, and each getter returns exactly
 * what its setter stored, with nothing derived or converted.
 */
package com.belnonex.campus.domain.sinny.bean;

import java.io.Serializable;

/**
 * 新入生情報一覧Bean
 * 
 */
public class SinnyResponse implements Serializable {

	/** serialVersionUID */
	private static final long serialVersionUID = 1L;

	// 個人ID
	private Integer kojinId;

	// 入試年
	private Integer nyusinen;

	// 学期区分
	private String semekikn;

	// 受験番号
	private String jyukenno;

	// 学籍番号
	private String gaksekno;

	// 氏名
	private String shimeiC;

	// 氏名カナ
	private String shimeiK;

	// 設置コード
	private String settiCd;

	// 所属コード1
	private String syozkcd1;

	// 所属コード2
	private String syozkcd2;

	// 所属コード3
	private String syozkcd3;

	// 所属コード4
	private String syozkcd4;

	// 所属コード5
	private String syozkcd5;

	// 所属名称
	private String szknamC;

	// 所属略称
	private String szknamR;

	/**
	 * Integer rather than int, so a row that was never filled reports null instead of 0, and
	 * callers that unbox it must check for null first.
	 */
	public Integer getKojinId() {
		return kojinId;
	}

	public void setKojinId(Integer kojinId) {
		this.kojinId = kojinId;
	}

	public Integer getNyusinen() {
		return nyusinen;
	}

	public void setNyusinen(Integer nyusinen) {
		this.nyusinen = nyusinen;
	}

	public String getSemekikn() {
		return semekikn;
	}

	public void setSemekikn(String semekikn) {
		this.semekikn = semekikn;
	}

	public String getJyukenno() {
		return jyukenno;
	}

	public void setJyukenno(String jyukenno) {
		this.jyukenno = jyukenno;
	}

	/**
	 * The student number is held apart from the exam number, and nothing here fills one from the
	 * other or links them.
	 */
	public String getGaksekno() {
		return gaksekno;
	}

	public void setGaksekno(String gaksekno) {
		this.gaksekno = gaksekno;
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

	public String getSettiCd() {
		return settiCd;
	}

	public void setSettiCd(String settiCd) {
		this.settiCd = settiCd;
	}

	/**
	 * The five affiliation codes are separate fields with no array or list form, so code that
	 * needs all five must call each getter in turn.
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

	/**
	 * The full and short affiliation names are stored as given, and neither one is built from the
	 * codes above.
	 */
	public String getSzknamC() {
		return szknamC;
	}

	public void setSzknamC(String szknamC) {
		this.szknamC = szknamC;
	}

	public String getSzknamR() {
		return szknamR;
	}

	public void setSzknamR(String szknamR) {
		this.szknamR = szknamR;
	}

}
