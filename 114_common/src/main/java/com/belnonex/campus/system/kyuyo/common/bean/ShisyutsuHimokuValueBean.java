package com.belnonex.campus.system.kyuyo.common.bean;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * 支出費目の値を保持するBeanです。
 */
public class ShisyutsuHimokuValueBean implements Serializable {

    /** SerialVersionUID */
    private static final long serialVersionUID = 3422854335631982091L;

    /** 費目コード */
    private String himokucd;

    /** 給与費目コード */
    private String kskmsycd;

    /** 区分コード */
    private String ksnkmkcd;

    /** 値 */
    private BigDecimal value;

    /**
     * 費目コードを取得します。
     * @return 費目コード
     */
    public String getHimokucd() {
        // himokucd and kskmsycd are distinct codes stored side by side, and neither is derived
        // from the other.
        return himokucd;
    }

    /**
     * 費目コードを設定します。
     * @param himokucd 設定する費目コード
     */
    public void setHimokucd(String himokucd) {
        this.himokucd = himokucd;
    }

    /**
     * 給与費目コードを取得します。
     * @return 給与費目コード
     */
    public String getKskmsycd() {
        return kskmsycd;
    }

    /**
     * 給与費目コードを設定します。
     * @param kskmsycd 設定する給与費目コード
     */
    public void setKskmsycd(String kskmsycd) {
        this.kskmsycd = kskmsycd;
    }

    /**
     * 区分コードを取得します。
     * @return 区分コード
     */
    public String getKsnkmkcd() {
        return ksnkmkcd;
    }

    /**
     * 区分コードを設定します。
     * @param ksnkmkcd 設定する区分コード
     */
    public void setKsnkmkcd(String ksnkmkcd) {
        this.ksnkmkcd = ksnkmkcd;
    }

    /**
     * 値を取得します。
     * @return 値
     */
    public BigDecimal getValue() {
        // value may be null, and no scale or rounding is applied here.
        return value;
    }

    /**
     * 値を設定します。
     * @param value 設定する値
     */
    public void setValue(BigDecimal value) {
        this.value = value;
    }

}
