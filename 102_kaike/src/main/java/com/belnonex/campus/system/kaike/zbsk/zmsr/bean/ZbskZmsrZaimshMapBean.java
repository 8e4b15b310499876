package com.belnonex.campus.system.kaike.zbsk.zmsr.bean;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Map;

/**
 * <p>財務指標単位のマップバッチ（内部処理用）</p>
 *
 *
 */
public class ZbskZmsrZaimshMapBean implements Serializable {

	/**
	 * Kept fixed so instances serialized with this value still deserialize; changing it breaks
	 * reading of earlier ones.
	 */
	private static final long serialVersionUID = 1309929570796298489L;

	/** 財務指標分類コード */
	private String zmshbrcd;
	/** 財務指標名(短縮) */
	private String zmshNamC;
	/** 尺度区分 */
	private String scale;
	/** 保有指標区分 */
	private String hasusrkn;

	/** 計算式文字列 */
	private String calculatingFormulaString;

	/** 年度ごとの計算結果 */
	private Map<Integer, BigDecimal> nendobetuCalcResultMap;

	/**
	 * @return zmshbrcd
	 */
	public String getZmshbrcd() {
		return zmshbrcd;
	}

	/**
	 * @param zmshbrcd セットする zmshbrcd
	 */
	public void setZmshbrcd(String zmshbrcd) {
		this.zmshbrcd = zmshbrcd;
	}

	/**
	 * @return zmshNamC
	 */
	public String getZmshNamC() {
		return zmshNamC;
	}

	/**
	 * @param zmshNamC セットする zmshNamC
	 */
	public void setZmshNamC(String zmshNamC) {
		this.zmshNamC = zmshNamC;
	}

	/**
	 * @return scale
	 */
	public String getScale() {
		return scale;
	}

	/**
	 * @param scale セットする scale
	 */
	public void setScale(String scale) {
		this.scale = scale;
	}

	/**
	 * @return hasusrkn
	 */
	public String getHasusrkn() {
		return hasusrkn;
	}

	/**
	 * @param hasusrkn セットする hasusrkn
	 */
	public void setHasusrkn(String hasusrkn) {
		this.hasusrkn = hasusrkn;
	}

	/**
	 * @return calculatingFormulaString
	 */
	public String getCalculatingFormulaString() {
		return calculatingFormulaString;
	}

	/**
	 * @param calculatingFormulaString セットする calculatingFormulaString
	 */
	public void setCalculatingFormulaString(String calculatingFormulaString) {
		this.calculatingFormulaString = calculatingFormulaString;
	}

	/**
	 * @return nendobetuCalcResultMap
	 */
	public Map<Integer, BigDecimal> getNendobetuCalcResultMap() {
		// Keyed by Integer year. The stored map itself is returned, not a copy, and it is null
		// until set, so callers adding years must create it first.
		return nendobetuCalcResultMap;
	}

	/**
	 * @param nendobetuCalcResultMap セットする nendobetuCalcResultMap
	 */
	public void setNendobetuCalcResultMap(
			Map<Integer, BigDecimal> nendobetuCalcResultMap) {
		// Stores the caller's map reference, so later changes the caller makes to that map show
		// here.
		this.nendobetuCalcResultMap = nendobetuCalcResultMap;
	}

}
