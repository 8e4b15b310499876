/*
 * Holds two plain fields, a permission code and a sort order. Both are null until set and are
 * stored without checks or copies.
 */
package com.belnonex.campus.domain.jikan.bean;

import com.belnonex.campus.framework.util.condition.SortItemList;

import java.io.Serializable;

/**
 * 時間割系画面に対して、先頭行に表示される不定長の項目のRequestを提供するクラスです。
 */
public class FindKSkggjRequest implements Serializable {

	private static final long serialVersionUID = 3039460031384924698L;

	/** 時間割権限コード */
	private String skgngcd;

	/** ソート項目 */
	private SortItemList sort;

	public String getSkgngcd() {
		return skgngcd;
	}

	public void setSkgngcd(String skgngcd) {
		this.skgngcd = skgngcd;
	}

	public SortItemList getSort() {
		return sort;
	}

	public void setSort(SortItemList sort) {
		this.sort = sort;
	}

}
