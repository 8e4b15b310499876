package com.belnonex.campus.domain.sknjw.bean;

import java.io.Serializable;

/**
 * 試験時間割(講義)検索リクエストクラス。
 */
public class FindSknjcListRequest implements Serializable {

    /**
     * serialVersionUID.
     */
    private static final long serialVersionUID = 1L;

    /** 履修年度 */
    private Integer risyunen;

    /** 学期区分 */
    private String semekikn;

    /** 試験期間 */
    private String sknkikn;

    /** 講義コード */
    private String kougicd;

    /** 集約講義コード */
    private String syukogcd;

    /**
     * @return the risyunen
     */
    public Integer getRisyunen() {
        return risyunen;
    }

    /**
     * @param risyunen the risyunen to set
     */
    public void setRisyunen(Integer risyunen) {
        this.risyunen = risyunen;
    }

    /**
     * @return the semekikn
     */
    public String getSemekikn() {
        return semekikn;
    }

    /**
     * @param semekikn the semekikn to set
     */
    public void setSemekikn(String semekikn) {
        this.semekikn = semekikn;
    }

    /**
     * @return the sknkikn
     */
    public String getSknkikn() {
        return sknkikn;
    }

    /**
     * @param sknkikn the sknkikn to set
     */
    public void setSknkikn(String sknkikn) {
        this.sknkikn = sknkikn;
    }

    /**
     * @return the kougicd
     */
    public String getKougicd() {
        return kougicd;
    }

    /**
     * @param kougicd the kougicd to set
     */
    public void setKougicd(String kougicd) {
        this.kougicd = kougicd;
    }

    /**
     * @return the syukogcd
     */
    public String getSyukogcd() {
        return syukogcd;
    }

    /**
     * @param syukogcd the syukogcd to set
     */
    public void setSyukogcd(String syukogcd) {
        this.syukogcd = syukogcd;
    }
}
