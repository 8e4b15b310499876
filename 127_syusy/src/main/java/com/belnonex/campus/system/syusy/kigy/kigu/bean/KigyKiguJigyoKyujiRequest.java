package com.belnonex.campus.system.syusy.kigy.kigu.bean;

import java.io.Serializable;

/**
 * [概要] 事業求人検索リクエスト<br>
 * [詳細] 事業の求人検索時のリクエストをラップする<br>
 *
 */
public class KigyKiguJigyoKyujiRequest implements Serializable {

    /**
     * シリアルID<br>
     */
    private static final long serialVersionUID = -4993507588526531889L;

    /**
     * 企業コード
     */
    private String kigyoucd;

    /**
     * 事業順番
     */
    private String jigyonum;

    /**
     * 求人年度
     */
    private Integer kyujinen;

    /**
     * 企業コードを取得する
     *
     * @return 企業コード
     */
    public String getKigyoucd() {
        // All three fields stay null until set.
        return kigyoucd;
    }

    /**
     * 企業コードを設定する
     *
     * @param kigyoucd
     *            企業コード
     */
    public void setKigyoucd(String kigyoucd) {
        this.kigyoucd = kigyoucd;
    }

    /**
     * 事業順番を取得する
     *
     * @return 事業順番
     */
    public String getJigyonum() {
        // The business order is a String, so any string comparison puts "10" before "9".
        return jigyonum;
    }

    /**
     * 事業順番を設定する
     *
     * @param jigyonum
     *            事業順番
     */
    public void setJigyonum(String jigyonum) {
        this.jigyonum = jigyonum;
    }

    /**
     * 求人年度を取得する
     *
     * @return 求人年度
     */
    public Integer getKyujinen() {
        // Boxed, so an unset year is null rather than 0, and unboxing it throws
        // NullPointerException.
        return kyujinen;
    }

    /**
     * 求人年度を設定する
     *
     * @param kyujinen
     *            求人年度
     */
    public void setKyujinen(Integer kyujinen) {
        this.kyujinen = kyujinen;
    }

}
