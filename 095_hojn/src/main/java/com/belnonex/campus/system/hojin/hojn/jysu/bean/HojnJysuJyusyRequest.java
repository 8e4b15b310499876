/*
 * Criteria for fetching one person's addresses: kojinId selects the person, and the code list and
 * nested map describe the address kinds. It is serializable and also implements ParamSettable.
 */
package com.belnonex.campus.system.hojin.hojn.jysu.bean;

import com.belnonex.campus.domain.common.hojin.util.ParamSettable;
import com.belnonex.campus.domain.entity.Code;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 対象者住所の検索条件。
 */
public class HojnJysuJyusyRequest implements Serializable, ParamSettable {
	/**
	 * Part of the Serializable contract; the Map and List fields are serialized along with it.
	 */
	private static final long serialVersionUID = -5321263336925364464L;
	
	/** 	 個人ID */
	private Integer kojinId;
	
	/**		Codeテーブルの住所区分一覧 */
	private List<Code> jyusyucdList;

	/**		住所区分の属性値マップ */
	private Map<String,Map<String,String>> kubun = new HashMap<String,Map<String,String>>();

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
	 * @return jyusyucdList
	 */
	public List<Code> getJyusyucdList() {
		return jyusyucdList;
	}

	/**
	 * @param jyusyucdList セットする jyusyucdList
	 */
	public void setJyusyucdList(List<Code> jyusyucdList) {
		this.jyusyucdList = jyusyucdList;
	}

	/**
	 * @return kubun
	 */
	public Map<String, Map<String, String>> getKubun() {
		// Returns the live map, not a copy, so callers can add entries in place; it starts as an
		// empty HashMap and is null only if setKubun(null) is called.
		return kubun;
	}

	/**
	 * @param kubun セットする kubun
	 */
	public void setKubun(Map<String, Map<String, String>> kubun) {
		// Replaces the whole map, dropping any entries added through getKubun.
		this.kubun = kubun;
	}
}
