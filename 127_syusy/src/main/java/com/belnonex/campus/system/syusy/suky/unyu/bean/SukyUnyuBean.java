/*
 * Carries the operation settings for the job and career status screens: years, a search limit and
 * result count, a business number and name, default codes, an affiliation id, a GPA aggregation
 * code, a flag and the base code input settings. Every field is a boxed Integer or a String with a
 * plain getter and setter, so an unset value reads as null and nothing is checked on the way in.
 * Instances come from SukyUnyuManager.createBean, typed as the UnyouBean base.
 */
package com.belnonex.campus.system.syusy.suky.unyu.bean;

import com.belnonex.campus.system.common.bean.UnyouBean;

/**
 * 就職・進路状況管理運用。
 */
public class SukyUnyuBean extends UnyouBean {
	/** serial version UID */
	private static final long serialVersionUID = -4229644967910425499L;

	/** 卒業年度 */
	private Integer syusynen;

	/** 就職状況集計年度 */
	private Integer syucssnen;

	/** 検索人数上限値 */
	private Integer maxcount;

	/** 検索結果件数 */
	private Integer findcount;

	/** 事業番号 */
	private String jigyonum;

	/** 事業名称 */
	private String jignam;

	/** デフォルト進路コード */
	private String sinrSuiuSinrocdDefault;

	/** デフォルトOB・OG */
	private String obogDefault;

	/** デフォルト在社 */
	private String zaisyaDefault;

	/** 所属ID */
	private Integer sybms_id;

	/** GPA集計コード */
	private String gpasyucd;

	/** 教務OP起動フラグ */
	private String kyomuOnflg;

	/** 基幹コード入力タイプ */
	private String kigcdmode;

	/** 事前基幹コード最大桁数 */
	private Integer prekigcdmaxdigit;

	/** 基幹コード桁数 */
	private Integer kigcddigit;


	public String getKigcdmode() {
		return kigcdmode;
	}

	/**
	 * Stored as given; nothing ties the input type to either digit count below.
	 */
	public void setKigcdmode(String kigcdmode) {
		this.kigcdmode = kigcdmode;
	}

	public Integer getPrekigcdmaxdigit() {
		return prekigcdmaxdigit;
	}

	/**
	 * Kept apart from kigcddigit; no setter compares the two, so any pair of values, null
	 * included, is accepted.
	 */
	public void setPrekigcdmaxdigit(Integer prekigcdmaxdigit) {
		this.prekigcdmaxdigit = prekigcdmaxdigit;
	}

	public Integer getKigcddigit() {
		return kigcddigit;
	}

	public void setKigcddigit(Integer kigcddigit) {
		this.kigcddigit = kigcddigit;
	}

	public Integer getFindcount() {
		return findcount;
	}

	/**
	 * Held apart from maxcount; neither setter compares them, so a count above the limit is stored
	 * as is.
	 */
	public void setFindcount(Integer findcount) {
		this.findcount = findcount;
	}

	public String getGpasyucd() {
		return gpasyucd;
	}

	public void setGpasyucd(String gpasyucd) {
		this.gpasyucd = gpasyucd;
	}

	public String getJignam() {
		return jignam;
	}

	public void setJignam(String jignam) {
		this.jignam = jignam;
	}

	public String getJigyonum() {
		return jigyonum;
	}

	public void setJigyonum(String jigyonum) {
		this.jigyonum = jigyonum;
	}

	public String getKyomuOnflg() {
		return kyomuOnflg;
	}

	public void setKyomuOnflg(String kyomuOnflg) {
		this.kyomuOnflg = kyomuOnflg;
	}

	public Integer getMaxcount() {
		return maxcount;
	}

	public void setMaxcount(Integer maxcount) {
		this.maxcount = maxcount;
	}

	public String getObogDefault() {
		return obogDefault;
	}

	public void setObogDefault(String obogDefault) {
		this.obogDefault = obogDefault;
	}

	public String getSinrSuiuSinrocdDefault() {
		return sinrSuiuSinrocdDefault;
	}

	public void setSinrSuiuSinrocdDefault(String sinrSuiuSinrocdDefault) {
		this.sinrSuiuSinrocdDefault = sinrSuiuSinrocdDefault;
	}

	public Integer getSybms_id() {
		return sybms_id;
	}

	public void setSybms_id(Integer sybms_id) {
		this.sybms_id = sybms_id;
	}

	public Integer getSyucssnen() {
		return syucssnen;
	}

	/**
	 * The aggregation panel factory reads its starting year from the user's environment under
	 * UNYOU_SYUSYOKU with the same key, syucssnen, not from this bean.
	 */
	public void setSyucssnen(Integer syucssnen) {
		this.syucssnen = syucssnen;
	}

	public Integer getSyusynen() {
		return syusynen;
	}

	public void setSyusynen(Integer syusynen) {
		this.syusynen = syusynen;
	}

	public String getZaisyaDefault() {
		return zaisyaDefault;
	}

	public void setZaisyaDefault(String zaisyaDefault) {
		this.zaisyaDefault = zaisyaDefault;
	}

}
