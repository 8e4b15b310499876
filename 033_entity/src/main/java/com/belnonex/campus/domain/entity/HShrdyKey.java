/*
 * Serializable bean holding the key values kaikenen and sinbuncd, which HShrdy extends; with no
 * equals or hashCode defined, instances compare by identity.
 */
package com.belnonex.campus.domain.entity;

import java.io.Serializable;

/**
 * Bean定義
 *
 */
public class HShrdyKey
    implements Serializable {

    private static final long serialVersionUID = -370043679550793834L;

    // 改訂年度
    private Integer kaikenen;

    // 給付区分
    private String sinbuncd;

    /**
     * @return kaikenen
     */
    public Integer getKaikenen() {
        return kaikenen;
    }

    /**
     * @param kaikenen を設定します。
     */
    public void setKaikenen(Integer kaikenen) {
        this.kaikenen = kaikenen;
    }

    /**
     * @return sinbuncd
     */
    public String getSinbuncd() {
        return sinbuncd;
    }

    /**
     * @param sinbuncd を設定します。
     */
    public void setSinbuncd(String sinbuncd) {
        this.sinbuncd = sinbuncd;
    }

}
