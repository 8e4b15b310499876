/*
 * Serializable request bean that carries only a sort condition, stored and returned as is.
 */
package com.belnonex.campus.domain.jkysy.bean;

import com.belnonex.campus.framework.util.condition.SortItemList;

import java.io.Serializable;

public class JSksetRequest implements Serializable {

	/** SerialVersionUID */
	private static final long serialVersionUID = -6544703215170376274L;

	/** ソート条件 */
	private SortItemList sort;

	/**
	 * ソート条件を取得します。
	 * @return ソート条件
	 */
	public SortItemList getSort() {
		return sort;
	}

	/**
	 * ソート条件を設定します。
	 * @param sort ソート条件
	 */
	public void setSort(SortItemList sort) {
		// Stores the reference itself, so later changes to the passed list show through getSort.
		this.sort = sort;
	}

}
