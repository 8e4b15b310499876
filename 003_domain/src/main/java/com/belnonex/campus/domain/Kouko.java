/*
 * Holds one high school master record as a mutable bean keyed by the string koukoucd. Besides the
 * key it carries eight more String columns, the Integer values sortNo and updateno, and twenty
 * extension slots typed String for extend1 to extend10, Long for extend11 to extend15 and Date for
 * extend16 to extend20. Callers either use the no-argument constructor and then setters, or fill
 * every field at once through the full constructor, which takes all thirty-one values in
 * declaration order. Every getter returns the stored reference and every setter replaces it
 * without any check, so null is accepted everywhere. toString reports only the key, and equality
 * stays Object identity because equals and hashCode are not overridden.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;
import java.util.Date;

import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * High school master row, identified by koukoucd. extend1 to extend20 hold the extension items
 * defined in Extnd for this table.
 */
public class Kouko implements Serializable {

    /** identifier field */
    private String koukoucd;

    /** nullable persistent field */
    private String kounamC;

    /** nullable persistent field */
    private String kounamK;

    /** nullable persistent field */
    private String kousyukn;

    /** nullable persistent field */
    private String settsykn;

    /** nullable persistent field */
    private String kouzipcd;

    /** nullable persistent field */
    private String kouadrcd;

    /** nullable persistent field */
    private String kouaddrs;

    /** nullable persistent field */
    private String koukotel;

    /** nullable persistent field */
    private Integer sortNo;

    /** nullable persistent field */
    private Integer updateno;

    /** nullable persistent field */
    private String extend1;

    /** nullable persistent field */
    private String extend2;

    /** nullable persistent field */
    private String extend3;

    /** nullable persistent field */
    private String extend4;

    /** nullable persistent field */
    private String extend5;

    /** nullable persistent field */
    private String extend6;

    /** nullable persistent field */
    private String extend7;

    /** nullable persistent field */
    private String extend8;

    /** nullable persistent field */
    private String extend9;

    /** nullable persistent field */
    private String extend10;

    /** nullable persistent field */
    private Long extend11;

    /** nullable persistent field */
    private Long extend12;

    /** nullable persistent field */
    private Long extend13;

    /** nullable persistent field */
    private Long extend14;

    /** nullable persistent field */
    private Long extend15;

    /** nullable persistent field */
    private Date extend16;

    /** nullable persistent field */
    private Date extend17;

    /** nullable persistent field */
    private Date extend18;

    /** nullable persistent field */
    private Date extend19;

    /** nullable persistent field */
    private Date extend20;

    /** full constructor */
    public Kouko(String koukoucd, String kounamC, String kounamK, String kousyukn, String settsykn, String kouzipcd, String kouadrcd, String kouaddrs, String koukotel, Integer sortNo, Integer updateno, String extend1, String extend2, String extend3, String extend4, String extend5, String extend6, String extend7, String extend8, String extend9, String extend10, Long extend11, Long extend12, Long extend13, Long extend14, Long extend15, Date extend16, Date extend17, Date extend18, Date extend19, Date extend20) {
        // The arguments are matched by position and most of them are String, so swapping
        // neighbours such as kounamC and kounamK still compiles and puts each value in the other
        // field; a shifted argument only fails to compile where the type changes, at sortNo,
        // extend11 or extend16.
        this.koukoucd = koukoucd;
        this.kounamC = kounamC;
        this.kounamK = kounamK;
        this.kousyukn = kousyukn;
        this.settsykn = settsykn;
        this.kouzipcd = kouzipcd;
        this.kouadrcd = kouadrcd;
        this.kouaddrs = kouaddrs;
        this.koukotel = koukotel;
        // sortNo and updateno are boxed Integer, so a value never passed in stays null rather than
        // 0, and unboxing it without a check throws NullPointerException.
        this.sortNo = sortNo;
        this.updateno = updateno;
        // The extension strings are kept exactly as given; nothing here trims them, limits their
        // length or turns an empty string into null.
        this.extend1 = extend1;
        this.extend2 = extend2;
        this.extend3 = extend3;
        this.extend4 = extend4;
        this.extend5 = extend5;
        this.extend6 = extend6;
        this.extend7 = extend7;
        this.extend8 = extend8;
        this.extend9 = extend9;
        this.extend10 = extend10;
        this.extend11 = extend11;
        this.extend12 = extend12;
        this.extend13 = extend13;
        this.extend14 = extend14;
        this.extend15 = extend15;
        this.extend16 = extend16;
        this.extend17 = extend17;
        this.extend18 = extend18;
        this.extend19 = extend19;
        this.extend20 = extend20;
    }

    /** default constructor */
    public Kouko() {
    }

    /**
     * The key may be null or shared by several objects; nothing here enforces presence or
     * uniqueness, and two objects with the same koukoucd are still unequal because equals is
     * inherited from Object.
     */
    public String getKoukoucd() {
        return this.koukoucd;
    }

    /**
     * toString reads the key through getKoukoucd, so a value set here is what later printing
     * shows, and a subclass that overrides the getter changes the printed key too.
     */
    public void setKoukoucd(String koukoucd) {
        this.koukoucd = koukoucd;
    }

    public String getKounamC() {
        return this.kounamC;
    }

    public void setKounamC(String kounamC) {
        this.kounamC = kounamC;
    }

