/*
 * Carries seventeen key columns, fifteen strings and two Integers, each with a plain getter and
 * setter and no validation. Every field of HCptmsKey appears here with the same name and type, but
 * the two classes are unrelated by inheritance, so copying between them has to be done field by
 * field. There is no equals or hashCode override, so lookups in hash collections work by identity
 * only.
 */
package com.belnonex.campus.domain.entity;

import java.io.Serializable;

/**
 * 人事区分マスタKeyEntity
 */
public class HCptkgKey implements Serializable {
    /**
     * SerialのID
     */
    private static final long serialVersionUID = 986014980077485612L;

    /**
     * 枠コード
     */
    private String cyokkrcd;

    /**
     * cytanicd follows cyokkrcd in the same order in HCptwtKey and HCykmkKey as well, always as a
     * String.
     */
    private String cytanicd;

    /**
     * 識別コード（枠）
     */
    private String cysykicd;

    /**
     * 設置コード
     */
    private String settiCd;

    /**
     * 組織コード１
     */
    private String syozkcd1;

    /**
     * 組織コード２
     */
    private String syozkcd2;

    /**
     * 組織コード３
     */
    private String syozkcd3;

    /**
     * 組織コード４
     */
    private String syozkcd4;

    /**
     * 組織コード５
     */
    private String syozkcd5;

    /**
     * 年齢開始年度
     */
    private Integer nygkstnd;

    /**
     * 入学枠年度
     */
    private Integer nyugknen;

    /**
     * ngksemkn sits between the two Integer fields but is a String, so ordering by it is lexical:
     * "10" sorts before "9".
     */
    private String ngksemkn;

    /**
     * 等級
     */
    private String gradeCd;

    /**
     * 人件費種別コード
     */
    private String cyptsbcd;

    /**
     * 編成単位コード
     */
    private String cyoptncd;

    /**
     * cyokmkcd and cyouwkcd complete the five fields shared by name with HCptmsKey; the other
     * three are cyptsbcd, cyoptncd and cysykicd.
     */
    private String cyokmkcd;

    private String cyouwkcd;

    /* getter/setter */
    public String getCyokkrcd() {
        return cyokkrcd;
    }

    public void setCyokkrcd(String cyokkrcd) {
        this.cyokkrcd = cyokkrcd;
    }

    public String getCytanicd() {
        return cytanicd;
    }

    public void setCytanicd(String cytanicd) {
        this.cytanicd = cytanicd;
    }

    public String getCysykicd() {
        return cysykicd;
    }

    public void setCysykicd(String cysykicd) {
        this.cysykicd = cysykicd;
    }

    public String getSettiCd() {
        return settiCd;
    }

    public void setSettiCd(String settiCd) {
        this.settiCd = settiCd;
    }

    public String getSyozkcd1() {
        return syozkcd1;
    }

    public void setSyozkcd1(String syozkcd1) {
        // The five syozkcd setters are independent: nothing requires filling them in order, so
        // syozkcd3 may hold a value while syozkcd2 stays null.
        this.syozkcd1 = syozkcd1;
    }

    public String getSyozkcd2() {
        return syozkcd2;
    }

    public void setSyozkcd2(String syozkcd2) {
        this.syozkcd2 = syozkcd2;
    }

    public String getSyozkcd3() {
        return syozkcd3;
    }

    public void setSyozkcd3(String syozkcd3) {
        this.syozkcd3 = syozkcd3;
    }

    public String getSyozkcd4() {
        return syozkcd4;
    }

    public void setSyozkcd4(String syozkcd4) {
        this.syozkcd4 = syozkcd4;
    }

    public String getSyozkcd5() {
        return syozkcd5;
    }

    public void setSyozkcd5(String syozkcd5) {
        this.syozkcd5 = syozkcd5;
    }

    public Integer getNygkstnd() {
        return nygkstnd;
    }

    public void setNygkstnd(Integer nygkstnd) {
        // This is an Integer rather than an int, so an unset nygkstnd reads as null and
        // auto-unboxing it throws NullPointerException.
        this.nygkstnd = nygkstnd;
    }

    public Integer getNyugknen() {
        return nyugknen;
    }

    public void setNyugknen(Integer nyugknen) {
        this.nyugknen = nyugknen;
    }

    public String getNgksemkn() {
        return ngksemkn;
    }

    public void setNgksemkn(String ngksemkn) {
        this.ngksemkn = ngksemkn;
    }

    public String getGradeCd() {
        return gradeCd;
    }

    public void setGradeCd(String gradeCd) {
        this.gradeCd = gradeCd;
    }

    public String getCyptsbcd() {
        return cyptsbcd;
    }

    public void setCyptsbcd(String cyptsbcd) {
        this.cyptsbcd = cyptsbcd;
    }

    public String getCyoptncd() {
        return cyoptncd;
    }

    public void setCyoptncd(String cyoptncd) {
        this.cyoptncd = cyoptncd;
    }

    public String getCyokmkcd() {
        return cyokmkcd;
    }

    public void setCyokmkcd(String cyokmkcd) {
        this.cyokmkcd = cyokmkcd;
    }

    public String getCyouwkcd() {
        return cyouwkcd;
    }

    public void setCyouwkcd(String cyouwkcd) {
        this.cyouwkcd = cyouwkcd;
    }
}
