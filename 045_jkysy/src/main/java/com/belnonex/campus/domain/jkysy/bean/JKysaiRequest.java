package com.belnonex.campus.domain.jkysy.bean;

import com.belnonex.campus.framework.util.condition.SortItemList;

import java.io.Serializable;

/**
 * Both fields are stored and returned as given, with no copy or check. Either may be null.
 */
public class JKysaiRequest implements Serializable {

	/** Serial Version UID */
	private static final long serialVersionUID = 8772194493676928528L;

	/** 個人ID */
	private Integer kojinid;

	/** ソート条件 */
	private SortItemList sort;


	/**
	 * 個人IDを取得します。
	 * @return  個人ID
	 */
	public Integer getKojinid() {
		return kojinid;
	}

	/**
	 * 個人IDを設定します。
	 * @param kojinid  個人ID
	 */
	public void setKojinid(Integer kojinid) {
		this.kojinid = kojinid;
	}

	/**
	 * ソート条件を取得します。
	 * @return  ソート条件
	 */
	public SortItemList getSort() {
		return sort;
	}

	/**
	 * ソート条件を設定します。
	 * @param sort  ソート条件
	 */
	public void setSort(SortItemList sort) {
		this.sort = sort;
	}

}
