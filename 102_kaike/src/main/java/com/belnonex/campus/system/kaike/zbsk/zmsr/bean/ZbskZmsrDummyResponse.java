package com.belnonex.campus.system.kaike.zbsk.zmsr.bean;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

/**
 * <p>指標計算ダミー結果</p>
 *
 */
public class ZbskZmsrDummyResponse implements Serializable {

	/**
	 * Kept fixed so instances serialized with this value still deserialize; changing it makes
	 * earlier serialized objects unreadable.
	 */
	private static final long serialVersionUID = 3312384335499356376L;

	/** 財務指標分類名 */
	private String zmshbrNamR;
	/** 財務指標名 */
	private String zmshNamR;
	/** 財務指標リスト */
	private List<BigDecimal> zaimshList;
	/** 財務計算式 */
	private String zmshCalc;

	/**
	 * @return zmshbrNamR
	 */
	public String getZmshbrNamR() {
		return zmshbrNamR;
	}

	/**
	 * @param zmshbrNamR セットする zmshbrNamR
	 */
	public void setZmshbrNamR(String zmshbrNamR) {
		this.zmshbrNamR = zmshbrNamR;
	}

	/**
	 * @return zmshNamR
	 */
	public String getZmshNamR() {
		return zmshNamR;
	}

	/**
	 * @param zmshNamR セットする zmshNamR
	 */
	public void setZmshNamR(String zmshNamR) {
		this.zmshNamR = zmshNamR;
	}

	/**
	 * @return zaimshList
	 */
	public List<BigDecimal> getZaimshList() {
		// Returns the stored list itself, not a copy, so changes a caller makes through it show up
		// in this object; it is null until set.
		return zaimshList;
	}

	/**
	 * @param zaimshList セットする zaimshList
	 */
	public void setZaimshList(List<BigDecimal> zaimshList) {
		this.zaimshList = zaimshList;
	}

	/**
	 * @return zmshCalc
	 */
	public String getZmshCalc() {
		return zmshCalc;
	}

	/**
	 * @param zmshCalc セットする zmshCalc
	 */
	public void setZmshCalc(String zmshCalc) {
		this.zmshCalc = zmshCalc;
	}
}
