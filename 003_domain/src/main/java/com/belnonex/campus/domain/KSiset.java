/*
 * Carries one persistent row as mutable JavaBean properties keyed by the String sisetucd, with
 * name, code and text columns, five Integer capacity values and twenty generic extension slots
 * typed by position. extend1 to extend10 hold Strings, extend11 to extend15 Longs and extend16 to
 * extend20 Dates. The thirty-argument constructor fills everything except the five syuyo fields,
 * which only their setters reach. Only toString is overridden, so equals and hashCode keep
 * Object's identity behaviour: two instances holding the same sisetucd are not equal and occupy
 * separate entries in a HashSet.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;
import java.util.Date;

import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * Facility master row, identified by sisetucd. extend1 to extend20 hold the extension items
 * defined in Extnd for this table.
 */
public class KSiset implements Serializable {

    /** identifier field */
    private String sisetucd;

    /** nullable persistent field */
    private String sstnamC;

    /** nullable persistent field */
    private String sstnamR;

    /** nullable persistent field */
    private String sstnamK;

    /** nullable persistent field */
    private String sstnamE;

    /** nullable persistent field */
    private String campuscd;

    /** nullable persistent field */
    private String tateyacd;

    /** nullable persistent field */
    private String sstbunkn;

    /** nullable persistent field */
    private String kosyotxt;

    /** nullable persistent field */
    private Integer sortNo;

    /** 授業収容人数 */
    private Integer syuyoJy;

    /** 試験収容人数 */
    private Integer syuyoSk;

    /** その他1収容人数 */
    private Integer syuyoT1;

    /** その他2収容人数 */
    private Integer syuyoT2;

    /** その他3収容人数 */
    private Integer syuyoT3;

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
    public KSiset(String sisetucd, String sstnamC, String sstnamR, String sstnamK, String sstnamE, String campuscd, String tateyacd, String sstbunkn, String kosyotxt, Integer sortNo, String extend1, String extend2, String extend3, String extend4, String extend5, String extend6, String extend7, String extend8, String extend9, String extend10, Long extend11, Long extend12, Long extend13, Long extend14, Long extend15, Date extend16, Date extend17, Date extend18, Date extend19, Date extend20) {
        // Assigns thirty arguments by position without validation, keeping Date arguments by
        // reference. syuyoJy, syuyoSk, syuyoT1, syuyoT2 and syuyoT3 have no parameter, so they are
        // null after this constructor until set. The extension parameters come in fixed typed runs
        // of ten String, five Long and five Date, so passing a value to a slot of another type
        // fails to compile, while swapping two slots of the same type does not.
        this.sisetucd = sisetucd;
        this.sstnamC = sstnamC;
        this.sstnamR = sstnamR;
        this.sstnamK = sstnamK;
        this.sstnamE = sstnamE;
        this.campuscd = campuscd;
        this.tateyacd = tateyacd;
        this.sstbunkn = sstbunkn;
        this.kosyotxt = kosyotxt;
        this.sortNo = sortNo;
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
    public KSiset() {
    }

    public String getSisetucd() {
        return this.sisetucd;
    }

    /**
     * sisetucd is the identifier and the only value toString prints. Because equals and hashCode
     * are not overridden, changing it does not alter how this instance behaves in sets or maps.
     */
    public void setSisetucd(String sisetucd) {
        this.sisetucd = sisetucd;
    }

    public String getSstnamC() {
        return this.sstnamC;
    }

    public void setSstnamC(String sstnamC) {
        this.sstnamC = sstnamC;
    }

    public String getSstnamR() {
        return this.sstnamR;
    }

    public void setSstnamR(String sstnamR) {
        this.sstnamR = sstnamR;
    }

    public String getSstnamK() {
        return this.sstnamK;
    }

    public void setSstnamK(String sstnamK) {
        this.sstnamK = sstnamK;
    }

    public String getSstnamE() {
        return this.sstnamE;
    }

    public void setSstnamE(String sstnamE) {
        this.sstnamE = sstnamE;
    }

    public String getCampuscd() {
        return this.campuscd;
    }

    public void setCampuscd(String campuscd) {
        this.campuscd = campuscd;
    }

    public String getTateyacd() {
        return this.tateyacd;
    }

    public void setTateyacd(String tateyacd) {
        this.tateyacd = tateyacd;
    }

    public String getSstbunkn() {
        return this.sstbunkn;
    }

    public void setSstbunkn(String sstbunkn) {
        this.sstbunkn = sstbunkn;
    }

    public String getKosyotxt() {
        return this.kosyotxt;
    }

    public void setKosyotxt(String kosyotxt) {
        this.kosyotxt = kosyotxt;
    }

    /**
     * Returns an Integer that may be null. Sorting on it through intValue() or auto-unboxing
     * throws NullPointerException on rows where it was never set.
     */
    public Integer getSortNo() {
        return this.sortNo;
    }

    public void setSortNo(Integer sortNo) {
        this.sortNo = sortNo;
    }

    /**
     * Null on any instance made by the full constructor unless setSyuyoJy was called, since that
     * constructor has no parameter for it. The same applies to the other four syuyo getters, and
     * unboxing any of them to int throws NullPointerException when null.
     */
    public Integer getSyuyoJy() {
        return this.syuyoJy;
    }

    public void setSyuyoJy(Integer syuyoJy) {
        this.syuyoJy = syuyoJy;
    }

    public Integer getSyuyoSk() {
        return this.syuyoSk;
    }

    public void setSyuyoSk(Integer syuyoSk) {
        this.syuyoSk = syuyoSk;
    }

    public Integer getSyuyoT1() {
        return this.syuyoT1;
    }

    public void setSyuyoT1(Integer syuyoT1) {
        this.syuyoT1 = syuyoT1;
    }

    public Integer getSyuyoT2() {
        return this.syuyoT2;
    }

    public void setSyuyoT2(Integer syuyoT2) {
        this.syuyoT2 = syuyoT2;
    }

    public Integer getSyuyoT3() {
        return this.syuyoT3;
    }

    public void setSyuyoT3(Integer syuyoT3) {
        this.syuyoT3 = syuyoT3;
    }

    /**
     * extend1 to extend10 are plain Strings with no length or format check here; whatever the
     * caller stores is kept as is, including null and the empty string.
     */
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
     * The Long slots extend11 to extend15 are nullable wrappers. Compare them with equals rather
     * than ==, since == compares references and Long.valueOf only guarantees shared instances for
     * values from -128 to 127.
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
     * Returns the stored Date itself, not a copy; calling setTime on it changes this row, and the
     * same holds for extend17 to extend20.
     */
    public Date getExtend16() {
        return this.extend16;
    }

    /**
     * Keeps the caller's Date reference, so passing one Date object to several rows or slots makes
     * later edits to it appear in all of them.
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
     * Prints only sisetucd in ToStringBuilder's default form: the class name, @, an identity hash
     * in hex and then [sisetucd=...]. Names, capacities and extension values never appear, and a
     * null identifier prints as <null>.
     */
    public String toString() {
        return new ToStringBuilder(this)
            .append("sisetucd", getSisetucd())
            .toString();
    }

}
