/*
 * Serializable row of the address list that findSuisenList of the DAO returns. The property names
 * settiCd, syozkcd1, syozkcd2 and syozkcd3 equal the values of the BK_ constants in
 * SinrSumpPrintRequest. All fields are plain Strings set and read through accessors with no
 * checks.
 */
package com.belnonex.campus.system.syusy.sinr.sump.bean;

import java.io.Serializable;

/**
 * 住所・氏名等プリントの出力レスポンス。
 */
public class SinrSumpPrintResponse implements Serializable {

    /**
     * Serialized instances carry this id, and a mismatch fails deserialization, so keep it while
     * the fields stay compatible.
     */
    private static final long serialVersionUID = -7870583258299383534L;

    /** 設定cd */
    private String settiCd;

    /** 設定cd */
    public String getSettiCd() {
        return settiCd;
    }

    /** 設定cd */
    public void setSettiCd(String settiCd) {
        this.settiCd = settiCd;
    }

    /** 学生氏名カナ */
    private String syomeiCGakse;

    /** 学生氏名カナ */
    public String getSyomeiCGakse() {
        return syomeiCGakse;
    }

    /** 学生氏名カナ */
    public void setSyomeiCGakse(String syomeiCGakse) {
        this.syomeiCGakse = syomeiCGakse;
    }

    /** 所属1 */
    private String syozkcd1;

    /** 所属1 */
    public String getSyozkcd1() {
        // The three syozkcd fields are independent. Nothing here requires syozkcd2 or syozkcd3 to
        // be set when syozkcd1 is.
        return syozkcd1;
    }

    /** 所属1 */
    public void setSyozkcd1(String syozkcd1) {
        this.syozkcd1 = syozkcd1;
    }

    /** 所属2 */
    private String syozkcd2;

    /** 所属2 */
    public String getSyozkcd2() {
        return syozkcd2;
    }

    /** 所属2 */
    public void setSyozkcd2(String syozkcd2) {
        this.syozkcd2 = syozkcd2;
    }

    /** 所属3 */
    private String syozkcd3;

    /** 所属3 */
    public String getSyozkcd3() {
        return syozkcd3;
    }

    /** 所属3 */
    public void setSyozkcd3(String syozkcd3) {
        this.syozkcd3 = syozkcd3;
    }

    /** 学部名略称 */
    private String szknamC;

    /** 学部名略称 */
    public String getSzknamC() {
        return szknamC;
    }

    /** 学部名略称 */
    public void setSzknamC(String szknamC) {
        this.szknamC = szknamC;
    }

}
