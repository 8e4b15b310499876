/*
 * Carries the result of a remaining-balance check for one purpose level: its item and sub-item
 * codes, its name, the budget amount, the remaining amount, the execution rate, the check
 * division, the approval reduction rate, the allow/deny division and an error message. The class
 * only stores values and computes nothing. Any relation between budget, remaining amount and rate
 * holds only as far as whoever fills the object keeps it. Being Serializable with a fixed
 * serialVersionUID, its field set must stay compatible with instances serialized earlier.
 */
package com.belnonex.campus.system.ysnsk.common.bean;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * 残額チェックResponse
 */
public class ZanCheckResponse implements Serializable {

    /**
     * The constant serialVersionUID.
     */
    private static final long serialVersionUID = -2064565204405893169L;


    /**
     * 目的ﾚﾍﾞﾙ科目ｺｰﾄﾞ
     */
    private String sklvlMokknrcd;

    /**
     * 目的ﾚﾍﾞﾙ項目ｺｰﾄﾞ
     */
    private String sklvlMoktkicd;

    /**
     * 目的レベルR
     */
    private String moknamR;

    /**
     * 目的ﾚﾍﾞﾙ予算金額
     */
    private BigDecimal sklvlYosanyen;

    /**
     * 目的ﾚﾍﾞﾙ予算残金額
     */
    private BigDecimal sklvlYsnznyen;

    /**
     * 目的ﾚﾍﾞﾙ執行率
     */
    private BigDecimal sklvlSikkorit;

    /**
     * 目的ﾚﾍﾞﾙ残額チェック区分
     */
    private String sklvlZanchkkn;

    /**
     * 目的ﾚﾍﾞﾙ決裁減少率
     */
    private Integer sklvlKekokskr;

    /**
     * 可否判裁区分
     */
    private String kahikn;

    /**
     * エラーメッセージ
     */
    private String message;

    public String getSklvlMokknrcd() {
        return sklvlMokknrcd;
    }

    public void setSklvlMokknrcd(String sklvlMokknrcd) {
        this.sklvlMokknrcd = sklvlMokknrcd;
    }

    public String getSklvlMoktkicd() {
        return sklvlMoktkicd;
    }

    public void setSklvlMoktkicd(String sklvlMoktkicd) {
        this.sklvlMoktkicd = sklvlMoktkicd;
    }

    public String getMoknamR() {
        return moknamR;
    }

    public void setMoknamR(String moknamR) {
        this.moknamR = moknamR;
    }

    public BigDecimal getSklvlYosanyen() {
        return sklvlYosanyen;
    }

    public void setSklvlYosanyen(BigDecimal sklvlYosanyen) {
        this.sklvlYosanyen = sklvlYosanyen;
    }

    public BigDecimal getSklvlYsnznyen() {
        return sklvlYsnznyen;
    }

    public void setSklvlYsnznyen(BigDecimal sklvlYsnznyen) {
        this.sklvlYsnznyen = sklvlYsnznyen;
    }

    /**
     * The rate is kept exactly as set; no scale, rounding or range is imposed here.
     */
    public BigDecimal getSklvlSikkorit() {
        return sklvlSikkorit;
    }

    public void setSklvlSikkorit(BigDecimal sklvlSikkorit) {
        this.sklvlSikkorit = sklvlSikkorit;
    }

    public String getSklvlZanchkkn() {
        return sklvlZanchkkn;
    }

    public void setSklvlZanchkkn(String sklvlZanchkkn) {
        this.sklvlZanchkkn = sklvlZanchkkn;
    }

    /**
     * Boxed Integer, so an unset reduction rate reads back as null rather than 0.
     */
    public Integer getSklvlKekokskr() {
        return sklvlKekokskr;
    }

    public void setSklvlKekokskr(Integer sklvlkekokskr) {
        this.sklvlKekokskr = sklvlkekokskr;
    }

    /**
     * Kept as a free String code; nothing here limits which values may appear.
     */
    public String getKahikn() {
        return kahikn;
    }

    public void setKahikn(String kahikn) {
        this.kahikn = kahikn;
    }

    public String getMessage() {
        return message;
    }

    /**
     * The message is stored independently of kahikn; setting one does not change the other.
     */
    public void setMessage(String message) {
        this.message = message;
    }
}
