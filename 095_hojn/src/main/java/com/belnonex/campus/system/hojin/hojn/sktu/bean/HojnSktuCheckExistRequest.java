/*
 * Carries the four key values (company code, holding year, yutaihin code and yutaihin product
 * code) that a caller fills through the setters and passes to the application service's existence
 * check for member unit records. Each field starts null and changes only through its setter, so
 * any key the caller leaves unset reaches the check as null.
 */
package com.belnonex.campus.system.hojin.hojn.sktu.bean;

import java.io.Serializable;

/**
 * 会員ユニット情報があるかチェックするRequest
 * 
 */
public class HojnSktuCheckExistRequest implements Serializable {

    /** シリアルバージョン */
    private static final long serialVersionUID = -6603581609131830673L;

    /** 会社コード */
    private String kaisyocd;

    /** 開催年度 */
    private Integer kaikenen;

    /** 優待品コード */
    private String ysntkecd;

    /** 優待品商品コード */
    private String ysnsyocd;

    /**
     * @return 会社コードを戻します。
     */
    public String getKaisyocd() {
        return kaisyocd;
    }

    /**
     * @param kaisyocd 会社コードをセットします。
     */
    public void setKaisyocd(String kaisyocd) {
        this.kaisyocd = kaisyocd;
    }

    /**
     * @return 開催年度を戻します。
     */
    public Integer getKaikenen() {
        // The year is a boxed Integer, so an unset year stays null rather than becoming zero.
        return kaikenen;
    }

    /**
     * @param kaikenen 開催年度をセットします。
     */
    public void setKaikenen(Integer kaikenen) {
        this.kaikenen = kaikenen;
    }

    /**
     * @return 優待品コードを戻します。
     */
    public String getYsntkecd() {
        return ysntkecd;
    }

    /**
     * @param ysntkecd 優待品コードをセットします。
     */
    public void setYsntkecd(String ysntkecd) {
        this.ysntkecd = ysntkecd;
    }

    /**
     * @return 優待品商品コードを戻します。
     */
    public String getYsnsyocd() {
        return ysnsyocd;
    }

    /**
     * @param ysnsyocd 優待品商品コードをセットします。
     */
    public void setYsnsyocd(String ysnsyocd) {
        this.ysnsyocd = ysnsyocd;
    }
}
