/*
 * Serializable search condition for the facility-reservation master, holding single values (a
 * date, a Long sequence, start and end time strings, a facility code) alongside list forms of the
 * facility code and the date. The two lists start empty, so a caller that never sets them can
 * iterate them without a null check. Their getters hand back the live list, so adding to the
 * returned list changes this request, and their setters store whatever list is passed.
 */
package com.belnonex.campus.domain.jikan.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 施設予約マスタ検索のリクエスト
 */
public class FindKstyymRequest implements Serializable {
    /**
     * シリアルUID
     */
    private static final long serialVersionUID = 8384907462852718105L;
    /**
     * 日付
     */
    private Date sstyykdy;
    /**
     * シーケンス
     */
    private Long sstyykid;

    /** 施設予約日から */
    private String stime;

    /** 施設予約日まで */
    private String etime;

    /** 施設コード */
    private String sisetucd;

    /** 施設コード */
    private List<String> sisetucds = new ArrayList<String>();

    /** 日付 */
    private List<java.util.Date> sstyykdys = new ArrayList<java.util.Date>();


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

    /** 日付 */
    public List<Date> getSstyykdys() {
        return sstyykdys;
    }

    /** 日付 */
    public void setSstyykdys(List<Date> sstyykdys) {
        this.sstyykdys = sstyykdys;
    }

    /** 施設コード */
    public List<String> getSisetucds() {
        return sisetucds;
    }

    /** 施設コード */
    public void setSisetucds(List<String> sisetucds) {
        this.sisetucds = sisetucds;
    }

}
