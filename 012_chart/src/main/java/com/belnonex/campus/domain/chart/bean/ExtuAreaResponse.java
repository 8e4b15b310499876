package com.belnonex.campus.domain.chart.bean;

import java.io.Serializable;

/**
 * 拡張エリア情報取得レスポンスBean
 *
 */
public class ExtuAreaResponse implements Serializable {
	
    /** シリアルバージョンID */
    private static final long serialVersionUID = -6303913142345762035L;

    /** エリア名称 */
	private String arenamC;
	
	/** 拡張ID */
	private String extendid;

	/**
	 * エリア名称を取得する。
	 * @return エリア名称
	 */
	public String getArenamC() {
		// Both fields stay null until their setters are called, because no defaults are given.
		return arenamC;
	}

	/**
	 * エリア名称を設定する。
	 * @param arenamC エリア名称
	 */
	public void setArenamC(String arenamC) {
		// Stored as given, including null, with no trimming or checks.
		this.arenamC = arenamC;
	}

	/**
	 * {@link #extendid}を取得する。
	 * @return 拡張ID
	 */
	public String getExtendid() {
		return extendid;
	}

	/**
	 * {@link #extendid}を設定する。
	 * @param extendid 拡張ID
	 */
	public void setExtendid(String extendid) {
		this.extendid = extendid;
	}
}
