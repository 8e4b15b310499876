/*
 * Serializable request holding six lookup keys (cyokkrcd, taisyokn, cytanicd, taisyId, cyosyukn
 * and cyptsbcd) plus the kubun map that ParamSettable requires. Fields are set one by one through
 * setters and are null until set. Nothing is checked here.
 */
package com.belnonex.campus.domain.gakno.common.bean;

import com.belnonex.campus.domain.common.hojin.util.ParamSettable;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public class FindHCykmkHSykmkRequest implements Serializable, ParamSettable {
	/** シリアルID */
	private static final long serialVersionUID = 7488522988289540815L;

	/** 徴収区分 */
	private String cyokkrcd;

	/** 対象区分 */
	private String taisyokn;

	/** 単位コード */
	private String cytanicd;

	/** 対象ＩＤ */
	private Integer taisyId;

	/** 徴収費目分類 */
	private String cyosyukn;

	/** 徴収細目分類 */
	private String cyptsbcd;

	/**
	 * Initialised to an empty map. With no setter, callers fill it through the reference returned
	 * by getKubun.
	 */
	private Map<String, Map<String, String>> kubun = new HashMap<>();

	public String getCyokkrcd() {
		return cyokkrcd;
	}

	public void setCyokkrcd(String cyokkrcd) {
		this.cyokkrcd = cyokkrcd;
	}

	public String getTaisyokn() {
		return taisyokn;
	}

	public void setTaisyokn(String taisyokn) {
		this.taisyokn = taisyokn;
	}

	public String getCytanicd() {
		return cytanicd;
	}

	public void setCytanicd(String cytanicd) {
		this.cytanicd = cytanicd;
	}

	/**
	 * taisyId is an Integer, so a caller that never sets it passes null rather than zero.
	 */
	public Integer getTaisyId() {
		return taisyId;
	}

	public void setTaisyId(Integer taisyId) {
		this.taisyId = taisyId;
	}

	public String getCyosyukn() {
		return cyosyukn;
	}

	public void setCyosyukn(String cyosyukn) {
		this.cyosyukn = cyosyukn;
	}

	public String getCyptsbcd() {
		return cyptsbcd;
	}

	public void setCyptsbcd(String cyptsbcd) {
		this.cyptsbcd = cyptsbcd;
	}

	@Override
	public Map<String, Map<String, String>> getKubun() {
		return kubun;
	}

}
