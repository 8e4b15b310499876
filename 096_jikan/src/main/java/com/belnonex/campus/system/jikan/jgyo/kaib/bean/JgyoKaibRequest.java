package com.belnonex.campus.system.jikan.jgyo.kaib.bean;

import com.belnonex.campus.framework.util.Pagable;

import java.io.Serializable;
import java.util.List;

/**
 * 授業開講データリクエストー
 * 
 */
public class JgyoKaibRequest implements Serializable, Pagable {

	/**
	 * Changing this value stops earlier serialized requests from deserializing.
	 */
	private static final long serialVersionUID = 687941128186086607L;

	private Integer risyunen;

	private String semekikn;

	/** 期間CD */
	private String[] kikancds;

	/** 開催条件リスト */
	private List<KaisaiConditionBean> conditionList;

	/** 開始 */
	private Integer firstResult;

	/** 取得件数max */
	private Integer maxResults;

	/**
	 * @return risyunen
	 */
	public Integer getRisyunen() {
		return risyunen;
	}

	/**
	 * @param risyunen
	 *            セットする risyunen
	 */
	public void setRisyunen(Integer risyunen) {
		this.risyunen = risyunen;
	}

	/**
	 * @return semekikn
	 */
	public String getSemekikn() {
		return semekikn;
	}

	/**
	 * @param semekikn
	 *            セットする semekikn
	 */
	public void setSemekikn(String semekikn) {
		this.semekikn = semekikn;
	}

	/**
	 * @return kikancds
	 */
	public String[] getKikancds() {
		// Returns the stored array itself, so changes by the caller alter this request.
		return kikancds;
	}

	/**
	 * @param kikancds
	 *            セットする kikancds
	 */
	public void setKikancds(String[] kikancds) {
		this.kikancds = kikancds;
	}

	/**
	 * @return conditionList
	 */
	public List<KaisaiConditionBean> getConditionList() {
		// Returns the stored list itself, not a copy; it is null until set.
		return conditionList;
	}

	/**
	 * @param conditionList
	 *            セットする conditionList
	 */
	public void setConditionList(List<KaisaiConditionBean> conditionList) {
		this.conditionList = conditionList;
	}

	/**
	 * @return firstResult
	 */
	public Integer getFirstResult() {
		// Paging values are Integer, so they are null when never set.
		return firstResult;
	}

	/**
	 * @param firstResult
	 *            セットする firstResult
	 */
	public void setFirstResult(Integer firstResult) {
		this.firstResult = firstResult;
	}

	/**
	 * @return maxResults
	 */
	public Integer getMaxResults() {
		return maxResults;
	}

	/**
	 * @param maxResults
	 *            セットする maxResults
	 */
	public void setMaxResults(Integer maxResults) {
		this.maxResults = maxResults;
	}

}
