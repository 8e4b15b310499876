/*
 * Carries one NSgnjy record as a mutable bean identified by the Integer siganId. It combines
 * scalar codes, flags and dates with four single object references and three sets of related
 * records. Callers build it with the full constructor, the key-plus-sets constructor or the empty
 * one, then fill the remaining fields through setters, each a plain field read or write. No
 * accessor copies its argument, so sets and Dates passed in stay shared with the caller. Because
 * equals and hashCode come from Object, adding two separately loaded copies of the same row to a
 * HashSet keeps both.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;
import java.util.Date;
import java.util.Set;

import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * Identified by siganId. There is no equals or hashCode, so two instances are equal only when they
 * are the same object. Many-to-one, each may be null: NNykei, NKaijo, NSknsk, NSgnkh. Sets:
 * NSenkms, NSibjns, NKouties. extend1 to extend20 hold the extension items defined in Extnd for
 * this table.
 */
public class NSgnjy implements Serializable {

    /** identifier field */
    private Integer siganId;

    /** nullable persistent field */
    private Integer nyusinen;

    /** nullable persistent field */
    private String nyusedcd;

    /** nullable persistent field */
    private String nyugabcd;

    /** nullable persistent field */
    private String nyugakcd;

    /** nullable persistent field */
    private String jyukenno;

    /** nullable persistent field */
    private String gansyono;

    /** nullable persistent field */
    private Integer kojinId;

    /** nullable persistent field */
    private Integer oldkjnid;

    /** nullable persistent field */
    private String kaijyocd;

    /** nullable persistent field */
    private String siknstcd;

    /** nullable persistent field */
    private String jyokyokn;

    /** nullable persistent field */
    private String hanteicd;

    /** nullable persistent field */
    private String tetuzkcd;

    /** nullable persistent field */
    private String kokaiflg;

    /** nullable persistent field */
    private Date uketukdy;

    /** nullable persistent field */
    private String yukreckn;

    /** nullable persistent field */
    private NNykei NNykei;

    /** nullable persistent field */
    private NKaijo NKaijo;

    /** nullable persistent field */
    private NSknsk NSknsk;

    /** nullable persistent field */
    private NSgnkh NSgnkh;

    /** persistent field */
    private Set<NSenkm> NSenkms;

    /** persistent field */
    private Set<NSibjn> NSibjns;

    /** persistent field */
    private Set<NKouty> NKouties;

    /** nullable persistent field */
    private String jykhkflg;

    /** nullable persistent field */
    private String tdgohflg;

    /** nullable persistent field */
    private String tktisecd;

    /** nullable persistent field */
    private String remark;

    /** extension items defined in Extnd for this table (nullable) */
    private String extend1;
    /**
     * Neither constructor assigns any extension field, so extend1 to extend20 all start null and
     * are filled only through their setters.
     */
    private String extend2;
    private String extend3;
    private String extend4;
    private String extend5;
    private String extend6;
    private String extend7;
    private String extend8;
    private String extend9;
    private String extend10;
    /**
     * The Long extension slots are boxed, so an unset item is null rather than 0, and unboxing it
     * without a check throws NullPointerException.
     */
    private Long extend11;
    private Long extend12;
    private Long extend13;
    private Long extend14;
    private Long extend15;
    private Date extend16;
    private Date extend17;
    private Date extend18;
    private Date extend19;
    private Date extend20;

