/*
 * Holds the search keys and the paging window for YnhnYhuuDAO.findYosanInfoList, which returns
 * YnhnYhuuYosanInfoResponse rows. Every member is a plain field with a getter and setter.
 * firstResult and maxResults satisfy Pagable, and kubun carries nested string maps. Every field
 * except kubun starts null.
 */
package com.belnonex.campus.system.ysnsk.ynhn.yhuu.bean;

import com.belnonex.campus.domain.common.hojin.util.ParamSettable;
import com.belnonex.campus.framework.util.Pagable;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 予算実行→予算編成→予算担当 画面のリスト取得に使用するリクエストBean
 *
 */
public class YnhnYhuuFindRequest implements Serializable, ParamSettable, Pagable {

	/** シリアルバージョンID */
	private static final long serialVersionUID = 5471564470040210532L;

	/** 会の種別コード */
	private String kaisyocd;
	/** 予算単位コード */
    private String ysntkecd;
    /** 会計年度 */
    private Integer kaikenen;

    /** 予算額 */
    private String yosnkgkn;
	/** 作業者名 */
	private String operatkn;

    /**
     * List of codes with no default; it stays null until setYakuwacdList is called.
     */
    private List<String> yakuwacdList;

    /**
     * Integer key with no default; null until set.
     */
    private Integer kyosyoid;

	/** 最大取得件数 */
	private Integer maxResults;
	/** 開始位置 */
	private Integer firstResult;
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

	/** 予算額取得 */
	public String getYosnkgkn() {
		// yosnkgkn is held as a String, not a number, so any parsing is left to whoever reads it.
		return yosnkgkn;
	}
	/** 予算額設定 */
	public void setYosnkgkn(String yosnkgkn) {
		this.yosnkgkn = yosnkgkn;
	}
	/** 作業者名取得 */
	public String getOperatkn() {
		return operatkn;
	}
	/** 作業者名設定 */
	public void setOperatkn(String operatkn) {
		this.operatkn = operatkn;
	}
	/**
	 * The getter returns, and the setter stores, the caller's list itself, so later changes to
	 * that list show through here.
	 */
	public List<String> getYakuwacdList() {
		return yakuwacdList;
	}
	public void setYakuwacdList(List<String> yakuwacdList) {
		this.yakuwacdList = yakuwacdList;
	}
	public Integer getKyosyoid() {
		return kyosyoid;
	}
	public void setKyosyoid(Integer kyosyoid) {
		this.kyosyoid = kyosyoid;
	}
	/* (非 Javadoc)
	 * @see com.belnonex.campus.framework.util.Pagable#getFirstResult()
	 */
	@Override
	public Integer getFirstResult() {
		// firstResult and maxResults have no default and stay null until set; this bean applies no
		// range rule of its own to either.
		return this.firstResult;
	}

	/* (非 Javadoc)
	 * @see com.belnonex.campus.framework.util.Pagable#setFirstResult(java.lang.Integer)
	 */
	@Override
	public void setFirstResult(Integer firstResult) {
		this.firstResult = firstResult;
	}

	/* (非 Javadoc)
	 * @see com.belnonex.campus.framework.util.Pagable#getMaxResults()
	 */
	@Override
	public Integer getMaxResults() {
		return this.maxResults;
	}

	/* (非 Javadoc)
	 * @see com.belnonex.campus.framework.util.Pagable#setMaxResults(java.lang.Integer)
	 */
	@Override
	public void setMaxResults(Integer maxResults) {
		this.maxResults = maxResults;
	}

	/** Kubun値取得 */
	public Map<String, Map<String, String>> getKubun() {
		// Returns the live map, as the count request does; it starts empty and is null only after
		// setKubun(null).
		return kubun;
	}
	/** Kubun値設定 */
	public void setKubun(Map<String, Map<String, String>> kubun) {
		this.kubun = kubun;
	}


}
