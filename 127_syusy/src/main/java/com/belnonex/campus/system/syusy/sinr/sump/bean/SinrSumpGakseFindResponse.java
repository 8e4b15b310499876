/*
 * Serializable holder for one student row, returned as list elements by findRecommendgakseList of
 * the app service and findGakseList of the DAO. Each field is written and read only through a
 * plain setter and getter with no validation.
 */
package com.belnonex.campus.system.syusy.sinr.sump.bean;

import java.io.Serializable;

/**
 * 推薦書対象学生情報のレスポンス。
 */
public class SinrSumpGakseFindResponse implements Serializable {

    /**
     * Serialized forms carry this id, and a mismatch on deserialization fails, so keep it while
     * the fields stay compatible.
     */
    private static final long serialVersionUID = -7676530872386250723L;

    /** 学生ID */
    private Integer gakseId;

    /** 学生ID */
    public Integer getGakseId() {
        // The id is an Integer rather than an int, so it reads back as null until setGakseId is
        // called.
        return gakseId;
    }

    /** 学生ID */
    public void setGakseId(Integer gakseId) {
        this.gakseId = gakseId;
    }

    /** 学籍番号 */
    private String gaksekno;

    /** 学籍番号 */
    public String getGaksekno() {
        return gaksekno;
    }

    /** 学籍番号 */
    public void setGaksekno(String gaksekno) {
        this.gaksekno = gaksekno;
    }

    /** 学年区分CD */
    private String gradeCd;

    /** 学年区分CD */
    public String getGradeCd() {
        return gradeCd;
    }

    /** 学年区分CD */
    public void setGradeCd(String gradeCd) {
        this.gradeCd = gradeCd;
    }

    /** 氏名カナ */
    private String shimeiC;

    /** 氏名カナ */
    public String getShimeiC() {
        return shimeiC;
    }

    /** 氏名カナ */
    public void setShimeiC(String shimeiC) {
        this.shimeiC = shimeiC;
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
