package com.belnonex.campus.domain.gakno.common.bean;

import com.belnonex.campus.domain.common.hojin.util.ParamSettable;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * DeleteHCyszkNotExistHCyrrkのパラメータクラス。
 */
public class DeleteHCyszkNotExistHCyrrkRequest implements Serializable, ParamSettable {

	/** serialVersionUID */
	private static final long serialVersionUID = -3568504181625970357L;
	
	/** 削除対象更新Ｎｏ (I) */
	private Integer updateno;
	
	/** 削除対象のＲＯＷＩＤ (I) */
	private String rowid;
	
	/** 徴収年 (I)*/
	private Integer cyosynen;
			
	/** 対象区分 (I) */
	private String taisyokn;
	
	/** semekikn (I) */
	private String semekikn;

	/** ＳＹＳ区分 */
	private Map<String, Map<String, String>> kubun = new HashMap<>();

	
	/**
	 * @return updateno
	 */
	public Integer getUpdateno() {
		// Boxed type. An unset value comes back as null, and unboxing it to int throws
		// NullPointerException.
		return updateno;
	}

	/**
	 * @param updateno セットする updateno
	 */
	public void setUpdateno(Integer updateno) {
		this.updateno = updateno;
	}

	/**
	 * @return rowid
	 */
	public String getRowid() {
		return rowid;
	}

	/**
	 * @param rowid セットする rowid
	 */
	public void setRowid(String rowid) {
		// The row ID is kept as an opaque string. The bean neither checks nor parses it.
		this.rowid = rowid;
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
	 * @return taisyokn
	 */
	public String getTaisyokn() {
		return taisyokn;
	}

	/**
	 * @param taisyokn セットする taisyokn
	 */
	public void setTaisyokn(String taisyokn) {
		this.taisyokn = taisyokn;
	}

	/**
	 * @return semekikn
	 */
	public String getSemekikn() {
		return semekikn;
	}

	/**
	 * @param semekikn セットする semekikn
	 */
	public void setSemekikn(String semekikn) {
		this.semekikn = semekikn;
	}


	/**
	 * Replaces the map outright. A null argument makes getKubun return null.
	 */
	public void setKubun(Map<String, Map<String, String>> kubun) {
		this.kubun = kubun;
	}

	@Override
	public Map<String, Map<String, String>> getKubun() {
		// Returns the live map, not a copy, so entries the caller adds are what the request
		// carries.
		return this.kubun;
	}

	
}
