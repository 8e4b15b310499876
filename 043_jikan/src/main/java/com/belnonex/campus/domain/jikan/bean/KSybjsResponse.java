package com.belnonex.campus.domain.jikan.bean;

import java.io.Serializable;

/**
 * 施設予約曜日設定（管理者権限）の検索結果のBeanクラスです。
 */
public class KSybjsResponse implements Serializable {

    /** serialVersionUID */
    private static final long serialVersionUID = 1L;

    /** 施設分類区分 */
    private String sstbunkn;

    /** キャンパスコード */
    private String campuscd;

    /** 棟コード */
    private String tateyacd;

    /** 施設コード */
    private String sisetucd;

    /** 曜日区分 */
    private String datebnkn;

    /** 施設権限グループコード */
    private String stkgngcd;

    /** 開始時刻 */
    private String stime;

    /** 終了時刻 */
    private String etime;

    /**
     * 施設分類区分を取得します。
     *
     * @return 施設分類区分
     */
    public String getSstbunkn() {
        return sstbunkn;
    }

    /**
     * 施設分類区分を設定します。
     *
     * @param sstbunkn 施設分類区分
     */
    public void setSstbunkn(String sstbunkn) {
        this.sstbunkn = sstbunkn;
    }

    /**
     * キャンパスコードを取得します。
     *
     * @return キャンパスコード
     */
    public String getCampuscd() {
        return campuscd;
    }

    /**
     * キャンパスコードを設定します。
     *
     * @param campuscd キャンパスコード
     */
    public void setCampuscd(String campuscd) {
        this.campuscd = campuscd;
    }

    /**
     * 棟コードを取得します。
     *
     * @return 棟コード
     */
    public String getTateyacd() {
        return tateyacd;
    }

    /**
     * 棟コードを設定します。
     *
     * @param tateyacd 棟コード
     */
    public void setTateyacd(String tateyacd) {
        this.tateyacd = tateyacd;
    }

    /**
     * 施設コードを取得します。
     *
     * @return 施設コード
     */
    public String getSisetucd() {
        return sisetucd;
    }

    /**
     * 施設コードを設定します。
     *
     * @param sisetucd 施設コード
     */
    public void setSisetucd(String sisetucd) {
        this.sisetucd = sisetucd;
    }

    /**
     * 曜日区分を取得します。
     *
     * @return 曜日区分
     */
    public String getDatebnkn() {
        return datebnkn;
    }

    /**
     * 曜日区分を設定します。
     *
     * @param datebnkn 曜日区分
     */
    public void setDatebnkn(String datebnkn) {
        this.datebnkn = datebnkn;
    }

    /**
     * 施設権限グループコードを取得します。
     *
     * @return 施設権限グループコード
     */
    public String getStkgngcd() {
        return stkgngcd;
    }

    /**
     * 施設権限グループコードを設定します。
     *
     * @param stkgngcd 施設権限グループコード
     */
    public void setStkgngcd(String stkgngcd) {
        this.stkgngcd = stkgngcd;
    }

    /**
     * 開始時刻を取得します。
     *
     * @return 開始時刻
     */
    public String getStime() {
        return stime;
    }

    /**
     * 開始時刻を設定します。
     *
     * @param stime 開始時刻
     */
    public void setStime(String stime) {
        this.stime = stime;
    }

    /**
     * 終了時刻を取得します。
     *
     * @return 終了時刻
     */
    public String getEtime() {
        return etime;
    }

    /**
     * 終了時刻を設定します。
     *
     * @param etime 終了時刻
     */
    public void setEtime(String etime) {
        this.etime = etime;
    }
}
