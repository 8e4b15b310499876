package com.belnonex.campus.system.gakno.gkmg.tszb.bean;

import java.io.Serializable;

/**
 * 対象者情報作成バッチリクエスト
 */
public class GkmgTszbRequest implements Serializable {

    /** serialVersionUID */
    private static final long serialVersionUID = 1527367525370780456L;

    /** 対象区分 */
    private String taisyokn;

    /** 対象年次 */
    private Integer cyosynen;

    /** 対象学期 */
    private String semekikn;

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
     * 対象年次
     * 
     * @return cyosynen 対象年次
     */
    public Integer getCyosynen() {
        return cyosynen;
    }

    /**
     * 対象年次
     * 
     * @param cyosynen 対象年次
     */
    public void setCyosynen(Integer cyosynen) {
        this.cyosynen = cyosynen;
    }

    /**
     * 対象学期
     * 
     * @return semekikn 対象学期
     */
    public String getSemekikn() {
        return semekikn;
    }

    /**
     * 対象学期
     * 
     * @param semekikn 対象学期
     */
    public void setSemekikn(String semekikn) {
        this.semekikn = semekikn;
    }
}
