/*
 * Search request for execution-level info that adds paging values to the shared find conditions.
 * maxResults and firstResult are plain nullable holders. The DAO list query pages only when
 * maxResults is set and treats a null firstResult as 0.
 */
package com.belnonex.campus.system.ysnsk.ysmg.ksju.bean;

import com.belnonex.campus.framework.util.Pagable;

/**
 * findSkkolvlInfoList のリクエストBean<br/>
 */
public class YsmgKsjuSkkolvlInfoFindRequest extends YsmgKsjuFindRequest implements Pagable {

	/** SerialVersionUID */
	private static final long serialVersionUID = -1846522760391857014L;

	/** 最大取得件数 */
	private Integer maxResults;

	/** 開始位置 */
	private Integer firstResult;

	/**
	 * {@inheritDoc}
	 */
	public Integer getFirstResult() {
		return firstResult;
	}

	/**
	 * {@inheritDoc}
	 */
	public void setFirstResult(Integer firstResult) {
		this.firstResult = firstResult;
	}

	/**
	 * {@inheritDoc}
	 */
	public Integer getMaxResults() {
		return maxResults;
	}

	/**
	 * {@inheritDoc}
	 */
	public void setMaxResults(Integer maxResults) {
		this.maxResults = maxResults;
	}
}
