package com.belnonex.campus.domain.ysnsk.common.bean;

import java.io.Serializable;

/**
 * 予算管理_代理承認者情報レスポンス.
 *
 */
public class FindDirsyoResponse implements Serializable {

	/**
	 * シリアルバージョンID
	 */
	private static final long serialVersionUID = 1L;

	/** 代理承認者の局所教員ID */
	private Integer kyosyoid;

	/** 代理承認者の氏名（漢字） */
	private String shimeiC;

	/**
	 * @return the kyosyoid
	 */
	public Integer getKyosyoid() {
		return kyosyoid;
	}

	/**
	 * @param kyosyoid the kyosyoid to set
	 */
	public void setKyosyoid(Integer kyosyoid) {
		this.kyosyoid = kyosyoid;
	}

	/**
	 * @return the shimeiC
	 */
	public String getShimeiC() {
		return shimeiC;
	}

	/**
	 * @param shimeiC the shimeiC to set
	 */
	public void setShimeiC(String shimeiC) {
		this.shimeiC = shimeiC;
	}

}
