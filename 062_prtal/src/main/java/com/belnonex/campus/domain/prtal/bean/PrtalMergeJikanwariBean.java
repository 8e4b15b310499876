/*
 * Carries one merged timetable row: scalar fields with trailing column comments, display texts for
 * periods, and nested lists of Kyosy, name strings, PrtalTaisyDyResponse dates and
 * PrtalJikanwariResponse beans. Every field is set and read through plain accessors, with no
 * computed values. Every field starts null, lists included, until its setter runs, so code that
 * reads a list must check for null before iterating it.
 */
package com.belnonex.campus.domain.prtal.bean;

import com.belnonex.campus.domain.Kyosy;

import java.io.Serializable;
import java.util.List;

/**
 * No equals or hashCode override, so two beans holding the same field values stay distinct in sets
 * and list lookups; Java serialization also needs every element in the nested lists to be
 * serializable.
 */
public class PrtalMergeJikanwariBean implements Serializable {

	private static final long serialVersionUID = -272486441034114763L;

	/**
	 * Integer, while PrtalKyomuRequest stores messgId as a Long, so copying between the two needs
	 * an explicit conversion.
	 */
	private Integer messgId; // FROM POLG_MESSG_ID
	private Integer risyunen; // FROM KW.RISYUNEN
	private String semekikn; // FROM 	KW.SEMEKIKN
	private String kougicd; // FROM KW.KOUGICD
	private Integer jikanNo; // FROM 	KW.JIKAN_NO

	//予備時限
	private String yobijigen;
	//講義名称
	private String kouginam;		//FROM POLG_KOUGINAM

	private List<Kyosy> kyosyList;

	/**
	 * Plain strings kept apart from kyoinBeanList; nothing in this class keeps the two lists the
	 * same length or in the same order.
	 */
	private List<String> kyoinNameList;

	/**
	 * Kept apart from kyostBeanList in the same way, with no link enforced between them.
	 */
	private List<String> kyostNameList;

	/** 期間 */
	private String kikan;
	/** 期間 */
	private String kikankn;
	/** 前後期 */
	private String	kzengokn;
	/** 予備時限 */
	private String yobikn;
	/** 実施時限 */
	private String jigenkn;
	/** 実施時限前後期 */
	private String jzengokn;
	/** 実施時限コード */
	private String jigencd;
	/** 特別日 */
	private List<PrtalTaisyDyResponse> taisydy;

	/**
	 * 与講員一覧
	 */
	private List<PrtalJikanwariResponse> kyoinBeanList;

	/**
	 * 対象学生一覧
	 */
	private List<PrtalJikanwariResponse> kyostBeanList;

	public Integer getMessgId() {
		return messgId;
	}

	public void setMessgId(Integer messgId) {
		this.messgId = messgId;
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

	public String getKougicd() {
		return kougicd;
	}

	public void setKougicd(String kougicd) {
		this.kougicd = kougicd;
	}

	public Integer getJikanNo() {
		return jikanNo;
	}

	public void setJikanNo(Integer jikanNo) {
		this.jikanNo = jikanNo;
	}

	public String getYobijigen() {
		return yobijigen;
	}

	public void setYobijigen(String yobijigen) {
		this.yobijigen = yobijigen;
	}

	public String getKouginam() {
		return kouginam;
	}

	public void setKouginam(String kouginam) {
		this.kouginam = kouginam;
	}

	/**
	 * Returns the stored list itself rather than a copy, so a caller that adds or removes elements
	 * changes this bean.
	 */
	public List<String> getKyoinNameList() {
		return kyoinNameList;
	}

	public void setKyoinNameList(List<String> kyoinNameList) {
		this.kyoinNameList = kyoinNameList;
	}

	public List<Kyosy> getKyosyList() {
		return kyosyList;
	}

	/**
	 * Stores the caller's list reference, so later changes the caller makes to that list also show
	 * up here.
	 */
	public void setKyosyList(List<Kyosy> kyosyList) {
		this.kyosyList = kyosyList;
	}

	public List<String> getKyostNameList() {
		return kyostNameList;
	}

	public void setKyostNameList(List<String> kyostNameList) {
		this.kyostNameList = kyostNameList;
	}

	public String getKikan() {
		return kikan;
	}

	public void setKikan(String kikan) {
		this.kikan = kikan;
	}

	public String getKikankn() {
		return kikankn;
	}

	public void setKikankn(String kikankn) {
		this.kikankn = kikankn;
	}

	public String getKzengokn() {
		return kzengokn;
	}

	public void setKzengokn(String kzengokn) {
		this.kzengokn = kzengokn;
	}

	public String getYobikn() {
		return yobikn;
	}

	public void setYobikn(String yobikn) {
		this.yobikn = yobikn;
	}

	public String getJigenkn() {
		return jigenkn;
	}

	public void setJigenkn(String jigenkn) {
		this.jigenkn = jigenkn;
	}

	public String getJzengokn() {
		return jzengokn;
	}

	public void setJzengokn(String jzengokn) {
		this.jzengokn = jzengokn;
	}

	public String getJigencd() {
		return jigencd;
	}

	public void setJigencd(String jigencd) {
		this.jigencd = jigencd;
	}

	/**
	 * Each PrtalTaisyDyResponse in this list has its own Date field also named taisydy; the two
	 * names do not refer to the same type.
	 */
	public List<PrtalTaisyDyResponse> getTaisydy() {
		return taisydy;
	}

	public void setTaisydy(List<PrtalTaisyDyResponse> taisydy) {
		this.taisydy = taisydy;
	}
	/**
	 * Shares the PrtalJikanwariResponse element type with kyostBeanList, so only the field, not
	 * the type, tells the two lists apart.
	 */
	public List<PrtalJikanwariResponse> getKyoinBeanList() {
		return kyoinBeanList;
	}

	public void setKyoinBeanList(List<PrtalJikanwariResponse> kyoinBeanList) {
		this.kyoinBeanList = kyoinBeanList;
	}
	public List<PrtalJikanwariResponse> getKyostBeanList() {
		return kyostBeanList;
	}

	public void setKyostBeanList(List<PrtalJikanwariResponse> kyostBeanList) {
		this.kyostBeanList = kyostBeanList;
	}
}
