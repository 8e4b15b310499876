/*
 * Request bean for a list lookup, holding taisyokn, a list of yakuwacd codes, kinounam and the
 * kubun map.
 */
package com.belnonex.campus.domain.gakno.common.bean;

import com.belnonex.campus.domain.common.hojin.KubunHojin;
import com.belnonex.campus.domain.common.hojin.util.ParamSettable;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 徴収区分の取得処理のリクエストパラメータ。
 */
public class FindCyokkrListRequest implements Serializable, ParamSettable {

	private static final long serialVersionUID = -1992619876248507244L;

	/** 対象区分 */
	private String taisyokn;

	/** 役割コード一覧 */
	private List<String> yakuwacdList;

	/** 機能名 */
	private String kinounam;

	/** SYS区分 */
	private Map<String, Map<String, String>> kubun = new HashMap<>();

	public String getTaisyokn() {
		return taisyokn;
	}
	public void setTaisyokn(String taisyokn) {
		this.taisyokn = taisyokn;
	}
	/**
	 * Read-only property with no backing field or setter. It always returns the value of
	 * KubunHojin.CODSBTKN_CYOKR, so every instance reports the same code.
	 */
	public String getCodsbtkn() {
		return KubunHojin.CODSBTKN_CYOKR.getValue();
	}
	public List<String> getYakuwacdList() {
		return yakuwacdList;
	}
	public void setYakuwacdList(List<String> yakuwacdList) {
		this.yakuwacdList = yakuwacdList;
	}
	public String getKinounam() {
		return kinounam;
	}

	public void setKinounam(String kinounam) {
		this.kinounam = kinounam;
	}

	/**
	 * There is no setKubun here, so the map can only be filled through the reference this returns.
	 */
	@Override
	public Map<String, Map<String, String>> getKubun() {
		return this.kubun;
	}

}
