/*
 * Carries one row's values as nullable fields behind getters and setters, identified by the
 * Integer asignId, together with direct references to one NKaijo, one NNykei and one NSgnkh object
 * and two sets of further rows. The full constructor fills 40 of the 43 fields; jykhkflg, remark
 * and kaijyocd start null under both constructors and are filled only by their setters. No method
 * here validates or derives a value. Unlike MKenko it overrides neither equals nor hashCode, so
 * two instances are equal only when they are the same object, whatever asignId holds.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;
import java.util.Set;

import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * Applicant entry row, identified by asignId. Refers to NKaijo, NNykei and NSgnkh; NAokties and
 * NAoseis hold the rows below it. extend1 to extend20 hold the extension items defined in Extnd
 * for this table.
 */
public class NAosjy implements Serializable {

    /** identifier field */
    private Integer asignId;

    /** nullable persistent field */
    private Integer kojinId;

    /** nullable persistent field */
    private Integer oldkjnid;

    /** nullable persistent field */
    private String entryNo;

    /** nullable persistent field */
    private String jyukenno;

    /** nullable persistent field */
    private Integer nyusinen;

    /** nullable persistent field */
    private String nyusedcd;

    /** nullable persistent field */
    private String nyugakcd;

    /** nullable persistent field */
    private String nyugabcd;

    /** nullable persistent field */
    private String entjyokn;

    /** nullable persistent field */
    private String enthancd;

    /** nullable persistent field */
    private String thyokacd;

    /** nullable persistent field */
    private BigDecimal gokeiten;

    /** nullable persistent field */
    private Date uketukdy;

    /** nullable persistent field */
    private String yukreckn;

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

    /** nullable persistent field */
    private NKaijo NKaijo;

    /** nullable persistent field */
    private NNykei NNykei;

    /** nullable persistent field */
    private NSgnkh NSgnkh;

    /** nullable persistent field */
    private Set NAokties;

    /** nullable persistent field */
    private Set<NAosei> NAoseis;

    /** nullable persistent field */
    private String jykhkflg;

    /** nullable persistent field */
    private String remark;

    /** 試験会場コード (the column of NKaijo, read only) */
    private String kaijyocd;

    /** full constructor */
    public NAosjy(Integer asignId, Integer kojinId, Integer oldkjnid, String entryNo, String jyukenno, Integer nyusinen, String nyusedcd, String nyugakcd, String nyugabcd, String entjyokn, String enthancd, String thyokacd, BigDecimal gokeiten, Date uketukdy, String yukreckn, String extend1, String extend2, String extend3, String extend4, String extend5, String extend6, String extend7, String extend8, String extend9, String extend10, Long extend11, Long extend12, Long extend13, Long extend14, Long extend15, Date extend16, Date extend17, Date extend18, Date extend19, Date extend20, NKaijo NKaijo, NNykei NNykei, NSgnkh NSgnkh, Set NAokties, Set<NAosei> NAoseis) {
        // Arguments are stored in declaration order with no null or range check, so asignId may be
        // null; toString still works then and shows it as <null>.
        this.asignId = asignId;
        this.kojinId = kojinId;
        this.oldkjnid = oldkjnid;
        this.entryNo = entryNo;
        this.jyukenno = jyukenno;
        this.nyusinen = nyusinen;
        this.nyusedcd = nyusedcd;
        this.nyugakcd = nyugakcd;
        this.nyugabcd = nyugabcd;
        this.entjyokn = entjyokn;
        this.enthancd = enthancd;
        this.thyokacd = thyokacd;
        this.gokeiten = gokeiten;
        this.uketukdy = uketukdy;
        this.yukreckn = yukreckn;
        // extend1 to extend10 are String, extend11 to extend15 Long and extend16 to extend20 Date;
        // swapping two slots of one type compiles but stores the values in the wrong fields.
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
        // The three related objects are stored as references, so changes made to them through any
        // other holder are seen here too.
        this.NKaijo = NKaijo;
        this.NNykei = NNykei;
        this.NSgnkh = NSgnkh;
        // The two sets are kept as the caller's own objects, not copied; adding to or removing
        // from a passed set afterwards changes this row's contents.
        this.NAokties = NAokties;
        this.NAoseis = NAoseis;
    }

    /** default constructor */
    public NAosjy() {
    }

    /**
     * asignId feeds only toString; because equals is not overridden, two instances loaded with the
     * same asignId are still unequal, and a HashSet keeps both.
     */
    public Integer getAsignId() {
        return this.asignId;
    }

    public void setAsignId(Integer asignId) {
        this.asignId = asignId;
    }

    /**
     * kojinId and oldkjnid are separate nullable Integers; unboxing either to int while null
     * throws NullPointerException.
     */
    public Integer getKojinId() {
        return this.kojinId;
    }

    public void setKojinId(Integer kojinId) {
        this.kojinId = kojinId;
    }

    public Integer getOldkjnid() {
        return this.oldkjnid;
    }

