/*
 * Holds one record keyed by the String kigyoucd as a plain serializable object whose fields are
 * read and written only through their getter and setter pairs, with no validation, defaults or
 * derived values. It links to a Kojin and holds two sets, of SJigyo and of SKgrrk, all by
 * reference, so the code that builds or loads the object shares them with it. The full constructor
 * fills the leading fields up to tousankn, and later fields, including updatedy and the twenty
 * extension slots, are reached only through setters. toString reports only the identifier.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;
import java.util.Date;
import java.util.Set;

import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * Identified by kigyoucd. There is no equals or hashCode, so two instances are equal only when
 * they are the same object. Many-to-one, each may be null: kojin (Kojin). Sets: SJigyos, SKgrrks.
 * extend1 to extend20 hold the extension items defined in Extnd for this table.
 */
public class SKigyo implements Serializable {

    /** identifier field */
    private String kigyoucd;

    /** nullable persistent field */
    private String kignamC;

    /** nullable persistent field */
    private String kignamR;

    /** nullable persistent field */
    private String kignamK;

    /** nullable persistent field */
    private String kignamE;

    /** nullable persistent field */
    private String kignamT;

    /** nullable persistent field */
    private String kgroupcd;

    /** nullable persistent field */
    private String zipCd;

    /** nullable persistent field */
    private String kigadrcd;

    /** nullable persistent field */
    private String jyusyo1;

    /** nullable persistent field */
    private String jyusyo2;

    /** nullable persistent field */
    private String jyusyo3;

    /** nullable persistent field */
    private String jyusyo4;

    /** nullable persistent field */
    private String kigtelno;

    /** nullable persistent field */
    private String kigfaxno;

    /** nullable persistent field */
    private String gyosycd1;

    /** nullable persistent field */
    private String jyojyocd;

    /** nullable persistent field */
    private String jigyonai;

    /** nullable persistent field */
    private Long sihonkin;

    /** nullable persistent field */
    private Long uriage;

    /** nullable persistent field */
    private Long toRieki;

    /** nullable persistent field */
    private Integer jyugyoin;

    /** nullable persistent field */
    private String youtyflg;

    /** nullable persistent field */
    private String kokaiflg;

    /** nullable persistent field */
    private String kyjnaflg;

    /** nullable persistent field */
    private String siyoaflg;

    /** nullable persistent field */
    private String intnaflg;

    /** nullable persistent field */
    private String reihkflg;

    /** nullable persistent field */
    private String mentekn;

    /** nullable persistent field */
    private String tousankn;

    /** nullable persistent field */
    private String hojinkn;

    /** nullable persistent field */
    private String hojinkcd;

    /** nullable persistent field */
    private String homepage;

    /** nullable persistent field */
    private String gyosycd2;

    /** nullable persistent field */
    private String jgysyzi;

    /** nullable persistent field */
    private String daisyacd;

    /** nullable persistent field */
    private String dainamC;

    /** nullable persistent field */
    private Long zeUri;

    /** nullable persistent field */
    private Long zeRieki;

    /** nullable persistent field */
    private Integer hyoten;

    /** nullable persistent field */
    private java.math.BigDecimal nenreiav;

    /** nullable persistent field */
    private Integer zaisysuu;

    /** nullable persistent field */
    private String sinkigcd;

    /** nullable persistent field */
    private String tsrkgnum;

    /** nullable persistent field */
    private String tsrnum;

    /** nullable persistent field */
    private String gaisiflg;

    /** nullable persistent field */
    private String bentyflg;

    /** nullable persistent field */
    private String isoflg;

    /** nullable persistent field */
    private Integer setrtuY;

    /** nullable persistent field */
    private Integer setrtuM;

    /** nullable persistent field */
    private Integer toKenen;

    /** nullable persistent field */
    private Integer toKetuk;

    /** nullable persistent field */
    private Integer zeKenen;

    /** nullable persistent field */
    private Integer zeKetuk;

    /** nullable persistent field */
    private String remark;

    /** nullable persistent field */
    private String kyremark;

    /** nullable persistent field */
    private Date updatedy;

