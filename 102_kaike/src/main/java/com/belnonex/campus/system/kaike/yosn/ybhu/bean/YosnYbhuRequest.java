package com.belnonex.campus.system.kaike.yosn.ybhu.bean;

import java.io.Serializable;

/**
 * [概要]<br>
 * 予備費更新 検索条件リクエスト
 */
public class YosnYbhuRequest implements Serializable {

    /** シリアルバージョンUID */
    private static final long serialVersionUID = 1L;

    /** 会計コード */
    private String kaisyocd;
    /** 会計年度 */
    private Integer kaikenen;
    /** 部門コード */
    private String bumoncd;
    /** 対象予算番号 */
    private Integer taisyoYosanNo;
    /** 前回予算番号 */
    private Integer zenkaiYosanNo;
    /** 位区分 */
    private String kuraikn;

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
     * 対象予算番号を取得する。
     *
     * @return 対象予算番号
     */
    public Integer getTaisyoYosanNo() {
        return taisyoYosanNo;
    }

    /**
     * 対象予算番号を設定する。
     *
     * @param taisyoYosanNo 対象予算番号
     */
    public void setTaisyoYosanNo(Integer taisyoYosanNo) {
        this.taisyoYosanNo = taisyoYosanNo;
    }

    /**
     * 前回予算番号を取得する。
     *
     * @return 前回予算番号
     */
    public Integer getZenkaiYosanNo() {
        return zenkaiYosanNo;
    }

    /**
     * 前回予算番号を設定する。
     *
     * @param zenkaiYosanNo 前回予算番号
     */
    public void setZenkaiYosanNo(Integer zenkaiYosanNo) {
        this.zenkaiYosanNo = zenkaiYosanNo;
    }

    /**
     * 位区分を取得する。
     *
     * @return 位区分
     */
    public String getKuraikn() {
        return kuraikn;
    }

    /**
     * 位区分を設定する。
     *
     * @param kuraikn 位区分
     */
    public void setKuraikn(String kuraikn) {
        this.kuraikn = kuraikn;
    }
}
