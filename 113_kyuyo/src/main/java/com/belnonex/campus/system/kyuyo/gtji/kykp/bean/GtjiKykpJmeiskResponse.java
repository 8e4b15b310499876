/*
 * Carries one amount together with two classification strings, a payment kind and a detail kind,
 * as a serializable value. It is filled either by the three-argument constructor or by the empty
 * constructor plus setters, and each getter returns its field as stored.
 */
package com.belnonex.campus.system.kyuyo.gtji.kykp.bean;

import java.io.Serializable;
import java.math.BigDecimal;

public class GtjiKykpJmeiskResponse implements Serializable {
    /**
     * serialVersionUID
     */
    private static final long serialVersionUID = 3672169025967313910L;
    /** 支払区分 */
    private String shiharaikn;
    /** 明細区分 */
    private String meisyukn;
    /** 金額 */
    private BigDecimal value;

    /**
     * コンストラクタ
     */
    public GtjiKykpJmeiskResponse() {
    }

    /**
     * Assigns the arguments in order without any checks, so a null passed in stays null.
     */
    public GtjiKykpJmeiskResponse(String shiharaikn, String meisyukn, BigDecimal value) {
        this.shiharaikn = shiharaikn;
        this.meisyukn = meisyukn;
        this.value = value;
    }

    /**
     * 支払区分を取得します。
     * @return 支払区分
     */
    public String getShiharaikn() {
        return shiharaikn;
    }

    /**
     * 支払区分を設定します。
     * @param shiharaikn 支払区分
     */
    public void setShiharaikn(String shiharaikn) {
        this.shiharaikn = shiharaikn;
    }

    /**
     * 明細区分を取得します。
     * @return 明細区分
     */
    public String getMeisyukn() {
        return meisyukn;
    }

    /**
     * 明細区分を設定します。
     * @param meisyukn 明細区分
     */
    public void setMeisyukn(String meisyukn) {
        this.meisyukn = meisyukn;
    }

    /**
     * 金額を取得します。
     * @return 金額
     */
    public BigDecimal getValue() {
        // Returns the stored BigDecimal itself; since BigDecimal is immutable, it cannot be
        // changed through this reference.
        return value;
    }

    /**
     * 金額を設定します。
     * @param value 金額
     */
    public void setValue(BigDecimal value) {
        this.value = value;
    }

}
