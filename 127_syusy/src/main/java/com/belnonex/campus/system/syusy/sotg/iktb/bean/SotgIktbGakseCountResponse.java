/*
 * Holds one row of the per-teacher student count returned by findGakseCountList. The count
 * dialog's table shows szknamR in its first column and gakseCount in its second. Every field
 * starts as null because no constructor or initialiser sets them.
 */
package com.belnonex.campus.system.syusy.sotg.iktb.bean;

import java.io.Serializable;

public class SotgIktbGakseCountResponse implements Serializable {

    /**
     * The fixed serial version keeps serialized rows compatible while the field set stays the
     * same.
     */
    private static final long serialVersionUID = -2547143310960116003L;

    /** 担当教員設定コード */
    private String settiCd;

    /**
     * The five syozkcd fields only carry values; the count dialog never binds them, since its
     * table shows only szknamR and gakseCount.
     */
    private String syozkcd1;

    private String syozkcd2;

    private String syozkcd3;

    private String syozkcd4;

    private String syozkcd5;

    /** 所属略称 */
    private String szknamR;

    /** 学生数 */
    private Long gakseCount;

    /**
     * The boxed Long lets an unset count stay null, and the dialog passes this value unchanged to
     * String.format for display.
     */
    public Long getGakseCount() {
        return gakseCount;
    }

    public void setGakseCount(Long gakseCount) {
        this.gakseCount = gakseCount;
    }

    public String getSettiCd() {
        return settiCd;
    }

    public void setSettiCd(String settiCd) {
        this.settiCd = settiCd;
    }

    public String getSyozkcd1() {
        return syozkcd1;
    }

    public void setSyozkcd1(String syozkcd1) {
        this.syozkcd1 = syozkcd1;
    }

    public String getSyozkcd2() {
        return syozkcd2;
    }

    public void setSyozkcd2(String syozkcd2) {
        this.syozkcd2 = syozkcd2;
    }

    public String getSyozkcd3() {
        return syozkcd3;
    }

    public void setSyozkcd3(String syozkcd3) {
        this.syozkcd3 = syozkcd3;
    }

    public String getSyozkcd4() {
        return syozkcd4;
    }

    public void setSyozkcd4(String syozkcd4) {
        this.syozkcd4 = syozkcd4;
    }

    public String getSyozkcd5() {
        return syozkcd5;
    }

    public void setSyozkcd5(String syozkcd5) {
        this.syozkcd5 = syozkcd5;
    }

    public String getSzknamR() {
        return szknamR;
    }

    public void setSzknamR(String szknamR) {
        this.szknamR = szknamR;
    }
}
