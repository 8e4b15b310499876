/*
 * Holds eight key columns, five strings and three Integers, each with a plain getter and setter.
 * HCykmkKey declares all eight with the same names and types plus three more, but neither class
 * extends the other. There is no equals or hashCode override, so keys are compared by identity.
 */
package com.belnonex.campus.domain.entity;

import java.io.Serializable;

/**
 * 人事枠ワークKeyEntity
 */
public class HCptwtKey implements Serializable {
    /**
     * SerialのID
     */
    private static final long serialVersionUID = -4704293794185006715L;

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
     * 人件費種別コード
     */
    private String cyptsbcd;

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
        // Accepts any Integer, including null and negative values; no range check is made.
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
        // taisyId, cyosynen and cyorrkno are Integer wrappers. An unset one reads as null, and
        // unboxing it into an int throws NullPointerException.
        this.taisyId = taisyId;
    }

    public Integer getCyorrkno() {
        return cyorrkno;
    }

    public void setCyorrkno(Integer cyorrkno) {
        this.cyorrkno = cyorrkno;
    }

    public String getCyptsbcd() {
        return cyptsbcd;
    }

    public void setCyptsbcd(String cyptsbcd) {
        this.cyptsbcd = cyptsbcd;
    }

}