    /** extension items defined in Extnd for this table (nullable) */
    private String extend1;
    /**
     * extend1 through extend10 are String, extend11 through extend15 are Long and extend16 through
     * extend20 are Date, so a value moved between slots must be converted to the target slot's
     * type.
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
     * The Long slots are null until set, so code such as long n = getExtend12() throws
     * NullPointerException on auto-unboxing while the slot is empty.
     */
    private Long extend11;
    private Long extend12;
    private Long extend13;
    private Long extend14;
    private Long extend15;
    /**
     * The Date slots hold the caller's Date object itself, so later calls to setTime on that
     * object change the value stored here.
     */
    private Date extend16;
    private Date extend17;
    private Date extend18;
    private Date extend19;
    private Date extend20;

    /** nullable persistent field */
    private Kojin kojin;

    /** persistent field */
    private Set<SJigyo> SJigyos;

    /** persistent field */
    private Set<SKgrrk> SKgrrks;

    /** full constructor */
    public SKigyo(String kigyoucd, String kignamC, String kignamR, String kignamK, String kignamE, String kignamT, String kgroupcd, String zipCd, String kigadrcd, String jyusyo1, String jyusyo2, String jyusyo3, String jyusyo4, String kigtelno, String kigfaxno, String gyosycd1, String jyojyocd, String jigyonai, Long sihonkin, Long uriage, Long toRieki, Integer jyugyoin, String youtyflg, String kokaiflg, String kyjnaflg, String siyoaflg, String intnaflg, String reihkflg, String mentekn, String tousankn, Kojin kojin, Set<SJigyo> SJigyos, Set<SKgrrk> SKgrrks) {
        // Assigns the identifier, every scalar field from kignamC through tousankn, the kojin link
        // and both sets, with no null checks. Every field declared after tousankn, from hojinkn to
        // updatedy, and all twenty extend fields stay null. For example, uriage and toRieki are
        // set here while zeUri and zeRieki are not, and gyosycd1 is set while gyosycd2 is not.
        this.kigyoucd = kigyoucd;
        this.kignamC = kignamC;
        this.kignamR = kignamR;
        this.kignamK = kignamK;
        this.kignamE = kignamE;
        this.kignamT = kignamT;
        this.kgroupcd = kgroupcd;
        this.zipCd = zipCd;
        this.kigadrcd = kigadrcd;
        this.jyusyo1 = jyusyo1;
        this.jyusyo2 = jyusyo2;
        this.jyusyo3 = jyusyo3;
        this.jyusyo4 = jyusyo4;
        this.kigtelno = kigtelno;
        this.kigfaxno = kigfaxno;
        this.gyosycd1 = gyosycd1;
        this.jyojyocd = jyojyocd;
        this.jigyonai = jigyonai;
        this.sihonkin = sihonkin;
        this.uriage = uriage;
        this.toRieki = toRieki;
        this.jyugyoin = jyugyoin;
        this.youtyflg = youtyflg;
        this.kokaiflg = kokaiflg;
        this.kyjnaflg = kyjnaflg;
        this.siyoaflg = siyoaflg;
        this.intnaflg = intnaflg;
        this.reihkflg = reihkflg;
        this.mentekn = mentekn;
        this.tousankn = tousankn;
        // The Kojin reference is stored as given and may be null; no method on the Kojin is
        // called.
        this.kojin = kojin;
        // Both sets are shared with the caller, not copied, so later additions to the caller's
        // sets also appear in this record.
        this.SJigyos = SJigyos;
        this.SKgrrks = SKgrrks;
    }

    /** default constructor */
    public SKigyo() {
    }

    /** minimal constructor */
    public SKigyo(String kigyoucd, Set<SJigyo> SJigyos, Set<SKgrrk> SKgrrks) {
        // Assigns only the identifier and the two sets, so kojin and every scalar field are null
        // after this constructor.
        this.kigyoucd = kigyoucd;
        this.SJigyos = SJigyos;
        this.SKgrrks = SKgrrks;
    }

    /**
     * Returns null on a default-constructed instance until setKigyoucd is called, and toString
     * then shows <null>.
     */
    public String getKigyoucd() {
        return this.kigyoucd;
    }

    public void setKigyoucd(String kigyoucd) {
        this.kigyoucd = kigyoucd;
    }

