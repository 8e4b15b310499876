/*
 * Holds one event record as a plain serializable object whose fields are read and written only
 * through their getter and setter pairs, with no checks, conversions or derived values. The three
 * constructors fill different subsets of the fields, and the rest start as null. The SEvtgk and
 * SEvtkg sets, and every Date, are kept by reference, so the code that builds or loads the object
 * shares them with it. toString reports only the identifier.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;
import java.util.Date;
import java.util.Set;

import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * Identified by eveseqno. There is no equals or hashCode, so two instances are equal only when
 * they are the same object. Sets: SEvtgks, SEvtkgs. extend1 to extend20 hold the extension items
 * defined in Extnd for this table.
 */
public class SEvent implements Serializable {

    /** identifier field */
    private Integer eveseqno;

    /** nullable persistent field */
    private String eventcd;

    /** nullable persistent field */
    private String title;

    /** nullable persistent field */
    private Date eventdy;

    /** nullable persistent field */
    private String eventSh;

    /** nullable persistent field */
    private String eventSm;

    /** nullable persistent field */
    private String eventEh;

    /** nullable persistent field */
    private String eventEm;

    /** nullable persistent field */
    private Integer syunenF;

    /** nullable persistent field */
    private Integer syunenT;

    /** nullable persistent field */
    private String kokaiflg;

    /** nullable persistent field */
    private String mchngflg;

    /** nullable persistent field */
    private String applyflg;

    /** nullable persistent field */
    private Date jiskidy;

    /** nullable persistent field */
    private String homepage;

    /** nullable persistent field */
    private String filename;

    /** nullable persistent field */
    private String ksbsynam;

    /** nullable persistent field (開催場所コード) */
    private String ksbsycd;

    /** nullable persistent field */
    private String naiyou;

    /** nullable persistent field (備考) */
    private String remark;

    /** nullable persistent field (特記事項) */
    private String kyremark;

    /** extension items defined in Extnd for this table (nullable) */
    private String extend1;
    /**
     * extend1 through extend10 are String, extend11 through extend15 are Long and extend16 through
     * extend20 are Date. A value moved between slots must match the target slot's type; for
     * example, a number kept in extend3 stays text and has to be parsed by the caller.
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
     * The Long slots start as null, not 0, so code such as long n = getExtend11() throws
     * NullPointerException on auto-unboxing until a value has been set.
     */
    private Long extend11;
    private Long extend12;
    private Long extend13;
    private Long extend14;
    private Long extend15;
    /**
     * The Date slots hold the caller's own Date object, so calling setTime on that object later
     * also changes the value this entity holds.
     */
    private Date extend16;
    private Date extend17;
    private Date extend18;
    private Date extend19;
    private Date extend20;

    /** persistent field */
    private Set<SEvtgk> SEvtgks;

    /** persistent field */
    private Set<SEvtkg> SEvtkgs;

    /** full constructor */
    public SEvent(Integer eveseqno, String eventcd, String title, Date eventdy, String eventSh, String eventSm, String eventEh, String eventEm, Integer syunenF, Integer syunenT, String kokaiflg, String mchngflg, String applyflg, Date jiskidy, String homepage, String filename, String ksbsynam, String naiyou, Set<SEvtgk> SEvtgks, Set<SEvtkg> SEvtkgs) {
        // Arguments are assigned in order with no null checks. ksbsycd, remark, kyremark and
        // extend1 to extend20 are not parameters, so they stay null on an instance built here
        // until their setters are called.
        this.eveseqno = eveseqno;
        this.eventcd = eventcd;
        this.title = title;
        this.eventdy = eventdy;
        this.eventSh = eventSh;
        this.eventSm = eventSm;
        this.eventEh = eventEh;
        this.eventEm = eventEm;
        this.syunenF = syunenF;
        this.syunenT = syunenT;
        this.kokaiflg = kokaiflg;
        this.mchngflg = mchngflg;
        this.applyflg = applyflg;
        this.jiskidy = jiskidy;
        this.homepage = homepage;
        this.filename = filename;
        this.ksbsynam = ksbsynam;
        this.naiyou = naiyou;
        // The sets are stored as given, not copied, so adding to the caller's set afterwards also
        // adds to this entity's set, and a null argument makes the getter return null.
        this.SEvtgks = SEvtgks;
        this.SEvtkgs = SEvtkgs;
    }

    /** default constructor */
    public SEvent() {
    }

    /** minimal constructor */
    public SEvent(Integer eveseqno, Set<SEvtgk> SEvtgks, Set<SEvtkg> SEvtkgs) {
        // Only the identifier and both sets are assigned, so title, eventdy and every other scalar
        // field are null after this constructor.
        this.eveseqno = eveseqno;
        this.SEvtgks = SEvtgks;
        this.SEvtkgs = SEvtkgs;
    }

