package com.belnonex.campus.domain.chart.bean;

import com.belnonex.campus.framework.util.Pagable;

import java.io.Serializable;

/**
 * 機能名：カテゴリ一覧取得リクエスト<br>
 * 機能説明：カテゴリ一覧取得リクエスト<br>
 * 備考：<br>
 */
public class FindCCtgryListRequest implements Serializable, Pagable {

	/**
	 * serialVersionUID
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * ページング　検索開始No
	 */
	private Integer firstResult;

	/**
	 * ページング　取得最大件数
	 */
	private Integer maxResults;

	/**
	 * カテゴリコード
	 */
	private String ctgryCd;

	/**
	 * カテゴリ名称
	 */
	private String ctgnamC;

	/**
	 * ページング　検索開始Noを取得します。
	 *
	 * @return 検索開始No
	 */
	public Integer getFirstResult() {
		return firstResult;
	}

	/**
	 * ページング　検索開始Noを設定します。
	 *
	 * @param firstResult 検索開始No
	 */
	public void setFirstResult(Integer firstResult) {
		this.firstResult = firstResult;
	}

	/**
	 * ページング　取得件数を取得します。
	 *
	 * @return 取得件数
	 */
	public Integer getMaxResults() {
		return maxResults;
	}

	/**
	 * ページング　取得件数を設定します。
	 *
	 * @param maxResults 取得件数
	 */
	public void setMaxResults(Integer maxResults) {
		this.maxResults = maxResults;
	}

	/**
	 * カテゴリコードを取得します。
	 *
	 * @return カテゴリコード
	 */
	public String getCtgryCd() {
		return ctgryCd;
	}

	/**
	 * カテゴリコードを設定します。
	 *
	 * @param ctgryCd カテゴリコード
	 */
	public void setCtgryCd(String ctgryCd) {
		this.ctgryCd = ctgryCd;
	}

	/**
	 * カテゴリ名称を取得します。
	 *
	 * @return カテゴリ名称
	 */
	public String getCtgnamC() {
		return ctgnamC;
	}

	/**
	 * カテゴリ名称を設定します。
	 *
	 * @param ctgnamC カテゴリ名称
	 */
	public void setCtgnamC(String ctgnamC) {
		this.ctgnamC = ctgnamC;
	}
}