    /**
     * The five kignam fields are independent, so setting one name variant never fills or clears
     * another.
     */
    public String getKignamC() {
        return this.kignamC;
    }

    public void setKignamC(String kignamC) {
        this.kignamC = kignamC;
    }

    public String getKignamR() {
        return this.kignamR;
    }

    public void setKignamR(String kignamR) {
        this.kignamR = kignamR;
    }

    public String getKignamK() {
        return this.kignamK;
    }

    public void setKignamK(String kignamK) {
        this.kignamK = kignamK;
    }

    public String getKignamE() {
        return this.kignamE;
    }

    public void setKignamE(String kignamE) {
        this.kignamE = kignamE;
    }

    public String getKignamT() {
        return this.kignamT;
    }

    public void setKignamT(String kignamT) {
        this.kignamT = kignamT;
    }

    public String getKgroupcd() {
        return this.kgroupcd;
    }

    public void setKgroupcd(String kgroupcd) {
        this.kgroupcd = kgroupcd;
    }

    public String getZipCd() {
        return this.zipCd;
    }

    public void setZipCd(String zipCd) {
        this.zipCd = zipCd;
    }

    public String getKigadrcd() {
        return this.kigadrcd;
    }

    public void setKigadrcd(String kigadrcd) {
        this.kigadrcd = kigadrcd;
    }

    /**
     * jyusyo1 to jyusyo4 are never joined in this class. A caller that concatenates them must skip
     * nulls, since "A" + null in Java yields "Anull".
     */
    public String getJyusyo1() {
        return this.jyusyo1;
    }

    public void setJyusyo1(String jyusyo1) {
        this.jyusyo1 = jyusyo1;
    }

    public String getJyusyo2() {
        return this.jyusyo2;
    }

    public void setJyusyo2(String jyusyo2) {
        this.jyusyo2 = jyusyo2;
    }

    public String getJyusyo3() {
        return this.jyusyo3;
    }

    public void setJyusyo3(String jyusyo3) {
        this.jyusyo3 = jyusyo3;
    }

    public String getJyusyo4() {
        return this.jyusyo4;
    }

    public void setJyusyo4(String jyusyo4) {
        this.jyusyo4 = jyusyo4;
    }

    public String getKigtelno() {
        return this.kigtelno;
    }

    public void setKigtelno(String kigtelno) {
        this.kigtelno = kigtelno;
    }

    public String getKigfaxno() {
        return this.kigfaxno;
    }

    public void setKigfaxno(String kigfaxno) {
        this.kigfaxno = kigfaxno;
    }

    public String getGyosycd1() {
        return this.gyosycd1;
    }

    public void setGyosycd1(String gyosycd1) {
        this.gyosycd1 = gyosycd1;
    }

    public String getJyojyocd() {
        return this.jyojyocd;
    }

    public void setJyojyocd(String jyojyocd) {
        this.jyojyocd = jyojyocd;
    }

    public String getJigyonai() {
        return this.jigyonai;
    }

    public void setJigyonai(String jigyonai) {
        this.jigyonai = jigyonai;
    }

    /**
     * sihonkin, uriage and toRieki are boxed Longs, so compare them with equals; two boxed values
     * of 1000 can be different objects, so == may be false for them.
     */
    public Long getSihonkin() {
        return this.sihonkin;
    }

    public void setSihonkin(Long sihonkin) {
        this.sihonkin = sihonkin;
    }

    /**
     * uriage is filled by the full constructor, while zeUri is filled only through its setter, so
     * a freshly built instance can have the first set and the second null.
     */
    public Long getUriage() {
        return this.uriage;
    }

    public void setUriage(Long uriage) {
        this.uriage = uriage;
    }

    public Long getToRieki() {
        return this.toRieki;
    }

    public void setToRieki(Long toRieki) {
        this.toRieki = toRieki;
    }

    /**
     * jyugyoin is an Integer, so an unset count is null and stays distinct from a count of 0.
     */
    public Integer getJyugyoin() {
        return this.jyugyoin;
    }

    public void setJyugyoin(Integer jyugyoin) {
        this.jyugyoin = jyugyoin;
    }