    /** full constructor */
    public NSgnjy(Integer siganId, Integer nyusinen, String nyusedcd, String nyugabcd, String nyugakcd, String jyukenno, String gansyono, Integer kojinId, Integer oldkjnid, String kaijyocd, String siknstcd, String jyokyokn, String hanteicd, String tetuzkcd, String kokaiflg, Date uketukdy, String yukreckn, NNykei NNykei, NKaijo NKaijo, NSknsk NSknsk, NSgnkh NSgnkh, Set<NSenkm> NSenkms, Set<NSibjn> NSibjns, Set<NKouty> NKouties) {
        // The full constructor fills every field declared up to NKouties, but not jykhkflg,
        // tdgohflg, tktisecd, remark or any extend field. Those remain null until their setters
        // are called.
        this.siganId = siganId;
        this.nyusinen = nyusinen;
        this.nyusedcd = nyusedcd;
        this.nyugabcd = nyugabcd;
        this.nyugakcd = nyugakcd;
        this.jyukenno = jyukenno;
        this.gansyono = gansyono;
        // kojinId and oldkjnid are two independent Integers. Nothing here relates them to each
        // other or to a person record.
        this.kojinId = kojinId;
        this.oldkjnid = oldkjnid;
        this.kaijyocd = kaijyocd;
        this.siknstcd = siknstcd;
        this.jyokyokn = jyokyokn;
        this.hanteicd = hanteicd;
        this.tetuzkcd = tetuzkcd;
        this.kokaiflg = kokaiflg;
        this.uketukdy = uketukdy;
        this.yukreckn = yukreckn;
        // These field names repeat their type names. Inside this class a bare NNykei in an
        // expression means the field or the same-named parameter, which is why the assignment
        // needs this. on the left.
        this.NNykei = NNykei;
        this.NKaijo = NKaijo;
        this.NSknsk = NSknsk;
        this.NSgnkh = NSgnkh;
        // The three sets are stored by reference, so later changes the caller makes to them appear
        // in this object, and changes made through the getters appear to the caller.
        this.NSenkms = NSenkms;
        this.NSibjns = NSibjns;
        this.NKouties = NKouties;
    }

    /** default constructor */
    public NSgnjy() {
    }

    /** minimal constructor */
    public NSgnjy(Integer siganId, Set<NSenkm> NSenkms, Set<NSibjn> NSibjns, Set<NKouty> NKouties) {
        // Sets only the key and the three collections. Every scalar field and every single
        // reference stays null.
        this.siganId = siganId;
        this.NSenkms = NSenkms;
        this.NSibjns = NSibjns;
        this.NKouties = NKouties;
    }

    /**
     * Changing siganId alters what toString prints but not equality or hashing, which depend on
     * object identity alone.
     */
    public Integer getSiganId() {
        return this.siganId;
    }

    public void setSiganId(Integer siganId) {
        this.siganId = siganId;
    }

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

    public String getNyugabcd() {
        return this.nyugabcd;
    }

    public void setNyugabcd(String nyugabcd) {
        this.nyugabcd = nyugabcd;
    }

    public String getNyugakcd() {
        return this.nyugakcd;
    }

    public void setNyugakcd(String nyugakcd) {
        this.nyugakcd = nyugakcd;
    }

    public String getJyukenno() {
        return this.jyukenno;
    }

    public void setJyukenno(String jyukenno) {
        this.jyukenno = jyukenno;
    }

    public String getGansyono() {
        return this.gansyono;
    }

    public void setGansyono(String gansyono) {
        this.gansyono = gansyono;
    }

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

    public String getKaijyocd() {
        return this.kaijyocd;
    }

    public void setKaijyocd(String kaijyocd) {
        this.kaijyocd = kaijyocd;
    }

    public String getSiknstcd() {
        return this.siknstcd;
    }

    public void setSiknstcd(String siknstcd) {
        this.siknstcd = siknstcd;
    }

    public String getJyokyokn() {
        return this.jyokyokn;
    }

    public void setJyokyokn(String jyokyokn) {
        this.jyokyokn = jyokyokn;
    }

    public String getHanteicd() {
        return this.hanteicd;
    }

    public void setHanteicd(String hanteicd) {
        this.hanteicd = hanteicd;
    }

    public String getTetuzkcd() {
        return this.tetuzkcd;
    }

    public void setTetuzkcd(String tetuzkcd) {
        this.tetuzkcd = tetuzkcd;
    }

    public String getKokaiflg() {
        return this.kokaiflg;
    }

    public void setKokaiflg(String kokaiflg) {
        this.kokaiflg = kokaiflg;
    }

    /**
     * Returns the stored Date instance itself, so mutating it changes this record. The extend16 to
     * extend20 getters behave the same way.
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

    /**
     * The single references may be null, with no placeholder object. Each getter returns whatever
     * the constructor or last setter stored.
     */
    public NNykei getNNykei() {
        return this.NNykei;
    }

    public void setNNykei(NNykei NNykei) {
        this.NNykei = NNykei;
    }

    public NKaijo getNKaijo() {
        return this.NKaijo;
    }

    public void setNKaijo(NKaijo NKaijo) {
        this.NKaijo = NKaijo;
    }

    public NSknsk getNSknsk() {
        return this.NSknsk;
    }

    public void setNSknsk(NSknsk NSknsk) {
        this.NSknsk = NSknsk;
    }

    public NSgnkh getNSgnkh() {
        return this.NSgnkh;
    }

