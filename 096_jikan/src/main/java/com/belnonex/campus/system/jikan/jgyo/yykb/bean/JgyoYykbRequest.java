package com.belnonex.campus.system.jikan.jgyo.yykb.bean;

import com.belnonex.campus.domain.jikan.bean.JyugyoExpandRequest;
import com.belnonex.campus.framework.util.Pagable;

import java.util.HashMap;
import java.util.Map;

/**
 * JgyoYykbAppServiceのリクエストBeanです。
 */
public class JgyoYykbRequest extends JyugyoExpandRequest implements Pagable {
	/**
	 * Keep fixed so serialized requests stay compatible while the fields keep the same shape.
	 */
	private static final long serialVersionUID = -6543735024384607518L;

	/** 名称C */
	private String mennamC;

	/** 除外講義コードMap */
	private Map<String, JgyoYykbExcludeResponse> excludedKougicdMap = new HashMap<>();

	/**不要手順フラグ*/
	private boolean unnecessaryProcedure;

	/** ページネーションのためのクエリの開始結果インデックス */
	private Integer firstResult;

	/** ページネーションのためのクエリの最大結果数 */
	private Integer maxResults;

	/**
	 * @return mennamC
	 */
	public String getMennamC() {
		return mennamC;
	}

	/**
	 * @param mennamC セットする mennamC
	 */
	public void setMennamC(String mennamC) {
		this.mennamC = mennamC;
	}

	/**
	 * 除外講義コードMapを取得します。
	 * @return 除外講義コードMap
	 */
	public Map<String, JgyoYykbExcludeResponse> getExcludedKougicdMap() {
		// Returns the held map, so callers add exclusions straight into the request. It starts as
		// an empty HashMap and is null only if set to null.
		return excludedKougicdMap;
	}

	/**
	 * 除外講義コードMapを設定します。
	 * @param excludedKougicdMap セットする 除外講義コードMap
	 */
	public void setExcludedKougicdMap(Map<String, JgyoYykbExcludeResponse> excludedKougicdMap) {
		// Replaces the whole map by reference, so entries added earlier through the getter are
		// dropped.
		this.excludedKougicdMap = excludedKougicdMap;
	}

	/**
	 *不要手順フラグを取得します。
	 * @return unnecessaryProcedure 不要手順フラグ
	 */
	public boolean isUnnecessaryProcedure() {
		// This is a primitive boolean, so it stays false until set.
		return unnecessaryProcedure;
	}

	/**
	 *不要手順フラグを設定します。
	 * @param unnecessaryProcedure セットする 不要手順フラグ
	 */
	public void setUnnecessaryProcedure(boolean unnecessaryProcedure) {
		this.unnecessaryProcedure = unnecessaryProcedure;
	}

	/**
	 * ページネーションのためのクエリの開始結果インデックスを返します。
	 *
	 * @return ページネーションのためのクエリの開始結果インデックス
	 */
	public Integer getFirstResult() {
		// This is an Integer, so it stays null when never set, unlike a primitive.
		return firstResult;
	}

	/**
	 * ページネーションのためのクエリの開始結果インデックスを設定します。
	 *
	 * @param firstResult ページネーションのためのクエリの開始結果インデックス
	 */
	public void setFirstResult(Integer firstResult) {
		this.firstResult = firstResult;
	}

	/**
	 * ページネーションのためのクエリの最大結果数を取得します。
	 *
	 * @return ページネーションのためのクエリの最大結果数
	 */
	public Integer getMaxResults() {
		// This is an Integer and stays null when never set.
		return maxResults;
	}

	/**
	 * ページネーションのためのクエリの最大結果数を設定します。
	 *
	 * @param maxResults ページネーションのためのクエリの最大結果数
	 */
	public void setMaxResults(Integer maxResults) {
		this.maxResults = maxResults;
	}
}
