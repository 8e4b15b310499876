/*
 * Holds the two key values that HKaiun inherits, a String and an Integer, and makes HKaiun
 * serializable through its Serializable interface. Both start as null, and the Integer must be
 * null-checked before unboxing.
 */
package com.belnonex.campus.domain.entity;

import java.io.Serializable;

/**
 * HKaiun Key
 */
public class HKaiunKey implements Serializable {
    /**
     * serialVersionUID
     */
    private static final long serialVersionUID = 7133486369913861853L;

    /**
     * 会社コード
     */
    private String kaisyocd;

    /**
     * 会計年度
     */
    private Integer kaikenen;

    public String getKaisyocd() {
        return kaisyocd;
    }

    public void setKaisyocd(String kaisyocd) {
        this.kaisyocd = kaisyocd;
    }

    public Integer getKaikenen() {
        return kaikenen;
    }

    public void setKaikenen(Integer kaikenen) {
        this.kaikenen = kaikenen;
    }

}
