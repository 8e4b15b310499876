/*
 * Carries the keys for a count query: kaisyocd, ysntkecd, kaikenen and yosanNo, plus a nested
 * kubun map. YnhnYhuuDAO.findKakuteiHMysnsCnt takes it and returns the count as a Long.
 */
package com.belnonex.campus.system.ysnsk.ynhn.yhuu.bean;

import com.belnonex.campus.domain.common.hojin.util.ParamSettable;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * 予算実行→予算編成→予算担当 画面で使用する決定ID化された申請額編成の件数を取得するためのリクエストBean
 *
 */
public class YnhnYhuuFindKakuteiHMysnsCntRequest implements Serializable, ParamSettable {

	/**
	 * Keep this value fixed so that instances serialized earlier stay readable; change it only
	 * when the serialized form is meant to break.
	 */
	private static final long serialVersionUID = 382145799034055789L;

	/** 会の種別コード */
	private String kaisyocd;
	/** 予算単位コード */
    private String ysntkecd;
    /** 会計年度 */
    private Integer kaikenen;
    /** 予算番号 */
    private Integer yosanNo;
    /** Kubun値 */
	private Map<String, Map<String, String>> kubun = new HashMap<String,Map<String,String>>();

	/**  会の種別コード取得 */
	public String getKaisyocd() {
		return kaisyocd;
	}
	/** 会の種別コード設定 */
	public void setKaisyocd(String kaisyocd) {
		this.kaisyocd = kaisyocd;
	}
	/** 予算単位コード取得 */
	public String getYsntkecd() {
		return ysntkecd;
	}
	/** 予算単位コード設定 */
	public void setYsntkecd(String ysntkecd) {
		this.ysntkecd = ysntkecd;
	}
	/** 会計年度取得 */
	public Integer getKaikenen() {
		return kaikenen;
	}
	/** 会計年度設定 */
	public void setKaikenen(Integer kaikenen) {
		this.kaikenen = kaikenen;
	}
	/** 予算番号取得 */
	public Integer getYosanNo() {
		return yosanNo;
	}
	/** 予算番号設定 */
	public void setYosanNo(Integer yosanNo) {
		this.yosanNo = yosanNo;
	}
	/** Kubun値取得 */
	public Map<String, Map<String, String>> getKubun() {
		// Returns the live map rather than a copy, so entries a caller puts into it go straight
		// into this request; it starts as an empty HashMap, so it is null only after
		// setKubun(null).
		return kubun;
	}
	/** Kubun値設定 */
	public void setKubun(Map<String, Map<String, String>> kubun) {
		this.kubun = kubun;
	}

}
