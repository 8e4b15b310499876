/*
 * Gathers one applicant's personal details with every NSgnjy and NAosjy record that belongs to
 * them, as a serializable bean. Scalar fields start as null and are filled through setters. The
 * two lists start as empty ArrayLists, so a fresh bean returns empty lists rather than null, and
 * elements added to them must be serializable for the bean to serialize.
 */
package com.belnonex.campus.system.nyusi.sign.common.bean;

import com.belnonex.campus.domain.NAosjy;
import com.belnonex.campus.domain.NSgnjy;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 出願者情報取得
 */
public class TogoInfoResponse implements Serializable {

    /**
     * デフォルトバージョンID
     */
    private static final long serialVersionUID = 4575438641538564965L;

    /**
     * 姓（外字）
     */
    private String shimeiC;

    /**
     * 姓（漢字）
     */
    private String shimeiK;

    /**
     * 自宅（本籍地）番地を除く住所
     */
    private String dncjknno;

    /**
     * 自宅（本籍地）番地
     */
    private String dncsknkj;

    /**
     * 番地以外の住所
     */
    private String dnchakou;


    /**
     * 性別
     */
    private String seibetkn;

    /**
     * 生年月日
     */
    private Date birthday;

    /**
     * Has no comment of its own; it is a plain string with no format check, set and read only
     * through setKoukoucd and getKoukoucd.
     */
    private String koukoucd;

    /**
     * 電話番号
     */
    private String phoneNo;

    /**
     * 登録日時
     */
    private Date createdy;

    /**
     * 更新日時
     */
    private Date updatedy;

    /**
     * サインアップ情報
     */
    private List<NSgnjy> sgnjyList = new ArrayList<>();

    /**
     * AOS情報
     */
    private List<NAosjy> aosjyList = new ArrayList<>();

    public String getShimeiC() {
        return shimeiC;
    }

    public void setShimeiC(String shimeiC) {
        this.shimeiC = shimeiC;
    }

    public String getShimeiK() {
        return shimeiK;
    }

    public void setShimeiK(String shimeiK) {
        this.shimeiK = shimeiK;
    }

    public String getDncjknno() {
        return dncjknno;
    }

    public void setDncjknno(String dncjknno) {
        this.dncjknno = dncjknno;
    }

    public String getDncsknkj() {
        return dncsknkj;
    }

    public void setDncsknkj(String dncsknkj) {
        this.dncsknkj = dncsknkj;
    }

    public String getDnchakou() {
        return dnchakou;
    }

    public void setDnchakou(String dnchakou) {
        this.dnchakou = dnchakou;
    }

    public String getSeibetkn() {
        return seibetkn;
    }

    public void setSeibetkn(String seibetkn) {
        this.seibetkn = seibetkn;
    }


    /**
     * Date is mutable and the getter hands back the same instance, so calling setTime on the
     * result changes this bean's birthday; the same applies to createdy and updatedy.
     */
    public Date getBirthday() {
        return birthday;
    }

    public void setBirthday(Date birthday) {
        this.birthday = birthday;
    }

    public String getKoukoucd() {
        return koukoucd;
    }

    public void setKoukoucd(String koukoucd) {
        this.koukoucd = koukoucd;
    }

    public String getPhoneNo() {
        return phoneNo;
    }

    public void setPhoneNo(String phoneNo) {
        this.phoneNo = phoneNo;
    }

    public Date getCreatedy() {
        return createdy;
    }

    public void setCreatedy(Date createdy) {
        this.createdy = createdy;
    }

    public Date getUpdatedy() {
        return updatedy;
    }

    public void setUpdatedy(Date updatedy) {
        this.updatedy = updatedy;
    }

    /**
     * Returns the live list, not a copy, so a caller can add records straight to it. It is never
     * null unless setSgnjyList(null) was called.
     */
    public List<NSgnjy> getSgnjyList() {
        return sgnjyList;
    }

    /**
     * Replaces the list reference without copying it, so the caller and this bean share one list
     * afterwards. Passing null drops the empty default, and getSgnjyList then returns null.
     */
    public void setSgnjyList(List<NSgnjy> sgnjyList) {
        this.sgnjyList = sgnjyList;
    }

    /**
     * Behaves like getSgnjyList: returns the live list, which is empty on a new bean and null only
     * after setAosjyList(null).
     */
    public List<NAosjy> getAosjyList() {
        return aosjyList;
    }

    public void setAosjyList(List<NAosjy> aosjyList) {
        this.aosjyList = aosjyList;
    }
}
