/*
 * Serializable bean carrying one field record. It holds an organisational key from university code
 * down to course code and curriculum year, the three level field codes, a field division, and the
 * field code with its key. It also holds names in several forms and an abbreviated code name.
 * Every accessor reads or writes one field directly, with no validation and no derived values.
 * Callers must therefore keep related values consistent themselves.
 */
package com.belnonex.campus.domain.syllabus.bean;

import java.io.Serializable;

/**
 * CSU分野Bean
 *
 */
public class CSUbunyaBean implements Serializable {

	/** serialVersionUID */
	private static final long serialVersionUID = 3228783327335176316L;

	/** 大学コード */
	private String daigkcd;

	/** 教育課程コード */
	private String crclumcd;

	/** 学部コード */
	private String gakubcd;

	/** 学科コード */
	private String gakkacd;

	/** 専攻コード */
	private String senkocd;

	/** コースコード */
	private String coursecd;

	/** 教育課程年次 */
	private Integer crclmnen;

	/** 大分野コード */
	private String bunyacd1;

	/** 中分野コード */
	private String bunyacd2;

	/** 小分野コード */
	private String bunyacd3;

	/** 分野区分 */
	private String bunyakn;

	/** CSU分野コード */
	private String bunyacd;

	/** CSU分野コードキー */
	private String bunyacdKey;

	/** CSU分野名日本語 */
	private String bunnamC;

	/** CSU分野名日本語略称 */
	private String bunnamR;

	/** CSU分野名かな読み */
	private String bunnamK;

	/** CSU分野名英語 */
	private String bunnamE;

	/** CSUコード管理略称 */
	private String codnamR;

	/**
	 * bunyacd and bunyacdKey are separate fields, and neither getter builds one from the other or
	 * from the level codes.
	 */
	public String getBunyacd() {
		return bunyacd;
	}

	public void setBunyacd(String bunyacd) {
		this.bunyacd = bunyacd;
	}

	/**
	 * The three level codes are independent, so clearing an upper level does not clear the lower
	 * ones.
	 */
	public String getBunyacd1() {
		return bunyacd1;
	}

	public void setBunyacd1(String bunyacd1) {
		this.bunyacd1 = bunyacd1;
	}

	public String getBunyacd2() {
		return bunyacd2;
	}

	public void setBunyacd2(String bunyacd2) {
		this.bunyacd2 = bunyacd2;
	}

	public String getBunyacd3() {
		return bunyacd3;
	}

	public void setBunyacd3(String bunyacd3) {
		this.bunyacd3 = bunyacd3;
	}

	public String getCoursecd() {
		return coursecd;
	}

	public void setCoursecd(String coursecd) {
		this.coursecd = coursecd;
	}

	/**
	 * The curriculum year is an Integer and may be null, so unboxing it into an int throws
	 * NullPointerException.
	 */
	public Integer getCrclmnen() {
		return crclmnen;
	}

	public void setCrclmnen(Integer crclmnen) {
		this.crclmnen = crclmnen;
	}

	public String getDaigkcd() {
		return daigkcd;
	}

	public void setDaigkcd(String daigkcd) {
		this.daigkcd = daigkcd;
	}

	public String getGakkacd() {
		return gakkacd;
	}

	public void setGakkacd(String gakkacd) {
		this.gakkacd = gakkacd;
	}

	public String getGakubcd() {
		return gakubcd;
	}

	public void setGakubcd(String gakubcd) {
		this.gakubcd = gakubcd;
	}

	public String getSenkocd() {
		return senkocd;
	}

	public void setSenkocd(String senkocd) {
		this.senkocd = senkocd;
	}

	public String getBunyacdKey() {
		return bunyacdKey;
	}

	public void setBunyacdKey(String bunyacdKey) {
		this.bunyacdKey = bunyacdKey;
	}

	public String getCrclumcd() {
		return crclumcd;
	}

	public void setCrclumcd(String crclumcd) {
		this.crclumcd = crclumcd;
	}

	/**
	 * Each name variant is kept in its own field, and no fallback from one name form to another
	 * happens here.
	 */
	public String getBunnamC() {
		return bunnamC;
	}

	public void setBunnamC(String bunnamC) {
		this.bunnamC = bunnamC;
	}

	public String getBunnamE() {
		return bunnamE;
	}

	public void setBunnamE(String bunnamE) {
		this.bunnamE = bunnamE;
	}

	public String getBunnamK() {
		return bunnamK;
	}

	public void setBunnamK(String bunnamK) {
		this.bunnamK = bunnamK;
	}

	public String getBunnamR() {
		return bunnamR;
	}

	public void setBunnamR(String bunnamR) {
		this.bunnamR = bunnamR;
	}

	public String getCodnamR() {
		return codnamR;
	}

	public void setCodnamR(String codnamR) {
		this.codnamR = codnamR;
	}

	/**
	 * The field division is returned as stored, with no check against a set of allowed values.
	 */
	public String getBunyakn() {
		return bunyakn;
	}

	public void setBunyakn(String bunyakn) {
		this.bunyakn = bunyakn;
	}
}
