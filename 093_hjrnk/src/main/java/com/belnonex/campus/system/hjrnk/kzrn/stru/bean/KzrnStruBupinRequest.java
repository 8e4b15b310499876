/*
 * Serializable request bean that carries sinseiid and meisaino, both nullable Integers, plus the
 * kubun parameter map that ParamSettable exposes.
 */
package com.belnonex.campus.system.hjrnk.kzrn.stru.bean;

import com.belnonex.campus.domain.common.hojin.util.ParamSettable;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public class KzrnStruBupinRequest implements Serializable, ParamSettable {

    private static final long serialVersionUID = 820549442351263399L;

	/** 申請ID*/
	private Integer sinseiid;
	/** 明細No*/
	private Integer meisaino;
    /** パラメータ情報 */
    private Map<String, Map<String, String>> kubun = new HashMap<String, Map<String, String>>();

    /**
	 * sinseiidを取得します。
	 */
	public Integer getSinseiid() {
		return sinseiid;
	}

	/**
	 * 申請IDを設定します。
	 * @param sinseiid
	 */
	public void setSinseiid(Integer sinseiid) {
		this.sinseiid = sinseiid;
	}

	/**
	 * @return meisaino
	 */
	public Integer getMeisaino() {
		return meisaino;
	}

	/**
	 * @param meisaino セットする meisaino
	 */
	public void setMeisaino(Integer meisaino) {
		this.meisaino = meisaino;
	}

	@Override
	public Map<String, Map<String, String>> getKubun() {
		// Returns the live map created with the bean; no setter replaces it, so it is never null,
		// and callers add parameters to it in place.
		return kubun;
	}
}
