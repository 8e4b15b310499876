/*
 * Holds one result row of the definition lookup: an item code, codnamR, a definition period, an
 * item name, a monthly flag, a fixed amount and two further string fields. The two-argument
 * constructor fills only the code and codnamR, and the other fields stay null until their setters
 * run. Only the two period dates are copied on the way in and out; every other field is held as
 * passed.
 */
package com.belnonex.campus.system.kyuyo.kkhn.kkhu.bean;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

public class KkhnKkhuJKsptnResponse implements Serializable {

	/**
	 * serialVersionUID
	 */
	private static final long serialVersionUID = 6659583491058348703L;

	/* 明細項目コード */
	private String ksnkmkcd;

    private String codnamR;

    /* 定義開始日 */
    private Date teksttdy;
    /* 定義終了日 */
    private Date tekenddy;
    /* 明細項目名 */
    private String kskmsnam;
    /* 当月有効区分 */
    private String ataikn;
    /* 固定値 */
    private BigDecimal value;
    /* 個別 */
    private String kobetsu;
    private String syokiflg;
    /**
     *
     * @param ksnkmkcd
     * @param codnamR
     */
    public KkhnKkhuJKsptnResponse(String ksnkmkcd, String codnamR) {
    	this.ksnkmkcd = ksnkmkcd;
    	this.codnamR =codnamR;
    }

    /**
     * Leaves every field null, so the caller fills the row through the setters.
     */
    public KkhnKkhuJKsptnResponse() {
    }

    public String getCodnamR() {
		return codnamR;
	}
	public void setCodnamR(String codnamR) {
		this.codnamR = codnamR;
	}

    /**
     *
     * @return ksnkmkcd
     */
    public String getKsnkmkcd() {
		return ksnkmkcd;
	}
	/**
	 *
	 * @param ksnkmkcd
	 */
	public void setKsnkmkcd(String ksnkmkcd) {
		this.ksnkmkcd = ksnkmkcd;
	}

	/**
	 *
	 * @return teksttdy
	 */
	public Date getTeksttdy() {
		// Returns a copy, so a caller that changes the returned Date cannot shift this row's start
		// date. A null field is returned as null because clone cannot be called on it.
		if (teksttdy == null) {
			return null;
		} else {
			return (Date) this.teksttdy.clone();
		}
	}
	/**
	 *
	 * @param teksttdy
	 */
	public void setTeksttdy(Date teksttdy) {
		// Stores a copy of the argument, so later changes to the caller's Date do not reach this
		// row. Passing null clears the date.
		if (teksttdy == null) {
			this.teksttdy = null;
		} else {
			this.teksttdy = (Date) teksttdy.clone();
		}
	}

	/**
	 *
	 * @return tekenddy
	 */
	public Date getTekenddy() {
		// Same copy-on-read rule as the start date: the stored end date is never handed out
		// directly.
		if (tekenddy == null) {
			return null;
		} else {
			return (Date) this.tekenddy.clone();
		}
	}
	/**
	 *
	 * @param tekenddy
	 */
	public void setTekenddy(Date tekenddy) {
		// Copies the end date on the way in, as the start-date setter does; null clears it.
		if (tekenddy == null) {
			this.tekenddy = null;
		} else {
			this.tekenddy = (Date) tekenddy.clone();
		}
	}

	/**
	 * @return kskmsnam
	 */
	public String getKskmsnam() {
		return kskmsnam;
	}
	/**
	 * @param kskmsnam
	 */
	public void setKskmsnam(String kskmsnam) {
		this.kskmsnam = kskmsnam;
	}

	/**
	 * @return ataikn
	 */
	public String getAtaikn() {
		return ataikn;
	}
	/**
	 * @param ataikn
	 */
	public void setAtaikn(String ataikn) {
		this.ataikn = ataikn;
	}
		/**
		 * @return value
		 */
	public BigDecimal getValue() {
		// The amount is returned as stored. A BigDecimal cannot be changed in place, so no copy is
		// needed to protect it.
		return value;
	}
	/**
	 * @param value
	 */
	public void setValue(BigDecimal value) {
		this.value = value;
	}
	/**
	 * @return kobetsu
	 */
	public String getKobetsu() {
		return kobetsu;
	}
	/**
	 * @param kobetsu
	 */
	public void setKobetsu(String kobetsu) {
		this.kobetsu = kobetsu;
	}
	/**
	 * @param syokiflg
	 */
	public void setSyokiflg(String syokiflg) {
		this.syokiflg = syokiflg;
	}
	/**
	 * @return syokiflg
	 */
	public String getSyokiflg() {
		return syokiflg;
	}


}
