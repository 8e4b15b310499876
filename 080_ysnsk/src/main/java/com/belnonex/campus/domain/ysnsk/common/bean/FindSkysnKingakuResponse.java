package com.belnonex.campus.domain.ysnsk.common.bean;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * 予算執行情報テーブル.執行金額取得レスポンスBEANクラス
 *
 */
@SuppressWarnings("squid:S2160")
public class FindSkysnKingakuResponse implements Serializable {
    /**
     * シリアルバージョンUID
     */
    private static final long serialVersionUID = -2611266190432527960L;
    /** 金額 */
    private BigDecimal kingaku;
    /** 予算手当コード */
    private String ysntkecd;
    /** 運営会コード */
    private String unkamkcd;
    /** 部門コード */
    private String bumoncd;
    /** 民部ID */
    private Long mobunId;

    /**
     * .金額を返します。
     *
     * @return kingaku
     */
    public BigDecimal getKingaku() {
        // May be null when unset. Compare with compareTo, since equals treats 5 and 5.0 as
        // different.
        return kingaku;
    }

    /**
     * .金額を設定します。
     *
     * @param kingaku
     */
    public void setKingaku(BigDecimal kingaku) {
        this.kingaku = kingaku;
    }

    /**
     * .予算手当コードを返します。
     *
     * @return ysntkecd
     */
    public String getYsntkecd() {
        return ysntkecd;
    }

    /**
     * .予算手当コードを設定します。
     *
     * @param ysntkecd
     */
    public void setYsntkecd(String ysntkecd) {
        this.ysntkecd = ysntkecd;
    }

    /**
     * .運営会コードを返します。
     *
     * @return unkamkcd
     */
    public String getUnkamkcd() {
        return unkamkcd;
    }

    /**
     * .運営会コードを設定します。
     *
     * @param unkamkcd
     */
    public void setUnkamkcd(String unkamkcd) {
        this.unkamkcd = unkamkcd;
    }

    /**
     * .部門コードを返します。
     *
     * @return bumoncd
     */
    public String getBumoncd() {
        return bumoncd;
    }

    /**
     * .部門コードを設定します。
     *
     * @param bumoncd
     */
    public void setBumoncd(String bumoncd) {
        this.bumoncd = bumoncd;
    }

    /**
     * .民部IDを返します。
     *
     * @return mobunId
     */
    public Long getMobunId() {
        // Compare mobunId values with equals, not ==. Long instances are only cached from -128 to
        // 127, so == can fail for larger ids.
        return mobunId;
    }

    /**
     * .民部IDを設定します。
     *
     * @param mobunId
     */
    public void setMobunId(Long mobunId) {
        this.mobunId = mobunId;
    }

}
