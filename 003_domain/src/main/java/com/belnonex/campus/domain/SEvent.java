/*
 * Holds a record identified by the Integer eveseqno, with twenty further String, Integer and Date
 * values and two sets of SEvtgk and SEvtkg objects. Each field has a plain getter and setter, with
 * no checks or conversions. The Date values and sets are held by reference, so changes made
 * through a returned Date or Set alter this object. toString prints eveseqno alone, so two
 * instances with equal eveseqno print the same text even though they never compare equal.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;
import java.util.Date;
import java.util.Set;

import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * Identified by eveseqno. There is no equals or hashCode, so two instances are equal only when
 * they are the same object. Sets: SEvtgks, SEvtkgs.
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

    /** persistent field */
    private Set<SEvtgk> SEvtgks;

    /** persistent field */
    private Set<SEvtkg> SEvtkgs;

    /** full constructor */
    public SEvent(Integer eveseqno, String eventcd, String title, Date eventdy, String eventSh, String eventSm, String eventEh, String eventEm, Integer syunenF, Integer syunenT, String kokaiflg, String mchngflg, String applyflg, Date jiskidy, String homepage, String filename, String ksbsynam, String naiyou, Set<SEvtgk> SEvtgks, Set<SEvtkg> SEvtkgs) {
        // The full constructor sets every field except ksbsycd, remark and kyremark, which stay
        // null until setKsbsycd, setRemark or setKyremark is called.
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
        this.SEvtgks = SEvtgks;
        this.SEvtkgs = SEvtkgs;
    }

    /** default constructor */
    public SEvent() {
    }

    /** minimal constructor */
    public SEvent(Integer eveseqno, Set<SEvtgk> SEvtgks, Set<SEvtkg> SEvtkgs) {
        // Sets only the identifier and the two sets; the twenty other values stay null.
        this.eveseqno = eveseqno;
        this.SEvtgks = SEvtgks;
        this.SEvtkgs = SEvtkgs;
    }

    /**
     * eveseqno is the only value toString uses; it is null after the default constructor, and
     * setEveseqno replaces it without any check.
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
     * Returns the stored Date itself; Date is mutable, so calling setTime on the result changes
     * this object's eventdy.
     */
    public Date getEventdy() {
        return this.eventdy;
    }

    /**
     * Keeps the caller's Date instance, so later changes the caller makes to it show up here too.
     */
    public void setEventdy(Date eventdy) {
        this.eventdy = eventdy;
    }

    /**
     * The four values eventSh, eventSm, eventEh and eventEm are independent Strings; no method
     * here checks or combines them.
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
     * syunenF and syunenT are separate Integers, and nothing here enforces any order between them.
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

    /**
     * Returns the stored jiskidy Date without copying, just as getEventdy does.
     */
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
     * ksbsycd is read and written only through this pair and is set by neither constructor.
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
     * Returns the live set, so adding or removing elements through it changes this object's
     * SEvtgks; the result is null when the default constructor was used and no set was supplied.
     */
    public Set<SEvtgk> getSEvtgks() {
        return this.SEvtgks;
    }

    public void setSEvtgks(Set<SEvtgk> SEvtgks) {
        this.SEvtgks = SEvtgks;
    }

    /**
     * Works like getSEvtgks for the SEvtkgs set: the held reference is returned directly, and it
     * may be null.
     */
    public Set<SEvtkg> getSEvtkgs() {
        return this.SEvtkgs;
    }

    public void setSEvtkgs(Set<SEvtkg> SEvtkgs) {
        this.SEvtkgs = SEvtkgs;
    }

    /**
     * Only eveseqno is printed, so toString never iterates either set.
     */
    public String toString() {
        return new ToStringBuilder(this)
            .append("eveseqno", getEveseqno())
            .toString();
    }

}
