package com.belnonex.campus.system.kyuyo.gtji.gthu.bean;

import java.io.Serializable;
import java.util.Date;

/**
 * 個別給実行の行ヘッダー（支出費目明細）取得のリクエストデータ
 */
public class GtjiGthuMeiskRequest implements Serializable {

    /** serialVersionUID */
    private static final long serialVersionUID = 339783795770188854L;

    /** 基準日 */
    private Date date;

    /** 計算パターンコード */
    private String ksnptncd;

    /** 支給区分 */
    private String shikyukn;

    /** 賞与区分 */
    private String syouyokn;

    /**
     * 基準日を取得します。
     * @return 基準日
     */
    public Date getDate() {
        return date;
    }

    /**
     * 基準日を設定します。
     * @param date 基準日
     */
    public void setDate(Date date) {
        this.date = date;
    }

    /**
     * 計算パターンコードを取得します。
     * @return 計算パターンコード
     */
    public String getKsnptncd() {
        return ksnptncd;
    }

    /**
     * 計算パターンコードを設定します。
     * @param ksnptncd 計算パターンコード
     */
    public void setKsnptncd(String ksnptncd) {
        this.ksnptncd = ksnptncd;
    }

    /**
     * 支給区分を取得します。
     * @return 支給区分
     */
    public String getShikyukn() {
        return shikyukn;
    }

    /**
     * 支給区分を設定します。
     * @param shikyukn 支給区分
     */
    public void setShikyukn(String shikyukn) {
        this.shikyukn = shikyukn;
    }

    /**
     * 賞与区分を取得します。
     * @return 賞与区分
     */
    public String getSyouyokn() {
        return syouyokn;
    }

    /**
     * 賞与区分を設定します。
     * @param syouyokn 賞与区分
     */
    public void setSyouyokn(String syouyokn) {
        this.syouyokn = syouyokn;
    }
}