    /**
     * youtyflg, kokaiflg, kyjnaflg, siyoaflg, intnaflg and reihkflg accept any String with no
     * allowed set enforced, and setting one leaves the others untouched.
     */
    public String getYoutyflg() {
        return this.youtyflg;
    }

    public void setYoutyflg(String youtyflg) {
        this.youtyflg = youtyflg;
    }

    public String getKokaiflg() {
        return this.kokaiflg;
    }

    public void setKokaiflg(String kokaiflg) {
        this.kokaiflg = kokaiflg;
    }

    public String getKyjnaflg() {
        return this.kyjnaflg;
    }

    public void setKyjnaflg(String kyjnaflg) {
        this.kyjnaflg = kyjnaflg;
    }

    public String getSiyoaflg() {
        return this.siyoaflg;
    }

    public void setSiyoaflg(String siyoaflg) {
        this.siyoaflg = siyoaflg;
    }

    public String getIntnaflg() {
        return this.intnaflg;
    }

    public void setIntnaflg(String intnaflg) {
        this.intnaflg = intnaflg;
    }

    public String getReihkflg() {
        return this.reihkflg;
    }

    public void setReihkflg(String reihkflg) {
        this.reihkflg = reihkflg;
    }

    /**
     * mentekn and tousankn are the last scalar fields the full constructor fills; the fields after
     * them are reached only through setters.
     */
    public String getMentekn() {
        return this.mentekn;
    }

    public void setMentekn(String mentekn) {
        this.mentekn = mentekn;
    }

    public String getTousankn() {
        return this.tousankn;
    }

    public void setTousankn(String tousankn) {
        this.tousankn = tousankn;
    }

    /**
     * hojinkn and hojinkcd are filled only through these setters, because no constructor takes
     * them.
     */
    public String getHojinkn() {
        return this.hojinkn;
    }

    public void setHojinkn(String hojinkn) {
        this.hojinkn = hojinkn;
    }

    public String getHojinkcd() {
        return this.hojinkcd;
    }

    public void setHojinkcd(String hojinkcd) {
        this.hojinkcd = hojinkcd;
    }

    public String getHomepage() {
        return this.homepage;
    }

    public void setHomepage(String homepage) {
        this.homepage = homepage;
    }

    public String getGyosycd2() {
        return this.gyosycd2;
    }

    public void setGyosycd2(String gyosycd2) {
        this.gyosycd2 = gyosycd2;
    }

    public String getJgysyzi() {
        return this.jgysyzi;
    }

    public void setJgysyzi(String jgysyzi) {
        this.jgysyzi = jgysyzi;
    }

    public String getDaisyacd() {
        return this.daisyacd;
    }

    public void setDaisyacd(String daisyacd) {
        this.daisyacd = daisyacd;
    }

    public String getDainamC() {
        return this.dainamC;
    }

    public void setDainamC(String dainamC) {
        this.dainamC = dainamC;
    }

    public Long getZeUri() {
        return this.zeUri;
    }

    public void setZeUri(Long zeUri) {
        this.zeUri = zeUri;
    }

    /**
     * zeRieki, like zeUri, is not a constructor parameter. A difference such as toRieki minus
     * zeRieki must first check both for null, or unboxing throws NullPointerException.
     */
    public Long getZeRieki() {
        return this.zeRieki;
    }

    public void setZeRieki(Long zeRieki) {
        this.zeRieki = zeRieki;
    }

    /**
     * hyoten is null until set; unboxing it into an int while it is null throws
     * NullPointerException.
     */
    public Integer getHyoten() {
        return this.hyoten;
    }

    public void setHyoten(Integer hyoten) {
        this.hyoten = hyoten;
    }

    /**
     * BigDecimal.equals also compares scale, so 35.0 and 35.00 are not equal by equals, while
     * compareTo returns 0 for them.
     */
    public java.math.BigDecimal getNenreiav() {
        return this.nenreiav;
    }

    public void setNenreiav(java.math.BigDecimal nenreiav) {
        this.nenreiav = nenreiav;
    }

    public Integer getZaisysuu() {
        return this.zaisysuu;
    }

    public void setZaisysuu(Integer zaisysuu) {
        this.zaisysuu = zaisysuu;
    }

    public String getSinkigcd() {
        return this.sinkigcd;
    }

