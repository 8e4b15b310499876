package com.belnonex.campus.domain.sknjw.bean;

import java.io.Serializable;

/**
 * 試験教員検索リクエストクラス。
 */
public class FindShikenKyostRequest implements Serializable {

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

    /** 試験グループコード */
    private String skngrpcd;

    /** 教員コード(前方一致) */
    private String kyositcdLike;

    /** 教員コードFrom */
    private String kyositcdFrom;

    /** 教員コードTo */
    private String kyositcdTo;

    /** 教員コード配列 */
    private String[] kyositcds;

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
     * @return the skngrpcd
     */
    public String getSkngrpcd() {
        return skngrpcd;
    }

    /**
     * @param skngrpcd the skngrpcd to set
     */
    public void setSkngrpcd(String skngrpcd) {
        this.skngrpcd = skngrpcd;
    }

    /**
     * @return the kyositcdLike
     */
    public String getKyositcdLike() {
        return kyositcdLike;
    }

    /**
     * @param kyositcdLike the kyositcdLike to set
     */
    public void setKyositcdLike(String kyositcdLike) {
        this.kyositcdLike = kyositcdLike;
    }

    /**
     * @return the kyositcdFrom
     */
    public String getKyositcdFrom() {
        return kyositcdFrom;
    }

    /**
     * @param kyositcdFrom the kyositcdFrom to set
     */
    public void setKyositcdFrom(String kyositcdFrom) {
        this.kyositcdFrom = kyositcdFrom;
    }

    /**
     * @return the kyositcdTo
     */
    public String getKyositcdTo() {
        return kyositcdTo;
    }

    /**
     * @param kyositcdTo the kyositcdTo to set
     */
    public void setKyositcdTo(String kyositcdTo) {
        this.kyositcdTo = kyositcdTo;
    }

    /**
     * @return the kyositcds
     */
    public String[] getKyositcds() {
        return kyositcds;
    }

    /**
     * @param kyositcds the kyositcds to set
     */
    public void setKyositcds(String[] kyositcds) {
        this.kyositcds = kyositcds;
    }
}
