package com.belnonex.campus.system.kaike.yosn.ysnu.bean;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * [概要]<br>
 * 予算更新 予算情報レスポンス
 */
public class YosnYsnuResponse implements Serializable {

    /** シリアルバージョンUID */
    private static final long serialVersionUID = 1L;

    /** ROWID */
    private String rowid;
    /** 更新番号 */
    private Integer updateno;
    /** 運用科目コード */
    private String unkamkcd;
    /** 運用科目名称 */
    private String ukanamC;
    /** 元予算額 */
    private BigDecimal orgysnyn;
    /** 予算額 */
    private BigDecimal yosanyen;
    /** 前回予算額 */
    private BigDecimal zenkaiYosanyen;
    /** 前年予算額 */
    private BigDecimal zennenYosanyen;

    /**
     * ROWIDを取得する。
     *
     * @return ROWID
     */
    public String getRowid() {
        return rowid;
    }

    /**
     * ROWIDを設定する。
     *
     * @param rowid ROWID
     */
    public void setRowid(String rowid) {
        this.rowid = rowid;
    }

    /**
     * 更新番号を取得する。
     *
     * @return 更新番号
     */
    public Integer getUpdateno() {
        return updateno;
    }

    /**
     * 更新番号を設定する。
     *
     * @param updateno 更新番号
     */
    public void setUpdateno(Integer updateno) {
        this.updateno = updateno;
    }

    /**
     * 運用科目コードを取得する。
     *
     * @return 運用科目コード
     */
    public String getUnkamkcd() {
        return unkamkcd;
    }

    /**
     * 運用科目コードを設定する。
     *
     * @param unkamkcd 運用科目コード
     */
    public void setUnkamkcd(String unkamkcd) {
        this.unkamkcd = unkamkcd;
    }

    /**
     * 運用科目名称を取得する。
     *
     * @return 運用科目名称
     */
    public String getUkanamC() {
        return ukanamC;
    }

    /**
     * 運用科目名称を設定する。
     *
     * @param ukanamC 運用科目名称
     */
    public void setUkanamC(String ukanamC) {
        this.ukanamC = ukanamC;
    }

    /**
     * 元予算額を取得する。
     *
     * @return 元予算額
     */
    public BigDecimal getOrgysnyn() {
        return orgysnyn;
    }

    /**
     * 元予算額を設定する。
     *
     * @param orgysnyn 元予算額
     */
    public void setOrgysnyn(BigDecimal orgysnyn) {
        this.orgysnyn = orgysnyn;
    }

    /**
     * 予算額を取得する。
     *
     * @return 予算額
     */
    public BigDecimal getYosanyen() {
        return yosanyen;
    }

    /**
     * 予算額を設定する。
     *
     * @param yosanyen 予算額
     */
    public void setYosanyen(BigDecimal yosanyen) {
        this.yosanyen = yosanyen;
    }

    /**
     * 前回予算額を取得する。
     *
     * @return 前回予算額
     */
    public BigDecimal getZenkaiYosanyen() {
        return zenkaiYosanyen;
    }

    /**
     * 前回予算額を設定する。
     *
     * @param zenkaiYosanyen 前回予算額
     */
    public void setZenkaiYosanyen(BigDecimal zenkaiYosanyen) {
        this.zenkaiYosanyen = zenkaiYosanyen;
    }

    /**
     * 前年予算額を取得する。
     *
     * @return 前年予算額
     */
    public BigDecimal getZennenYosanyen() {
        return zennenYosanyen;
    }

    /**
     * 前年予算額を設定する。
     *
     * @param zennenYosanyen 前年予算額
     */
    public void setZennenYosanyen(BigDecimal zennenYosanyen) {
        this.zennenYosanyen = zennenYosanyen;
    }
}
