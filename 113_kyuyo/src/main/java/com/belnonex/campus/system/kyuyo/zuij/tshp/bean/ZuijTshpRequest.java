/*
 * Holds the parameters of one print request: a reference date, a decimal amount, and two free
 * strings for unit and method, plus string constants of the form "jagmtr.column" for choosing
 * break and sort keys. The date is copied on every set and get, so the stored value cannot be
 * changed from outside.
 */
package com.belnonex.campus.system.kyuyo.zuij.tshp.bean;

import com.belnonex.campus.system.kyuyo.common.bean.PrintKyuyoRequest;

import java.math.BigDecimal;
import java.util.Date;

/**
 * Request: 随時昇給候補者一覧表
 */
public class ZuijTshpRequest extends PrintKyuyoRequest {

	/** bkKey: 指定されたキーで拠点コードによるブレイクを指定します。 */
	public static final String BK_SETTICD = "jagmtr.ksetticd";
	/**
	 * The remaining break keys follow the same alias.column form as BK_SETTICD.
	 */
	public static final String BK_SYOZKCD1 = "jagmtr.ksyzkcd1";
	public static final String BK_SYOZKCD2 = "jagmtr.ksyzkcd2";
	public static final String BK_SYOZKCD3 = "jagmtr.ksyzkcd3";
	public static final String BK_SYOZKCD4 = "jagmtr.ksyzkcd4";
	public static final String BK_SYOZKCD5 = "jagmtr.ksyzkcd5";
	public static final String BK_KYOSYOKN = "jagmtr.kyosyokn";

	/** sortKey: 指定されたキーで出力順を指定します。 */
	public static final String SORT_KYSYKNO = "jagmtr.kysykNo";
	public static final String SORT_SHIMEIK = "jagmtr.shimeiK";
	public static final String SORT_MIBUNCD = "jagmtr.mibunCd";
	/**
	 * SORT_NENREI names the birthday column, so sorting by this key orders rows by birth date.
	 */
	public static final String SORT_NENREI = "jagmtr.birthday";

	/** serialVersionUID: シリアルバージョンID(自動生成). */
	private static final long serialVersionUID = 6971638232373574979L;

	/** 基準日 */
	private Date kijundy;

	/** 昇給単位商金額（金額） */
	private BigDecimal sikyurit;

	/** 単位 */
	private String tanni;

	/** 方法 */
	private String houho;

	/**
	 * @param kijundy 基準日
	 */
	public void setKijundy(Date kijundy) {
		// A null date is kept as null instead of cloned, which would throw.
		if (kijundy == null) {
			this.kijundy = null;
		} else {
			// Keeping a clone means later changes to the caller's Date do not alter this request.
			this.kijundy = (Date) kijundy.clone();
		}
	}

	/**
	 * @return kijundy 基準日
	 */
	public Date getKijundy() {
		if (kijundy == null) {
			return null;
		} else {
			// Handing out a clone stops callers from changing the stored date through the returned
			// object.
			return (Date) kijundy.clone();
		}
	}

	/**
	 * @return sikyurit 昇給単位商金額（金額）
	 */
	public BigDecimal getSikyurit() {
		return sikyurit;
	}

	/**
	 * @param sikyurit セットする 昇給単位商金額（金額）
	 */
	public void setSikyurit(BigDecimal sikyurit) {
		// BigDecimal is immutable, so storing the reference needs no copy.
		this.sikyurit = sikyurit;
	}

	/**
	 * @return tanni 単位
	 */
	public String getTanni() {
		return tanni;
	}

	/**
	 * @param tanni セットする 単位
	 */
	public void setTanni(String tanni) {
		this.tanni = tanni;
	}

	/**
	 * @return houho 方法
	 */
	public String getHouho() {
		return houho;
	}

	/**
	 * @param houho 方法
	 */
	public void setHouho(String houho) {
		this.houho = houho;
	}

}
