package com.belnonex.campus.domain.jkysy.bean;

import java.io.Serializable;

/**
 * 救護決定インポートデータより
 */
public class JKykinKsnkmkRequest implements Serializable{

    /** Serial Version UID */
    private static final long serialVersionUID = 1256167376924457015L;
    /** 救護種目コード */
    private String kesnkmcd;
    /** 救護事由コード */
    private String kskmsycd;
    /**
     * ゲッター：救護種目コード
     * @return kesnkmcd
     */
    public String getKesnkmcd() {
        // The field is spelled kesnkmcd, unlike ksnkmkcd in the other beans. Bindings by property
        // name must use this spelling.
        return kesnkmcd;
    }
    /**
     * セッター：救護種目コード
     * @param kesnkmcd 救護種目コード
     */
    public void setKesnkmcd(String kesnkmcd) {
        this.kesnkmcd = kesnkmcd;
    }
    /**
     * ゲッター：救護事由コード
     * @return kskmsycd
     */
    public String getKskmsycd() {
        // Stored as given; no format check is made here.
        return kskmsycd;
    }
    /**
     * セッター：救護事由コード
     * @param kskmsycd 救護事由コード
     */
    public void setKskmsycd(String kskmsycd) {
        this.kskmsycd = kskmsycd;
    }

}
