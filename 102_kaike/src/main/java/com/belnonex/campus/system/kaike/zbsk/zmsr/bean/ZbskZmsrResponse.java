/*
 * Carries the result of a financial-indicator query as plain mutable properties: per-indicator
 * calculation beans keyed by a String, a three-level map of held-indicator values, a list of
 * indicator codes giving display order, and the smallest and largest years covered. Each setter
 * stores the caller's object itself, and each getter returns that same object, so callers share
 * and can change the same collections.
 */
package com.belnonex.campus.system.kaike.zbsk.zmsr.bean;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * <p>指定部門の財務指標のレスポンス格納バッチ</p>
 *
 *
 */
public class ZbskZmsrResponse implements Serializable {

	private static final long serialVersionUID = 7910397246597684827L;
	/** 年度ごとの実績計算のマップ.持つ情報は財務指標１つずつ.年度ごとの計算結果をいれる */
	private Map<String, ZbskZmsrZaimshMapBean> zaimshMap;
	/** 年度ごとの保有指標の値 */
	private Map<String, HashMap<String, HashMap<Integer, BigDecimal>>> hkzmshMap;
	/** 財務指標順番CDリスト*/
	private List<String> zmshcdOrderList;
	/** 最小開催年度 */
	private Integer minKaikenen;
	/** 最大開催年度 */
	private Integer maxKaikenen;

	/**
	 * @return zaimshMap
	 */
	public Map<String, ZbskZmsrZaimshMapBean> getZaimshMap() {
		return zaimshMap;
	}
	/**
	 * @param zaimshMap セットする zaimshMap
	 */
	public void setZaimshMap(Map<String, ZbskZmsrZaimshMapBean> zaimshMap) {
		this.zaimshMap = zaimshMap;
	}
	/**
	 * @return hkzmshMap
	 */
	public Map<String, HashMap<String, HashMap<Integer, BigDecimal>>> getHkzmshMap() {
		// The outer and middle keys are Strings and the inner key is an Integer paired with a
		// BigDecimal; the middle and inner maps are declared as HashMap, so callers must supply
		// HashMap instances there rather than other Map types.
		return hkzmshMap;
	}
	/**
	 * @param hkzmshMap セットする hkzmshMap
	 */
	public void setHkzmshMap(Map<String, HashMap<String, HashMap<Integer, BigDecimal>>> hkzmshMap) {
		this.hkzmshMap = hkzmshMap;
	}
	/**
	 * @return minKaikenen
	 */
	public Integer getMinKaikenen() {
		return minKaikenen;
	}
	/**
	 * @param minKaikenen セットする minKaikenen
	 */
	public void setMinKaikenen(Integer minKaikenen) {
		this.minKaikenen = minKaikenen;
	}
	/**
	 * @return maxKaikenen
	 */
	public Integer getMaxKaikenen() {
		return maxKaikenen;
	}
	/**
	 * @param maxKaikenen セットする maxKaikenen
	 */
	public void setMaxKaikenen(Integer maxKaikenen) {
		this.maxKaikenen = maxKaikenen;
	}
	/**
	 * @return zmshcdOrderList
	 */
	public List<String> getZmshcdOrderList() {
		return zmshcdOrderList;
	}
	/**
	 * @param zmshcdOrderList セットする zmshcdOrderList
	 */
	public void setZmshcdOrderList(List<String> zmshcdOrderList) {
		this.zmshcdOrderList = zmshcdOrderList;
	}

}
