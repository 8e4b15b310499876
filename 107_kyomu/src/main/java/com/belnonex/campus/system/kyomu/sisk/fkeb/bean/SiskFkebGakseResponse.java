/*
 * Carries one student grade record picked for processing: the grade record id, school-year code,
 * student number and curriculum code, each filled through its setter.
 */
package com.belnonex.campus.system.kyomu.sisk.fkeb.bean;

import java.io.Serializable;

/**
 * 対象となる学生成績を格納するクラス
 */
public class SiskFkebGakseResponse implements Serializable {
    private static final long serialVersionUID = -7947649446470612673L;

    /** 学生成績ID */
    private Integer gakseId;
    /** 学年 */
    private String gradeCd;
    /** 学籍番号 */
    private String gaksekno;
    /** カリキュラムコード */
    private String crclumcd;

    /**
     * gakseId is a boxed Integer, so it stays null until set, and callers unboxing it must handle
     * that case.
     */
    public Integer getGakseId() {
        return gakseId;
    }

    public void setGakseId(Integer gakseId) {
        this.gakseId = gakseId;
    }

    public String getGaksekno() {
        return gaksekno;
    }

    public void setGaksekno(String gaksekno) {
        this.gaksekno = gaksekno;
    }

    public String getGradeCd() {
        return gradeCd;
    }

    public void setGradeCd(String gradeCd) {
        this.gradeCd = gradeCd;
    }

    public String getCrclumcd() { return crclumcd; }

    public void setCrclumcd(String crclumcd) { this.crclumcd = crclumcd; }

}
