/*
 * Holds the two String fields, kaisyocd and kdnphncd, that HKdnph inherits as its key. HKdpmhKey
 * and HKdmhtKey begin with these same two fields. Implementing Serializable makes HKdnph
 * serializable.
 */
package com.belnonex.campus.domain.entity;

import java.io.Serializable;

/**
 * HKdnph Key
 */
public class HKdnphKey implements Serializable {
    /**
     * serialVersionUID
     */
    private static final long serialVersionUID = 2545269691211803928L;

    /**
     * 会社コード
     */
    private String kaisyocd;

    /**
     * 電算品番コード管理
     */
    private String kdnphncd;

    public String getKaisyocd() {
        return kaisyocd;
    }

    public void setKaisyocd(String kaisyocd) {
        this.kaisyocd = kaisyocd;
    }

    public String getKdnphncd() {
        return kdnphncd;
    }

    public void setKdnphncd(String kdnphncd) {
        this.kdnphncd = kdnphncd;
    }

}
