package com.belnonex.campus.system.kaike.geji.ksnr.bean;

import java.io.Serializable;

/**
 * [概要]<br>
 * 計算書（残高）照会 ユニバーサル科目コード検索リクエスト
 */
public class GejiKsnrFindUnkamkcdRequest implements Serializable {

    /** シリアルバージョンUID */
    private static final long serialVersionUID = 1L;

    /** 会計コード */
    private String kaisyocd;
    /** 科目レベル区分 */
    private String kmklvlkn;
    /** 会計年度 */
    private Integer kaikenen;
    /** 計算書コード */
    private String ksnsyocd;
    /** 部計コード */
    private String bukeicd;
    /** 小計コード */
    private String syokeicd;
    /** 大科目コード */
    private String daikmkcd;
    /** 中科目コード */
    private String cyukmkcd;
    /** 小科目コード */
    private String syokmkcd;
    /** 内訳コード１ */
    private String utiwk1cd;
    /** 内訳コード２ */
    private String utiwk2cd;
    /** 内訳コード３ */
    private String utiwk3cd;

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
     * 科目レベル区分を取得する。
     *
     * @return 科目レベル区分
     */
    public String getKmklvlkn() {
        return kmklvlkn;
    }

    /**
     * 科目レベル区分を設定する。
     *
     * @param kmklvlkn 科目レベル区分
     */
    public void setKmklvlkn(String kmklvlkn) {
        this.kmklvlkn = kmklvlkn;
    }

    /**
     * 会計年度 を取得する。
     *
     * @return 会計年度
     */
    public Integer getKaikenen() {
        return kaikenen;
    }

    /**
     * 会計年度 を設定する。
     *
     * @param kaikenen 会計年度
     */
    public void setKaikenen(Integer kaikenen) {
        this.kaikenen = kaikenen;
    }

    /**
     * 計算書コード を取得する。
     *
     * @return 計算書コード
     */
    public String getKsnsyocd() {
        return ksnsyocd;
    }

    /**
     * 計算書コード を設定する。
     *
     * @param ksnsyocd 計算書コード
     */
    public void setKsnsyocd(String ksnsyocd) {
        this.ksnsyocd = ksnsyocd;
    }

    /**
     * 部計コード を取得する。
     *
     * @return 部計コード
     */
    public String getBukeicd() {
        return bukeicd;
    }

    /**
     * 部計コード を設定する。
     *
     * @param bukeicd 部計コード
     */
    public void setBukeicd(String bukeicd) {
        this.bukeicd = bukeicd;
    }

    /**
     * 小計コード を取得する。
     *
     * @return 小計コード
     */
    public String getSyokeicd() {
        return syokeicd;
    }

    /**
     * 小計コード を設定する。
     *
     * @param syokeicd 小計コード
     */
    public void setSyokeicd(String syokeicd) {
        this.syokeicd = syokeicd;
    }

    /**
     * 大科目コード を取得する。
     *
     * @return 大科目コード
     */
    public String getDaikmkcd() {
        return daikmkcd;
    }

    /**
     * 大科目コード を設定する。
     *
     * @param daikmkcd 大科目コード
     */
    public void setDaikmkcd(String daikmkcd) {
        this.daikmkcd = daikmkcd;
    }

    /**
     * 中科目コード を取得する。
     *
     * @return 中科目コード
     */
    public String getCyukmkcd() {
        return cyukmkcd;
    }

    /**
     * 中科目コード を設定する。
     *
     * @param cyukmkcd 中科目コード
     */
    public void setCyukmkcd(String cyukmkcd) {
        this.cyukmkcd = cyukmkcd;
    }

    /**
     * 小科目コード を取得する。
     *
     * @return 小科目コード
     */
    public String getSyokmkcd() {
        return syokmkcd;
    }

    /**
     * 小科目コード を設定する。
     *
     * @param syokmkcd 小科目コード
     */
    public void setSyokmkcd(String syokmkcd) {
        this.syokmkcd = syokmkcd;
    }

    /**
     * 内訳コード１ を取得する。
     *
     * @return 内訳コード１
     */
    public String getUtiwk1cd() {
        return utiwk1cd;
    }

    /**
     * 内訳コード１ を設定する。
     *
     * @param utiwk1cd 内訳コード１
     */
    public void setUtiwk1cd(String utiwk1cd) {
        this.utiwk1cd = utiwk1cd;
    }

    /**
     * 内訳コード２ を取得する。
     *
     * @return 内訳コード２
     */
    public String getUtiwk2cd() {
        return utiwk2cd;
    }

    /**
     * 内訳コード２ を設定する。
     *
     * @param utiwk2cd 内訳コード２
     */
    public void setUtiwk2cd(String utiwk2cd) {
        this.utiwk2cd = utiwk2cd;
    }

    /**
     * 内訳コード３ を取得する。
     *
     * @return 内訳コード３
     */
    public String getUtiwk3cd() {
        return utiwk3cd;
    }

    /**
     * 内訳コード３ を設定する。
     *
     * @param utiwk3cd 内訳コード３
     */
    public void setUtiwk3cd(String utiwk3cd) {
        this.utiwk3cd = utiwk3cd;
    }
}
