/*
 * Holds one row of the consecutive-absence-days extraction: a student id, a class date and a count
 * of absence days. It is a mutable bean with no logic of its own.
 */
package com.belnonex.campus.system.sseki.common.bean;

import java.io.Serializable;
import java.util.Date;

/**
 * 連続欠席日数による送信対象学生の抽出結果です。
 *
 */
public class ExtractRenzokuKessekiDayResponse implements Serializable {

    /**
     * Fixed serial version; altering it breaks deserialization of earlier serialized instances.
     */
    private static final long serialVersionUID = -2943074379273923604L;

    /** 学籍ID */
    private Integer gakseId;

    /** 開講日 */
    private Date kaikoudy;

    /** 欠席日数カウント */
    private Long daySsekiCount;

    /**
     * @return 学籍ID
     */
    public Integer getGakseId() {
        return gakseId;
    }

    /**
     * @param gakseId 学籍ID
     */
    public void setGakseId(Integer gakseId) {
        this.gakseId = gakseId;
    }

    /**
     * @return 開講日
     */
    public Date getKaikoudy() {
        return kaikoudy;
    }

    /**
     * @param kaikoudy 開講日
     */
    public void setKaikoudy(Date kaikoudy) {
        // The Date object is kept by reference, not copied, so later changes the caller makes to
        // it show through this bean.
        this.kaikoudy = kaikoudy;
    }

    /**
     * @return 欠席日数カウント
     */
    public Long getDaySsekiCount() {
        return daySsekiCount;
    }

    /**
     * @param daySsekiCount 欠席日数カウント
     */
    public void setDaySsekiCount(Long daySsekiCount) {
        this.daySsekiCount = daySsekiCount;
    }
}
