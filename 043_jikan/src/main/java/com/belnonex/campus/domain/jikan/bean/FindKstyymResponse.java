/*
 * Serializable result row of the facility-reservation master search, matching the single-value
 * fields of the request: a reservation date, a Long sequence, start and end time strings and a
 * facility code. Each getter returns exactly what its setter stored; nothing is validated, and the
 * Date is held by reference.
 */
package com.belnonex.campus.domain.jikan.bean;

import java.io.Serializable;
import java.util.Date;

/**
 * 施設予約マスタ検索のレスポンス
 */
public class FindKstyymResponse implements Serializable {
    /**
     * シリアルUID
     */
    private static final long serialVersionUID = -6763588232906928846L;

    private Date sstyykdy;

    private Long sstyykid;

    /**
     * Start and end are kept as strings, so any ordering or comparison between them is left to the
     * caller.
     */
    private String stime;

    private String etime;

    private String sisetucd;

    /** 施設予約日まで */
    public String getEtime() {
        return etime;
    }

    /** 施設コード */
    public String getSisetucd() {
        return sisetucd;
    }

    /** 日付 */
    public Date getSstyykdy() {
        return sstyykdy;
    }

    /** シーケンス */
    public Long getSstyykid() {
        return sstyykid;
    }

    /** 施設予約日から */
    public String getStime() {
        return stime;
    }

    /** 施設予約日まで */
    public void setEtime(String etime) {
        this.etime = etime;
    }

    /** 施設コード */
    public void setSisetucd(String sisetucd) {
        this.sisetucd = sisetucd;
    }

    /** 日付 */
    public void setSstyykdy(Date sstyykdy) {
        this.sstyykdy = sstyykdy;
    }

    /** シーケンス */
    public void setSstyykid(Long sstyykid) {
        this.sstyykid = sstyykid;
    }

    /** 施設予約日から */
    public void setStime(String stime) {
        this.stime = stime;
    }

}
