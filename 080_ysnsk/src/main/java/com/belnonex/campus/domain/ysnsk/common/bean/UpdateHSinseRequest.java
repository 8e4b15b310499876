/*
 * Extends the HSinse entity with the ParamSettable kubun map, so an update request carries the
 * entity fields plus a map of string maps.
 */
package com.belnonex.campus.domain.ysnsk.common.bean;

import com.belnonex.campus.domain.common.hojin.util.ParamSettable;
import com.belnonex.campus.domain.entity.HSinse;

import java.util.HashMap;
import java.util.Map;

public class UpdateHSinseRequest extends HSinse implements ParamSettable {

	private static final long serialVersionUID = 1375026117430209530L;

	/** 「使用区分」マップ */
	private Map<String, Map<String, String>> kubun = new HashMap<String, Map<String, String>>();

	/**
	 * 「使用区分」マップ
	 *
	 * {@inheritDoc}
	 */
	@Override
	public Map<String, Map<String, String>> getKubun() {
		// Returns the field itself, so entries a caller adds are kept; with no setter it stays
		// non-null.
		return kubun;
	}
}
