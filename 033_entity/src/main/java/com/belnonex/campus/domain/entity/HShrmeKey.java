/*
 * Serializable bean holding kaikenen, sinbuncd and limitdy, the base class of HShrme; with no
 * equals or hashCode defined, instances compare by identity.
 */
package com.belnonex.campus.domain.entity;

import java.io.Serializable;
import java.util.Date;

/**
 * Bean定義
 *
 */
public class HShrmeKey
    implements Serializable {

    private static final long serialVersionUID = -370043679550793834L;

    // 改訂年度
    private Integer kaikenen;

    // 給付奨学金種別授業料コード
    private String sinbuncd;

    // 期限日
    private Date limitdy;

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

    /**
     * @return limitdy
     */
    public Date getLimitdy() {
        // Returns the stored Date object itself, so a caller that mutates it also changes this
        // key.
        return limitdy;
    }

    /**
     * @param limitdy を設定します。
     */
    public void setLimitdy(Date limitdy) {
        this.limitdy = limitdy;
    }

}
