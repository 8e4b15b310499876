package com.belnonex.campus.system.nyusi.gohi.hntb.bean;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 *
 * 判定区情報を抱える
 */
public class GohiHntkjInfoResponse implements Serializable {

    /**
     * serialVersionUID
     */
    private static final long serialVersionUID = 5847526789412299032L;

    /**
     * 判定コード
     */
    private String hanteicd;
    /**
     * 判定合計総合得点欄
     */
    private BigDecimal hantego;
    /**
     * 判定合計総合一致順
     */
    private Integer hantegoj;

    /**
     * 判定コードを取得します。
     *
     * @return the hanteicd
     */
    public String getHanteicd() {
        return hanteicd;
    }

    /**
     * 判定コードを設定します。
     *
     * @param hanteicd the hanteicd to set
     */
    public void setHanteicd(String hanteicd) {
        this.hanteicd = hanteicd;
    }

    /**
     * 判定合計総合得点欄を取得します。
     *
     * @return the hantego
     */
    public BigDecimal getHantego() {
        // BigDecimal keeps the score exact. Compare values with compareTo, because equals treats
        // 80.0 and 80.00 as different.
        return hantego;
    }

    /**
     * 判定合計総合得点欄を設定します。
     *
     * @param hantego the hantego to set
     */
    public void setHantego(BigDecimal hantego) {
        this.hantego = hantego;
    }

    /**
     * 判定合計総合一致順を取得します。
     *
     * @return the hantegoj
     */
    public Integer getHantegoj() {
        // Boxed, so null when no rank is set.
        return hantegoj;
    }

    /**
     * 判定合計総合一致順を設定します。
     *
     * @param hantegoj the hantegoj to set
     */
    public void setHantegoj(Integer hantegoj) {
        this.hantegoj = hantegoj;
    }

}
