package com.belnonex.campus.domain.wbase.bean;

import java.io.Serializable;

/**
 * 教職員・講義による時間割検索条件を格納するBeanクラス
 * 
 */
public class PJikanKyosyoKougiRequest implements Serializable {

    /** serialVersionUID */
    private static final long serialVersionUID = 1L;

    /** 履修年 */
    private Integer risyunen;

    /** 学期区分 */
    private String semekikn;

    /** 教職員ID */
    private Integer kyosyoid;

    /**
     * 履修年を取得します。
     * 
     * @return risyunen
     */
    public Integer getRisyunen() {
        return risyunen;
    }

    /**
     * 履修年を設定します。
     * 
     * @param risyunen 履修年
     */
    public void setRisyunen(Integer risyunen) {
        this.risyunen = risyunen;
    }

    /**
     * 学期区分を取得します。
     * 
     * @return semekikn
     */
    public String getSemekikn() {
        return semekikn;
    }

    /**
     * 学期区分を設定します。
     * 
     * @param semekikn 学期区分
     */
    public void setSemekikn(String semekikn) {
        this.semekikn = semekikn;
    }

    /**
     * 教職員IDを取得します。
     * 
     * @return kyosyoid
     */
    public Integer getKyosyoid() {
        return kyosyoid;
    }

    /**
     * 教職員IDを設定します。
     * 
     * @param kyosyoid 教職員ID
     */
    public void setKyosyoid(Integer kyosyoid) {
        this.kyosyoid = kyosyoid;
    }
}
