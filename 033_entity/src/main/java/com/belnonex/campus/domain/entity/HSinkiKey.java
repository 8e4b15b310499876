/*
 * Serializable bean holding kaisyocd and sinssykn, the base class of HSinki; both fields start
 * null, and with no equals or hashCode defined, instances compare by identity.
 */
package com.belnonex.campus.domain.entity;

import java.io.Serializable;

/**
 * Bean定義
 *
 */
public class HSinkiKey
    implements Serializable {

    private static final long serialVersionUID = -3468755020949679964L;

    /**
     * 開始コード
     */
    private String kaisyocd;

    /**
     * 申請者学籍番号
     */
    private String sinssykn;

    /**
     * @return sinssykn
     */
    public String getSinssykn() {
        return this.sinssykn;
    }

    /**
     * @param sinssykn セットする sinssykn
     */
    public void setSinssykn(String sinssykn) {
        this.sinssykn = sinssykn;
    }

    /**
     * @return kaisyocd
     */
    public String getKaisyocd() {
        return this.kaisyocd;
    }

    /**
     * @param kaisyocd セットする kaisyocd
     */
    public void setKaisyocd(String kaisyocd) {
        this.kaisyocd = kaisyocd;
    }

}
