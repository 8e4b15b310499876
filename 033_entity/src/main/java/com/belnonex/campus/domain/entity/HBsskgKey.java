/*
 * Carries the two key columns as strings and is Serializable, which its subclass inherits. equals
 * and hashCode are not overridden, so instances compare by identity, unlike HBumonKey.
 */
package com.belnonex.campus.domain.entity;

import java.io.Serializable;

/**
 * 部署別手当額マスターKeyEntity
 */
public class HBsskgKey implements Serializable {
    /**
     * SerialのID
     */
    private static final long serialVersionUID = 1713442012171740982L;

    /**
     * 部署コード
     */
    private String busyoCd;

    /**
     * 審査申請会日
     */
    private String sinssykn;

    /* getter/setter */
    public String getBusyoCd() {
        return busyoCd;
    }

    public void setBusyoCd(String busyoCd) {
        this.busyoCd = busyoCd;
    }

    public String getSinssykn() {
        return sinssykn;
    }

    public void setSinssykn(String sinssykn) {
        this.sinssykn = sinssykn;
    }
}
