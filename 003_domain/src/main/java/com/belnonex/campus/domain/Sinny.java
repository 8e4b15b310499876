/*
 * Collects one record under a three-part SinnyPK key: many String fields, an Integer, a Date, a
 * BigDecimal, and links to one Kojin, Syozk, Crclm, Daigk and Kouko. All fields are plain mutable
 * properties read and written directly through getters and setters. The three constructors fill
 * everything the full one takes, only the key, or nothing; fields and links not passed stay null
 * until a setter fills them. The linked objects are never visited by equals, hashCode or toString.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;
import java.util.Date;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * Keyed by SinnyPK. Equality uses comp_id only. Many-to-one, each may be null: kojin (Kojin),
 * syozk (Syozk), crclm (Crclm), daigk (Daigk), kouko (Kouko).
 */
public class Sinny implements Serializable {

    /** identifier field */
    private SinnyPK comp_id;

    /** nullable persistent field */
    private String gaksekno;

    /** nullable persistent field */
    private String nyusedcd;

    /** nullable persistent field */
    private String nyugabcd;

    /** nullable persistent field */
    private String nyugakcd;

    /** nullable persistent field */
    private String gaksyucd;

    /** nullable persistent field */
    private String gaknenkn;

    /** nullable persistent field */
    private Integer nygkstnd;

    /** nullable persistent field */
    private Date nyugkDy;

    /** nullable persistent field */
    private String gakrekkn;

    /** nullable persistent field */
    private String zengakno;

    /** nullable persistent field */
    private String zensyozk;

    /** nullable persistent field */
    private String syomeiC;

    /** nullable persistent field */
    private String syomeiK;

    /** nullable persistent field */
    private String mukouflg;

    /** nullable persistent field (入学方法コード) */
    private String ngkwaycd;

    /** nullable persistent field (入学区分) */
    private String nyugkKn;

    /** nullable persistent field (高校課程コード) */
    private String koukatcd;

    /** nullable persistent field (高校学科コード) */
    private String kougakcd;

    /** nullable persistent field (評定平均) */
    private java.math.BigDecimal hyoteavg;

    /** nullable persistent field (高校卒業年月) */
    private String kousotdy;

    /** nullable persistent field (課程部名) */
    private String koucbnam;

    /** nullable persistent field (勤務先名（漢字）) */
    private String kinnamC;

    /** nullable persistent field (勤務先名（カナ）) */
    private String kinnamK;

    /** nullable persistent field */
    private Kojin kojin;

    /** nullable persistent field */
    private Syozk syozk;

    /** nullable persistent field */
    private Crclm crclm;

    /** nullable persistent field */
    private Daigk daigk;

    /** nullable persistent field */
    private Kouko kouko;

    /** full constructor */
    public Sinny(SinnyPK comp_id, String gaksekno, String nyusedcd, String nyugabcd, String nyugakcd, String gaksyucd, String gaknenkn, Integer nygkstnd, Date nyugkDy, String gakrekkn, String zengakno, String syomeiC, String syomeiK, String mukouflg, Kojin kojin, Syozk syozk, Crclm crclm, Daigk daigk, Kouko kouko) {
        // Assigns arguments in parameter order with no checks; zensyozk, ngkwaycd, nyugkKn,
        // koukatcd, kougakcd, hyoteavg, kousotdy, koucbnam, kinnamC and kinnamK are not parameters
        // and stay null here.
        this.comp_id = comp_id;
        this.gaksekno = gaksekno;
        this.nyusedcd = nyusedcd;
        this.nyugabcd = nyugabcd;
        this.nyugakcd = nyugakcd;
        this.gaksyucd = gaksyucd;
        this.gaknenkn = gaknenkn;
        this.nygkstnd = nygkstnd;
        // Keeps the caller's Date object itself, so later changes to that Date show through
        // getNyugkDy.
        this.nyugkDy = nyugkDy;
        this.gakrekkn = gakrekkn;
        this.zengakno = zengakno;
        this.syomeiC = syomeiC;
        this.syomeiK = syomeiK;
        this.mukouflg = mukouflg;
        // Stores the linked objects as references only; nothing here sets anything on the Kojin,
        // Syozk, Crclm, Daigk or Kouko side.
        this.kojin = kojin;
        this.syozk = syozk;
        this.crclm = crclm;
        this.daigk = daigk;
        this.kouko = kouko;
    }

    /** default constructor */
    public Sinny() {
    }

    /** minimal constructor */
    public Sinny(SinnyPK comp_id) {
        // Only the key is set; every other field and all five links remain null.
        this.comp_id = comp_id;
    }

    public SinnyPK getComp_id() {
        return this.comp_id;
    }

    public void setComp_id(SinnyPK comp_id) {
        // hashCode follows this key, so replacing it while the object is held in a hash-based
        // collection leaves it under its old bucket, and lookups then fail.
        this.comp_id = comp_id;
    }

    public String getGaksekno() {
        return this.gaksekno;
    }

