package com.belnonex.campus.system.hojin.hojn.blvu.bean;

import java.io.Serializable;

/**
 * 
 * <p>
 * 幹部存在チェック時パラメータクラスである。
 * </p>
 *
 */
public class HojnBlvuCheckRequest implements Serializable {

    // ==============================================================================
    // 01_フレームワーク領域
    // ==============================================================================

    /** serialVersionUID */
    private static final long serialVersionUID = 2367692104748865490L;

    // ==============================================================================
    // 03_開発領域
    // ==============================================================================

    /** 検索対象会社コード */
    private String kaisyocd;

    /** 検索対象開催年度 */
    private Integer kaikenen;

    /** 開催地コード */
    private String kaitnicd;

    /** 学校コード */
    private String gakkoucd;

    /** 内訳部門コード１ */
    private String uwkbm1cd;

    /** 内訳部門コード２ */
    private String uwkbm2cd;

    /**
     * 会社コードの取得
     * 
     * @return 会社コード
     */
    public String getKaisyocd() {
        // Setters keep whatever they are given with no checks, so every field here may still be
        // null or blank when read back.
        return kaisyocd;
    }

    /**
     * 会社コードの設定
     * 
     * @param kaisyocd
     *            会社コード
     */
    public void setKaisyocd(String kaisyocd) {
        this.kaisyocd = kaisyocd;
    }
    /**
     * 開催年度の取得
     * 
     * @return 開催年度
     */
    public Integer getKaikenen() {
        // The year is an Integer, not an int. An unset year reads as null, and unboxing it in a
        // caller throws NullPointerException.
        return kaikenen;
    }

    /**
     * 開催年度の設定
     * 
     * @param kaikenen
     *            開催年度
     */
    public void setKaikenen(Integer kaikenen) {
        this.kaikenen = kaikenen;
    }

    /**
     * 開催地コードの取得
     * 
     * @return 開催地コード
     */
    public String getKaitnicd() {
        return kaitnicd;
    }

    /**
     * 開催地コードの設定
     * 
     * @param kaitnicd
     *            開催地コード
     */
    public void setKaitnicd(String kaitnicd) {
        // This is the only request class here that carries the venue, school and breakdown codes;
        // the search request has none of them.
        this.kaitnicd = kaitnicd;
    }

    /**
     * 学校コードの取得
     * 
     * @return 学校コード
     */
    public String getGakkoucd() {
        return gakkoucd;
    }

    /**
     * 学校コードの設定
     * 
     * @param gakkoucd
     *            学校コード
     */
    public void setGakkoucd(String gakkoucd) {
        this.gakkoucd = gakkoucd;
    }

    /**
     * 内訳部門コード１の取得
     * 
     * @return 内訳部門コード１
     */
    public String getUwkbm1cd() {
        // The two breakdown codes are independent fields, so setting one leaves the other as it
        // was.
        return uwkbm1cd;
    }

    /**
     * 内訳部門コード１の設定
     * 
     * @param uwkbm1cd
     *            内訳部門コード１
     */
    public void setUwkbm1cd(String uwkbm1cd) {
        this.uwkbm1cd = uwkbm1cd;
    }

    /**
     * 内訳部門コード２の取得
     * 
     * @return 内訳部門コード２
     */
    public String getUwkbm2cd() {
        return uwkbm2cd;
    }

    /**
     * 内訳部門コード２の設定
     * 
     * @param uwkbm2cd
     *            内訳部門コード２
     */
    public void setUwkbm2cd(String uwkbm2cd) {
        this.uwkbm2cd = uwkbm2cd;
    }

}
