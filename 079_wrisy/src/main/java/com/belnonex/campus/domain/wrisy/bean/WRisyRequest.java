/*
 * Holds the search and delete criteria shared by the enrolment DAOs: student ID, term division,
 * enrolment year, one lecture code, a list of lecture codes and a flag. WRstrkDAO and WRslogDAO
 * take it directly, and WRskkgRequest and WRtrksRequest each extend it with one extra string, so a
 * field added here reaches all of those calls.
 */
package com.belnonex.campus.domain.wrisy.bean;

import java.io.Serializable;
import java.util.List;

public class WRisyRequest implements Serializable {

	/** serialVersionUID */
	private static final long serialVersionUID = 424202590447666962L;

	/** 学生ID */
	private Integer gakseId;

	/** 学期区分 */
	private String semekikn;

	/** 履修年度 */
	private Integer risyunen;

	/** 講義コード */
	private String kougicd;

	/** 講義コードリスト */
	private List<String> kougicdList;

	/** フラグ */
	private boolean rsyfkFindFlg;

	public Integer getGakseId() {
		return this.gakseId;
	}

	public void setGakseId(Integer gakseId) {
		this.gakseId = gakseId;
	}

	public String getSemekikn() {
		return this.semekikn;
	}

	public void setSemekikn(String semekikn) {
		this.semekikn = semekikn;
	}

	public Integer getRisyunen() {
		return this.risyunen;
	}

	public void setRisyunen(Integer risyunen) {
		this.risyunen = risyunen;
	}

	public String getKougicd() {
		return this.kougicd;
	}

	public void setKougicd(String kougicd) {
		this.kougicd = kougicd;
	}

	public List<String> getKougicdList() {
		return this.kougicdList;
	}

	public void setKougicdList(List<String> kougicdList) {
		this.kougicdList = kougicdList;
	}

	/**
	 * The flag is a primitive boolean, so it reads false until it is set.
	 */
	public boolean isRsyfkFindFlg() {
		return this.rsyfkFindFlg;
	}

	public void setRsyfkFindFlg(boolean rsyfkFindFlg) {
		this.rsyfkFindFlg = rsyfkFindFlg;
	}
}
