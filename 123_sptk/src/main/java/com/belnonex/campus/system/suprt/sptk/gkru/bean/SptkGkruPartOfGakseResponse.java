/*
 * Serializable holder for the student values gakseId, gaksmiC, gradeCd and szknamR, exposed as
 * plain getter and setter pairs with no checks. Unlike SptkGkruTaisyoResponse it defines no equals
 * or hashCode, so two instances compare equal only when they are the same object.
 */
package com.belnonex.campus.system.suprt.sptk.gkru.bean;

import java.io.Serializable;

public class SptkGkruPartOfGakseResponse implements Serializable {

    /**
     * serialVersionUID
     */
    private static final long serialVersionUID = 1556277114113657574L;

    /** ID */
    private Integer gakseId;

    /** 学生名 */
    private String gaksmiC;

    /** 学年区分 */
    private String gradeCd;

    /** 学校名 */
    private String szknamR;

    public Integer getGakseId() {
        return gakseId;
    }

    public void setGakseId(Integer gakseId) {
        this.gakseId = gakseId;
    }

    public String getGaksmiC() {
        return gaksmiC;
    }

    public void setGaksmiC(String gaksmiC) {
        this.gaksmiC = gaksmiC;
    }

    public String getGradeCd() {
        return gradeCd;
    }

    public void setGradeCd(String gradeCd) {
        this.gradeCd = gradeCd;
    }

    public String getSzknamR() {
        return szknamR;
    }

    public void setSzknamR(String szknamR) {
        this.szknamR = szknamR;
    }
}
