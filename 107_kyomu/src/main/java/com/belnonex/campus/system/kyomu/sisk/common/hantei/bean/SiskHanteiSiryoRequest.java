/*
 * Print request that extends PrintGakseListRequest with crclumcd, hntjknkn, hntkekkn, risyunen,
 * semeki and hansyucd, two boolean switches, a String-to-String map and a list of
 * SiskHanteiJyokenResponse. No method here reads the flags or the collections; they are carried as
 * state between the code that fills the request and the code that reads it.
 */
package com.belnonex.campus.system.kyomu.sisk.common.hantei.bean;

import com.belnonex.campus.system.gakse.common.bean.PrintGakseListRequest;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 連携用資料出力共通Requestクラス
 * SiskHanteiSiryoRequest
 *
 */
public class SiskHanteiSiryoRequest extends PrintGakseListRequest {

	/**
	 * serialVersionUID
	 */
	private static final long serialVersionUID = -4376590201542847572L;
	/**
	 * カリキュラム、カリキュラムコード
	 */
	private String crclumcd;
	/**
	 * 判定条件年度
	 */
	private String hntjknkn;
	/**
	 * 判定結果
	 */
	private String hntkekkn;
	/**
	 * 次年度に配置される年次
	 */
	private Integer risyunen;
	/**
	 * 学期
	 */
	private String semeki;
	/**
	 * 判定種類
	 */
	private String hansyucd;
	/**
	 * PDFを作成たかどうか
	 */
	private boolean printflg;
	/**
	 * テンポラリテーブルを使用するかどうか
	 */
	private boolean tempHanteiFlg;

	/**
	 * 判定条件年度制御用mapリスト
	 */
	private Map<String, String> hntjknknTempMap = new HashMap<String, String>();

	/**
	 * Returns the live map, not a copy, so callers can add entries in place; it starts as an empty
	 * HashMap.
	 */
	public Map<String, String> getHntjknknTempMap() {
		return hntjknknTempMap;
	}

	/**
	 * Replaces the map reference outright; passing null makes the getter return null.
	 */
	public void setHntjknknTempMap(Map<String, String> hntjknknTempMap) {
		this.hntjknknTempMap = hntjknknTempMap;
	}

	/**
	 * 判定条件検索結果List
	 */
	private List<SiskHanteiJyokenResponse> jyokenResponseList = new ArrayList<SiskHanteiJyokenResponse>();

	/**
	 * Also returns the live list, initially an empty ArrayList, so results can be appended without
	 * calling the setter.
	 */
	public List<SiskHanteiJyokenResponse> getJyokenResponseList() {
		return jyokenResponseList;
	}

	public void setJyokenResponseList(
			List<SiskHanteiJyokenResponse> jyokenResponseList) {
		this.jyokenResponseList = jyokenResponseList;
	}

	public String getCrclumcd() {
		return crclumcd;
	}

	public void setCrclumcd(String crclumcd) {
		this.crclumcd = crclumcd;
	}

	public String getHntjknkn() {
		return hntjknkn;
	}

	public void setHntjknkn(String hntjknkn) {
		this.hntjknkn = hntjknkn;
	}

	/**
	 * printflg and tempHanteiFlg are primitive booleans, so an unset flag reads false rather than
	 * null.
	 */
	public boolean isPrintflg() {
		return printflg;
	}

	public void setPrintflg(boolean printflg) {
		this.printflg = printflg;
	}

	public String getHntkekkn() {
		return hntkekkn;
	}

	public void setHntkekkn(String hntkekkn) {
		this.hntkekkn = hntkekkn;
	}

	/**
	 * risyunen is an Integer and stays null until set, unlike the flags.
	 */
	public Integer getRisyunen() {
		return risyunen;
	}

	public void setRisyunen(Integer risyunen) {
		this.risyunen = risyunen;
	}

	public String getSemeki() {
		return semeki;
	}

	public void setSemeki(String semeki) {
		this.semeki = semeki;
	}
	public String getHansyucd() {
		return hansyucd;
	}

	public void setHansyucd(String hansyucd) {
		this.hansyucd = hansyucd;
	}

	public boolean isTempHanteiFlg() {
		return tempHanteiFlg;
	}

	public void setTempHanteiFlg(boolean tempHanteiFlg) {
		this.tempHanteiFlg = tempHanteiFlg;
	}

}
