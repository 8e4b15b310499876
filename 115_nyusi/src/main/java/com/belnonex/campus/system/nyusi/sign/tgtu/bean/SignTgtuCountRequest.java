/*
 * Holds the criteria for a new-student lookup (an ID list, entry year and school codes) plus the
 * paging window that Pagable exposes. It is Serializable, so it can be passed or stored as a plain
 * value.
 */
package com.belnonex.campus.system.nyusi.sign.tgtu.bean;

import com.belnonex.campus.framework.util.Pagable;

import java.io.Serializable;
import java.util.List;

/**
 * 新入生(N_INS)
 * 
 * 
 */

public class SignTgtuCountRequest implements Serializable,Pagable {

	/** serialVersionUID */
	private static final long serialVersionUID = -8894674416150533550L;
	
	/** 新入生ID */
	private List<Integer> kojinIdList;
	
	/** 入学年 */
	private Integer nyusinen;
	
	/** 受験校コード */
	private String[] jyusyucds = new String[] {};
	
	/** 最大データ取得件数 */
	private Integer maxResults;

	/** 先頭row番号 */
	private Integer firstResult;

	/**
	 * Null until set, since this list has no empty default, unlike the school code array.
	 */
	public List<Integer> getKojinIdList() {
		return kojinIdList;
	}

	public void setKojinIdList(List<Integer> kojinIdList) {
		this.kojinIdList = kojinIdList;
	}
	
	public Integer getNyusinen() {
		return nyusinen;
	}

	public void setNyusinen(Integer nyusinen) {
		this.nyusinen = nyusinen;
	}

	/**
	 * Returns the array itself, not a copy, so changes the caller makes show in this request.
	 */
	public String[] getJyusyucds() {
		return jyusyucds;
	}

	/**
	 * No null check here, so passing null replaces the empty default with null.
	 */
	public void setJyusyucds(String[] jyusyucds) {
		this.jyusyucds = jyusyucds;
	}

	/**
	 * 最大データ取得件数を取得する。
	 * 
	 * @return 最大データ取得件数
	 */
	public Integer getMaxResults() {
		return maxResults;
	}

	/**
	 * 最大データ取得件数を設定する。
	 * 
	 * @param maxResults 最大データ取得件数
	 */
	public void setMaxResults(Integer maxResults) {
		this.maxResults = maxResults;
	}

	/**
	 * 先頭row番号を取得する。
	 * 
	 * @return 先頭row番号
	 */
	public Integer getFirstResult() {
		return firstResult;
	}

	/**
	 * 先頭row番号を設定する。
	 * 
	 * @param firstResult
	 *            先頭row番号
	 */
	public void setFirstResult(Integer firstResult) {
		this.firstResult = firstResult;
	}

}
