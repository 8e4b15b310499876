package com.belnonex.campus.domain.jikan.bean;

import java.io.Serializable;

/**
 * 施設予約カレンダー設定（管理者権限）の検索結果のBeanクラスです。
 */
public class KSyclsResponse implements Serializable {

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

    /** 施設権限グループコード */
    private String stkgngcd;

    /** 授業日スケジュールコード */
    private String jgydyscd;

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
     * 授業日スケジュールコードを取得します。
     *
     * @return 授業日スケジュールコード
     */
    public String getJgydyscd() {
        return jgydyscd;
    }

    /**
     * 授業日スケジュールコードを設定します。
     *
     * @param jgydyscd 授業日スケジュールコード
     */
    public void setJgydyscd(String jgydyscd) {
        this.jgydyscd = jgydyscd;
    }
}
