package com.belnonex.campus.domain.gakno.common.bean;

import java.io.Serializable;

/**
 * FindHTaisyの検索結果を保持するクラス。
 */
public class FindHTaisyResponse implements Serializable {

	/** SerialVersionUID */
	private static final long serialVersionUID = 4407634004158737211L;

	/** 対象ＩＤ */
	private Integer taisyId;

	/** 個人ＩＤ */
	private Integer kojinId;

	/** 氏名Ｋ */
	private String shimeiK;

	/**
	 * @return taisyId
	 */
	public Integer getTaisyId() {
		// taisyId and kojinId are boxed and stay null when not set. Unboxing null throws
		// NullPointerException.
		return taisyId;
	}

	/**
	 * @param taisyId セットする taisyId
	 */
	public void setTaisyId(Integer taisyId) {
		this.taisyId = taisyId;
	}

	/**
	 * @return kojinId
	 */
	public Integer getKojinId() {
		return kojinId;
	}

	/**
	 * @param kojinId セットする kojinId
	 */
	public void setKojinId(Integer kojinId) {
		this.kojinId = kojinId;
	}

	/**
	 * @return shimeiK
	 */
	public String getShimeiK() {
		// Stored exactly as given. The bean neither trims nor converts it.
		return shimeiK;
	}

	/**
	 * @param shimeiK セットする shimeiK
	 */
	public void setShimeiK(String shimeiK) {
		this.shimeiK = shimeiK;
	}





}
