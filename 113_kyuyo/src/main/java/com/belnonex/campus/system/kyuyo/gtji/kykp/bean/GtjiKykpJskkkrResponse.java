/*
 * Carries a mutual-aid number, short-term and long-term grade strings and a BigDecimal total as
 * one serializable value. Instances come either from the four-argument constructor or from the
 * empty constructor followed by setters. No method computes or validates anything, so each getter
 * returns exactly what was last stored, including null.
 */
package com.belnonex.campus.system.kyuyo.gtji.kykp.bean;

import java.io.Serializable;
import java.math.BigDecimal;

public class GtjiKykpJskkkrResponse implements Serializable {
    /**
     * serialVersionUID
     */
    private static final long serialVersionUID = 3672169025967313910L;
    /** 共済番号 */
    private String kyosaino;
    /** 短期等級 */
    private String tantokyu;
    /** 長期等級 */
    private String chotokyu;
    /** 総額合計 */
    private BigDecimal sougakgo;

    /**
     * コンストラクタ
     */
    public GtjiKykpJskkkrResponse() {
    }

    /**
     * Arguments map to fields in declared order. The two grade strings are adjacent and of the
     * same type, so swapping them at a call site still compiles.
     */
    public GtjiKykpJskkkrResponse(String kyosaino, String tantokyu, String chotokyu, BigDecimal sougakgo) {
        this.kyosaino = kyosaino;
        this.tantokyu = tantokyu;
        this.chotokyu = chotokyu;
        this.sougakgo = sougakgo;
    }

    /**
     * 共済番号を取得します。
     * @return 共済番号
     */
    public String getKyosaino() {
        return kyosaino;
    }

    /**
     * 共済番号を設定します。
     * @param kyosaino 共済番号
     */
    public void setKyosaino(String kyosaino) {
        this.kyosaino = kyosaino;
    }

    /**
     * 短期等級を取得します。
     * @return 短期等級
     */
    public String getTantokyu() {
        return tantokyu;
    }

    /**
     * 短期等級を設定します。
     * @param tantokyu 短期等級
     */
    public void setTantokyu(String tantokyu) {
        this.tantokyu = tantokyu;
    }

    /**
     * 長期等級を取得します。
     * @return 長期等級
     */
    public String getChotokyu() {
        return chotokyu;
    }

    /**
     * 長期等級を設定します。
     * @param chotokyu 長期等級
     */
    public void setChotokyu(String chotokyu) {
        this.chotokyu = chotokyu;
    }

    /**
     * 総額合計を取得します。
     * @return 総額合計
     */
    public BigDecimal getSougakgo() {
        // Returns the total as it was given; nothing here sums other fields to produce it.
        return sougakgo;
    }

    /**
     * 総額合計を設定します。
     * @param sougakgo 総額合計
     */
    public void setSougakgo(BigDecimal sougakgo) {
        this.sougakgo = sougakgo;
    }

}
