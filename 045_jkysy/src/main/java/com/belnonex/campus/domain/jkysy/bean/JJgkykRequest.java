package com.belnonex.campus.domain.jkysy.bean;

import java.io.Serializable;
import java.util.Date;

/**
 * 救護業務BM契約管理IFリクエスト
 */
public class JJgkykRequest implements Serializable {
    /** Serial Version UID */
    private static final long serialVersionUID = 1503898964449135469L;
    /** 救護決定表書ID */
    private Integer kyosyoid;
    /** 契約番号 */
    private Integer keyakNo;
    /** 処理年 */
    private String syorinen;
    /** 処理日 */
    private Date syoritdy;
    /** 支給区分 */
    private String shikyukn;
    /** 救護種目コード */
    private String ksnkmkcd;
    /** 契約救護種目名 */
    private String kykksnkn;
    /** 費目コード */
    private String himokucd;

    /**
     * @return kyosyoid
     */
    public Integer getKyosyoid() {
        // Null when no ID has been set; unboxing the result to int at a call site then throws
        // NullPointerException.
        return kyosyoid;
    }

    /**
     * @param kyosyoid セットする kyosyoid
     */
    public void setKyosyoid(Integer kyosyoid) {
        this.kyosyoid = kyosyoid;
    }

    /**
     * @return keyakNo
     */
    public Integer getKeyakNo() {
        return keyakNo;
    }

    /**
     * @param keyakNo セットする keyakNo
     */
    public void setKeyakNo(Integer keyakNo) {
        this.keyakNo = keyakNo;
    }

    /**
     * @return syorinen
     */
    public String getSyorinen() {
        return syorinen;
    }

    /**
     * @param syorinen セットする syorinen
     */
    public void setSyorinen(String syorinen) {
        // The year is kept as text, so no format or range check is made here, and any string,
        // including null or empty, is accepted.
        this.syorinen = syorinen;
    }

    /**
     * @return syoritdy
     */
    public Date getSyoritdy() {
        return syoritdy;
    }

    /**
     * @param syoritdy セットする syoritdy
     */
    public void setSyoritdy(Date syoritdy) {
        // The caller's Date object is stored itself, not a copy, so later changes to that object
        // also change this request.
        this.syoritdy = syoritdy;
    }

    /**
     * @return shikyukn
     */
    public String getShikyukn() {
        return shikyukn;
    }

    /**
     * @param shikyukn セットする shikyukn
     */
    public void setShikyukn(String shikyukn) {
        this.shikyukn = shikyukn;
    }

    /**
     * @return ksnkmkcd
     */
    public String getKsnkmkcd() {
        return ksnkmkcd;
    }

    /**
     * @param ksnkmkcd セットする ksnkmkcd
     */
    public void setKsnkmkcd(String ksnkmkcd) {
        this.ksnkmkcd = ksnkmkcd;
    }

    /**
     * @return kykksnkn
     */
    public String getKykksnkn() {
        return kykksnkn;
    }

    /**
     * @param kykksnkn セットする kykksnkn
     */
    public void setKykksnkn(String kykksnkn) {
        this.kykksnkn = kykksnkn;
    }

    /**
     * @return himokucd
     */
    public String getHimokucd() {
        return himokucd;
    }

    /**
     * @param himokucd セットする himokucd
     */
    public void setHimokucd(String himokucd) {
        // Stored as given, without trimming or validation, like the other code fields of this
        // request.
        this.himokucd = himokucd;
    }
}
