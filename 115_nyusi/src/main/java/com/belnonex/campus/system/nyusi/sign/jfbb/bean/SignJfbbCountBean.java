/*
 * Holds one row of a count taken per year, faculty and department, together with the sign-up count
 * and a base-value string. It is a plain serializable bean with no logic; every field starts as
 * null and is filled through its setter.
 */
package com.belnonex.campus.system.nyusi.sign.jfbb.bean;

import java.io.Serializable;

/**
 * 受験番号採番用のデータ件数bean。
 * サインアップと入学試験日程の内部結合により、件数を取得するための型
 *
 */
public class SignJfbbCountBean implements Serializable {

    /** ran for serialVersionUID */
    private static final long serialVersionUID = 1841239275050744730L;

    /** 年度 */
    private Integer nyusinen;

    /** 開催名R */
    private String sednamR;

    /** 入試学部コード */
    private String nyugabcd;

    /** 入試学科コード */
    private String nyugakcd;

    /** サインアップ数 */
    private Integer sgnjyCount;

    /** 開催名R */
    private String kainamR;

    /** FBN 基準値 */
    private String fbnfromnum;

    /**
     * The base value is stored as a String, so any arithmetic on it needs the reader to parse it
     * first, and a non-numeric value fails there, not here.
     */
    public String getFbnfromnum() {
        return fbnfromnum;
    }

    public void setFbnfromnum(String fbnfromnum) {
        this.fbnfromnum = fbnfromnum;
    }

    public Integer getNyusinen() {
        return nyusinen;
    }

    public void setNyusinen(Integer nyusinen) {
        this.nyusinen = nyusinen;
    }

    /**
     * kainamR is a separate field from sednamR even though both carry the same comment, so setting
     * one leaves the other null.
     */
    public String getKainamR() {
        return kainamR;
    }

    public void setKainamR(String kainamR) {
        this.kainamR = kainamR;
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

    /**
     * Boxed Integer: it is null until set, and unboxing it into an int at that point throws
     * NullPointerException.
     */
    public Integer getSgnjyCount() {
        return sgnjyCount;
    }

    public void setSgnjyCount(Integer sgnjyCount) {
        this.sgnjyCount = sgnjyCount;
    }

}
