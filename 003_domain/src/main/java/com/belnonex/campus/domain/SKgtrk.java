/*
 * Holds one record keyed by the String kigyoucd as a plain serializable object whose fields are
 * read and written only through their getter and setter pairs, with no validation or derived
 * values. The fields mix String codes and text, Integer counts and year or month parts, Long
 * amounts, one BigDecimal and Dates, and each can be null. The constructors fill only a leading
 * part of the fields, and the set of SJgtrk objects is kept by reference. toString reports only
 * the identifier.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;
import java.util.Date;
import java.util.Set;

import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * Identified by kigyoucd. There is no equals or hashCode, so two instances are equal only when
 * they are the same object. Sets: SJgtrks.
 */
public class SKgtrk implements Serializable {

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
    private String kapplykn;

    /** nullable persistent field */
    private Date kapplydy;

    /** nullable persistent field */
    private String ksinsakn;

    /** nullable persistent field (審査日) */
    private Date sinsady;

    /** nullable persistent field (対応者コード) */
    private String otsycd;

    /** nullable persistent field (業種1) */
    private String gyosycd1;

    /** nullable persistent field (業種2) */
    private String gyosycd2;

    /** nullable persistent field (ホームページ) */
    private String homepage;

    /** nullable persistent field (上場区分) */
    private String jyojyocd;

    /** nullable persistent field (事業内容) */
    private String jigyonai;

    /** nullable persistent field (設立年) */
    private Integer setrtuY;

    /** nullable persistent field (設立月) */
    private Integer setrtuM;

    /** nullable persistent field (資本金) */
    private Long sihonkin;

    /** nullable persistent field (従業員数) */
    private Integer jyugyoin;

    /** nullable persistent field (平均年齢) */
    private java.math.BigDecimal nenreiav;

    /** nullable persistent field (代表者役職コード) */
    private String daisyacd;

    /** nullable persistent field (代表者名) */
    private String dainamC;

    /** nullable persistent field (売上高) */
    private Long uriage;

    /** nullable persistent field (前期売上高) */
    private Long zeUri;

    /** nullable persistent field (当期利益) */
    private Long toRieki;

    /** nullable persistent field (前期利益) */
    private Long zeRieki;

    /** nullable persistent field (当期決算年) */
    private Integer toKenen;

    /** nullable persistent field (当期決算月) */
    private Integer toKetuk;

    /** nullable persistent field (前期決算年) */
    private Integer zeKenen;

    /** nullable persistent field (前期決算月) */
    private Integer zeKetuk;

    /** nullable persistent field (在籍者数) */
    private Integer zaisysuu;

    /** nullable persistent field (事業所) */
    private String jgysyzi;

    /** nullable persistent field (外資フラグ) */
    private String gaisiflg;

    /** nullable persistent field (ベンチャーフラグ) */
    private String bentyflg;

    /** nullable persistent field (ISOフラグ) */
    private String isoflg;

    /** nullable persistent field (備考) */
    private String remark;

    /** persistent field */
    private Set<SJgtrk> SJgtrks;

    /** full constructor */
    public SKgtrk(String kigyoucd, String kignamC, String kignamR, String kignamK, String kignamE, String kignamT, String zipCd, String kigadrcd, String jyusyo1, String jyusyo2, String jyusyo3, String jyusyo4, String kigtelno, String kigfaxno, String kapplykn, Date kapplydy, String ksinsakn, Set<SJgtrk> SJgtrks) {
        // Takes the identifier, the sixteen fields from kignamC through ksinsakn, and the set.
        // Every field declared after ksinsakn, from sinsady down to remark, is not a parameter and
        // stays null until its setter is called.
        this.kigyoucd = kigyoucd;
        this.kignamC = kignamC;
        this.kignamR = kignamR;
        this.kignamK = kignamK;
        this.kignamE = kignamE;
        this.kignamT = kignamT;
        this.zipCd = zipCd;
        this.kigadrcd = kigadrcd;
        this.jyusyo1 = jyusyo1;
        this.jyusyo2 = jyusyo2;
        this.jyusyo3 = jyusyo3;
        this.jyusyo4 = jyusyo4;
        this.kigtelno = kigtelno;
        this.kigfaxno = kigfaxno;
        this.kapplykn = kapplykn;
        // kapplydy is stored as the same Date object the caller passed, so later changes the
        // caller makes to that object show up here.
        this.kapplydy = kapplydy;
        this.ksinsakn = ksinsakn;
        // The set reference is shared with the caller rather than copied, and null is accepted.
        this.SJgtrks = SJgtrks;
    }

    /** default constructor */
    public SKgtrk() {
    }

    /** minimal constructor */
    public SKgtrk(String kigyoucd, Set<SJgtrk> SJgtrks) {
        // Assigns only kigyoucd and the set, so every name, address and figure field is null after
        // this constructor.
        this.kigyoucd = kigyoucd;
        this.SJgtrks = SJgtrks;
    }

    /**
     * The identifier is a String and may be null on a default-constructed instance; toString then
     * shows it as <null>.
     */
    public String getKigyoucd() {
        return this.kigyoucd;
    }

    public void setKigyoucd(String kigyoucd) {
        this.kigyoucd = kigyoucd;
    }

