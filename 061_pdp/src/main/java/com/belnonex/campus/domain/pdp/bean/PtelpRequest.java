/*
 * Carries only paging bounds and a sort item list for the telop information search, with no filter
 * fields; values are stored as given, without checks.
 */
package com.belnonex.campus.domain.pdp.bean;

import com.belnonex.campus.framework.util.Pagable;
import com.belnonex.campus.framework.util.condition.SortItemList;

import java.io.Serializable;

/**
 * テロップ情報Request
 */
public class PtelpRequest implements Serializable, Pagable {
	/** シリアルバージョンUID */
	private static final long serialVersionUID = 1L;

	/** ページング　検索開始No */
	private Integer firstResult;

	/** ページング　取得最大件数 */
	private Integer maxResults;

	/** ソート項目 */
	private SortItemList sort;

	/**
	 * Both paging bounds are Integer, so either one reads back as null until its setter is called.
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

	public SortItemList getSort() {
		return sort;
	}

	public void setSort(SortItemList sort) {
		this.sort = sort;
	}
}
