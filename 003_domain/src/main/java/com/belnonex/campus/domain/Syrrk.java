/*
 * Records one Syrrk entry as a flat set of values under a Long hakkoNo: two Integers, two Dates
 * and thirteen strings, none of them a reference to another domain object. gakseId has the name
 * and type of SyobtPK's first part, and gradeCd, settiCd and syozkcd1 to syozkcd5 match fields of
 * SykjyPK and SyozkPK. All of these are plain copies that this class never checks against those
 * keys. Only hakkoNo appears in toString.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;
import java.util.Date;

import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * Identified by hakkoNo. There is no equals or hashCode, so two instances are equal only when they
 * are the same object.
 */
public class Syrrk implements Serializable {

    /** identifier field */
    private Long hakkoNo;

    /** nullable persistent field */
    private Integer gakseId;

    /** nullable persistent field */
    private String gaksekno;

    /** nullable persistent field */
    private String syomeicd;

    /** nullable persistent field */
    private String syomeiC;

    /** nullable persistent field */
    private Integer syomeino;

    /** nullable persistent field */
    private Date hakkoDy;

    /** nullable persistent field */
    private Date syoriDy;

    /** nullable persistent field */
    private String cancelkn;

    /** nullable persistent field */
    private String hariyucd;

    /** nullable persistent field */
    private String zaikn;

    /** nullable persistent field */
    private String gradeCd;

    /** nullable persistent field */
    private String settiCd;

    /** nullable persistent field */
    private String syozkcd1;

    /** nullable persistent field */
    private String syozkcd2;

    /** nullable persistent field */
    private String syozkcd3;

    /** nullable persistent field */
    private String syozkcd4;

    /** nullable persistent field */
    private String syozkcd5;

    /** full constructor */
    public Syrrk(Long hakkoNo, Integer gakseId, String gaksekno, String syomeicd, String syomeiC, Integer syomeino, Date hakkoDy, Date syoriDy, String cancelkn, String hariyucd, String zaikn, String gradeCd, String settiCd, String syozkcd1, String syozkcd2, String syozkcd3, String syozkcd4, String syozkcd5) {
        // Takes all eighteen values in field order and stores each one directly; both Date
        // arguments are kept by reference, so later changes to a passed Date show through this
        // object.
        this.hakkoNo = hakkoNo;
        this.gakseId = gakseId;
        this.gaksekno = gaksekno;
        this.syomeicd = syomeicd;
        this.syomeiC = syomeiC;
        this.syomeino = syomeino;
        this.hakkoDy = hakkoDy;
        this.syoriDy = syoriDy;
        this.cancelkn = cancelkn;
        this.hariyucd = hariyucd;
        this.zaikn = zaikn;
        this.gradeCd = gradeCd;
        this.settiCd = settiCd;
        this.syozkcd1 = syozkcd1;
        this.syozkcd2 = syozkcd2;
        this.syozkcd3 = syozkcd3;
        this.syozkcd4 = syozkcd4;
        this.syozkcd5 = syozkcd5;
    }

    /** default constructor */
    public Syrrk() {
    }

    /** minimal constructor */
    public Syrrk(Long hakkoNo) {
        // Only the identifier is set, and the other seventeen fields stay null.
        this.hakkoNo = hakkoNo;
    }

    public Long getHakkoNo() {
        return this.hakkoNo;
    }

    /**
     * Because equality is by identity, changing hakkoNo never moves an instance within a
     * hash-based collection, but two objects set to the same hakkoNo are still distinct entries.
     */
    public void setHakkoNo(Long hakkoNo) {
        this.hakkoNo = hakkoNo;
    }

    public Integer getGakseId() {
        return this.gakseId;
    }

    public void setGakseId(Integer gakseId) {
        this.gakseId = gakseId;
    }

    public String getGaksekno() {
        return this.gaksekno;
    }

    public void setGaksekno(String gaksekno) {
        this.gaksekno = gaksekno;
    }

    public String getSyomeicd() {
        return this.syomeicd;
    }

    public void setSyomeicd(String syomeicd) {
        this.syomeicd = syomeicd;
    }

    public String getSyomeiC() {
        return this.syomeiC;
    }

    public void setSyomeiC(String syomeiC) {
        this.syomeiC = syomeiC;
    }

    public Integer getSyomeino() {
        return this.syomeino;
    }

    public void setSyomeino(Integer syomeino) {
        this.syomeino = syomeino;
    }

    /**
     * Returns the stored Date itself, so changing the result alters this record; the same holds
     * for getSyoriDy.
     */
    public Date getHakkoDy() {
        return this.hakkoDy;
    }

    public void setHakkoDy(Date hakkoDy) {
        this.hakkoDy = hakkoDy;
    }

    public Date getSyoriDy() {
        return this.syoriDy;
    }

    public void setSyoriDy(Date syoriDy) {
        this.syoriDy = syoriDy;
    }

    public String getCancelkn() {
        return this.cancelkn;
    }

    public void setCancelkn(String cancelkn) {
        this.cancelkn = cancelkn;
    }

    public String getHariyucd() {
        return this.hariyucd;
    }

    public void setHariyucd(String hariyucd) {
        this.hariyucd = hariyucd;
    }

    public String getZaikn() {
        return this.zaikn;
    }

    public void setZaikn(String zaikn) {
        this.zaikn = zaikn;
    }

    public String getGradeCd() {
        return this.gradeCd;
    }

    public void setGradeCd(String gradeCd) {
        this.gradeCd = gradeCd;
    }

    /**
     * settiCd and syozkcd1 to syozkcd5 are set separately here. To compare them as one value they
     * have to be copied into a SyozkPK, whose equals covers all six.
     */
    public String getSettiCd() {
        return this.settiCd;
    }

    public void setSettiCd(String settiCd) {
        this.settiCd = settiCd;
    }

    public String getSyozkcd1() {
        return this.syozkcd1;
    }

    public void setSyozkcd1(String syozkcd1) {
        this.syozkcd1 = syozkcd1;
    }

    public String getSyozkcd2() {
        return this.syozkcd2;
    }

    public void setSyozkcd2(String syozkcd2) {
        this.syozkcd2 = syozkcd2;
    }

    public String getSyozkcd3() {
        return this.syozkcd3;
    }

    public void setSyozkcd3(String syozkcd3) {
        this.syozkcd3 = syozkcd3;
    }

    public String getSyozkcd4() {
        return this.syozkcd4;
    }

    public void setSyozkcd4(String syozkcd4) {
        this.syozkcd4 = syozkcd4;
    }

    public String getSyozkcd5() {
        return this.syozkcd5;
    }

    public void setSyozkcd5(String syozkcd5) {
        this.syozkcd5 = syozkcd5;
    }

    /**
     * Formats the full class name, an @ and the hex identity hash, then [hakkoNo=42] for a hakkoNo
     * of 42. A null hakkoNo shows as <null>, and no other field is included.
     */
    public String toString() {
        return new ToStringBuilder(this)
            .append("hakkoNo", getHakkoNo())
            .toString();
    }

}
