/*
 * Holds the inputs of a remaining-balance check: company code, fiscal year, budget table ID,
 * purpose level ID and name, and an amount. Every field is a plain mutable property with no
 * validation, so any of them may be null, including the boxed year and ID and the BigDecimal
 * amount. Callers must check them before unboxing or doing arithmetic.
 */
package com.belnonex.campus.system.ysnsk.common.bean;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * 残額チェックRequest
 */
public class ZanCheckRequest implements Serializable {

    /**
     * The constant serialVersionUID.
     */
    private static final long serialVersionUID = -303739521893401747L;


    /**
     * 会社コード
     */
    private String kaisyocd;

    /**
     * 会計年度
     */
    private Integer kaikenen;

    /**
     * 予算テーブルID
     */
    private String ysntkecd;

    /**
     * 目的レベルID
     */
    private Long mobunId;

    /**
     * 目的レベルR
     */
    private String moknamR;

    /**
     * 金額
     */
    private BigDecimal kingaku;

	public String getKaisyocd() {
		return kaisyocd;
	}

	public void setKaisyocd(String kaisyocd) {
		this.kaisyocd = kaisyocd;
	}

	/**
	 * Integer rather than int, so an unset year stays null instead of becoming 0.
	 */
	public Integer getKaikenen() {
		return kaikenen;
	}

	public void setKaikenen(Integer kaikenen) {
		this.kaikenen = kaikenen;
	}

	public String getYsntkecd() {
		return ysntkecd;
	}

	public void setYsntkecd(String ysntkecd) {
		this.ysntkecd = ysntkecd;
	}

	public Long getMobunId() {
		return mobunId;
	}

	public void setMobunId(Long mobunId) {
		this.mobunId = mobunId;
	}

	public String getMoknamR() {
        return moknamR;
    }

    public void setMoknamR(String moknamR) {
        this.moknamR = moknamR;
    }

    public BigDecimal getKingaku() {
        return kingaku;
    }

    public void setKingaku(BigDecimal kingaku) {
        this.kingaku = kingaku;
    }
}
