package com.belnonex.campus.system.kaike.yosn.ybhu.bean;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * [概要]<br>
 * 予備費更新 予備費情報レスポンス
 */
public class YosnYbhuResponse implements Serializable {

    /** シリアルバージョンUID */
    private static final long serialVersionUID = 1L;

    /** ROWID */
    private String rowid;
    /** 更新番号 */
    private Integer updateno;
    /** 運用科目コード */
    private String unkamkcd;
    /** 予備費使用額 */
    private BigDecimal ybhsyyen;
    /** 予算額 */
    private BigDecimal yosanyen;
    /** 使用済予算額 */
    private BigDecimal usedYosanyen;
    /** 前回予算額 */
    private BigDecimal zenkaiYosanyen;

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
     * 予備費使用額を取得する。
     *
     * @return 予備費使用額
     */
    public BigDecimal getYbhsyyen() {
        return ybhsyyen;
    }

    /**
     * 予備費使用額を設定する。
     *
     * @param ybhsyyen 予備費使用額
     */
    public void setYbhsyyen(BigDecimal ybhsyyen) {
        this.ybhsyyen = ybhsyyen;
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
     * 使用済予算額を取得する。
     *
     * @return 使用済予算額
     */
    public BigDecimal getUsedYosanyen() {
        return usedYosanyen;
    }

    /**
     * 使用済予算額を設定する。
     *
     * @param usedYosanyen 使用済予算額
     */
    public void setUsedYosanyen(BigDecimal usedYosanyen) {
        this.usedYosanyen = usedYosanyen;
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
}
