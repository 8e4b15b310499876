/*
 * Returns one row of the subject code table: the same four key fields as YnhnSinbHMocodRequest,
 * plus the purpose code's names in Japanese, short, kana and English form. It does not override
 * equals or hashCode, so two responses holding the same values remain distinct in a Set or as map
 * keys.
 */
package com.belnonex.campus.system.ysnsk.ynhn.sinb.bean;

import java.io.Serializable;

/**
 * 科目コードテーブルの戻り値.
 *
 */
public class YnhnSinbHMocodResponse implements Serializable {

    /**
     * Part of the serialized form, so changing it breaks reading instances serialized before the
     * change.
     */
    private static final long serialVersionUID = 8149582497274430421L;

    /** 会社コード. */
    private String kaisyocd;

    /** 目的コード. */
    private String mokknrcd;

    /** 会計年度. */
    private Integer kaikenen;

    /** 目的種類コード. */
    private String moktkicd;

    /** 目的コード 名称-日本. */
    private String moknamC;

    /** 目的コード 名称-略称. */
    private String moknamR;

    /** 目的コード 名称-カナ. */
    private String moknamK;

    /** 目的コード 名称-英文. */
    private String moknamE;

    public String getKaisyocd() {
        return this.kaisyocd;
    }

    public void setKaisyocd(String kaisyocd) {
        this.kaisyocd = kaisyocd;
    }

    public String getMokknrcd() {
        return this.mokknrcd;
    }

    public void setMokknrcd(String mokknrcd) {
        this.mokknrcd = mokknrcd;
    }

    public Integer getKaikenen() {
        return this.kaikenen;
    }

    public void setKaikenen(Integer kaikenen) {
        this.kaikenen = kaikenen;
    }


    public String getMoktkicd() {
        return this.moktkicd;
    }

    public void setMoktkicd(String moktkicd) {
        this.moktkicd = moktkicd;
    }


    /**
     * The four name getters return whatever was set, null included, with no fallback from one
     * language to another.
     */
    public String getMoknamC() {
        return this.moknamC;
    }

    public void setMoknamC(String moknamC) {
        this.moknamC = moknamC;
    }

    public String getMoknamR() {
        return this.moknamR;
    }

    public void setMoknamR(String moknamR) {
        this.moknamR = moknamR;
    }

    public String getMoknamK() {
        return this.moknamK;
    }

    public void setMoknamK(String moknamK) {
        this.moknamK = moknamK;
    }

    public String getMoknamE() {
        return this.moknamE;
    }

    public void setMoknamE(String moknamE) {
        this.moknamE = moknamE;
    }

}
