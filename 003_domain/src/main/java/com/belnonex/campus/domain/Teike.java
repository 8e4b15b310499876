/*
 * Holds one record identified by teikeicd together with seventeen optional values: four teinam
 * variants, syonatcd, syozaikn, a postal code, an address code, four address lines, a phone
 * number, daihynam, two keisyo values and an integer sort number. The object is a plain mutable
 * holder that can be built in three ways: empty, with the identifier only, or with every field at
 * once. Each getter returns its field and each setter replaces it, with no checks, conversion or
 * links between fields. Only the identifier appears in toString.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;

import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * Identified by teikeicd. There is no equals or hashCode, so two instances are equal only when
 * they are the same object.
 */
public class Teike implements Serializable {

    /** identifier field */
    private String teikeicd;

    /** nullable persistent field */
    private String teinamC;

    /** nullable persistent field */
    private String teinamR;

    /** nullable persistent field */
    private String teinamK;

    /** nullable persistent field */
    private String teinamE;

    /** nullable persistent field */
    private String syonatcd;

    /** nullable persistent field */
    private String syozaikn;

    /** nullable persistent field */
    private String teizipcd;

    /** nullable persistent field */
    private String teiadrcd;

    /** nullable persistent field */
    private String teiadr1;

    /** nullable persistent field */
    private String teiadr2;

    /** nullable persistent field */
    private String teiadr3;

    /** nullable persistent field */
    private String teiadr4;

    /** nullable persistent field */
    private String teitelno;

    /** nullable persistent field */
    private String daihynam;

    /** nullable persistent field */
    private String keisyo1;

    /** nullable persistent field */
    private String keisyo2;

    /** nullable persistent field */
    private Integer sortNo;

    /** full constructor */
    public Teike(String teikeicd, String teinamC, String teinamR, String teinamK, String teinamE, String syonatcd, String syozaikn, String teizipcd, String teiadrcd, String teiadr1, String teiadr2, String teiadr3, String teiadr4, String teitelno, String daihynam, String keisyo1, String keisyo2, Integer sortNo) {
        // The full constructor stores each argument in its field exactly as passed, with no null
        // check, trimming or length check, so a null teikeicd gives an object with no identifier.
        this.teikeicd = teikeicd;
        this.teinamC = teinamC;
        this.teinamR = teinamR;
        this.teinamK = teinamK;
        this.teinamE = teinamE;
        this.syonatcd = syonatcd;
        this.syozaikn = syozaikn;
        this.teizipcd = teizipcd;
        this.teiadrcd = teiadrcd;
        this.teiadr1 = teiadr1;
        this.teiadr2 = teiadr2;
        this.teiadr3 = teiadr3;
        this.teiadr4 = teiadr4;
        this.teitelno = teitelno;
        this.daihynam = daihynam;
        this.keisyo1 = keisyo1;
        this.keisyo2 = keisyo2;
        // sortNo is an Integer, not an int, so it can stay null; code that unboxes it to sort or
        // compare must handle null first.
        this.sortNo = sortNo;
    }

    /** default constructor */
    public Teike() {
    }

    /** minimal constructor */
    public Teike(String teikeicd) {
        // Only the identifier is set here; the other seventeen fields stay null until their
        // setters are called.
        this.teikeicd = teikeicd;
    }

    /**
     * The returned value is also the only thing toString prints, so it is what shows up when an
     * instance is logged.
     */
    public String getTeikeicd() {
        return this.teikeicd;
    }

    /**
     * Because the class keeps identity equality, changing the identifier does not affect
     * membership in a HashSet or HashMap that already holds the object.
     */
    public void setTeikeicd(String teikeicd) {
        this.teikeicd = teikeicd;
    }

    public String getTeinamC() {
        return this.teinamC;
    }

    public void setTeinamC(String teinamC) {
        this.teinamC = teinamC;
    }

    public String getTeinamR() {
        return this.teinamR;
    }

    public void setTeinamR(String teinamR) {
        this.teinamR = teinamR;
    }

    public String getTeinamK() {
        return this.teinamK;
    }

    public void setTeinamK(String teinamK) {
        this.teinamK = teinamK;
    }

    public String getTeinamE() {
        return this.teinamE;
    }

    public void setTeinamE(String teinamE) {
        this.teinamE = teinamE;
    }

    public String getSyonatcd() {
        return this.syonatcd;
    }

    public void setSyonatcd(String syonatcd) {
        this.syonatcd = syonatcd;
    }

    public String getSyozaikn() {
        return this.syozaikn;
    }

    public void setSyozaikn(String syozaikn) {
        this.syozaikn = syozaikn;
    }

    public String getTeizipcd() {
        return this.teizipcd;
    }

    public void setTeizipcd(String teizipcd) {
        this.teizipcd = teizipcd;
    }

    /**
     * The address code, the postal code and the four address lines are separate fields; nothing
     * here joins them or checks them against each other.
     */
    public String getTeiadrcd() {
        return this.teiadrcd;
    }

    public void setTeiadrcd(String teiadrcd) {
        this.teiadrcd = teiadrcd;
    }

    /**
     * Each of the four address lines is read and written on its own, so a caller that builds a
     * full address must join them in its own order and skip the null ones.
     */
    public String getTeiadr1() {
        return this.teiadr1;
    }

    public void setTeiadr1(String teiadr1) {
        this.teiadr1 = teiadr1;
    }

    public String getTeiadr2() {
        return this.teiadr2;
    }

    public void setTeiadr2(String teiadr2) {
        this.teiadr2 = teiadr2;
    }

    public String getTeiadr3() {
        return this.teiadr3;
    }

    public void setTeiadr3(String teiadr3) {
        this.teiadr3 = teiadr3;
    }

    public String getTeiadr4() {
        return this.teiadr4;
    }

    public void setTeiadr4(String teiadr4) {
        this.teiadr4 = teiadr4;
    }

    public String getTeitelno() {
        return this.teitelno;
    }

    public void setTeitelno(String teitelno) {
        this.teitelno = teitelno;
    }

    public String getDaihynam() {
        return this.daihynam;
    }

    public void setDaihynam(String daihynam) {
        this.daihynam = daihynam;
    }

    public String getKeisyo1() {
        return this.keisyo1;
    }

    public void setKeisyo1(String keisyo1) {
        this.keisyo1 = keisyo1;
    }

    public String getKeisyo2() {
        return this.keisyo2;
    }

    public void setKeisyo2(String keisyo2) {
        this.keisyo2 = keisyo2;
    }

    /**
     * Returns null when no sort number was set; assigning the result to an int throws a
     * NullPointerException.
     */
    public Integer getSortNo() {
        return this.sortNo;
    }

    public void setSortNo(Integer sortNo) {
        this.sortNo = sortNo;
    }

    /**
     * Output takes the form class name, identity hash, then [teikeicd=...]; for example, new
     * Teike("A1") ends in [teikeicd=A1], and names, addresses and phone numbers are left out.
     */
    public String toString() {
        return new ToStringBuilder(this)
            .append("teikeicd", getTeikeicd())
            .toString();
    }

}
