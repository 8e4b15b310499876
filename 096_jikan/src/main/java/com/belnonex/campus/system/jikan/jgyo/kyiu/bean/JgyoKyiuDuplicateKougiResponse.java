package com.belnonex.campus.system.jikan.jgyo.kyiu.bean;

import java.io.Serializable;

/**
 * 授業休講-重複講義のデータレスポンス
 */
public class JgyoKyiuDuplicateKougiResponse implements Serializable {

    /**
     * Changing this value makes instances serialized under the current value fail to deserialize
     * with InvalidClassException. All three fields stay null until set.
     */
    private static final long serialVersionUID = 6842389919659616514L;

    /** 履修年度 */
    private Integer risyunen;

    /** 学期区分コード */
    private String semekikn;

    /** 講義コード */
    private String kougicd;

    /**
     * @return risyunen
     */
    public Integer getRisyunen() {
        return risyunen;
    }

    /**
     * @param risyunen セットする risyunen
     */
    public void setRisyunen(Integer risyunen) {
        this.risyunen = risyunen;
    }

    /**
     * @return semekikn
     */
    public String getSemekikn() {
        return semekikn;
    }

    /**
     * @param semekikn セットする semekikn
     */
    public void setSemekikn(String semekikn) {
        this.semekikn = semekikn;
    }

    /**
     * @return kougicd
     */
    public String getKougicd() {
        return kougicd;
    }

    /**
     * @param kougicd セットする kougicd
     */
    public void setKougicd(String kougicd) {
        this.kougicd = kougicd;
    }

}