    public void setNSgnkh(NSgnkh NSgnkh) {
        this.NSgnkh = NSgnkh;
    }

    /**
     * Returns the stored set itself, which is null after the default constructor. Callers that
     * iterate must check for null or supply a set first.
     */
    public Set<NSenkm> getNSenkms() {
        return this.NSenkms;
    }

    public void setNSenkms(Set<NSenkm> NSenkms) {
        this.NSenkms = NSenkms;
    }

    public Set<NSibjn> getNSibjns() {
        return this.NSibjns;
    }

    public void setNSibjns(Set<NSibjn> NSibjns) {
        this.NSibjns = NSibjns;
    }

    /**
     * As with the other two sets, this is null until a constructor or setter supplies a
     * collection.
     */
    public Set<NKouty> getNKouties() {
        return this.NKouties;
    }

    public void setNKouties(Set<NKouty> NKouties) {
        this.NKouties = NKouties;
    }

    public String getJykhkflg() {
        return this.jykhkflg;
    }

    public void setJykhkflg(String jykhkflg) {
        this.jykhkflg = jykhkflg;
    }

    public String getTdgohflg() {
        return this.tdgohflg;
    }

    public void setTdgohflg(String tdgohflg) {
        this.tdgohflg = tdgohflg;
    }

    public String getTktisecd() {
        return this.tktisecd;
    }

    public void setTktisecd(String tktisecd) {
        this.tktisecd = tktisecd;
    }

    public String getRemark() {
        return this.remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    /**
     * Extension accessors pass values straight through with no conversion. Each slot accepts only
     * its declared type, so a Long can go only into extend11 to extend15 and a Date only into
     * extend16 to extend20.
     */
    public String getExtend1() { return this.extend1; }
    public void setExtend1(String extend1) { this.extend1 = extend1; }
    public String getExtend2() { return this.extend2; }
    public void setExtend2(String extend2) { this.extend2 = extend2; }
    public String getExtend3() { return this.extend3; }
    public void setExtend3(String extend3) { this.extend3 = extend3; }
    public String getExtend4() { return this.extend4; }
    public void setExtend4(String extend4) { this.extend4 = extend4; }
    public String getExtend5() { return this.extend5; }
    public void setExtend5(String extend5) { this.extend5 = extend5; }
    public String getExtend6() { return this.extend6; }
    public void setExtend6(String extend6) { this.extend6 = extend6; }
    public String getExtend7() { return this.extend7; }
    public void setExtend7(String extend7) { this.extend7 = extend7; }
    public String getExtend8() { return this.extend8; }
    public void setExtend8(String extend8) { this.extend8 = extend8; }
    public String getExtend9() { return this.extend9; }
    public void setExtend9(String extend9) { this.extend9 = extend9; }
    public String getExtend10() { return this.extend10; }
    public void setExtend10(String extend10) { this.extend10 = extend10; }
    public Long getExtend11() { return this.extend11; }
    public void setExtend11(Long extend11) { this.extend11 = extend11; }
    public Long getExtend12() { return this.extend12; }
    public void setExtend12(Long extend12) { this.extend12 = extend12; }
    public Long getExtend13() { return this.extend13; }
    public void setExtend13(Long extend13) { this.extend13 = extend13; }
    public Long getExtend14() { return this.extend14; }
    public void setExtend14(Long extend14) { this.extend14 = extend14; }
    public Long getExtend15() { return this.extend15; }
    public void setExtend15(Long extend15) { this.extend15 = extend15; }
    public Date getExtend16() { return this.extend16; }
    public void setExtend16(Date extend16) { this.extend16 = extend16; }
    public Date getExtend17() { return this.extend17; }
    public void setExtend17(Date extend17) { this.extend17 = extend17; }
    public Date getExtend18() { return this.extend18; }
    public void setExtend18(Date extend18) { this.extend18 = extend18; }
    public Date getExtend19() { return this.extend19; }
    public void setExtend19(Date extend19) { this.extend19 = extend19; }
    public Date getExtend20() { return this.extend20; }
    public void setExtend20(Date extend20) { this.extend20 = extend20; }

    /**
     * Only siganId is printed, so a record with a null key shows it as <null>, and records sharing
     * a key print alike even when they differ elsewhere.
     */
    public String toString() {
        return new ToStringBuilder(this)
            .append("siganId", getSiganId())
            .toString();
    }

}
