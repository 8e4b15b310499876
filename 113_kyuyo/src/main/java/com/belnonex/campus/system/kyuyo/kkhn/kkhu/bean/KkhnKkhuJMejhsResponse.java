/*
 * Holds one row with an item code, codnamR, a definition period and an item name. It is filled
 * either through the two-argument constructor, which sets only the code and codnamR, or through
 * the setters. Its fields are a subset of those in KkhnKkhuJKsptnResponse.
 */
package com.belnonex.campus.system.kyuyo.kkhn.kkhu.bean;

import java.io.Serializable;
import java.util.Date;

public class KkhnKkhuJMejhsResponse implements Serializable {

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
    /**
     *
     * @param ksnkmkcd
     * @param codnamR
     */
    public KkhnKkhuJMejhsResponse(String ksnkmkcd, String codnamR) {
    	this.ksnkmkcd = ksnkmkcd;
    	this.codnamR =codnamR;
    }

    public KkhnKkhuJMejhsResponse() {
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
		// Unlike KkhnKkhuJKsptnResponse, this class does not copy its dates. The getter hands out
		// the stored Date, so changing the returned object changes this row.
		return teksttdy;
	}
	/**
	 *
	 * @param teksttdy
	 */
	public void setTeksttdy(Date teksttdy) {
		// Keeps the caller's Date object itself, so the caller and this row share one instance.
		this.teksttdy = teksttdy;
	}

	/**
	 *
	 * @return tekenddy
	 */
	public Date getTekenddy() {
		return tekenddy;
	}
	/**
	 *
	 * @param tekenddy
	 */
	public void setTekenddy(Date tekenddy) {
		this.tekenddy = tekenddy;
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
}
