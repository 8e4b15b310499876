package com.belnonex.campus.system.kaike.kkmg.jsku.bean;

import java.io.Serializable;

/**
 * [概要]<br>
 * 実績更新 検索条件リクエスト
 */
public class KkmgJskuRequest implements Serializable {

    /** シリアルバージョンUID */
    private static final long serialVersionUID = 1L;

    /** 会計コード */
    private String kaisyocd;
    /** 会計年度 */
    private Integer kaikenen;
    /** 仕向先区分 */
    private Integer skmnthkn;
    /** 部門コード */
    private String bumoncd;
    /** 計算書コード */
    private String ksnsyocd;

    /**
     * 会計コードを取得する。
     *
     * @return 会計コード
     */
    public String getKaisyocd() {
        return kaisyocd;
    }

    /**
     * 会計コードを設定する。
     *
     * @param kaisyocd 会計コード
     */
    public void setKaisyocd(String kaisyocd) {
        this.kaisyocd = kaisyocd;
    }

    /**
     * 会計年度を取得する。
     *
     * @return 会計年度
     */
    public Integer getKaikenen() {
        return kaikenen;
    }

    /**
     * 会計年度を設定する。
     *
     * @param kaikenen 会計年度
     */
    public void setKaikenen(Integer kaikenen) {
        this.kaikenen = kaikenen;
    }

    /**
     * 仕向先区分を取得する。
     *
     * @return 仕向先区分
     */
    public Integer getSkmnthkn() {
        return skmnthkn;
    }

    /**
     * 仕向先区分を設定する。
     *
     * @param skmnthkn 仕向先区分
     */
    public void setSkmnthkn(Integer skmnthkn) {
        this.skmnthkn = skmnthkn;
    }

    /**
     * 部門コードを取得する。
     *
     * @return 部門コード
     */
    public String getBumoncd() {
        return bumoncd;
    }

    /**
     * 部門コードを設定する。
     *
     * @param bumoncd 部門コード
     */
    public void setBumoncd(String bumoncd) {
        this.bumoncd = bumoncd;
    }

    /**
     * 計算書コードを取得する。
     *
     * @return 計算書コード
     */
    public String getKsnsyocd() {
        return ksnsyocd;
    }

    /**
     * 計算書コードを設定する。
     *
     * @param ksnsyocd 計算書コード
     */
    public void setKsnsyocd(String ksnsyocd) {
        this.ksnsyocd = ksnsyocd;
    }
}
