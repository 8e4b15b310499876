package com.belnonex.campus.domain.gakno.common.bean;

import com.belnonex.campus.domain.common.hojin.util.ParamSettable;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * FindHTaisyのパラメータクラス。
 */
public class FindHTaisyRequest implements Serializable, ParamSettable {

	/** SerialVersionUID */
	private static final long serialVersionUID = -5216352132134305003L;

	/** 対象区分 */
	private String taisyokn;

	/** 徴収年 */
	private Integer cyosynen;

	/** 対象番号 */
	private String taisyono;


	 //SYS区分
	private Map<String, Map<String, String>> kubun = new HashMap<>();

	/**
	 * @return taisyokn
	 */
	public String getTaisyokn() {
		// Null until set. Nothing here checks the value against known codes.
		return taisyokn;
	}

	/**
	 * @param taisyokn セットする taisyokn
	 */
	public void setTaisyokn(String taisyokn) {
		this.taisyokn = taisyokn;
	}

	/**
	 * @return cyosynen
	 */
	public Integer getCyosynen() {
		return cyosynen;
	}

	/**
	 * @param cyosynen セットする cyosynen
	 */
	public void setCyosynen(Integer cyosynen) {
		this.cyosynen = cyosynen;
	}

	/**
	 * @return taisyono
	 */
	public String getTaisyono() {
		// Kept as a string, so the value is returned exactly as given, leading zeros included.
		return taisyono;
	}

	/**
	 * @param taisyono セットする taisyono
	 */
	public void setTaisyono(String taisyono) {
		this.taisyono = taisyono;
	}


	/**
	 * No setKubun exists. The map is created empty with the object and filled only through this
	 * reference, so it is never null.
	 */
	@Override
	public Map<String, Map<String, String>> getKubun() {
		return kubun;
	}
}
