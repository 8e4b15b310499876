/*
 * Carries the download screen's conditions: the download type, paging bounds from Pagable, a
 * curriculum sort flag and the list of KoukmBean targets. Every field is a plain property with no
 * checks, so callers supply valid values.
 */
package com.belnonex.campus.system.sylbs.slbs.sbdd.bean;

import com.belnonex.campus.domain.syllabus.bean.KoukmBean;
import com.belnonex.campus.domain.syllabus.bean.SyllabusDownloadRequest;
import com.belnonex.campus.framework.util.Pagable;

import java.io.Serializable;
import java.util.List;

/**
 * 画面で使用するデータをまとめたBean
 *
 */
public class SlbsSbddRequest implements Serializable, Pagable {

	/** serialVersionUID */
	private static final long serialVersionUID = -2429734632769739296L;

	/** ダウンロード種類 */
	private SyllabusDownloadRequest.TYPE downloadType;

	/** 開始番号 */
	private Integer firstResult;

	/** 最大取得件数 */
	private Integer maxResults;

	/** カリ先に対するソート */
	private boolean sortCrclm;

	/** ダウンロード対象 */
	private List<KoukmBean> targets;

	/**
	 * Returns the SyllabusDownloadRequest.TYPE chosen on screen, or null when none was set.
	 */
	public SyllabusDownloadRequest.TYPE getDownloadType() {
		return downloadType;
	}

	public void setDownloadType(SyllabusDownloadRequest.TYPE downloadType) {
	    this.downloadType = downloadType;
	}

	/**
	 * Boxed value, so null means no start offset was set.
	 */
	public Integer getFirstResult() {
		return firstResult;
	}

	public void setFirstResult(Integer firstResult) {
		this.firstResult = firstResult;
	}

	/**
	 * Returns the same list object that was stored, not a copy.
	 */
	public List<KoukmBean> getTargets() {
		return targets;
	}

	/**
	 * Stores the caller's list by reference, so later changes to that list show through
	 * getTargets.
	 */
	public void setTargets(List<KoukmBean> items) {
		this.targets = items;
	}

	/**
	 * @return the maxResults
	 */
	public Integer getMaxResults() {
		// Boxed like firstResult, so null is possible.
		return maxResults;
	}

	/**
	 * @param maxResults the maxResults to set
	 */
	public void setMaxResults(Integer maxResults) {
		this.maxResults = maxResults;
	}

	/**
	 * @return the sortCrclm
	 */
	public boolean getSortCrclm() {
		// Uses the get prefix for a primitive boolean; it reads false until set.
		return sortCrclm;
	}

	/**
	 * @param sortCrclm the sortCrclm to set
	 */
	public void setSortCrclm(boolean sortCrclm) {
		this.sortCrclm = sortCrclm;
	}
}
