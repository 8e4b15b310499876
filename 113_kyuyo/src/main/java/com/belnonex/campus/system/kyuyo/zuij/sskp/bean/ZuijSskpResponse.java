/*
 * Carries one row of report output: a site code and name, five monetary amounts, and strings for a
 * flag, a number, a school name, age and years of service, on top of what JKysykBaseResponse
 * holds. Every field is set and read through plain accessors with no checks, conversion or
 * copying, so whatever the caller stores, including null, comes back unchanged.
 */
package com.belnonex.campus.system.kyuyo.zuij.sskp.bean;

import com.belnonex.campus.domain.jkcmn.common.bean.JKysykBaseResponse;

import java.math.BigDecimal;

public class ZuijSskpResponse extends JKysykBaseResponse {
    /** シリアルバージョンUID */
    private static final long serialVersionUID = -1246363187830724042L;
    /**
     * 設置コード、設置名称
     */
    private String settiCd; // 設置コード
    private String settiKn; // 設置名称

    /**
     * Amounts are BigDecimal, so no rounding or precision is lost here; any field never set stays
     * null, and readers must handle that before doing arithmetic.
     */
    private BigDecimal honkyu; // 本給額
    private BigDecimal syoteate; // 主たる昇格切替手当（昇格切替手当）
    private BigDecimal bensyoteate; // 変則勤務手当
    private BigDecimal soushikyugak; // 総支給額
    private BigDecimal syouyogak; // 諸手当の昇給査定額の加算対象額
    /**
     * Kept as a String and never checked, so any code the query supplies is stored as is.
     */
    private String hjknoflg; // 発令年フラグ

    private String kyosaino; // 教員番号
    private String gkkigono; // 学校名
    /**
     * Age and years in service are Strings, so they print as given and can't be summed or compared
     * numerically without parsing.
     */
    private String nenrei; // 年齢
    private String zaisyokunensu; // 在職年数

    public void setSettiCd(String settiCd) {
        this.settiCd = settiCd;
    }

    public String getSettiCd() {
        return settiCd;
    }

    public void setSettiKn(String settiKn) {
        this.settiKn = settiKn;
    }

    public String getSettiKn() {
        return settiKn;
    }

    /**
     * BigDecimal is immutable, so the reference is stored directly, unlike the request's Date,
     * which is cloned.
     */
    public void setHonkyu(BigDecimal honkyu) {
        this.honkyu = honkyu;
    }

    public BigDecimal getHonkyu() {
        return honkyu;
    }

    /**
     * 昇格切替手当設定
     * @param syoteate 昇格切替手当
     */
    public void setSyoteate(BigDecimal syoteate) {
        this.syoteate = syoteate;
    }

    /**
     * 昇格切替手当取得
     * @return 昇格切替手当
     */
    public BigDecimal getSyoteate() {
        return syoteate;
    }

    public void setBensyoteate(BigDecimal bensyoteate) {
        this.bensyoteate = bensyoteate;
    }

    public BigDecimal getBensyoteate() {
        return bensyoteate;
    }

    public void setSoushikyugak(BigDecimal soushikyugak) {
        this.soushikyugak = soushikyugak;
    }

    public BigDecimal getSoushikyugak() {
        return soushikyugak;
    }

    /**
     * 諸手当の昇給査定額の加算対象額設定
     * @param syouyogak 諸手当の昇給査定額の加算対象額
     */
    public void setSyouyogak(BigDecimal syouyogak) {
        this.syouyogak = syouyogak;
    }

    /**
     * 諸手当の昇給査定額の加算対象額取得
     * @return 諸手当の昇給査定額の加算対象額
     */
    public BigDecimal getSyouyogak() {
        return syouyogak;
    }

    public String getHjknoflg() {
        return hjknoflg;
    }

    public void setHjknoflg(String hjknoflg) {
        this.hjknoflg = hjknoflg;
    }

    public String getKyosaino() {
        return kyosaino;
    }

    public void setKyosaino(String kyosaino) {
        this.kyosaino = kyosaino;
    }

    public String getGkkigono() {
        return gkkigono;
    }

    public void setGkkigono(String gkkigono) {
        this.gkkigono = gkkigono;
    }

    public String getNenrei() {
        return nenrei;
    }

    public void setNenrei(String nenrei) {
        this.nenrei = nenrei;
    }

    public String getZaisyokunensu() {
        return zaisyokunensu;
    }

    public void setZaisyokunensu(String zaisyokunensu) {
        this.zaisyokunensu = zaisyokunensu;
    }

}
