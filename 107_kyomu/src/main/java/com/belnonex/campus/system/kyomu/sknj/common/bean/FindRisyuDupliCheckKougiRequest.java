package com.belnonex.campus.system.kyomu.sknj.common.bean;

import com.belnonex.campus.domain.sknjw.bean.FindShikenKougiRequest;

import java.util.Date;

/**
 * 重複チェックのための講義リスト を提供するためのリクエストクラス。
 */
public class FindRisyuDupliCheckKougiRequest extends FindShikenKougiRequest {

    /** Serial ID */
    private static final long serialVersionUID = 1981920697576674317L;

    /** 試験実施日 */
    private Date sikendy;

    /** 試験期間前半 */
    private String sknjknF;

    /** 試験期間後半 */
    private String sknjknT;

    /** 学生ID */
    private Integer gakseId;

    /**
     * 試験実施日 を取得します。
     * 
     * @return 試験実施日
     */
    public Date getSikendy() {
        // Returns the stored Date itself, so changes made through it alter this request.
        return sikendy;
    }

    /**
     * 試験実施日 を設定します。
     * 
     * @param sikendy set sikendy
     */

    public void setSikendy(Date sikendy) {
        // Stores the caller's Date object, not a copy, so changing that Date later also changes
        // this request's exam date.
        this.sikendy = sikendy;
    }

    /**
     * 試験期間前半 を取得します。
     * 
     * @return 試験期間前半
     */
    public String getSknjknF() {
        return sknjknF;
    }

    /**
     * 試験期間前半 を設定します。
     * 
     * @param sknjknF set sknjknF
     */

    public void setSknjknF(String sknjknF) {
        this.sknjknF = sknjknF;
    }

    /**
     * 試験期間後半 を取得します。
     * 
     * @return 試験期間後半
     */
    public String getSknjknT() {
        return sknjknT;
    }

    /**
     * 試験期間後半 を設定します。
     * 
     * @param sknjknT set sknjknT
     */

    public void setSknjknT(String sknjknT) {
        this.sknjknT = sknjknT;
    }

    /**
     * 学生ID を取得します。
     * 
     * @return 学生ID
     */
    public Integer getGakseId() {
        return gakseId;
    }

    /**
     * 学生ID を設定します。
     * 
     * @param gakseId set gakseId
     */

    public void setGakseId(Integer gakseId) {
        // Integer, so null is a possible value when unset. Unbox only after a null check.
        this.gakseId = gakseId;
    }

}
