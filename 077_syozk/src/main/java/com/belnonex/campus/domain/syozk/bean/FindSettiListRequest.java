/*
 * Serializable request carrying one settiCd filter plus the paging window that Pagable requires,
 * with every value null until its setter runs.
 */
package com.belnonex.campus.domain.syozk.bean;

import com.belnonex.campus.framework.util.Pagable;

import java.io.Serializable;

/**
 * 設置一覧取得のリクエストビーンクラスです。<br />
 */
public class FindSettiListRequest implements Serializable,Pagable {

    /** serialVersionUID */
    private static final long serialVersionUID = 1L;

    /** 設置コード */
    private String settiCd;

    /** 開始位置 */
	private Integer firstResult;

	/** 最大取得件数 */
	private Integer maxResults;

	public String getSettiCd() {
		return settiCd;
	}

	public void setSettiCd(String settiCd) {
		this.settiCd = settiCd;
	}

	/**
	 * Boxed Integer, so an unset start position comes back as null rather than 0, and a caller
	 * must check for null before unboxing it.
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
