package com.belnonex.campus.domain.jkysy.bean;

import java.io.Serializable;
import java.util.Date;

/**
 * Holds the same three fields as JKysykResponse. These Dates are stored and returned by reference,
 * with no copy either way.
 */
public class JSyokyRequest implements Serializable {

	/** Serial Version UID */
	private static final long serialVersionUID = 8516331991816920859L;
	/** 教授ID */
	private Integer kyosyoid;
	/** 教授日 */
	private Date teksttdy;
	/** 任期（終了日） */
	private Date tekenddy;

	/**
	 * 教授IDを取得します。
	 * @return  教授ID
	 */
	public Integer getKyosyoid() {
		return kyosyoid;
	}

	/**
	 * 教授IDを設定します。
	 * @param kyosyoid  教授ID
	 */
	public void setKyosyoid(Integer kyosyoid) {
		this.kyosyoid = kyosyoid;
	}

	/**
	 * 教授日を取得します。
	 * @return  教授日
	 */
	public Date getTeksttdy() {
		return teksttdy;
	}

	/**
	 * 教授日を設定します。
	 * @param teksttdy  教授日
	 */
	public void setTeksttdy(Date teksttdy) {
		this.teksttdy = teksttdy;
	}

	/**
	 * 任期（終了日）を取得します。
	 * @return  任期（終了日）
	 */
	public Date getTekenddy() {
		return tekenddy;
	}

	/**
	 * 任期（終了日）を設定します。
	 * @param tekenddy  任期（終了日）
	 */
	public void setTekenddy(Date tekenddy) {
		this.tekenddy = tekenddy;
	}
}
