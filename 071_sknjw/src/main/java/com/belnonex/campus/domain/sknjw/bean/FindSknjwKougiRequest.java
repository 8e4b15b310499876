/*
 * Carries the search conditions for lectures on the exam timetable. It adds lecture name, staff
 * number, from/to ranges for lecture code and staff number, and a staff number array to the
 * inherited exam group conditions. Each accessor reads or writes one field, with no checks or
 * conversions.
 */
package com.belnonex.campus.domain.sknjw.bean;

/**
 * 試験時間割講義検索リクエストクラス。<br>
 * 条件は試験グループ検索の条件に、講義情報パネル（講義コード・講義名・担当者の各検索モード）の条件を加えたものです。
 */
public class FindSknjwKougiRequest extends FindSkgrpListRequest {

    /**
     * serialVersionUID.
     */
    private static final long serialVersionUID = 1L;

    /** 講義名(検索種別に応じたlike条件) */
    private String rsunam;

    /** 担当者スタッフNo.(前方一致) */
    private String staffNo;

    /** 講義コード(FROM/TO)、担当者スタッフNo.(FROM/TO) */
    private String kougicdFrom, kougicdTo, staffNoFrom, staffNoTo;

    /** 担当者スタッフNo.(配列) */
    private String[] staffNos;

    public String getRsunam() {
        return rsunam;
    }

    public void setRsunam(String rsunam) {
        this.rsunam = rsunam;
    }

    public String getStaffNo() {
        return staffNo;
    }

    public void setStaffNo(String staffNo) {
        this.staffNo = staffNo;
    }

    public String getKougicdFrom() {
        return kougicdFrom;
    }

    public void setKougicdFrom(String kougicdFrom) {
        this.kougicdFrom = kougicdFrom;
    }

    public String getKougicdTo() {
        return kougicdTo;
    }

    public void setKougicdTo(String kougicdTo) {
        this.kougicdTo = kougicdTo;
    }

    public String getStaffNoFrom() {
        return staffNoFrom;
    }

    public void setStaffNoFrom(String staffNoFrom) {
        this.staffNoFrom = staffNoFrom;
    }

    public String getStaffNoTo() {
        return staffNoTo;
    }

    public void setStaffNoTo(String staffNoTo) {
        this.staffNoTo = staffNoTo;
    }

    /**
     * Returns the stored array itself, not a copy, so changes made through it show up in this
     * request; it is null until set.
     */
    public String[] getStaffNos() {
        return staffNos;
    }

    public void setStaffNos(String[] staffNos) {
        this.staffNos = staffNos;
    }
}
