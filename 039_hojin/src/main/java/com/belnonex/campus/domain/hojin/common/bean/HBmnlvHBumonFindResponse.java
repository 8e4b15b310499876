package com.belnonex.campus.domain.hojin.common.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 部門レベル・法人部門検索結果
 *
 */
public class HBmnlvHBumonFindResponse implements Serializable {

    /**
     * シリアルバージョンナンバー
     */
    private static final long serialVersionUID = -76407213393774744L;

    /** 会社コード */
    private String kaisyocd;

    /** 会計年度 */
    private Integer kaikenen;

    /** 最新の会計年度 */
    private Integer maxKaikenen;

    /** 会社単位コード */
    private String kaitnicd;

    /** 学校コード */
    private String gakkoucd;

    /** 上位部門1コード */
    private String uwkbm1cd;

    /** 上位部門2コード */
    private String uwkbm2cd;

    /** 部門レベル区分 */
    private String bmnlvlkn;

    /** 部門レベル名称（略称） */
    private String blvnamR;

    /** 部門コードリスト */
    private List<String> bumoncdList;

    /**
     * 会社コードを取得します。
     *
     * @return 会社コード
     */
    public String getKaisyocd() {
        return kaisyocd;
    }

    /**
     * 会社コードを設定します。
     *
     * @param kaisyocd
     *            会社コード
     */
    public void setKaisyocd(String kaisyocd) {
        this.kaisyocd = kaisyocd;
    }

    /**
     * 会計年度を取得します。
     *
     * @return 会計年度
     */
    public Integer getKaikenen() {
        return kaikenen;
    }

    /**
     * 会計年度を設定します。
     *
     * @param kaikenen
     *            会計年度
     */
    public void setKaikenen(Integer kaikenen) {
        this.kaikenen = kaikenen;
    }

    /**
     * 最新の会計年度を取得します。
     *
     * @return 最新の会計年度
     */
    public Integer getMaxKaikenen() {
        return maxKaikenen;
    }

    /**
     * 最新の会計年度を設定します。
     *
     * @param maxKaikenen
     *            最新の会計年度
     */
    public void setMaxKaikenen(Integer maxKaikenen) {
        this.maxKaikenen = maxKaikenen;
    }

    /**
     * 会社単位コードを取得します。
     *
     * @return 会社単位コード
     */
    public String getKaitnicd() {
        return kaitnicd;
    }

    /**
     * 会社単位コードを設定します。
     *
     * @param kaitnicd
     *            会社単位コード
     */
    public void setKaitnicd(String kaitnicd) {
        this.kaitnicd = kaitnicd;
    }

    /**
     * 学校コードを取得します。
     *
     * @return 学校コード
     */
    public String getGakkoucd() {
        return gakkoucd;
    }

    /**
     * 学校コードを設定します。
     *
     * @param gakkoucd
     *            学校コード
     */
    public void setGakkoucd(String gakkoucd) {
        this.gakkoucd = gakkoucd;
    }

    /**
     * 上位部門1コードを取得します。
     *
     * @return 上位部門1コード
     */
    public String getUwkbm1cd() {
        return uwkbm1cd;
    }

    /**
     * 上位部門1コードを設定します。
     *
     * @param uwkbm1cd
     *            上位部門1コード
     */
    public void setUwkbm1cd(String uwkbm1cd) {
        this.uwkbm1cd = uwkbm1cd;
    }

    /**
     * 上位部門2コードを取得します。
     *
     * @return 上位部門2コード
     */
    public String getUwkbm2cd() {
        return uwkbm2cd;
    }

    /**
     * 上位部門2コードを設定します。
     *
     * @param uwkbm2cd
     *            上位部門2コード
     */
    public void setUwkbm2cd(String uwkbm2cd) {
        this.uwkbm2cd = uwkbm2cd;
    }

    /**
     * 部門レベル区分を取得します。
     *
     * @return 部門レベル区分
     */
    public String getBmnlvlkn() {
        return bmnlvlkn;
    }

    /**
     * 部門レベル区分を設定します。
     *
     * @param bmnlvlkn
     *            部門レベル区分
     */
    public void setBmnlvlkn(String bmnlvlkn) {
        this.bmnlvlkn = bmnlvlkn;
    }

    /**
     * 部門レベル名称（略称）を取得します。
     *
     * @return 部門レベル名称（略称）
     */
    public String getBlvnamR() {
        return blvnamR;
    }

    /**
     * 部門レベル名称（略称）を設定します。
     *
     * @param blvnamR
     *            部門レベル名称（略称）
     */
    public void setBlvnamR(String blvnamR) {
        this.blvnamR = blvnamR;
    }

    /**
     * 部門コードリストを取得します。
     *
     * @return 部門コードリスト
     */
    public List<String> getBumoncdList() {
        return bumoncdList;
    }

    /**
     * 部門コードリストを設定します。
     *
     * @param bumoncdList
     *            部門コードリスト
     */
    public void setBumoncdList(List<String> bumoncdList) {
        this.bumoncdList = bumoncdList;
    }
}
