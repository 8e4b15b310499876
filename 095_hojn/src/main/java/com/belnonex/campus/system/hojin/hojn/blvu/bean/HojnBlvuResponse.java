/*
 * Holds one row of the list search result, a kaisyocd company code and a kaikenen year, as two
 * plain properties with no logic between them.
 */
package com.belnonex.campus.system.hojin.hojn.blvu.bean;

import java.io.Serializable;

/**
 * 
 * <p>
 * 幹部一覧検索使用返却パラメータクラスである。
 * </p>
 *
 */
public class HojnBlvuResponse implements Serializable {

    // ==============================================================================
    // 01_フレームワーク領域
    // ==============================================================================

    /** serialVersionUID */
    private static final long serialVersionUID = 2367692104748865490L;

    // ==============================================================================
    // 03_開発領域
    // ==============================================================================

    /** 開催年度 */
    private Integer kaikenen;

    /** 会社コード */
    private String kaisyocd;

    /**
     * 会社コードの取得
     * 
     * @return 会社コード
     */
    public String getKaisyocd() {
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
        // The year is an Integer rather than an int, so a row without a year reads back as null
        // and callers must check for that before unboxing.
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

}