    public String getKounamK() {
        return this.kounamK;
    }

    public void setKounamK(String kounamK) {
        this.kounamK = kounamK;
    }

    public String getKousyukn() {
        return this.kousyukn;
    }

    public void setKousyukn(String kousyukn) {
        this.kousyukn = kousyukn;
    }

    public String getSettsykn() {
        return this.settsykn;
    }

    public void setSettsykn(String settsykn) {
        this.settsykn = settsykn;
    }

    public String getKouzipcd() {
        return this.kouzipcd;
    }

    public void setKouzipcd(String kouzipcd) {
        this.kouzipcd = kouzipcd;
    }

    public String getKouadrcd() {
        return this.kouadrcd;
    }

    public void setKouadrcd(String kouadrcd) {
        this.kouadrcd = kouadrcd;
    }

    public String getKouaddrs() {
        return this.kouaddrs;
    }

    public void setKouaddrs(String kouaddrs) {
        this.kouaddrs = kouaddrs;
    }

    public String getKoukotel() {
        return this.koukotel;
    }

    public void setKoukotel(String koukotel) {
        this.koukotel = koukotel;
    }

    /**
     * Returns null when no sort number was set; natural Integer ordering throws
     * NullPointerException on null, so code sorting rows by this value has to place null entries
     * itself.
     */
    public Integer getSortNo() {
        return this.sortNo;
    }

    public void setSortNo(Integer sortNo) {
        this.sortNo = sortNo;
    }

    /**
     * This class only stores updateno; it never raises the number on any setter call, so any
     * counting of updates has to happen in the caller.
     */
    public Integer getUpdateno() {
        return this.updateno;
    }

    public void setUpdateno(Integer updateno) {
        this.updateno = updateno;
    }

    public String getExtend1() {
        return this.extend1;
    }

    public void setExtend1(String extend1) {
        this.extend1 = extend1;
    }

    public String getExtend2() {
        return this.extend2;
    }

    public void setExtend2(String extend2) {
        this.extend2 = extend2;
    }

    public String getExtend3() {
        return this.extend3;
    }

    public void setExtend3(String extend3) {
        this.extend3 = extend3;
    }

    public String getExtend4() {
        return this.extend4;
    }

    public void setExtend4(String extend4) {
        this.extend4 = extend4;
    }

    public String getExtend5() {
        return this.extend5;
    }

    public void setExtend5(String extend5) {
        this.extend5 = extend5;
    }

    public String getExtend6() {
        return this.extend6;
    }

    public void setExtend6(String extend6) {
        this.extend6 = extend6;
    }

    public String getExtend7() {
        return this.extend7;
    }

    public void setExtend7(String extend7) {
        this.extend7 = extend7;
    }

    public String getExtend8() {
        return this.extend8;
    }

    public void setExtend8(String extend8) {
        this.extend8 = extend8;
    }

    public String getExtend9() {
        return this.extend9;
    }

    public void setExtend9(String extend9) {
        this.extend9 = extend9;
    }

    public String getExtend10() {
        return this.extend10;
    }

    public void setExtend10(String extend10) {
        this.extend10 = extend10;
    }

    /**
     * extend11 to extend15 use Long, so a value such as 3000000000 fits here although it is beyond
     * the int range that sortNo and updateno can hold.
     */
    public Long getExtend11() {
        return this.extend11;
    }

    public void setExtend11(Long extend11) {
        this.extend11 = extend11;
    }

    public Long getExtend12() {
        return this.extend12;
    }

    public void setExtend12(Long extend12) {
        this.extend12 = extend12;
    }

    public Long getExtend13() {
        return this.extend13;
    }

    public void setExtend13(Long extend13) {
        this.extend13 = extend13;
    }

    public Long getExtend14() {
        return this.extend14;
    }

    public void setExtend14(Long extend14) {
        this.extend14 = extend14;
    }

    public Long getExtend15() {
        return this.extend15;
    }

    public void setExtend15(Long extend15) {
        this.extend15 = extend15;
    }

    /**
     * Returns the stored Date object itself, so calling setTime on the result changes this
     * record's extend16; the same holds for extend17 to extend20.
     */
    public Date getExtend16() {
        return this.extend16;
    }

    /**
     * Keeps the caller's Date instance rather than a copy, so later changes the caller makes to
     * that Date also appear here.
     */
    public void setExtend16(Date extend16) {
        this.extend16 = extend16;
    }

    public Date getExtend17() {
        return this.extend17;
    }

    public void setExtend17(Date extend17) {
        this.extend17 = extend17;
    }

    public Date getExtend18() {
        return this.extend18;
    }

    public void setExtend18(Date extend18) {
        this.extend18 = extend18;
    }

    public Date getExtend19() {
        return this.extend19;
    }

    public void setExtend19(Date extend19) {
        this.extend19 = extend19;
    }

    public Date getExtend20() {
        return this.extend20;
    }

    public void setExtend20(Date extend20) {
        this.extend20 = extend20;
    }

    /**
     * ToStringBuilder's default style prints the class name, an identity hash and the key, for
     * example com.belnonex.campus.domain.Kouko@1b6d3586[koukoucd=0123], and an unset key appears
     * as <null>; none of the other thirty fields is printed.
     */
    public String toString() {
        return new ToStringBuilder(this)
            .append("koukoucd", getKoukoucd())
            .toString();
    }

}
