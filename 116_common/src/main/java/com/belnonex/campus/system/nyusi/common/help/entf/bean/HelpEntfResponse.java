/*
 * One result row of the application-information help search. It carries the assign ID, entry
 * number, examinee number, faculty and department codes at application time, session name and
 * applicant name. It is a Serializable holder with no logic: every field starts null and is only
 * written and read through its setter and getter pair.
 */
package com.belnonex.campus.system.nyusi.common.help.entf.bean;

import java.io.Serializable;

/**
 * 出願情報ヘルプ検索結果引渡しクラス
 *
 */
public class HelpEntfResponse implements Serializable{

    private static final long serialVersionUID = -4373490639832001384L;

    /** アサインＩＤ */
    private Integer asignId;

    /** エントリＮｏ */
    private String entryNo;

    /** 受験番号 */
    private String jyukenno;

    /** (出願時)入学学部コード */
    private String nyugabcd;

    /** (出願時)入学学科コード */
    private String nyugakcd;

    /** セッション名１（漢字） */
    private String sednamR;

    /** 志願者名（漢字） */
    private String shimeiK;

    /**
     * asignId is an Integer, so a row without an ID reads back as null rather than zero, and
     * unboxing it to int without a check would throw NullPointerException.
     */
    public Integer getAsignId() {
        return asignId;
    }

    public void setAsignId(Integer asignId) {
        this.asignId = asignId;
    }

    public String getEntryNo() {
        return entryNo;
    }

    public void setEntryNo(String entryNo) {
        this.entryNo = entryNo;
    }

    public String getJyukenno() {
        return jyukenno;
    }

    public void setJyukenno(String jyukenno) {
        this.jyukenno = jyukenno;
    }

    public String getNyugabcd() {
        return nyugabcd;
    }

    public void setNyugabcd(String nyugabcd) {
        this.nyugabcd = nyugabcd;
    }

    public String getNyugakcd() {
        return nyugakcd;
    }

    public void setNyugakcd(String nyugakcd) {
        this.nyugakcd = nyugakcd;
    }

    public String getSednamR() {
        return sednamR;
    }

    public void setSednamR(String sednamR) {
        this.sednamR = sednamR;
    }

    public String getShimeiK() {
        return shimeiK;
    }

    public void setShimeiK(String shimeiK) {
        this.shimeiK = shimeiK;
    }
}
