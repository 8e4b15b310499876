/*
 * Print row for the qualification and graduation review, extending the shared judgement material
 * response with four reason strings and one code string. Each is a plain property with no
 * validation, so null and empty values pass through unchanged to whatever reads them.
 */
package com.belnonex.campus.system.kyomu.sikk.hanp.bean;

import com.belnonex.campus.system.kyomu.sisk.common.hantei.bean.SiskHanteiSiryoResponse;

/**
 * 資格・卒業審査印刷のレスポンスクラスです。
 */
public class SikkHanpResponse extends SiskHanteiSiryoResponse{
    /**
     * Fixed value so serialized instances stay compatible across builds while the fields are
     * unchanged.
     */
    private static final long serialVersionUID = -7911872157232135868L;
    /** 未履未満理由 */
    private String mikomikn;
    /** 判定理由 */
    private String hanteikn;
    /** 学科系科目コード */
    private String gakskkcd;
    /** 履修免除判定理由 */
    private String krhantkn;
    /** 未満要件満足理由 */
    private String mikmkrkn;
    /**
     * 未履未満理由を取得します。
     */
    public String getMikomikn() {
        return mikomikn;
    }
    /**
     * 未履未満理由を設定します。
     */
    public void setMikomikn(String mikomikn) {
        this.mikomikn = mikomikn;
    }
    /**
     * 判定理由を取得します。
     */
    public String getHanteikn() {
        return hanteikn;
    }
    /**
     * 判定理由を設定します。
     */
    public void setHanteikn(String hanteikn) {
        this.hanteikn = hanteikn;
    }
    /**
     * @return 学科系科目コード
     */
    public String getGakskkcd() {
        return gakskkcd;
    }
    /**
     * @param gakskkcd 学科系科目コード
     */
    public void setGakskkcd(String gakskkcd) {
        // Stored as given. Nothing here checks the code against a code category.
        this.gakskkcd = gakskkcd;
    }
    /**
     * @return 履修免除判定理由
     */
    public String getKrhantkn() {
        return krhantkn;
    }
    /**
     * @param krhantkn 履修免除判定理由
     */
    public void setKrhantkn(String krhantkn) {
        this.krhantkn = krhantkn;
    }
    /**
     * @return 未満要件満足理由
     */
    public String getMikmkrkn() {
        return mikmkrkn;
    }
    /**
     * @param mikmkrkn 未満要件満足理由
     */
    public void setMikmkrkn(String mikmkrkn) {
        this.mikmkrkn = mikmkrkn;
    }
}
