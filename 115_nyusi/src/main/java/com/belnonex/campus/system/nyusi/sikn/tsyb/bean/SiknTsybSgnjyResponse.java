/*
 * Carries one applicant's identifiers: the applicant table ID, the personal-information ID, the
 * planned enrolment year and the exam number, each as a plain getter/setter pair.
 */
package com.belnonex.campus.system.nyusi.sikn.tsyb.bean;

import java.io.Serializable;

/**
 * SiknTsybSgnjyResponse
 *
 */
public class SiknTsybSgnjyResponse implements Serializable{
    /**
     * serialVersionUID
     */
    private static final long serialVersionUID = 2435680099249389722L;

    /** 志願者テーブルID */
    private Integer siganId;

    /** 個人情報ID */
    private Integer kojinId;

    /** 入学予定年度 */
    private Integer nyusinen;

    /** 受験番号 */
    private String jyukenno ;

    /** 志願者テーブルID */
    public Integer getSiganId() {
        // The IDs and the year are boxed Integer values, so they read null until set, and unboxing
        // a null throws NullPointerException.
        return siganId;
    }

    /** 志願者テーブルID */
    public void setSiganId(Integer siganId) {
        this.siganId = siganId;
    }

    /** 個人情報ID */
    public Integer getKojinId() {
        return kojinId;
    }

    /** 個人情報ID */
    public void setKojinId(Integer kojinId) {
        this.kojinId = kojinId;
    }

    /** 入学予定年度 */
    public Integer getNyusinen() {
        return nyusinen;
    }

    /** 入学予定年度 */
    public void setNyusinen(Integer nyusinen) {
        this.nyusinen = nyusinen;
    }

    /** 受験番号 */
    public String getJyukenno() {
        // jyukenno is a String, so an exam number such as "00123" keeps its leading zeros as
        // given.
        return jyukenno;
    }

    /** 受験番号 */
    public void setJyukenno(String jyukenno) {
        this.jyukenno = jyukenno;
    }

}
