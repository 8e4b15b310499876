package com.belnonex.campus.system.kaike.yosn.ysnu.bean;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * [概要]<br>
 * 予算更新 目的別予算レスポンス
 */
public class YosnYsnuMoysnResponse implements Serializable {

    /** シリアルバージョンUID */
    private static final long serialVersionUID = 1L;

    /** 目的コード */
    private String moktkicd;
    /** 予算額 */
    private BigDecimal yosanyen;

    /**
     * 目的コードを取得する。
     *
     * @return 目的コード
     */
    public String getMoktkicd() {
        return moktkicd;
    }

    /**
     * 目的コードを設定する。
     *
     * @param moktkicd 目的コード
     */
    public void setMoktkicd(String moktkicd) {
        this.moktkicd = moktkicd;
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
}
