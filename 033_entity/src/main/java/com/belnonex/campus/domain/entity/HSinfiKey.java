/*
 * Serializable bean holding sinseiid and fileno, the base class of HSinfi, whose instances HSinse
 * keeps in hSinfiList; with no equals or hashCode defined, instances compare by identity.
 */
package com.belnonex.campus.domain.entity;

import java.io.Serializable;

/**
 * ファイル情報Bean定義
 */
public class HSinfiKey
    implements Serializable {

    private static final long serialVersionUID = 6627193998567796471L;

    /**
     * 申請ID
     */
    private Integer sinseiid;

    /**
     * ファイル通番
     */
    private Integer fileno;

    /**
     * @return sinseiid
     */
    public Integer getSinseiid() {
        return this.sinseiid;
    }

    /**
     * @param sinseiid セットする sinseiid
     */
    public void setSinseiid(Integer sinseiid) {
        this.sinseiid = sinseiid;
    }

    /**
     * @return fileno
     */
    public Integer getFileno() {
        return this.fileno;
    }

    /**
     * @param fileno セットする fileno
     */
    public void setFileno(Integer fileno) {
        this.fileno = fileno;
    }

}