    public void setSinkigcd(String sinkigcd) {
        this.sinkigcd = sinkigcd;
    }

    /**
     * tsrkgnum and tsrnum are kept as String, so a value such as "00123" keeps its leading zeros;
     * converting it to a number would give 123.
     */
    public String getTsrkgnum() {
        return this.tsrkgnum;
    }

    public void setTsrkgnum(String tsrkgnum) {
        this.tsrkgnum = tsrkgnum;
    }

    public String getTsrnum() {
        return this.tsrnum;
    }

    public void setTsrnum(String tsrnum) {
        this.tsrnum = tsrnum;
    }

    public String getGaisiflg() {
        return this.gaisiflg;
    }

    public void setGaisiflg(String gaisiflg) {
        this.gaisiflg = gaisiflg;
    }

    public String getBentyflg() {
        return this.bentyflg;
    }

    public void setBentyflg(String bentyflg) {
        this.bentyflg = bentyflg;
    }

    public String getIsoflg() {
        return this.isoflg;
    }

    public void setIsoflg(String isoflg) {
        this.isoflg = isoflg;
    }

    /**
     * setrtuY and setrtuM are separate Integers with no check linking them, so a month of 13, or a
     * month without a year, is stored as given.
     */
    public Integer getSetrtuY() {
        return this.setrtuY;
    }

    public void setSetrtuY(Integer setrtuY) {
        this.setrtuY = setrtuY;
    }

    public Integer getSetrtuM() {
        return this.setrtuM;
    }

    public void setSetrtuM(Integer setrtuM) {
        this.setrtuM = setrtuM;
    }

    /**
     * toKenen, toKetuk, zeKenen and zeKetuk are four independent Integers with no ordering or
     * range check in this class.
     */
    public Integer getToKenen() {
        return this.toKenen;
    }

    public void setToKenen(Integer toKenen) {
        this.toKenen = toKenen;
    }

    public Integer getToKetuk() {
        return this.toKetuk;
    }

    public void setToKetuk(Integer toKetuk) {
        this.toKetuk = toKetuk;
    }

    public Integer getZeKenen() {
        return this.zeKenen;
    }

    public void setZeKenen(Integer zeKenen) {
        this.zeKenen = zeKenen;
    }

    public Integer getZeKetuk() {
        return this.zeKetuk;
    }

    public void setZeKetuk(Integer zeKetuk) {
        this.zeKetuk = zeKetuk;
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
     * Nothing in this class updates updatedy when other setters run, so a caller that needs it
     * current must call setUpdatedy itself.
     */
    public Date getUpdatedy() {
        return this.updatedy;
    }

    public void setUpdatedy(Date updatedy) {
        this.updatedy = updatedy;
    }

    /**
     * Returns null when no Kojin is linked, so check the result before calling anything on it, or
     * a NullPointerException follows.
     */
    public Kojin getKojin() {
        return this.kojin;
    }

    /**
     * Changes only this object's reference; nothing is called on the old or the new Kojin.
     */
    public void setKojin(Kojin kojin) {
        this.kojin = kojin;
    }

    /**
     * Returns the live set, not a copy, so changes through it apply directly to this record's
     * SJigyos.
     */
    public Set<SJigyo> getSJigyos() {
        return this.SJigyos;
    }

    public void setSJigyos(Set<SJigyo> SJigyos) {
        this.SJigyos = SJigyos;
    }

    /**
     * Returns the live SKgrrk set, so adding or removing through it changes this record directly.
     */
    public Set<SKgrrk> getSKgrrks() {
        return this.SKgrrks;
    }

    public void setSKgrrks(Set<SKgrrk> SKgrrks) {
        this.SKgrrks = SKgrrks;
    }

    /**
     * Each extension accessor is a bare field read or write with no conversion, and its type
     * matches the slot's type group.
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
     * Only kigyoucd is appended, so records differing in every other field print alike apart from
     * the identity hash. With commons-lang's default style, code "K001" prints as the class name,
     * an @ and a hash, then [kigyoucd=K001].
     */
    public String toString() {
        return new ToStringBuilder(this)
            .append("kigyoucd", getKigyoucd())
            .toString();
    }

}
