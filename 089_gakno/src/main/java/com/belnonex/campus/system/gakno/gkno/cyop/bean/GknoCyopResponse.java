/*
 * Holds one row of the 聴講生一覧表 data as plain properties with no logic or defaults: student
 * identity, codes with their names, a fee amount, and organisation, grade and entry details. Every
 * field stays null until its setter runs, including the boxed Long fee and the boxed Integer year.
 * Rows are wrapped with a serial number in GknoCyopTaisyResponse, and the class also implements
 * BreakNameResponse.
 */
package com.belnonex.campus.system.gakno.gkno.cyop.bean;

import com.belnonex.campus.system.gakno.common.bean.BreakNameResponse;

import java.io.Serializable;
import java.util.Date;

/**
 * 聴講生一覧表のレスポンスオブジェクトです。
 * 
 */
public class GknoCyopResponse implements Serializable, BreakNameResponse {

	/**
	 * Fixed serialVersionUID; changing it stops rows serialized under the old value from
	 * deserializing into this class.
	 */
	private static final long serialVersionUID = 48538997352932869L;

	/** 学籍番号 */
	private String taisyono;

	/** 氏名 */
	private String shimeiC;

	/** 契約情報.単位コード */
	private String cytanicd;

	/** 単位名称 */
	private String cytnamR;

	/** 学期コード */
	private String cysykicd;

	/** 集中日情報.集中日付 */
	private Date syukgndy;

	/** 契約情報.支払タイプ */
	private String cyptsbcd;

	/** 支払タイプ名称 */
	private String cptnamR;

	/** 契約情報.授業科目コード */
	private String cyokmkcd;

	/** 授業名称 */
	private String cyouwkcd;

	/**
	 * 聴講料
	 */
	private Long cyosyyen;

	/** 設置コード */
	private String settiCd;

	/** 所属コード1 */
	private String syozkcd1;

	/** 所属コード2 */
	private String syozkcd2;

	/** 所属コード3 */
	private String syozkcd3;

	/** 所属コード4 */
	private String syozkcd4;

	/** 所属コード5 */
	private String syozkcd5;

	/** 学年コード */
	private String gradeCd;

	/** 入学_包括年度 */
	private Integer nyugknen;

	/** 入学_包括学期コード */
	private String ngksemkn;

	/** 入学_包括学年コード */
	private String ngkgrdcd;

	/**
	 * The property name taisyono is the same string as GknoCyopRequest.ST_TAISYONO.
	 */
	public String getTaisyono() {
		return taisyono;
	}

	public void setTaisyono(String taisyono) {
		this.taisyono = taisyono;
	}

	public String getShimeiC() {
		return shimeiC;
	}

	public void setShimeiC(String shimeiC) {
		this.shimeiC = shimeiC;
	}

	public String getCytanicd() {
		return cytanicd;
	}

	public void setCytanicd(String cytanicd) {
		this.cytanicd = cytanicd;
	}

	public String getCytnamR() {
		return cytnamR;
	}

	public void setCytnamR(String cytnamR) {
		this.cytnamR = cytnamR;
	}

	public String getCysykicd() {
		return cysykicd;
	}

	public void setCysykicd(String cysykicd) {
		this.cysykicd = cysykicd;
	}

	/**
	 * Returns the stored Date reference, not a copy.
	 */
	public Date getSyukgndy() {
		return syukgndy;
	}

	/**
	 * Keeps the caller's Date object itself, so later changes to that object also change this row.
	 */
	public void setSyukgndy(Date syukgndy) {
		this.syukgndy = syukgndy;
	}

	public String getCyptsbcd() {
		return cyptsbcd;
	}

	public void setCyptsbcd(String cyptsbcd) {
		this.cyptsbcd = cyptsbcd;
	}

	public String getCptnamR() {
		return cptnamR;
	}

	public void setCptnamR(String cptnamR) {
		this.cptnamR = cptnamR;
	}

	public String getCyokmkcd() {
		return cyokmkcd;
	}

	public void setCyokmkcd(String cyokmkcd) {
		this.cyokmkcd = cyokmkcd;
	}

	public String getCyouwkcd() {
		return cyouwkcd;
	}

	public void setCyouwkcd(String cyouwkcd) {
		this.cyouwkcd = cyouwkcd;
	}

	/**
	 * Boxed Long, so an unset fee comes back as null, and unboxing it into a long without a check
	 * throws NullPointerException.
	 */
	public Long getCyosyyen() {
		return cyosyyen;
	}

	public void setCyosyyen(Long cyosyyen) {
		this.cyosyyen = cyosyyen;
	}

	public String getSettiCd() {
		return settiCd;
	}

	public void setSettiCd(String settiCd) {
		this.settiCd = settiCd;
	}

	/**
	 * syozkcd1 through syozkcd5 are five separate strings, and nothing here requires one level to
	 * be set when another is.
	 */
	public String getSyozkcd1() {
		return syozkcd1;
	}

	public void setSyozkcd1(String syozkcd1) {
		this.syozkcd1 = syozkcd1;
	}

	public String getSyozkcd2() {
		return syozkcd2;
	}

	public void setSyozkcd2(String syozkcd2) {
		this.syozkcd2 = syozkcd2;
	}

	public String getSyozkcd3() {
		return syozkcd3;
	}

	public void setSyozkcd3(String syozkcd3) {
		this.syozkcd3 = syozkcd3;
	}

	public String getSyozkcd4() {
		return syozkcd4;
	}

	public void setSyozkcd4(String syozkcd4) {
		this.syozkcd4 = syozkcd4;
	}

	public String getSyozkcd5() {
		return syozkcd5;
	}

	public void setSyozkcd5(String syozkcd5) {
		this.syozkcd5 = syozkcd5;
	}

	public String getGradeCd() {
		return gradeCd;
	}

	public void setGradeCd(String gradeCd) {
		this.gradeCd = gradeCd;
	}

	/**
	 * Boxed Integer, null until set.
	 */
	public Integer getNyugknen() {
		return nyugknen;
	}

	public void setNyugknen(Integer nyugknen) {
		this.nyugknen = nyugknen;
	}

	public String getNgksemkn() {
		return ngksemkn;
	}

	public void setNgksemkn(String ngksemkn) {
		this.ngksemkn = ngksemkn;
	}

	public String getNgkgrdcd() {
		return ngkgrdcd;
	}

	public void setNgkgrdcd(String ngkgrdcd) {
		this.ngkgrdcd = ngkgrdcd;
	}

}
