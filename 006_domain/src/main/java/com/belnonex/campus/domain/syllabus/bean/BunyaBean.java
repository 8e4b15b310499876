/*
 * Serializable bean for field import holding a curriculum code, three level field codes and a
 * separate field code. All of them are Strings stored as given, and each starts as null.
 */
package com.belnonex.campus.domain.syllabus.bean;

import java.io.Serializable;

/**
 * 教科分野取込 > 分野Bean
 *
 */
public class BunyaBean implements Serializable {

	/** serialVersionUID */
	private static final long serialVersionUID = -4193592912577906077L;

	/** 教育課程コード */
	private String crclumcd;

	/** 大分野コード */
	private String bunyacd1;

	/** 中分野コード */
	private String bunyacd2;

	/** 小分野コード */
	private String bunyacd3;

	/** 分野コード */
	private String bunyacd;

	/**
	 * No link is kept between bunyacd1 to bunyacd3 and bunyacd, so setting one never updates the
	 * others.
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

	public String getCrclumcd() {
		return crclumcd;
	}

	public void setCrclumcd(String crclumcd) {
		this.crclumcd = crclumcd;
	}

	public String getBunyacd() {
		return bunyacd;
	}

	public void setBunyacd(String bunyacd) {
		this.bunyacd = bunyacd;
	}

}