    public void setOldkjnid(Integer oldkjnid) {
        this.oldkjnid = oldkjnid;
    }

    public String getEntryNo() {
        return this.entryNo;
    }

    public void setEntryNo(String entryNo) {
        this.entryNo = entryNo;
    }

    public String getJyukenno() {
        return this.jyukenno;
    }

    public void setJyukenno(String jyukenno) {
        this.jyukenno = jyukenno;
    }

    /**
     * nyusinen is a nullable Integer stored without any range check.
     */
    public Integer getNyusinen() {
        return this.nyusinen;
    }

    public void setNyusinen(Integer nyusinen) {
        this.nyusinen = nyusinen;
    }

    public String getNyusedcd() {
        return this.nyusedcd;
    }

    public void setNyusedcd(String nyusedcd) {
        this.nyusedcd = nyusedcd;
    }

    public String getNyugakcd() {
        return this.nyugakcd;
    }

    public void setNyugakcd(String nyugakcd) {
        this.nyugakcd = nyugakcd;
    }

    public String getNyugabcd() {
        return this.nyugabcd;
    }

    public void setNyugabcd(String nyugabcd) {
        this.nyugabcd = nyugabcd;
    }

    public String getEntjyokn() {
        return this.entjyokn;
    }

    public void setEntjyokn(String entjyokn) {
        this.entjyokn = entjyokn;
    }

    public String getEnthancd() {
        return this.enthancd;
    }

    public void setEnthancd(String enthancd) {
        this.enthancd = enthancd;
    }

    public String getThyokacd() {
        return this.thyokacd;
    }

    public void setThyokacd(String thyokacd) {
        this.thyokacd = thyokacd;
    }

    /**
     * gokeiten is a BigDecimal stored as given, with no rounding or scale change; nothing in this
     * class computes it from other fields.
     */
    public BigDecimal getGokeiten() {
        return this.gokeiten;
    }

    public void setGokeiten(BigDecimal gokeiten) {
        this.gokeiten = gokeiten;
    }

    /**
     * uketukdy returns and keeps the caller's Date object, so mutating that Date elsewhere changes
     * this row.
     */
    public Date getUketukdy() {
        return this.uketukdy;
    }

    public void setUketukdy(Date uketukdy) {
        this.uketukdy = uketukdy;
    }

    public String getYukreckn() {
        return this.yukreckn;
    }

    public void setYukreckn(String yukreckn) {
        this.yukreckn = yukreckn;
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
     * extend11 to extend15 are Long; unboxing a slot that was never set throws
     * NullPointerException.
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
     * extend16 to extend20 share Date objects with callers, the same way uketukdy does.
     */
    public Date getExtend16() {
        return this.extend16;
    }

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

    public NKaijo getNKaijo() {
        return this.NKaijo;
    }

    /**
     * The parameter has the same name as the field and as its type, so this. is what sends the
     * value to the field; without it the assignment would only reassign the parameter.
     */
    public void setNKaijo(NKaijo NKaijo) {
        this.NKaijo = NKaijo;
    }

    public NNykei getNNykei() {
        return this.NNykei;
    }

    public void setNNykei(NNykei NNykei) {
        this.NNykei = NNykei;
    }

    public NSgnkh getNSgnkh() {
        return this.NSgnkh;
    }

    public void setNSgnkh(NSgnkh NSgnkh) {
        this.NSgnkh = NSgnkh;
    }

    /**
     * NAokties is a raw Set, so elements come back as Object and need a cast, and the compiler
     * cannot stop an element of the wrong type from being added.
     */
    public Set getNAokties() {
        return this.NAokties;
    }

    public void setNAokties(Set NAokties) {
        this.NAokties = NAokties;
    }

    /**
     * Returns the held set itself, so adding or removing through it changes this row's NAoseis
     * directly.
     */
    public Set<NAosei> getNAoseis() {
        return this.NAoseis;
    }

    /**
     * Replaces the whole set reference; the previous set is no longer held here.
     */
    public void setNAoseis(Set<NAosei> NAoseis) {
        this.NAoseis = NAoseis;
    }

    /**
     * jykhkflg, remark and kaijyocd are left out of the full constructor, so they stay null unless
     * their setters are called.
     */
    public String getJykhkflg() {
        return this.jykhkflg;
    }

    public void setJykhkflg(String jykhkflg) {
        this.jykhkflg = jykhkflg;
    }

    public String getRemark() {
        return this.remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    /**
     * kaijyocd is a field of its own: in this class setting NKaijo does not change kaijyocd, and
     * setting kaijyocd does not change NKaijo.
     */
    public String getKaijyocd() {
        return this.kaijyocd;
    }

    public void setKaijyocd(String kaijyocd) {
        this.kaijyocd = kaijyocd;
    }

    /**
     * Only asignId goes into the text, so two different instances with the same asignId print
     * alike even though equals tells them apart.
     */
    public String toString() {
        return new ToStringBuilder(this)
            .append("asignId", getAsignId())
            .toString();
    }

}
