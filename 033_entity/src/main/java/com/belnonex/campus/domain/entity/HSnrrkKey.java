/*
 * Holds two nullable Integer values, sinseiid and synrrkno, as a serializable pair whose getters
 * and setters store and return each field as given, with no checks or conversion.
 */
package com.belnonex.campus.domain.entity;

import java.io.Serializable;

/**
 * 審議経路マスタエンティティ
 */
public class HSnrrkKey implements Serializable {

    /**
     * SerialVersionUID.
     */
    private static final long serialVersionUID = -6002095688855827258L;

    private Integer sinseiid;

    private Integer synrrkno;


    public Integer getSinseiid() {
        return sinseiid;
    }

    public void setSinseiid(Integer sinseiid) {
        this.sinseiid = sinseiid;
    }

    public Integer getSynrrkno() {
        return synrrkno;
    }

    public void setSynrrkno(Integer synrrkno) {
        this.synrrkno = synrrkno;
    }

}
