package com.belnonex.campus.system.kyuyo.snte.ktsp.bean;

import java.io.Serializable;

/**
 * One address row. The Integer fields are wrappers and stay null, not zero, when no value was set;
 * jyusyo1 to jyusyo4 are kept as separate lines.
 */
public class SnteKtspJyusyResponse implements Serializable {

    /**
     * シリアルバージョンUID
     */
    private static final long serialVersionUID = 7765898112734166176L;

   /** 教職員個人 */
    private Integer kojinId;

    /** 住所番号 */
    private Integer jyusyono;

    /** 郵便番号 */
    private String zipCd;

    /** 都道府県コード */
    private String tdfknCd;

    /** 住所１ */
    private String jyusyo1;

    /** 住所２ */
    private String jyusyo2;

    /** 住所３ */
    private String jyusyo3;

    /** 住所４ */
    private String jyusyo4;

    /**
     * 教職員個人を取得する。
     *
     * @return 教職員個人
     */
    public Integer getKojinId() {
        return kojinId;
    }

    /**
     * 教職員個人を設定する。
     *
     * @param kojinId 教職員個人
     */
    public void setKojinId(Integer kojinId) {
        this.kojinId = kojinId;
    }

    /**
     * 住所番号を取得する。
     *
     * @return 住所番号
     */
    public Integer getJyusyono() {
        // Null when unset, so unboxing into an int without a check throws NullPointerException.
        return jyusyono;
    }

    /**
     * 住所番号を設定する。
     *
     * @param jyusyono 住所番号
     */
    public void setJyusyono(Integer jyusyono) {
        this.jyusyono = jyusyono;
    }

    /**
     * 郵便番号を取得する。
     *
     * @return 郵便番号
     */
    public String getZipCd() {
        return zipCd;
    }

    /**
     * 郵便番号を設定する。
     *
     * @param zipCd 郵便番号
     */
    public void setZipCd(String zipCd) {
        this.zipCd = zipCd;
    }

    /**
     * 都道府県コードを取得する。
     *
     * @return 都道府県コード
     */
    public String getTdfknCd() {
        return tdfknCd;
    }

    /**
     * 都道府県コードを設定する。
     *
     * @param tdfknCd 都道府県コード
     */
    public void setTdfknCd(String tdfknCd) {
        this.tdfknCd = tdfknCd;
    }

    /**
     * 住所１を取得する。
     *
     * @return 住所１
     */
    public String getJyusyo1() {
        return jyusyo1;
    }

    /**
     * 住所１を設定する。
     *
     * @param jyusyo1 住所１
     */
    public void setJyusyo1(String jyusyo1) {
        this.jyusyo1 = jyusyo1;
    }

    /**
     * 住所２を取得する。
     *
     * @return 住所２
     */
    public String getJyusyo2() {
        return jyusyo2;
    }

    /**
     * 住所２を設定する。
     *
     * @param jyusyo2 住所２
     */
    public void setJyusyo2(String jyusyo2) {
        this.jyusyo2 = jyusyo2;
    }

    /**
     * 住所３を取得する。
     *
     * @return 住所３
     */
    public String getJyusyo3() {
        return jyusyo3;
    }

    /**
     * 住所３を設定する。
     *
     * @param jyusyo3 住所３
     */
    public void setJyusyo3(String jyusyo3) {
        this.jyusyo3 = jyusyo3;
    }

    /**
     * 住所４を取得する。
     *
     * @return 住所４
     */
    public String getJyusyo4() {
        return jyusyo4;
    }

    /**
     * 住所４を設定する。
     *
     * @param jyusyo4 住所４
     */
    public void setJyusyo4(String jyusyo4) {
        this.jyusyo4 = jyusyo4;
    }

}
