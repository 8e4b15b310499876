/*
 * Holds one effective term as start and end dates, kept both as Date values and as strings, along
 * with reservation start and end time parts and an update number. isEmpty tests whether the term
 * fields are all unset. clear resets the Date and time-part fields but leaves both strings and the
 * update number as they were.
 */
package com.belnonex.campus.system.jikan.sist.kgnu.bean;

import java.io.Serializable;
import java.util.Date;

public class SistKgnuEffectiveTermDataBean implements Serializable {

	/**
	 * Changing this value makes instances serialized with the old value fail to deserialize.
	 */
	private static final long serialVersionUID = 7557071790324673668L;

	/** 開始年月日 */
	private Date staDate;

	/** 終了年月日 */
	private Date endDate;

	/** 開始日文字列 */
	private String staDateStr;

	/** 終了日文字列 */
	private String endDateStr;

	/** 予約開始時刻（時・分） */
	private Integer yykstksu;

	/** 予約開始時刻（分） */
	private Integer yykstsmn;

	/** 予約開始時刻（日） */
	private Integer yykstsdy;

	/** 予約終了時刻（分） */
	private Integer yyksykmn;

	/** 予約終了時刻（日） */
	private Integer yyksykdy;

	/** 更新番号 */
	private Integer updateno;

	public Date getStaDate() {
		return staDate;
	}

	public void setStaDate(Date staDate) {
		this.staDate = staDate;
	}

	public Date getEndDate() {
		return endDate;
	}

	public void setEndDate(Date endDate) {
		this.endDate = endDate;
	}

	public String getStaDateStr() {
		return staDateStr;
	}

	public void setStaDateStr(String staDateStr) {
		this.staDateStr = staDateStr;
	}

	public String getEndDateStr() {
		return endDateStr;
	}

	public void setEndDateStr(String endDateStr) {
		this.endDateStr = endDateStr;
	}

	public Integer getYykstksu() {
		return yykstksu;
	}

	public void setYykstksu(Integer yykstksu) {
		this.yykstksu = yykstksu;
	}

	public Integer getYykstsmn() {
		return yykstsmn;
	}

	public void setYykstsmn(Integer yykstsmn) {
		this.yykstsmn = yykstsmn;
	}

	public Integer getYykstsdy() {
		return yykstsdy;
	}

	public void setYykstsdy(Integer yykstsdy) {
		this.yykstsdy = yykstsdy;
	}

	public Integer getYyksykmn() {
		return yyksykmn;
	}

	public void setYyksykmn(Integer yyksykmn) {
		this.yyksykmn = yyksykmn;
	}

	public Integer getYyksykdy() {
		return yyksykdy;
	}

	public void setYyksykdy(Integer yyksykdy) {
		this.yyksykdy = yyksykdy;
	}

	/**
	 * updatenoを取得します。
	 * @return updateno
	 */
	public Integer getUpdateno() {
		return updateno;
	}

	/**
	 * updatenoを設定します。
	 * @param updateno updateno
	 */
	public void setUpdateno(Integer updateno) {
		this.updateno = updateno;
	}

	/**
	 * 初期値判定
	 * @return true : 初期値 false: 初期値以外
	 */
	public boolean isEmpty() {
		// Starts true and ANDs in one null test per field, so any non-null checked field makes the
		// result false. endDateStr and updateno are not checked, so a bean with only updateno set
		// to 3 still reports empty.
		boolean ret = true;

		ret &= getStaDate() == null;
		ret &= getEndDate() == null;
		ret &= getYykstksu() == null;
		ret &= getYykstsmn() == null;
		ret &= getYykstsdy() == null;
		ret &= getYyksykmn() == null;
		ret &= getYyksykdy() == null;
		ret &= getStaDateStr() == null;

		return ret;
	}

	/**
	 * クリア処理
	 */
	public void clear() {
		// staDateStr is not reset here, so isEmpty returns true after clear only if staDateStr was
		// already null.
		setStaDate(null);
		setEndDate(null);
		setYykstksu(null);
		setYykstsmn(null);
		setYykstsdy(null);
		setYyksykmn(null);
		setYyksykdy(null);
	}
}
