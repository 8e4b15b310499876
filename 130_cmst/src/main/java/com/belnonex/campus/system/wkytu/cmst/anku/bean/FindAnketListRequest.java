/*
 * Holds the search conditions for the questionnaire list: publish flag, publish date range,
 * creating group, title and tokmeflg. It also carries the paging and sort values required by
 * Pagable. The same object is the parameter of findAnketList on both the application service and
 * the DAO.
 */
package com.belnonex.campus.system.wkytu.cmst.anku.bean;

import com.belnonex.campus.framework.util.Pagable;
import com.belnonex.campus.framework.util.condition.SortItemList;

import java.io.Serializable;
import java.util.Date;

public class FindAnketListRequest implements Serializable, Pagable
{
	/** serialVersionUID */
	private static final long serialVersionUID = 7261110962187208237L;

	/**	公開フラグ */
	private String kokaiflg;

	/** 公開日FROM */
	private Date kokaidy;

	/** 公開日TO */
	private Date kokenddy;

	/** 作成部会 */
	private String sakseish;

	/** 表題 */
	private String hyoudai;
	
	/**
	 * Carried as a plain filter value like the others, with the same name and type as the field on
	 * FindAnketListResponse.
	 */
	private String tokmeflg;

	// 最大取得件数
	private Integer maxResults;

	// 取得開始位置
	private Integer firstResult;

	// ソート条件
	private SortItemList sort;

	/**
	 * Paging values are boxed Integers, so they stay null until set: firstResult is the start
	 * offset and maxResults caps the row count.
	 */
	public Integer getFirstResult() {
		return firstResult;
	}

	public Integer getMaxResults() {
		return maxResults;
	}

	public void setFirstResult(Integer firstResult) {
		this.firstResult = firstResult;
	}

	public void setMaxResults(Integer maxResults) {
		this.maxResults = maxResults;
	}

	/**
	 * Sort order for the list, kept apart from the filter fields and returned as set.
	 */
	public SortItemList getSort() {
		return sort;
	}

	public void setSort(SortItemList sort) {
		this.sort = sort;
	}

	public String getHyoudai() {
		return hyoudai;
	}

	public void setHyoudai(String hyoudai) {
		this.hyoudai = hyoudai;
	}

	public Date getKokaidy() {
		return kokaidy;
	}

	public void setKokaidy(Date kokaidy) {
		this.kokaidy = kokaidy;
	}

	public String getKokaiflg() {
		return kokaiflg;
	}

	public void setKokaiflg(String kokaiflg) {
		this.kokaiflg = kokaiflg;
	}

	public Date getKokenddy() {
		return kokenddy;
	}

	public void setKokenddy(Date kokenddy) {
		this.kokenddy = kokenddy;
	}

	public String getSakseish() {
		return sakseish;
	}

	public void setSakseish(String sakseish) {
		this.sakseish = sakseish;
	}

	public String getTokmeflg() {
		return tokmeflg;
	}

	public void setTokmeflg(String tokmeflg) {
		this.tokmeflg = tokmeflg;
	}
}
