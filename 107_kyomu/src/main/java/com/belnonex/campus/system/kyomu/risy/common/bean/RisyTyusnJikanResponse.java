/*
 * Carries one row of the lecture-and-timetable lookup that RisyTyusnDAO.findKougiAndJikanList
 * returns as a list. The first nine fields, kougicd through updateno, repeat the lecture fields of
 * RisyTyusnMergeResponse, and the remaining twelve describe one timetable slot: its number, day,
 * period, department group, campus, teacher name and display abbreviations. Every accessor only
 * reads or writes its field, with no checks or conversions, so any field not set stays null.
 */
package com.belnonex.campus.system.kyomu.risy.common.bean;

import java.io.Serializable;

/**
 * 講義時間割レスポンス(履修抽選)<br>
 * 講義情報と時間割情報の、結合結果格納用
 *
 */
public class RisyTyusnJikanResponse implements Serializable {

	/** serialVersionUID */
	private static final long serialVersionUID = 7841644804521803463L;

	/** 科目コード */
	private String kougicd;

	/** 定員 */
	private Integer teiin;

	/** 履修希望者数 */
	private String rsnoflg;

	/** 履修登録名(漢字) */
	private String rsunamC;

	/** 履修登録名(ローマ字) */
	private String rsunamR;

	/** 責任教員CD */
	private String ssktanto;

	/** 開設学科CD */
	private String kaisyocd;

	/** 開設機関CD */
	private String kkikancd;

	/** 更新番号 */
	private Integer updateno;

	/** 時間番号 */
	private Integer jikanNo;

	/** 時間割機関CD */
	private String jkikancd;

	/** 曜日コード */
	private String yobikn;

	/** 時限コード */
	private String jigencd;

	/** 学科集コード */
	private String kaksyucd;

	/** キャンパスコード */
	private String campuscd;

	/** 講義略称 */
	private String syutyukn;

	/** 機関略称 */
	private String kikankn;

	/** 責任教員前後フルネーム */
	private String kzengokn;

	/** 時間割教員前後フルネーム */
	private String jzengokn;

	/** 時限略称 */
	private String jigenkn;

	/** 学科集略称 */
	private String kaksyukn;

	



	/** getter/setter */
	public String getKougicd() {
		// Holds the lecture code, the same kind of value as kougicd in RisyTyusnMergeResponse and
		// the strings in the request's kougicdList.
		return kougicd;
	}

	public void setKougicd(String kougicd) {
		this.kougicd = kougicd;
	}

	/**
	 * Capacity is a boxed Integer, so a caller doing arithmetic on it must test for null first,
	 * because auto-unboxing a null throws NullPointerException.
	 */
	public Integer getTeiin() {
		return teiin;
	}

	public void setTeiin(Integer teiin) {
		this.teiin = teiin;
	}

	/**
	 * Held as a String, not a number; nothing here parses it, so callers must compare it as text.
	 */
	public String getRsnoflg() {
		return rsnoflg;
	}

	public void setRsnoflg(String rsnoflg) {
		this.rsnoflg = rsnoflg;
	}

	public String getRsunamC() {
		return rsunamC;
	}

	public void setRsunamC(String rsunamC) {
		this.rsunamC = rsunamC;
	}

	public String getRsunamR() {
		return rsunamR;
	}

	public void setRsunamR(String rsunamR) {
		this.rsunamR = rsunamR;
	}

	public String getSsktanto() {
		return ssktanto;
	}

	public void setSsktanto(String ssktanto) {
		this.ssktanto = ssktanto;
	}

	public String getKaisyocd() {
		return kaisyocd;
	}

	public void setKaisyocd(String kaisyocd) {
		this.kaisyocd = kaisyocd;
	}

	public String getKkikancd() {
		return kkikancd;
	}

	public void setKkikancd(String kkikancd) {
		this.kkikancd = kkikancd;
	}

	/**
	 * Update number is stored as given; this bean keeps no versioning of its own.
	 */
	public Integer getUpdateno() {
		return updateno;
	}

	public void setUpdateno(Integer updateno) {
		this.updateno = updateno;
	}

	/**
	 * Slot number is a boxed Integer and reads null until set.
	 */
	public Integer getJikanNo() {
		return jikanNo;
	}

	public void setJikanNo(Integer jikanNo) {
		this.jikanNo = jikanNo;
	}

	public String getJkikancd() {
		return jkikancd;
	}

	public void setJkikancd(String jkikancd) {
		this.jkikancd = jkikancd;
	}

	/**
	 * Day is kept as a raw code string; no display text for it is held in this bean.
	 */
	public String getYobikn() {
		return yobikn;
	}

	public void setYobikn(String yobikn) {
		this.yobikn = yobikn;
	}

	/**
	 * Period is kept as a raw code, while its display text is held separately in jigenkn.
	 */
	public String getJigencd() {
		return jigencd;
	}

	public void setJigencd(String jigencd) {
		this.jigencd = jigencd;
	}

	public String getKaksyucd() {
		return kaksyucd;
	}

	public void setKaksyucd(String kaksyucd) {
		this.kaksyucd = kaksyucd;
	}

	/**
	 * Campus is stored as a code only, with no matching name field in this bean.
	 */
	public String getCampuscd() {
		return campuscd;
	}

	public void setCampuscd(String campuscd) {
		this.campuscd = campuscd;
	}

	public String getSyutyukn() {
		return syutyukn;
	}

	public void setSyutyukn(String syutyukn) {
		this.syutyukn = syutyukn;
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

	/**
	 * Two teacher names are kept apart: kzengokn goes with the responsible teacher code in
	 * ssktanto, jzengokn with the teacher of this slot.
	 */
	public String getJzengokn() {
		return jzengokn;
	}

	public void setJzengokn(String jzengokn) {
		this.jzengokn = jzengokn;
	}

	public String getJigenkn() {
		return jigenkn;
	}

	public void setJigenkn(String jigenkn) {
		this.jigenkn = jigenkn;
	}

	public String getKaksyukn() {
		return kaksyukn;
	}

	/**
	 * Like every setter here, stores the argument as given, null included.
	 */
	public void setKaksyukn(String kaksyukn) {
		this.kaksyukn = kaksyukn;
	}
}
