/*
 * A serializable student record bean that holds nullable column values and associated objects,
 * each exposed through a plain getter and setter pair with no validation or conversion. Instances
 * are built empty, from a key alone, or through the full constructor, which fills only some of the
 * fields. Any field the constructor skips stays null until its setter runs. equals, hashCode and
 * toString all read the key through getComp_id and ignore every other field, so the key is the
 * only state that decides identity in collections and in log output.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;
import java.util.Date;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * Keyed by SinnyPK. Equality uses comp_id only. Many-to-one, each may be null: kojin (Kojin),
 * syozk (Syozk), crclm (Crclm), daigk (Daigk), kouko (Kouko). extend1 to extend20 hold the
 * extension items defined in Extnd for the student table.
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

    /** nullable persistent fields the student tab (GakseGaksePanel) maps, as on Gakse */
    private String gradeCd;
    /**
     * None of the fields from gradeCd through zemikncd is a full-constructor parameter, so they
     * can only be filled through their setters. The Integer fields here (fksidoin, sysidoin,
     * zaigkkkn) are boxed and may be null.
     */
    private String syomeiE;
    private Integer fksidoin;
    private String jukyoKn;
    private String mailAdd;
    private String ryouCd;
    private Integer sysidoin;
    private String syusekno;
    private String tktisecd;
    private Integer zaigkkkn;
    private String zemikncd;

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

    /** extension items defined in Extnd for the student table (nullable) */
    private String extend1;
    /**
     * extend2 through extend10 are String, like extend1.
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
     * extend11 through extend15 are Long, so unboxing one that was never set throws
     * NullPointerException.
     */
    private Long extend11;
    private Long extend12;
    private Long extend13;
    private Long extend14;
    private Long extend15;
    /**
     * extend16 through extend20 are Date, stored as whatever reference the setter was given.
     */
    private Date extend16;
    private Date extend17;
    private Date extend18;
    private Date extend19;
    private Date extend20;

    /** full constructor */
    public Sinny(SinnyPK comp_id, String gaksekno, String nyusedcd, String nyugabcd, String nyugakcd, String gaksyucd, String gaknenkn, Integer nygkstnd, Date nyugkDy, String gakrekkn, String zengakno, String syomeiC, String syomeiK, String mukouflg, Kojin kojin, Syozk syozk, Crclm crclm, Daigk daigk, Kouko kouko) {
        // Assigns the 19 parameters straight to the fields of the same name, with no null checks.
        // gradeCd through zemikncd, zensyozk, ngkwaycd through kinnamK and all twenty extend
        // fields are not parameters and stay null here.
        this.comp_id = comp_id;
        this.gaksekno = gaksekno;
        this.nyusedcd = nyusedcd;
        this.nyugabcd = nyugabcd;
        this.nyugakcd = nyugakcd;
        this.gaksyucd = gaksyucd;
        this.gaknenkn = gaknenkn;
        this.nygkstnd = nygkstnd;
        this.nyugkDy = nyugkDy;
        this.gakrekkn = gakrekkn;
        this.zengakno = zengakno;
        this.syomeiC = syomeiC;
        this.syomeiK = syomeiK;
        this.mukouflg = mukouflg;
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
        // Sets only the key, so every other field starts null and equals and hashCode already work
        // on this instance.
        this.comp_id = comp_id;
    }

    /**
     * equals, hashCode and toString read the key through this getter rather than the field, so all
     * three see the same value.
     */
    public SinnyPK getComp_id() {
        return this.comp_id;
    }

    /**
     * Replacing the key changes the result of equals and hashCode. An instance already held in a
     * HashSet or used as a HashMap key would then sit in the wrong bucket and not be found, so the
     * key should not change while the instance is in such a collection.
     */
    public void setComp_id(SinnyPK comp_id) {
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

    public String getGradeCd() {
        return this.gradeCd;
    }

    public void setGradeCd(String gradeCd) {
        this.gradeCd = gradeCd;
    }

    public String getSyomeiE() {
        return this.syomeiE;
    }

    public void setSyomeiE(String syomeiE) {
        this.syomeiE = syomeiE;
    }

    /**
     * Returns the boxed value, which may be null, and assigning it to an int throws
     * NullPointerException in that case. The same holds for getSysidoin, getZaigkkkn and
     * getNygkstnd.
     */
    public Integer getFksidoin() {
        return this.fksidoin;
    }

    public void setFksidoin(Integer fksidoin) {
        this.fksidoin = fksidoin;
    }

    public String getJukyoKn() {
        return this.jukyoKn;
    }

    public void setJukyoKn(String jukyoKn) {
        this.jukyoKn = jukyoKn;
    }

    public String getMailAdd() {
        return this.mailAdd;
    }

    public void setMailAdd(String mailAdd) {
        this.mailAdd = mailAdd;
    }

    public String getRyouCd() {
        return this.ryouCd;
    }

    public void setRyouCd(String ryouCd) {
        this.ryouCd = ryouCd;
    }

    public Integer getSysidoin() {
        return this.sysidoin;
    }

    public void setSysidoin(Integer sysidoin) {
        this.sysidoin = sysidoin;
    }

    public String getSyusekno() {
        return this.syusekno;
    }

    public void setSyusekno(String syusekno) {
        this.syusekno = syusekno;
    }

    public String getTktisecd() {
        return this.tktisecd;
    }

    public void setTktisecd(String tktisecd) {
        this.tktisecd = tktisecd;
    }

    public Integer getZaigkkkn() {
        return this.zaigkkkn;
    }

    public void setZaigkkkn(Integer zaigkkkn) {
        this.zaigkkkn = zaigkkkn;
    }

    public String getZemikncd() {
        return this.zemikncd;
    }

    public void setZemikncd(String zemikncd) {
        this.zemikncd = zemikncd;
    }

    public Integer getNygkstnd() {
        return this.nygkstnd;
    }

    public void setNygkstnd(Integer nygkstnd) {
        this.nygkstnd = nygkstnd;
    }

    /**
     * Returns the stored Date reference itself, not a copy, so a caller that calls setTime on it
     * changes this record as well.
     */
    public Date getNyugkDy() {
        return this.nyugkDy;
    }

    /**
     * Keeps the caller's Date object, so any later change the caller makes to that object shows
     * through getNyugkDy.
     */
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

    /**
     * BigDecimal.equals also compares scale, so 2.0 and 2.00 are unequal by equals but equal by
     * compareTo. Code that tests this average for a value should use compareTo.
     */
    public java.math.BigDecimal getHyoteavg() {
        return this.hyoteavg;
    }

    public void setHyoteavg(java.math.BigDecimal hyoteavg) {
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

    /**
     * Returns the associated object as set, or null when none was set or none was loaded. Callers
     * must check for null before going through it, and the same applies to getSyozk, getCrclm,
     * getDaigk and getKouko.
     */
    public Kojin getKojin() {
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

    /**
     * Each extend accessor reads or writes its field directly, with no check that the matching
     * extension item is defined. Values set on an undefined item are simply kept.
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
    /**
     * These return boxed Long values that may be null, so callers working with long must check for
     * null first.
     */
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
    /**
     * These return the stored Date references, so a change made through a returned Date also
     * changes this record.
     */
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
     * ToStringBuilder's default style prints the class name, identity hash and only comp_id, in
     * the form Sinny@1a2b[comp_id=...]. No other field shows up in log output, and a null key
     * prints as <null>.
     */
    public String toString() {
        return new ToStringBuilder(this)
            .append("comp_id", getComp_id())
            .toString();
    }

    /**
     * Returns true at once for the same reference. instanceof rejects null and every non-Sinny
     * type, but accepts a subclass instance. The remaining step compares the keys through
     * SinnyPK.equals, and EqualsBuilder counts two null keys as equal, so two key-less records
     * compare equal.
     */
    public boolean equals(Object other) {
        if ( (this == other ) ) return true;
        if ( !(other instanceof Sinny) ) return false;
        Sinny castOther = (Sinny) other;
        return new EqualsBuilder()
            .append(this.getComp_id(), castOther.getComp_id())
            .isEquals();
    }

    /**
     * HashCodeBuilder starts at 17 and multiplies by 37 before adding the key's hash, so the
     * result is 629 plus comp_id.hashCode(). A null key adds nothing and always gives 629, which
     * keeps this consistent with equals treating two null keys as equal.
     */
    public int hashCode() {
        return new HashCodeBuilder()
            .append(getComp_id())
            .toHashCode();
    }

}
