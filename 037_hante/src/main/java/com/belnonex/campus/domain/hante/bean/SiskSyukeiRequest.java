/*
 * Gathers the inputs for a unit and course-count tally, on top of the fields inherited from
 * FindGakseListRequest. These are the target student IDs, year and semekikn, judgement condition
 * settings, dates, several flags and an optional list of RisyuResponse records.
 */
package com.belnonex.campus.domain.hante.bean;

import com.belnonex.campus.domain.gakse.bean.FindGakseListRequest;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 単位数・科目数の集計に必要な条件を格納します。
 */
public class SiskSyukeiRequest extends FindGakseListRequest {

	/** シリアルバージョンUID */
	private static final long serialVersionUID = 30528487909690129L;

	/** 該当学生の学生ID一覧 */
	private List<Integer> gakseIdList = new ArrayList<Integer>();

	/** 履修年度 */
	private Integer risyunen;

	private String semekikn;

	/** 判定条件区分 */
	private String hntjknkn;

	/** 該当判定条件で使用される開始日 */
	private Date hanteidy;

	/**
	 * Like zenkihantei and tempHanteiFlg, this is a primitive boolean, so it is false until set
	 * and can never be null.
	 */
	private boolean removegoukak;

	/**	前期までの履修を対象単位の計算に含むかどうか*/
	private boolean zenkihantei;

	private String gpaSyukei;
	private String gakskkcd;
	private String crclumcd;

	/** 履修情報一覧 */
	private List<RisyuResponse> risyuList;

	private boolean tempHanteiFlg;

	/**
	 * Starts empty, but its setter stores whatever it receives, null included, so unlike
	 * gakseIdList this map can become null.
	 */
	private Map<String, String> hntjknknTempMap = new HashMap<String, String>();

	/** 使用するシステム日付 */
	private Date systemdy;

	public List<Integer> getGakseIdList() {
		// Returns the stored list itself, so items a caller adds change this request.
		return gakseIdList;
	}

	public void setGakseIdList(List<Integer> gakseIdList) {
		// Null becomes a new empty list, so getGakseIdList never returns null. A non-null list is
		// kept by reference, not copied.
		if(gakseIdList == null){
			this.gakseIdList = new ArrayList<Integer>();
			return;
		}
		this.gakseIdList = gakseIdList;
	}

	public Integer getRisyunen() {
		return risyunen;
	}

	public void setRisyunen(Integer risyunen) {
		this.risyunen = risyunen;
	}

	public String getSemekikn() {
		return semekikn;
	}

	public void setSemekikn(String semekikn) {
		this.semekikn = semekikn;
	}

	public String getHntjknkn() {
		return hntjknkn;
	}

	public void setHntjknkn(String hntjknkn) {
		this.hntjknkn = hntjknkn;
	}

	public Date getHanteidy() {
		return hanteidy;
	}

	public void setHanteidy(Date hanteidy) {
		this.hanteidy = hanteidy;
	}

	public boolean isRemovegoukak() {
		return removegoukak;
	}

	public void setRemovegoukak(boolean removegoukak) {
		this.removegoukak = removegoukak;
	}

	public boolean isZenkihantei() {
		return zenkihantei;
	}

	public void setZenkihantei(boolean zenkihantei) {
		this.zenkihantei = zenkihantei;
	}

	public String getGpaSyukei() {
		return gpaSyukei;
	}

	public void setGpaSyukei(String gpaSyukei) {
		this.gpaSyukei = gpaSyukei;
	}

	public String getGakskkcd() {
		return gakskkcd;
	}

	public void setGakskkcd(String gakskkcd) {
		this.gakskkcd = gakskkcd;
	}

	public String getCrclumcd() {
		return crclumcd;
	}

	public void setCrclumcd(String crclumcd) {
		this.crclumcd = crclumcd;
	}

	public List<RisyuResponse> getRisyuList() {
		// risyuList has no default value, so this returns null until setRisyuList is called.
		return risyuList;
	}

	public void setRisyuList(List<RisyuResponse> risyuList) {
		this.risyuList = risyuList;
	}

	public boolean isTempHanteiFlg() {
		return tempHanteiFlg;
	}

	public void setTempHanteiFlg(boolean tempHanteiFlg) {
		this.tempHanteiFlg = tempHanteiFlg;
	}

	/**
	 * 一時判定条件区分を取得します.
	 * @return hntjknknTempMap
	 */
	public Map<String, String> getHntjknknTempMap() {
		// Returns the live map, so entries a caller puts are seen by later readers of this
		// request.
		return this.hntjknknTempMap;
	}

	/**
	 * 一時判定条件区分を設定します.
	 * @param hntjknknTempMap 一時判定条件区分
	 */
	public void setHntjknknTempMap(Map<String, String> hntjknknTempMap) {
		this.hntjknknTempMap = hntjknknTempMap;
	}

	/**
	 * システム日付を取得します.
	 * @return systemdy
	 */
	public Date getSystemdy() {
		return this.systemdy;
	}

	/**
	 * システム日付を設定します.
	 * @param systemdy システム日付
	 */
	public void setSystemdy(Date systemdy) {
		this.systemdy = systemdy;
	}

}
