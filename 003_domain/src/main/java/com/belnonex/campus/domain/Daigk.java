/*
 * Holds daigkCd and thirteen further nullable values: four dainam variants, daizipcd, daiadrcd,
 * four daiadr lines, daitelno and the Integers sortNo and updateno. Every field is plain data
 * behind a getter and setter, and the only logic is toString. Unlike the keyed classes beside it,
 * Daigk overrides neither equals nor hashCode, so instances compare by identity. Two Daigk objects
 * built with the same daigkCd are therefore unequal and occupy separate slots in a HashSet.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;

import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * University master row, identified by daigkCd.
 */
public class Daigk implements Serializable {

    /** identifier field */
    private String daigkCd;

    /** nullable persistent field */
    private String dainamC;

    /** nullable persistent field */
    private String dainamR;

    /** nullable persistent field */
    private String dainamK;

    /** nullable persistent field */
    private String dainamE;

    /** nullable persistent field */
    private String daizipcd;

    /** nullable persistent field */
    private String daiadrcd;

    /** nullable persistent field */
    private String daiadr1;

    /** nullable persistent field */
    private String daiadr2;

    /** nullable persistent field */
    private String daiadr3;

    /** nullable persistent field */
    private String daiadr4;

    /** nullable persistent field */
    private String daitelno;

    /** nullable persistent field */
    private Integer sortNo;

    /** nullable persistent field */
    private Integer updateno;

    /** full constructor */
    public Daigk(String daigkCd, String dainamC, String dainamR, String dainamK, String dainamE, String daizipcd, String daiadrcd, String daiadr1, String daiadr2, String daiadr3, String daiadr4, String daitelno, Integer sortNo, Integer updateno) {
        // Arguments map position by position onto the fourteen fields. The eleven String
        // parameters after daigkCd share one type, so swapped arguments, such as daiadr1 and
        // daiadr2, compile and are stored swapped.
        this.daigkCd = daigkCd;
        this.dainamC = dainamC;
        this.dainamR = dainamR;
        this.dainamK = dainamK;
        this.dainamE = dainamE;
        this.daizipcd = daizipcd;
        this.daiadrcd = daiadrcd;
        this.daiadr1 = daiadr1;
        this.daiadr2 = daiadr2;
        this.daiadr3 = daiadr3;
        this.daiadr4 = daiadr4;
        this.daitelno = daitelno;
        this.sortNo = sortNo;
        this.updateno = updateno;
    }

    /** default constructor */
    public Daigk() {
    }

    public String getDaigkCd() {
        return this.daigkCd;
    }

    /**
     * daigkCd can be null or be changed at any time; since equality is identity-based, changing it
     * does not move the object within a hash set.
     */
    public void setDaigkCd(String daigkCd) {
        this.daigkCd = daigkCd;
    }

    public String getDainamC() {
        return this.dainamC;
    }

    public void setDainamC(String dainamC) {
        this.dainamC = dainamC;
    }

    public String getDainamR() {
        return this.dainamR;
    }

    public void setDainamR(String dainamR) {
        this.dainamR = dainamR;
    }

    public String getDainamK() {
        return this.dainamK;
    }

    public void setDainamK(String dainamK) {
        this.dainamK = dainamK;
    }

    public String getDainamE() {
        return this.dainamE;
    }

    public void setDainamE(String dainamE) {
        this.dainamE = dainamE;
    }

    public String getDaizipcd() {
        return this.daizipcd;
    }

    public void setDaizipcd(String daizipcd) {
        this.daizipcd = daizipcd;
    }

    public String getDaiadrcd() {
        return this.daiadrcd;
    }

    public void setDaiadrcd(String daiadrcd) {
        this.daiadrcd = daiadrcd;
    }

    public String getDaiadr1() {
        return this.daiadr1;
    }

    public void setDaiadr1(String daiadr1) {
        this.daiadr1 = daiadr1;
    }

    public String getDaiadr2() {
        return this.daiadr2;
    }

    public void setDaiadr2(String daiadr2) {
        this.daiadr2 = daiadr2;
    }

    public String getDaiadr3() {
        return this.daiadr3;
    }

    public void setDaiadr3(String daiadr3) {
        this.daiadr3 = daiadr3;
    }

    public String getDaiadr4() {
        return this.daiadr4;
    }

    public void setDaiadr4(String daiadr4) {
        this.daiadr4 = daiadr4;
    }

    public String getDaitelno() {
        return this.daitelno;
    }

    public void setDaitelno(String daitelno) {
        this.daitelno = daitelno;
    }

    /**
     * sortNo is an Integer, not an int, so it is null until set, and unboxing it into an int while
     * null throws NullPointerException.
     */
    public Integer getSortNo() {
        return this.sortNo;
    }

    public void setSortNo(Integer sortNo) {
        this.sortNo = sortNo;
    }

    public Integer getUpdateno() {
        return this.updateno;
    }

    /**
     * updateno is only stored and returned here; nothing in this class increments or compares it.
     */
    public void setUpdateno(Integer updateno) {
        this.updateno = updateno;
    }

    public String toString() {
        // Prints only daigkCd. Two rows with the same code but different dainam or address values
        // look identical in logs; the default style output reads as the class name, an identity
        // hash and [daigkCd=...].
        return new ToStringBuilder(this)
            .append("daigkCd", getDaigkCd())
            .toString();
    }

}
