/*
 * Carries the search conditions for the 目的区分 screen: year, mokknrcd and the Pagable paging fields.
 */
package com.belnonex.campus.system.hojin.hojn.mktu.bean;

import com.belnonex.campus.framework.util.Pagable;

import java.io.Serializable;

/**
 * 盛業種目の検索リクエスト情報です
 *
 */
public class HojnMktuRequest implements Serializable, Pagable {

	private static final long serialVersionUID = 4417310586220954127L;

	/** 開設年度 */
	private Integer kaikenen;

	/** 目的コード */
	private String mokknrcd;

	/** 取得最大件数 */
	private Integer maxResults;

	/** 取得開始位置 */
	private Integer firstResult;

	public Integer getKaikenen() {
		return kaikenen;
	}

	public void setKaikenen(Integer kaikenen) {
		this.kaikenen = kaikenen;
	}

	/**
	 * findMokknrList treats an empty value the same as no code.
	 */
	public String getMokknrcd() {
		return mokknrcd;
	}

	public void setMokknrcd(String mokknrcd) {
		this.mokknrcd = mokknrcd;
	}

	/**
	 * In findMokknrList this caps the number of distinct year and code pairs; null means no cap.
	 */
	public Integer getMaxResults() {
		return maxResults;
	}

	public void setMaxResults(Integer maxResults) {
		this.maxResults = maxResults;
	}

	public Integer getFirstResult() {
		return firstResult;
	}

	public void setFirstResult(Integer firstResult) {
		this.firstResult = firstResult;
	}
}
