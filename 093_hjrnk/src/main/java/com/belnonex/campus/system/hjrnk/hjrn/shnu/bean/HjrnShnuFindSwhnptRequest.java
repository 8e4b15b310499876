/*
 * Search conditions for the 変換パターン list: three code filters plus paging. Paging comes through the
 * Pagable interface, and both paging values are boxed Integers, so either may be null when not
 * set.
 */
package com.belnonex.campus.system.hjrnk.hjrn.shnu.bean;

import com.belnonex.campus.framework.util.Pagable;

import java.io.Serializable;

/**
 * <p>
 * 変換パターン一覧検索のリクエストbeanです。
 * </p>
 */
public class HjrnShnuFindSwhnptRequest implements Serializable, Pagable {

	/**
	 * <p>
	 * serialVersionUID
	 * </p>
	 */
	private static final long serialVersionUID = -3434992568973568389L;

	/** システム区分 */
	private String systemkn;

	/** 変換パターンコード */
	private String swhnptcd;

	/** 変換対象区分 */
	private String swhntskn;

	/** 検索開始位置 */
	private Integer firstResult;

	/** 最大検索件数 */
	private Integer maxResults;

	public String getSystemkn() {
		return systemkn;
	}

	public void setSystemkn(String systemkn) {
		this.systemkn = systemkn;
	}

	public String getSwhnptcd() {
		return swhnptcd;
	}

	public void setSwhnptcd(String swhnptcd) {
		this.swhnptcd = swhnptcd;
	}

	public String getSwhntskn() {
		return swhntskn;
	}

	public void setSwhntskn(String swhntskn) {
		this.swhntskn = swhntskn;
	}

	/**
	 * firstResult is a start position and maxResults a cap on rows; nothing here checks that
	 * either is non-negative or that they fit together.
	 */
	public Integer getFirstResult() {
		return firstResult;
	}

	public void setFirstResult(Integer firstResult) {
		this.firstResult = firstResult;
	}

	public Integer getMaxResults() {
		return maxResults;
	}

	public void setMaxResults(Integer maxResults) {
		this.maxResults = maxResults;
	}

}