    /**
     * Returns null on an instance made with the default constructor until setEveseqno is called,
     * and toString then shows the identifier as <null>.
     */
    public Integer getEveseqno() {
        return this.eveseqno;
    }

    public void setEveseqno(Integer eveseqno) {
        this.eveseqno = eveseqno;
    }

    public String getEventcd() {
        return this.eventcd;
    }

    public void setEventcd(String eventcd) {
        this.eventcd = eventcd;
    }

    public String getTitle() {
        return this.title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Returns the stored Date object itself, so a change the caller makes to it changes this
     * event's value too.
     */
    public Date getEventdy() {
        return this.eventdy;
    }

    public void setEventdy(Date eventdy) {
        this.eventdy = eventdy;
    }

    /**
     * No format is checked on eventSh, eventSm, eventEh or eventEm; any text, the empty string or
     * null is stored and returned unchanged.
     */
    public String getEventSh() {
        return this.eventSh;
    }

    public void setEventSh(String eventSh) {
        this.eventSh = eventSh;
    }

    public String getEventSm() {
        return this.eventSm;
    }

    public void setEventSm(String eventSm) {
        this.eventSm = eventSm;
    }

    public String getEventEh() {
        return this.eventEh;
    }

    public void setEventEh(String eventEh) {
        this.eventEh = eventEh;
    }

    public String getEventEm() {
        return this.eventEm;
    }

    public void setEventEm(String eventEm) {
        this.eventEm = eventEm;
    }

    /**
     * syunenF and syunenT are Integer, so an absent value is null rather than 0. Compare them with
     * equals, because == on two boxed values of 1000 can be false when they are different objects.
     */
    public Integer getSyunenF() {
        return this.syunenF;
    }

    public void setSyunenF(Integer syunenF) {
        this.syunenF = syunenF;
    }

    public Integer getSyunenT() {
        return this.syunenT;
    }

    public void setSyunenT(Integer syunenT) {
        this.syunenT = syunenT;
    }

    /**
     * kokaiflg, mchngflg and applyflg accept any String with no allowed set enforced here, so
     * callers compare with equals and must handle null on their own.
     */
    public String getKokaiflg() {
        return this.kokaiflg;
    }

    public void setKokaiflg(String kokaiflg) {
        this.kokaiflg = kokaiflg;
    }

    public String getMchngflg() {
        return this.mchngflg;
    }

    public void setMchngflg(String mchngflg) {
        this.mchngflg = mchngflg;
    }

    public String getApplyflg() {
        return this.applyflg;
    }

    public void setApplyflg(String applyflg) {
        this.applyflg = applyflg;
    }

    public Date getJiskidy() {
        return this.jiskidy;
    }

    public void setJiskidy(Date jiskidy) {
        this.jiskidy = jiskidy;
    }

    public String getHomepage() {
        return this.homepage;
    }

    public void setHomepage(String homepage) {
        this.homepage = homepage;
    }

    public String getFilename() {
        return this.filename;
    }

    public void setFilename(String filename) {
        this.filename = filename;
    }

    public String getKsbsynam() {
        return this.ksbsynam;
    }

    public void setKsbsynam(String ksbsynam) {
        this.ksbsynam = ksbsynam;
    }

    /**
     * Neither the minimal nor the full constructor takes ksbsycd, so it is null on every newly
     * built instance and is filled only through setKsbsycd.
     */
    public String getKsbsycd() {
        return this.ksbsycd;
    }

    public void setKsbsycd(String ksbsycd) {
        this.ksbsycd = ksbsycd;
    }

    public String getNaiyou() {
        return this.naiyou;
    }

    public void setNaiyou(String naiyou) {
        this.naiyou = naiyou;
    }

    /**
     * remark and kyremark, like ksbsycd, are filled only through their setters.
     */
    public String getRemark() {
        return this.remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getKyremark() {
        return this.kyremark;
    }

    public void setKyremark(String kyremark) {
        this.kyremark = kyremark;
    }

    /**
     * Returns the live set, not a copy, so adding or removing through the returned set changes
     * this entity directly.
     */
    public Set<SEvtgk> getSEvtgks() {
        return this.SEvtgks;
    }

    public void setSEvtgks(Set<SEvtgk> SEvtgks) {
        this.SEvtgks = SEvtgks;
    }

    public Set<SEvtkg> getSEvtkgs() {
        return this.SEvtkgs;
    }

    public void setSEvtkgs(Set<SEvtkg> SEvtkgs) {
        this.SEvtkgs = SEvtkgs;
    }

    /**
     * Each extension accessor is a bare field read or write with no conversion, and its parameter
     * and return type match the slot's type group.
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
     * Only eveseqno is appended, so events that differ in every other field print alike apart from
     * the identity hash. With commons-lang's default style, identifier 42 gives the class name, an
     * @ and a hash, then [eveseqno=42].
     */
    public String toString() {
        return new ToStringBuilder(this)
            .append("eveseqno", getEveseqno())
            .toString();
    }

}
