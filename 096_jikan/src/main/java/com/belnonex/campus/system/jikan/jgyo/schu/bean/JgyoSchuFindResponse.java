package com.belnonex.campus.system.jikan.jgyo.schu.bean;

import java.io.Serializable;

/**
 * 授業計画 編集 講義検索結果
 */
public class JgyoSchuFindResponse implements Serializable {

    /** serialVersionUID */
    private static final long serialVersionUID = -2433618317341737770L;

    /** 履修年度 */
    private Integer risyunen;

    /** 学期区分 */
    private String semekikn;

    /** 講義コード */
    private String kougicd;

    /** 履修名称 */
    private String rsunamC;

    /** 成績担当 */
    private String ssktanto;

    /** 開講期間コード */
    private String kkikancd;

    /**
     * 履修年度
     * 
     * @return risyunen 履修年度
     */
    public Integer getRisyunen() {
        return risyunen;
    }

    /**
     * 履修年度
     * 
     * @param risyunen 履修年度
     */
    public void setRisyunen(Integer risyunen) {
        this.risyunen = risyunen;
    }

    /**
     * 学期区分
     * 
     * @return semekikn 学期区分
     */
    public String getSemekikn() {
        return semekikn;
    }

    /**
     * 学期区分
     * 
     * @param semekikn 学期区分
     */
    public void setSemekikn(String semekikn) {
        this.semekikn = semekikn;
    }

    /**
     * 講義コード
     * 
     * @return kougicd 講義コード
     */
    public String getKougicd() {
        return kougicd;
    }

    /**
     * 講義コード
     * 
     * @param kougicd 講義コード
     */
    public void setKougicd(String kougicd) {
        this.kougicd = kougicd;
    }

    /**
     * 履修名称
     * 
     * @return rsunamC 履修名称
     */
    public String getRsunamC() {
        return rsunamC;
    }

    /**
     * 履修名称
     * 
     * @param rsunamC 履修名称
     */
    public void setRsunamC(String rsunamC) {
        this.rsunamC = rsunamC;
    }

    /**
     * 成績担当
     * 
     * @return ssktanto 成績担当
     */
    public String getSsktanto() {
        return ssktanto;
    }

    /**
     * 成績担当
     * 
     * @param ssktanto 成績担当
     */
    public void setSsktanto(String ssktanto) {
        this.ssktanto = ssktanto;
    }

    /**
     * 開講期間コード
     * 
     * @return kkikancd 開講期間コード
     */
    public String getKkikancd() {
        return kkikancd;
    }

    /**
     * 開講期間コード
     * 
     * @param kkikancd 開講期間コード
     */
    public void setKkikancd(String kkikancd) {
        this.kkikancd = kkikancd;
    }
}
