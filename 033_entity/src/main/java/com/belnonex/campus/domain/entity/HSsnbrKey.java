/*
 * Holds the five String values ssnsricd, sbrdaicd, sbrcyucd, sbrsyocd and ssnblvkn that HSsnbr
 * inherits; HSsnid also has String fields with the first four of these names.
 */
package com.belnonex.campus.domain.entity;

import java.io.Serializable;

/**
 * ナビ分類管理テーブルエンティティ
 * 
 */
public class HSsnbrKey implements Serializable {

    /**
     * SerialVersionUID.
     */
    private static final long serialVersionUID = -8765371668264506056L;

    // ＳＳナビ領域コード
    private String ssnsricd;

    // 資産大分類コード
    private String sbrdaicd;

    // 資産中分類コード
    private String sbrcyucd;

    // 資産小分類コード
    private String sbrsyocd;

    // 資産分類ＬＶ５
    private String ssnblvkn;


    public String getSsnsricd() {
        return ssnsricd;
    }

    public void setSsnsricd(String ssnsricd) {
        this.ssnsricd = ssnsricd;
    }

    /**
     * Each code is set on its own: nothing checks that sbrcyucd or sbrsyocd fit with sbrdaicd, and
     * an empty string and null are stored as distinct values.
     */
    public String getSbrdaicd() {
        return sbrdaicd;
    }

    public void setSbrdaicd(String sbrdaicd) {
        this.sbrdaicd = sbrdaicd;
    }

    public String getSbrcyucd() {
        return sbrcyucd;
    }

    public void setSbrcyucd(String sbrcyucd) {
        this.sbrcyucd = sbrcyucd;
    }

    public String getSbrsyocd() {
        return sbrsyocd;
    }

    public void setSbrsyocd(String sbrsyocd) {
        this.sbrsyocd = sbrsyocd;
    }

    public String getSsnblvkn() {
        return ssnblvkn;
    }

    public void setSsnblvkn(String ssnblvkn) {
        this.ssnblvkn = ssnblvkn;
    }

}
