/*
 * Holds five string key columns with plain accessors and no equals or hashCode override, so two
 * keys with the same five values are still distinct objects to a HashMap. The same five fields
 * appear by name in HCptkgKey, which does not extend this class.
 */
package com.belnonex.campus.domain.entity;

import java.io.Serializable;

/**
 * 人事枠マスターKeyEntity
 */
public class HCptmsKey implements Serializable {
    /**
     * SerialのID
     */
    private static final long serialVersionUID = 1446762442187170041L;

    /**
     * 人件費種別コード
     */
    private String cyptsbcd;

    /**
     * 編成単位コード
     */
    private String cyoptncd;

    /**
     * 識別コード（枠）
     */
    private String cysykicd;

    /**
     * cyokmkcd and cyouwkcd also appear in HCykmkKey and HCptkgKey with the same String type.
     */
    private String cyokmkcd;

    private String cyouwkcd;

    /* getter/setter */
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

    public String getCysykicd() {
        return cysykicd;
    }

    public void setCysykicd(String cysykicd) {
        this.cysykicd = cysykicd;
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
