/*
 * Holds eleven key columns, eight strings and three Integers, with plain accessors and no
 * validation. Its first seven fields and cyptsbcd match HCptwtKey by name and type, and cyokmkcd
 * and cyouwkcd match HCptmsKey and HCptkgKey. There is no equals or hashCode override, so equal
 * values do not make equal keys.
 */
package com.belnonex.campus.domain.entity;

import java.io.Serializable;

/**
 * 勤務形態マスタKeyEntity
 */
public class HCykmkKey implements Serializable {
    /**
     * SerialのID
     */
    private static final long serialVersionUID = 787088596391217236L;

    /**
     * 枠コード
     */
    private String cyokkrcd;

    private String cytanicd;

    /**
     * 設置年度
     */
    private Integer cyosynen;

    /**
     * 識別コード（枠）
     */
    private String cysykicd;

    private String taisyokn;

    /**
     * 対象ＩＤ
     */
    private Integer taisyId;

    /**
     * 枠連番号
     */
    private Integer cyorrkno;

    /**
     * 設定手法コード
     */
    private String cyosyukn;

    /**
     * 人件費種別コード
     */
    private String cyptsbcd;

    /**
     * cyokmkcd and cyouwkcd are absent from HCptwtKey, so an HCykmkKey filled only from
     * HCptwtKey's eight fields leaves these two fields and cyosyukn null.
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

    public Integer getCyosynen() {
        return cyosynen;
    }

    public void setCyosynen(Integer cyosynen) {
        this.cyosynen = cyosynen;
    }

    public String getCysykicd() {
        return cysykicd;
    }

    public void setCysykicd(String cysykicd) {
        this.cysykicd = cysykicd;
    }

    public String getTaisyokn() {
        return taisyokn;
    }

    public void setTaisyokn(String taisyokn) {
        this.taisyokn = taisyokn;
    }

    public Integer getTaisyId() {
        return taisyId;
    }

    public void setTaisyId(Integer taisyId) {
        this.taisyId = taisyId;
    }

    public Integer getCyorrkno() {
        return cyorrkno;
    }

    public void setCyorrkno(Integer cyorrkno) {
        // cyorrkno, like taisyId and cyosynen, is an Integer, so sorting by it is numeric: 9 comes
        // before 10, unlike with the string fields.
        this.cyorrkno = cyorrkno;
    }

    public String getCyosyukn() {
        return cyosyukn;
    }

    public void setCyosyukn(String cyosyukn) {
        // The value is stored as given; null is accepted here as with every other key field.
        this.cyosyukn = cyosyukn;
    }

    public String getCyptsbcd() {
        return cyptsbcd;
    }

    public void setCyptsbcd(String cyptsbcd) {
        this.cyptsbcd = cyptsbcd;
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
