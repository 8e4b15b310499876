package com.belnonex.campus.system.kyuyo.kkhn.kkhu.bean;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * The constructor and the date accessors keep the caller's Date objects as they are, with no copy.
 */
public class KkhnKkhuJKyukiResponse implements Serializable {

	/**
	 * serialVersionUID
	 */
	private static final long serialVersionUID = 8384191071598633109L;

	/* 明細項目コード給与計算用コード */
	private String  ksnkmkcd;
	private String kskmsycd;
    /* 定義開始日 */
    private Date teksttdy;
    /* 定義終了日 */
    private Date tekenddy;
    /* 明細項目名 */
    private String kskmsnam;
    /* 当月有効区分 */
    private String ataikn;

    private BigDecimal value;
    /**
     * @param ksnkmkcd
     * @param kskmsycd
     * @param teksttdy
     * @param tekenddy
     * @param kskmsnam
     * @param ataikn
     * @param value
     */
    public KkhnKkhuJKyukiResponse(String ksnkmkcd, String kskmsycd, Date teksttdy, Date tekenddy,
    		String kskmsnam, String ataikn,BigDecimal value) {
    	// All seven fields come straight from the arguments. The dates are shared with the caller,
    	// so changing them afterwards also changes this object.
    	this.ksnkmkcd = ksnkmkcd;
    	this.kskmsycd = kskmsycd;
    	this.teksttdy = teksttdy;
    	this.tekenddy = tekenddy;
    	this.kskmsnam = kskmsnam;
    	this.ataikn = ataikn;
    	this.value = value;
    }

    public KkhnKkhuJKyukiResponse() {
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
     *
     * @return kskmsycd
     */
    public String getKskmsycd() {
		return kskmsycd;
	}
	/**
	 *
	 * @param kskmsycd
	 */
	public void setKskmsycd(String kskmsycd) {
		this.kskmsycd = kskmsycd;
	}
	/**
	 *
	 * @return tekenddy
	 */
	public Date getTekenddy() {
		// Returns the stored Date itself. A caller that modifies it changes this object's
		// tekenddy.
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
	 *
	 * @return teksttdy
	 */
	public Date getTeksttdy() {
		// Returns the stored Date itself. A caller that modifies it changes this object's
		// teksttdy.
		return teksttdy;
	}
	/**
	 *
	 * @param teksttdy
	 */
	public void setTeksttdy(Date teksttdy) {
		this.teksttdy = teksttdy;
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
	return value;
}
/**
 * @param value
 */
public void setValue(BigDecimal value) {
	this.value = value;
}


}
