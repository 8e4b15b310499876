package com.belnonex.campus.domain.jikan.bean;

import java.io.Serializable;
import java.util.Date;

/**
 * 施設予約期間設定の検索結果のBeanクラスです。
 */
public class KSykksResponse implements Serializable {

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

    /** 開始日 */
    private Date staDate;

    /** 終了日 */
    private Date endDate;

    /** 予約設定数 */
    private Integer yykstksu;

    /** 予約設定月数 */
    private Integer yykstsmn;

    /** 予約設定日数 */
    private Integer yykstsdy;

    /** 予約締切月数 */
    private Integer yyksykmn;

    /** 予約締切日数 */
    private Integer yyksykdy;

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
     * 開始日を取得します。
     *
     * @return 開始日
     */
    public Date getStaDate() {
        return staDate;
    }

    /**
     * 開始日を設定します。
     *
     * @param staDate 開始日
     */
    public void setStaDate(Date staDate) {
        this.staDate = staDate;
    }

    /**
     * 終了日を取得します。
     *
     * @return 終了日
     */
    public Date getEndDate() {
        return endDate;
    }

    /**
     * 終了日を設定します。
     *
     * @param endDate 終了日
     */
    public void setEndDate(Date endDate) {
        this.endDate = endDate;
    }

    /**
     * 予約設定数を取得します。
     *
     * @return 予約設定数
     */
    public Integer getYykstksu() {
        return yykstksu;
    }

    /**
     * 予約設定数を設定します。
     *
     * @param yykstksu 予約設定数
     */
    public void setYykstksu(Integer yykstksu) {
        this.yykstksu = yykstksu;
    }

    /**
     * 予約設定月数を取得します。
     *
     * @return 予約設定月数
     */
    public Integer getYykstsmn() {
        return yykstsmn;
    }

    /**
     * 予約設定月数を設定します。
     *
     * @param yykstsmn 予約設定月数
     */
    public void setYykstsmn(Integer yykstsmn) {
        this.yykstsmn = yykstsmn;
    }

    /**
     * 予約設定日数を取得します。
     *
     * @return 予約設定日数
     */
    public Integer getYykstsdy() {
        return yykstsdy;
    }

    /**
     * 予約設定日数を設定します。
     *
     * @param yykstsdy 予約設定日数
     */
    public void setYykstsdy(Integer yykstsdy) {
        this.yykstsdy = yykstsdy;
    }

    /**
     * 予約締切月数を取得します。
     *
     * @return 予約締切月数
     */
    public Integer getYyksykmn() {
        return yyksykmn;
    }

    /**
     * 予約締切月数を設定します。
     *
     * @param yyksykmn 予約締切月数
     */
    public void setYyksykmn(Integer yyksykmn) {
        this.yyksykmn = yyksykmn;
    }

    /**
     * 予約締切日数を取得します。
     *
     * @return 予約締切日数
     */
    public Integer getYyksykdy() {
        return yyksykdy;
    }

    /**
     * 予約締切日数を設定します。
     *
     * @param yyksykdy 予約締切日数
     */
    public void setYyksykdy(Integer yyksykdy) {
        this.yyksykdy = yyksykdy;
    }
}
