/*
 * Holds the four String key fields that HKdpmh inherits. The first two match HKdnphKey. HKdmhtKey
 * repeats all four and adds two more, so the values of this key can be copied field by field into
 * the first four fields of an HKdmhtKey. Implementing Serializable makes HKdpmh serializable.
 */
package com.belnonex.campus.domain.entity;

import java.io.Serializable;

/**
 * HKdpmh Key
 */
public class HKdpmhKey implements Serializable {
    /**
     * serialVersionUID
     */
    private static final long serialVersionUID = 7070612778670416502L;

    /**
     * 会社コード
     */
    private String kaisyocd;

    /**
     * 電算品番コード管理
     */
    private String kdnphncd;

    /**
     * 計算ワーク連番管理
     */
    private String kdpswkkn;

    /**
     * 対象処理名
     */
    private String taisykkn;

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

    public String getKdpswkkn() {
        return kdpswkkn;
    }

    public void setKdpswkkn(String kdpswkkn) {
        this.kdpswkkn = kdpswkkn;
    }

    public String getTaisykkn() {
        return taisykkn;
    }

    public void setTaisykkn(String taisykkn) {
        this.taisykkn = taisykkn;
    }

}
