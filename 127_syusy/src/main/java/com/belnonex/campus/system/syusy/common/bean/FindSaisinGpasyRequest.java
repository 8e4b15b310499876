/*
 * Carries a student record ID, a period category and an evaluation category for looking up a
 * student's latest grade record; unlike the other request beans here, it is not Serializable.
 */
package com.belnonex.campus.system.syusy.common.bean;

/**
 * 
 * 取得対象となる最新の成績情報に関するリクエストクラスです。
 *
 */
public class FindSaisinGpasyRequest{

    /**
     * 取得対象となる学籍情報
     * @required
     */
    private Integer gakseId;
    /**
     * 取得対象となる期間区分
     * @required
     */
    private String kikankn;
    /**
     * 取得対象となる修得評価区分
     */
    private String gpasyucd;

    /**
     * The fields marked required are not checked anywhere in this class; each getter returns null
     * until its setter is called.
     */
    public Integer getGakseId() {
        return gakseId;
    }

    public void setGakseId(Integer gakseId) {
        this.gakseId = gakseId;
    }

    public String getKikankn() {
        return kikankn;
    }

    public void setKikankn(String kikankn) {
        this.kikankn = kikankn;
    }

    public String getGpasyucd() {
        return gpasyucd;
    }

    public void setGpasyucd(String gpasyucd) {
        this.gpasyucd = gpasyucd;
    }
}
