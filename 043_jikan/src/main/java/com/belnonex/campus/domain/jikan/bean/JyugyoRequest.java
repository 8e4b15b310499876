/*
 * Search condition for the class-information table, built on FindJikanTreeRequest. It adds a class
 * number and a category string, and gives a reservation id and a reservation date three forms
 * each: a single value, an array of values, and a from/to pair marked as Between bounds. All
 * fields start null, and the arrays are stored and returned by reference, not copied.
 */
package com.belnonex.campus.domain.jikan.bean;

import java.util.Date;

/**
 * 授業情報テーブルのリクエスト
 */
public class JyugyoRequest extends FindJikanTreeRequest {
    /**
     * シリアルUID
     */
    private static final long serialVersionUID = 8473937540993279623L;

    private Integer jygyoNo;

    private Long sstyykid;

    /**
     * Boxed Long array, so single entries can be null and the whole array stays null until set.
     */
    private Long[] sstyykids;

    //Between From
    private Long sstyykidFrom;

    //Between To
    private Long sstyykidTo;

    private Date sstyykdy;

    /**
     * Stored by reference, so changing an entry in the caller's array after setting it changes
     * this request.
     */
    private Date[] sstyykdys;

    //Between from
    private Date sstyykdyFrom;

    //Between to
    private Date sstyykdyTo;

    private String kikankn;

    public Integer getJygyoNo() {
        return jygyoNo;
    }

    public void setJygyoNo(Integer jygyoNo) {
        this.jygyoNo = jygyoNo;
    }

    /**
     * Snake_case alias for jygyoNo that reads and writes through the same getter and setter, so a
     * caller using the property name jygyo_no gets the same value and the two names always agree.
     */
    public Integer getJygyo_no() {
        return getJygyoNo();
    }

    public void setJygyo_no(Integer jygyoNo) {
        setJygyoNo(jygyoNo);
    }

    public Long getSstyykid() {
        return sstyykid;
    }

    public void setSstyykid(Long sstyykid) {
        this.sstyykid = sstyykid;
    }

    public Long[] getSstyykids() {
        return sstyykids;
    }

    public void setSstyykids(Long[] sstyykids) {
        this.sstyykids = sstyykids;
    }

    public Long getSstyykidFrom() {
        return sstyykidFrom;
    }

    public void setSstyykidFrom(Long sstyykidFrom) {
        this.sstyykidFrom = sstyykidFrom;
    }

    public Long getSstyykidTo() {
        return sstyykidTo;
    }

    public void setSstyykidTo(Long sstyykidTo) {
        this.sstyykidTo = sstyykidTo;
    }

    public Date getSstyykdy() {
        return sstyykdy;
    }

    public void setSstyykdy(Date sstyykdy) {
        this.sstyykdy = sstyykdy;
    }

    public Date[] getSstyykdys() {
        return sstyykdys;
    }

    public void setSstyykdys(Date[] sstyykdys) {
        this.sstyykdys = sstyykdys;
    }

    public Date getSstyykdyFrom() {
        return sstyykdyFrom;
    }

    public void setSstyykdyFrom(Date sstyykdyFrom) {
        this.sstyykdyFrom = sstyykdyFrom;
    }

    public Date getSstyykdyTo() {
        return sstyykdyTo;
    }

    public void setSstyykdyTo(Date sstyykdyTo) {
        this.sstyykdyTo = sstyykdyTo;
    }

    public String getKikankn() {
        return kikankn;
    }

    public void setKikankn(String kikankn) {
        this.kikankn = kikankn;
    }
}