    public void setGaksekno(String gaksekno) {
        this.gaksekno = gaksekno;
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

    public String getGaksyucd() {
        return this.gaksyucd;
    }

    public void setGaksyucd(String gaksyucd) {
        this.gaksyucd = gaksyucd;
    }

    public String getGaknenkn() {
        return this.gaknenkn;
    }

    public void setGaknenkn(String gaknenkn) {
        this.gaknenkn = gaknenkn;
    }

    public Integer getNygkstnd() {
        return this.nygkstnd;
    }

    public void setNygkstnd(Integer nygkstnd) {
        this.nygkstnd = nygkstnd;
    }

    public Date getNyugkDy() {
        // Returns the stored Date object, not a copy; mutating it changes this record.
        return this.nyugkDy;
    }

    public void setNyugkDy(Date nyugkDy) {
        this.nyugkDy = nyugkDy;
    }

    public String getGakrekkn() {
        return this.gakrekkn;
    }

    public void setGakrekkn(String gakrekkn) {
        this.gakrekkn = gakrekkn;
    }

    public String getZengakno() {
        return this.zengakno;
    }

    public void setZengakno(String zengakno) {
        this.zengakno = zengakno;
    }

    public String getZensyozk() {
        return this.zensyozk;
    }

    public void setZensyozk(String zensyozk) {
        // zensyozk has no constructor parameter, so this setter is the only way it gets a value.
        this.zensyozk = zensyozk;
    }

    public String getSyomeiC() {
        return this.syomeiC;
    }

    public void setSyomeiC(String syomeiC) {
        this.syomeiC = syomeiC;
    }

    public String getSyomeiK() {
        return this.syomeiK;
    }

    public void setSyomeiK(String syomeiK) {
        this.syomeiK = syomeiK;
    }

    public String getMukouflg() {
        return this.mukouflg;
    }

    public void setMukouflg(String mukouflg) {
        this.mukouflg = mukouflg;
    }

    public String getNgkwaycd() {
        // Like the other fields the full constructor omits, this one is filled only through its
        // setter.
        return this.ngkwaycd;
    }

    public void setNgkwaycd(String ngkwaycd) {
        this.ngkwaycd = ngkwaycd;
    }

    public String getNyugkKn() {
        return this.nyugkKn;
    }

    public void setNyugkKn(String nyugkKn) {
        this.nyugkKn = nyugkKn;
    }

    public String getKoukatcd() {
        return this.koukatcd;
    }

    public void setKoukatcd(String koukatcd) {
        this.koukatcd = koukatcd;
    }

    public String getKougakcd() {
        return this.kougakcd;
    }

    public void setKougakcd(String kougakcd) {
        this.kougakcd = kougakcd;
    }

    public java.math.BigDecimal getHyoteavg() {
        // BigDecimal is immutable, so handing out the stored reference cannot change the field;
        // null means no value was set.
        return this.hyoteavg;
    }

    public void setHyoteavg(java.math.BigDecimal hyoteavg) {
        // Stores the value with no rounding or scale change; no constructor sets it.
        this.hyoteavg = hyoteavg;
    }

    public String getKousotdy() {
        return this.kousotdy;
    }

    public void setKousotdy(String kousotdy) {
        this.kousotdy = kousotdy;
    }

    public String getKoucbnam() {
        return this.koucbnam;
    }

    public void setKoucbnam(String koucbnam) {
        this.koucbnam = koucbnam;
    }

    public String getKinnamC() {
        return this.kinnamC;
    }

    public void setKinnamC(String kinnamC) {
        this.kinnamC = kinnamC;
    }

    public String getKinnamK() {
        return this.kinnamK;
    }

    public void setKinnamK(String kinnamK) {
        this.kinnamK = kinnamK;
    }

    public Kojin getKojin() {
        // Returns the linked Kojin as held, which is null after the default or minimal constructor
        // unless setKojin ran.
        return this.kojin;
    }

    public void setKojin(Kojin kojin) {
        this.kojin = kojin;
    }

    public Syozk getSyozk() {
        return this.syozk;
    }

    public void setSyozk(Syozk syozk) {
        this.syozk = syozk;
    }

    public Crclm getCrclm() {
        return this.crclm;
    }

    public void setCrclm(Crclm crclm) {
        this.crclm = crclm;
    }

    public Daigk getDaigk() {
        return this.daigk;
    }

    public void setDaigk(Daigk daigk) {
        this.daigk = daigk;
    }

    public Kouko getKouko() {
        return this.kouko;
    }

    public void setKouko(Kouko kouko) {
        this.kouko = kouko;
    }

    public String toString() {
        // The default ToStringBuilder style prints the class name, identity hash and comp_id,
        // which calls SinnyPK.toString and so lists its three parts; the links are not printed.
        return new ToStringBuilder(this)
            .append("comp_id", getComp_id())
            .toString();
    }

    public boolean equals(Object other) {
        if ( (this == other ) ) return true;
        // instanceof rejects null and other types before the cast, and it also accepts subclasses
        // of Sinny.
        if ( !(other instanceof Sinny) ) return false;
        Sinny castOther = (Sinny) other;
        // Equal keys, as judged by SinnyPK.equals, make two Sinny objects equal even when every
        // other field differs; two null keys also count as equal.
        return new EqualsBuilder()
            .append(this.getComp_id(), castOther.getComp_id())
            .isEquals();
    }

    public int hashCode() {
        // Evaluates to 629 plus SinnyPK's hashCode, or 629 when comp_id is null.
        return new HashCodeBuilder()
            .append(getComp_id())
            .toHashCode();
    }

}
