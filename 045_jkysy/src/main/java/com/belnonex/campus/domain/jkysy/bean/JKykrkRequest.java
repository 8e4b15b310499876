package com.belnonex.campus.domain.jkysy.bean;

import java.io.Serializable;
import java.util.Date;

/**
 * Each date bound has its own field, with the comparison kind (same day, on or after, on or
 * before) fixed by the field rather than by a flag. Any of them may be left null independently of
 * the others.
 */
public class JKykrkRequest implements Serializable {

	/** Serial Version UID */
	private static final long serialVersionUID = -5512805102556182125L;

	/** 教授ID */
	private Integer kyosyoid;

	/** 日付 */
	private Date date;

	/** 発令日 */
	private Date haturedy;

	/** 契約の終了日（同日） */
	private Date equalkeienddy;

	/** 受給者_給与NO */
	private Integer keyakNo;

	/** 契約の開始日（以上） */
	private Date eqoverkeisttdy;

	/** 契約の開始日（同日） */
	private Date equalkeisttdy;

	/** 契約の開始日（以下） */
	private Date eqdownkeisttdy;

	/** 契約の終了日（以上） */
	private Date eqoverkeienddy;

	/** 契約超の期間の終了日 */
	private Date overkeienddy;

	/** 契約超の開始日 */
	private Date overkeisttdy;

	/** 契約の終了日（以下） */
	private Date eqdownkeienddy;

	/**
	 * 教授IDを取得します。
	 * @return  教授ID
	 */
	public Integer getKyosyoid() {
		// kyosyoid is an Integer, so null means not set. Unset is distinct from 0.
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
	 * 日付を取得します。
	 * @return  日付
	 */
	public Date getDate() {
		// Only date is copied going in and out. The other Date fields store and return the
		// caller's own instance, so changing that instance after a set changes this bean.
		if (date == null) {
			return null;
		}
		return (Date)date.clone();
	}

	/**
	 * 日付を設定します。
	 * @param date  日付
	 */
	public void setDate(Date date) {
		// Null clears the field. Otherwise a copy is stored, so later changes to the argument do
		// not reach this bean.
		if (date == null) {
			this.date = null;
		} else {
			this.date = (Date)date.clone();
		}
	}

	/**
	 * 発令日を取得します。
	 * @return  発令日
	 */
	public Date getHaturedy() {
		return haturedy;
	}

	/**
	 * 発令日を設定します。
	 * @param haturedy  発令日
	 */
	public void setHaturedy(Date haturedy) {
		// Stores the argument itself, with no copy, unlike setDate.
		this.haturedy = haturedy;
	}

	/**
	 * 契約の終了日（同日）を取得します。
	 * @return  契約の終了日（同日）
	 */
	public Date getEqualkeienddy() {
		return equalkeienddy;
	}

	/**
	 * 契約の終了日（同日）を設定します。
	 * @param equalkeienddy  契約の終了日（同日）
	 */
	public void setEqualkeienddy(Date equalkeienddy) {
		this.equalkeienddy = equalkeienddy;
	}

	/**
	 * 受給者_給与NOを取得します。
	 * @return  受給者_給与NO
	 */
	public Integer getKeyakNo() {
		// keyakNo is an Integer, so null stays distinct from 0.
		return keyakNo;
	}

	/**
	 * 受給者_給与NOを設定します。
	 * @param keyakNo  受給者_給与NO
	 */
	public void setKeyakNo(Integer keyakNo) {
		this.keyakNo = keyakNo;
	}

	/**
	 * 契約の開始日（以上）を取得します。
	 * @return  契約の開始日（以上）
	 */
	public Date getEqoverkeisttdy() {
		return eqoverkeisttdy;
	}

	/**
	 * 契約の開始日（以上）を設定します。
	 * @param eqoverkeisttdy  契約の開始日（以上）
	 */
	public void setEqoverkeisttdy(Date eqoverkeisttdy) {
		this.eqoverkeisttdy = eqoverkeisttdy;
	}

	/**
	 * 契約の開始日（同日）を取得します。
	 * @return  契約の開始日（同日）
	 */
	public Date getEqualkeisttdy() {
		return equalkeisttdy;
	}

	/**
	 * 契約の開始日（同日）を設定します。
	 * @param equalkeisttdy  契約の開始日（同日）
	 */
	public void setEqualkeisttdy(Date equalkeisttdy) {
		this.equalkeisttdy = equalkeisttdy;
	}

	/**
	 * 契約の開始日（以下）を取得します。
	 * @return  契約の開始日（以下）
	 */
	public Date getEqdownkeisttdy() {
		return eqdownkeisttdy;
	}

	/**
	 * 契約の開始日（以下）を設定します。
	 * @param eqdownkeisttdy  契約の開始日（以下）
	 */
	public void setEqdownkeisttdy(Date eqdownkeisttdy) {
		this.eqdownkeisttdy = eqdownkeisttdy;
	}

	/**
	 * 契約の終了日（以上）を取得します。
	 * @return  契約の終了日（以上）
	 */
	public Date getEqoverkeienddy() {
		return eqoverkeienddy;
	}

	/**
	 * 契約の終了日（以上）を設定します。
	 * @param eqoverkeienddy  契約の終了日（以上）
	 */
	public void setEqoverkeienddy(Date eqoverkeienddy) {
		this.eqoverkeienddy = eqoverkeienddy;
	}

	/**
	 * 契約超の期間の終了日を取得します。
	 * @return  契約超の期間の終了日
	 */
	public Date getOverkeienddy() {
		return overkeienddy;
	}

	/**
	 * 契約超の期間の終了日を設定します。
	 * @param overkeienddy  契約超の期間の終了日
	 */
	public void setOverkeienddy(Date overkeienddy) {
		this.overkeienddy = overkeienddy;
	}

	/**
	 * 契約超の開始日を取得します。
	 * @return  契約超の開始日
	 */
	public Date getOverkeisttdy() {
		return overkeisttdy;
	}

	/**
	 * 契約超の開始日を設定します。
	 * @param overkeisttdy  契約超の開始日
	 */
	public void setOverkeisttdy(Date overkeisttdy) {
		this.overkeisttdy = overkeisttdy;
	}

	/**
	 * 契約の終了日（以下）を取得します。
	 * @return  契約の終了日（以下）
	 */
	public Date getEqdownkeienddy() {
		return eqdownkeienddy;
	}

	/**
	 * 契約の終了日（以下）を設定します。
	 * @param eqdownkeienddy  契約の終了日（以下）
	 */
	public void setEqdownkeienddy(Date eqdownkeienddy) {
		this.eqdownkeienddy = eqdownkeienddy;
	}
}
