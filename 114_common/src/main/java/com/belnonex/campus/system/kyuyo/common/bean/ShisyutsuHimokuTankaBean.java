package com.belnonex.campus.system.kyuyo.common.bean;

import java.io.Serializable;

/**
 * 支出費目の単価を保持するBeanです。
 */
public class ShisyutsuHimokuTankaBean implements Serializable {

    /** SerialVersionUID */
    private static final long serialVersionUID = 4236320229747982930L;

    /** 区分コード */
    private String ksnkmkcd;

    /** 費目コード */
    private String kskmsycd;

    /** 単価値 */
    private Integer tankaValue;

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
     * 費目コードを設定します。
     * @param kskmsycd 設定する費目コード
     */
    public void setKskmsycd(String kskmsycd) {
        // Getter and setter order differs from field order; nothing depends on it.
        this.kskmsycd = kskmsycd;
    }

    /**
     * 費目コードを取得します。
     * @return 費目コード
     */
    public String getKskmsycd() {
        return kskmsycd;
    }

    /**
     * 単価値を設定します。
     * @param tankaValue 設定する単価値
     */
    public void setTankaValue(Integer tankaValue) {
        this.tankaValue = tankaValue;
    }

    /**
     * 単価値を取得します。
     * @return 単価値
     */
    public Integer getTankaValue() {
        // tankaValue may be null, and unboxing it in arithmetic throws NullPointerException.
        return tankaValue;
    }
}
