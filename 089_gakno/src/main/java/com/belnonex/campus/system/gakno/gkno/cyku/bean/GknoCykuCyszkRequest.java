package com.belnonex.campus.system.gakno.gkno.cyku.bean;

import java.io.Serializable;

/**
 * 徴収金登録処理／徴収所属Request
 */
public class GknoCykuCyszkRequest implements Serializable {

    /** serialVersionUID */
    private static final long serialVersionUID = -4600172893087714782L;

    /** 徴収年度 */
    private Integer cyosynen;

    /** 学期区分 */
    private String semekikn;

    /** 対象区分 */
    private String taisyokn;

    /** 対象ＩＤ */
    private Integer taisyId;

    /**
     * 徴収年度
     * 
     * @return cyosynen 徴収年度
     */
    public Integer getCyosynen() {
        return cyosynen;
    }

    /**
     * 徴収年度
     * 
     * @param cyosynen 徴収年度
     */
    public void setCyosynen(Integer cyosynen) {
        this.cyosynen = cyosynen;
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
     * 対象区分
     * 
     * @return taisyokn 対象区分
     */
    public String getTaisyokn() {
        return taisyokn;
    }

    /**
     * 対象区分
     * 
     * @param taisyokn 対象区分
     */
    public void setTaisyokn(String taisyokn) {
        this.taisyokn = taisyokn;
    }

    /**
     * 対象ＩＤ
     * 
     * @return taisyId 対象ＩＤ
     */
    public Integer getTaisyId() {
        return taisyId;
    }

    /**
     * 対象ＩＤ
     * 
     * @param taisyId 対象ＩＤ
     */
    public void setTaisyId(Integer taisyId) {
        this.taisyId = taisyId;
    }
}
