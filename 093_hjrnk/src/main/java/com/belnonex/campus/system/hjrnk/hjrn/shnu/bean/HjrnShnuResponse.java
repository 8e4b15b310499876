/*
 * Result of findHjrnShnuResponse: the pattern's own row, its list of target item divisions, and a
 * map from a string key to the 科目設定情報 rows under it. All three start null.
 */
package com.belnonex.campus.system.hjrnk.hjrn.shnu.bean;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

/**
 * <p>
 * 科目設定情報検索のレスポンスbeanです。
 * </p>
 */
public class HjrnShnuResponse implements Serializable {

	/**
	 * <p>
	 * serialVersionUID
	 * </p>
	 */
	private static final long serialVersionUID = 2328528667183862179L;

	/** 変換パターン情報 */
	private HjrnShnuFindSwhnptResponse swhnptResponse;

	/** 変換対象項目区分リスト */
	private List<String> swtskmknList;

	/** 年度区分ごとの科目設定情報リスト */
	private Map<String, List<HjrnShnuFindShnResponse>> swhnInfoMap;

	public HjrnShnuFindSwhnptResponse getSwhnptResponse() {
		return swhnptResponse;
	}

	public void setSwhnptResponse(HjrnShnuFindSwhnptResponse swhnptResponse) {
		this.swhnptResponse = swhnptResponse;
	}

	public List<String> getSwtskmknList() {
		return swtskmknList;
	}

	public void setSwtskmknList(List<String> swtskmknList) {
		this.swtskmknList = swtskmknList;
	}

	/**
	 * The map values are lists of HjrnShnuFindShnResponse; a key that is absent gives null from
	 * Map.get, not an empty list.
	 */
	public Map<String, List<HjrnShnuFindShnResponse>> getSwhnInfoMap() {
		return swhnInfoMap;
	}

	public void setSwhnInfoMap(Map<String, List<HjrnShnuFindShnResponse>> swhnInfoMap) {
		this.swhnInfoMap = swhnInfoMap;
	}

}
