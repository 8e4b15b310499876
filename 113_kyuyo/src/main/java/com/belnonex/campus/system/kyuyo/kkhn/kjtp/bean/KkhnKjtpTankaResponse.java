package com.belnonex.campus.system.kyuyo.kkhn.kjtp.bean;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * 月給計算入力リストブロック 単価データ取得条件 レスポンスBean
 */
public class KkhnKjtpTankaResponse implements Serializable {

    /** serialVersionUID */
    private static final long serialVersionUID = 9149564343943187613L;

    /**
     * 単価コード
     */
    private BigDecimal komkval1;

    /**
     * 時別金額
     */
    private String kskmsycd;

    /**
     * 単価金額
     */
    private Integer kingaku;

    /**
     * データ期間区分
     */
    private String kspraCd;

    /**
     * komkval1を取得する。
     * @return komkval1
     */
    public BigDecimal getKomkval1() {
        // Returns the BigDecimal instance held; it cannot be changed through this reference
        // because BigDecimal is immutable.
        return komkval1;
    }

    /**
     * komkval1を設定する。
     * @param komkval1
     */
    public void setKomkval1(BigDecimal komkval1) {
        this.komkval1 = komkval1;
    }

    /**
     * 時別金額を取得する。
     * @return 時別金額
     */
    public String getKskmsycd() {
        return kskmsycd;
    }

    /**
     * 時別金額を設定する。
     * @param kskmsycd
     */
    public void setKskmsycd(String kskmsycd) {
        this.kskmsycd = kskmsycd;
    }

    /**
     * 単価金額を取得する。
     * @return 単価金額
     */
    public Integer getKingaku() {
        // kingaku is an Integer, so it holds whole amounts only and is null when not set; unboxing
        // a null value throws NullPointerException.
        return kingaku;
    }

    /**
     * 単価金額を設定する。
     * @param kingaku
     */
    public void setKingaku(Integer kingaku) {
        this.kingaku = kingaku;
    }

    /**
     * データ期間区分を取得する。
     * @return データ期間区分
     */
    public String getKspraCd() {
        return kspraCd;
    }

    /**
     * データ期間区分を設定する。
     * @param kspraCd
     */
    public void setKspraCd(String kspraCd) {
        this.kspraCd = kspraCd;
    }
}