    /**
     * kignamC, kignamR, kignamK, kignamE and kignamT are independent, so setting one never fills
     * or clears another.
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
     * jyusyo1 to jyusyo4 are kept separately and never joined here. A caller that concatenates
     * them must skip nulls itself, since "A" + null in Java yields the text "Anull".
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

    public String getKapplykn() {
        return this.kapplykn;
    }

    public void setKapplykn(String kapplykn) {
        this.kapplykn = kapplykn;
    }

    /**
     * Returns the stored Date itself, so changes made through the returned object alter this
     * record.
     */
    public Date getKapplydy() {
        return this.kapplydy;
    }

    public void setKapplydy(Date kapplydy) {
        this.kapplydy = kapplydy;
    }

    public String getKsinsakn() {
        return this.ksinsakn;
    }

    public void setKsinsakn(String ksinsakn) {
        this.ksinsakn = ksinsakn;
    }

    /**
     * sinsady is not a constructor parameter and is filled only through setSinsady.
     */
    public Date getSinsady() {
        return this.sinsady;
    }

    public void setSinsady(Date sinsady) {
        this.sinsady = sinsady;
    }

    public String getOtsycd() {
        return this.otsycd;
    }

    public void setOtsycd(String otsycd) {
        this.otsycd = otsycd;
    }

    public String getGyosycd1() {
        return this.gyosycd1;
    }

    public void setGyosycd1(String gyosycd1) {
        this.gyosycd1 = gyosycd1;
    }

    public String getGyosycd2() {
        return this.gyosycd2;
    }

    public void setGyosycd2(String gyosycd2) {
        this.gyosycd2 = gyosycd2;
    }

    public String getHomepage() {
        return this.homepage;
    }

    public void setHomepage(String homepage) {
        this.homepage = homepage;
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
     * setrtuY and setrtuM are separate Integers with no check tying them together, so a month of
     * 13, or a month with no year, is stored as given.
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
     * sihonkin is a boxed Long, so compare it with equals; two boxed values of 1000 can be
     * different objects, so == may be false for them.
     */
    public Long getSihonkin() {
        return this.sihonkin;
    }

    public void setSihonkin(Long sihonkin) {
        this.sihonkin = sihonkin;
    }

    public Integer getJyugyoin() {
        return this.jyugyoin;
    }

    public void setJyugyoin(Integer jyugyoin) {
        this.jyugyoin = jyugyoin;
    }

    /**
     * BigDecimal.equals also compares scale, so 35.0 and 35.00 are not equal by equals. Use
     * compareTo, which returns 0 for them, when comparing nenreiav values.
     */
    public java.math.BigDecimal getNenreiav() {
        return this.nenreiav;
    }

    public void setNenreiav(java.math.BigDecimal nenreiav) {
        this.nenreiav = nenreiav;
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

    /**
     * No difference or ratio is derived from uriage, zeUri, toRieki or zeRieki here. A caller
     * computing uriage minus zeUri must handle either being null first, or unboxing throws
     * NullPointerException.
     */
    public Long getUriage() {
        return this.uriage;
    }

    public void setUriage(Long uriage) {
        this.uriage = uriage;
    }

    public Long getZeUri() {
        return this.zeUri;
    }

    public void setZeUri(Long zeUri) {
        this.zeUri = zeUri;
    }

    public Long getToRieki() {
        return this.toRieki;
    }

    public void setToRieki(Long toRieki) {
        this.toRieki = toRieki;
    }

    public Long getZeRieki() {
        return this.zeRieki;
    }

    public void setZeRieki(Long zeRieki) {
        this.zeRieki = zeRieki;
    }

    /**
     * toKenen, toKetuk, zeKenen and zeKetuk are four independent Integers; nothing here checks
     * that the zeKenen and zeKetuk pair comes before the toKenen and toKetuk pair.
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

    /**
     * zaisysuu is null, not 0, until it is set, so an empty count and a count of zero are
     * different states.
     */
    public Integer getZaisysuu() {
        return this.zaisysuu;
    }

    public void setZaisysuu(Integer zaisysuu) {
        this.zaisysuu = zaisysuu;
    }

    public String getJgysyzi() {
        return this.jgysyzi;
    }

    public void setJgysyzi(String jgysyzi) {
        this.jgysyzi = jgysyzi;
    }

    /**
     * gaisiflg, bentyflg and isoflg accept any String, with no allowed values enforced in this
     * class.
     */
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

    public String getRemark() {
        return this.remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    /**
     * Returns the live set, so adding or removing through the returned set changes this record's
     * SJgtrks directly.
     */
    public Set<SJgtrk> getSJgtrks() {
        return this.SJgtrks;
    }

    public void setSJgtrks(Set<SJgtrk> SJgtrks) {
        this.SJgtrks = SJgtrks;
    }

    /**
     * Only kigyoucd is appended, so two records with the same code print alike apart from the
     * identity hash. With commons-lang's default style, code "K001" prints as the class name, an @
     * and a hash, then [kigyoucd=K001].
     */
    public String toString() {
        return new ToStringBuilder(this)
            .append("kigyoucd", getKigyoucd())
            .toString();
    }

}
