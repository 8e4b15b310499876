/*
 * Holds one health room visit as a mutable bean keyed by the Integer riyouId, with a visit Date,
 * the Integer seiyotim, three time strings, string codes and notes, twenty typed extension slots,
 * a Gakse reference and three raw Sets of related rows. The full constructor fills every field
 * except the three time strings raisitsu, seiyostr and seiyofns, so those are filled only through
 * their setters. Getters return the live stored references, including the Sets, and setters
 * replace them without checks. toString prints only the key.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;
import java.util.Date;
import java.util.Set;

import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * Health room visit of a student, identified by riyouId. Refers to the student through gakse;
 * MRairies, MSyonies and MKeikas hold the rows of the visit. extend1 to extend20 hold the
 * extension items defined in Extnd for this table.
 */
public class MHknry implements Serializable {

    /** identifier field */
    private Integer riyouId;

    /** nullable persistent field */
    private Date riyouDy;

    /** nullable persistent field */
    private Integer seiyotim;

    /** nullable persistent field: 来室時刻 (HHmm) */
    private String raisitsu;

    /** nullable persistent field: 静養開始 (HHmm) */
    private String seiyostr;

    /** nullable persistent field: 静養終了 (HHmm) */
    private String seiyofns;

    /** nullable persistent field */
    private String taiosycd;

    /** nullable persistent field */
    private String hokenCd;

    /** nullable persistent field */
    private String syoken;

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
    private Gakse gakse;

    /** nullable persistent field */
    private Set MRairies;

    /** nullable persistent field */
    private Set MSyonies;

    /** nullable persistent field */
    private Set MKeikas;

    /** full constructor */
    public MHknry(Integer riyouId, Date riyouDy, Integer seiyotim, String taiosycd, String hokenCd, String syoken, String extend1, String extend2, String extend3, String extend4, String extend5, String extend6, String extend7, String extend8, String extend9, String extend10, Long extend11, Long extend12, Long extend13, Long extend14, Long extend15, Date extend16, Date extend17, Date extend18, Date extend19, Date extend20, Gakse gakse, Set MRairies, Set MSyonies, Set MKeikas) {
        // The thirty arguments are matched by position; raisitsu, seiyostr and seiyofns are not
        // among them, so an object built here keeps those three null until setRaisitsu,
        // setSeiyostr and setSeiyofns are called.
        this.riyouId = riyouId;
        this.riyouDy = riyouDy;
        // seiyotim is stored as given; setting seiyostr or seiyofns later leaves it unchanged,
        // because nothing here derives one from the others.
        this.seiyotim = seiyotim;
        this.taiosycd = taiosycd;
        this.hokenCd = hokenCd;
        this.syoken = syoken;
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
        // gakse is kept by reference, so the visit and the caller share one Gakse object; null is
        // accepted.
        this.gakse = gakse;
        // Each Set is stored as the caller's own object, not a copy, so later adds or removes by
        // the caller show up here; a null argument makes the matching getter return null rather
        // than an empty set.
        this.MRairies = MRairies;
        this.MSyonies = MSyonies;
        this.MKeikas = MKeikas;
    }

    /** default constructor */
    public MHknry() {
    }

    public Integer getRiyouId() {
        return this.riyouId;
    }

    public void setRiyouId(Integer riyouId) {
        this.riyouId = riyouId;
    }

    /**
     * Returns the stored visit Date itself, so setTime on the result changes this record.
     */
    public Date getRiyouDy() {
        return this.riyouDy;
    }

    public void setRiyouDy(Date riyouDy) {
        this.riyouDy = riyouDy;
    }

    public Integer getSeiyotim() {
        return this.seiyotim;
    }

    public void setSeiyotim(Integer seiyotim) {
        this.seiyotim = seiyotim;
    }

    /**
     * The time string is not validated; as a String, "0930" sorts before "1005" only because both
     * have four digits, while "930" would sort after "1005".
     */
    public String getRaisitsu() {
        return this.raisitsu;
    }

    public void setRaisitsu(String raisitsu) {
        this.raisitsu = raisitsu;
    }

    /**
     * seiyostr and seiyofns are set independently; nothing checks that the end comes after the
     * start or that either is present.
     */
    public String getSeiyostr() {
        return this.seiyostr;
    }

    public void setSeiyostr(String seiyostr) {
        this.seiyostr = seiyostr;
    }

    public String getSeiyofns() {
        return this.seiyofns;
    }

    public void setSeiyofns(String seiyofns) {
        this.seiyofns = seiyofns;
    }

    public String getTaiosycd() {
        return this.taiosycd;
    }

    public void setTaiosycd(String taiosycd) {
        this.taiosycd = taiosycd;
    }

    public String getHokenCd() {
        return this.hokenCd;
    }

    public void setHokenCd(String hokenCd) {
        this.hokenCd = hokenCd;
    }

    /**
     * syoken is free text kept as given, with no length limit applied here.
     */
    public String getSyoken() {
        return this.syoken;
    }

    public void setSyoken(String syoken) {
        this.syoken = syoken;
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
     * extend11 to extend15 are boxed Long, so an unset slot is null and must be checked before
     * unboxing.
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
     * extend16 to extend20 return the stored mutable Date objects; copy one before changing it if
     * this record must stay as it is.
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

    /**
     * Returns the shared Gakse reference, or null when none was set; toString never reads it.
     */
    public Gakse getGakse() {
        return this.gakse;
    }

    public void setGakse(Gakse gakse) {
        this.gakse = gakse;
    }

    /**
     * The Set is raw, so its elements come back as Object and must be cast; an element of the
     * wrong type is only detected as a ClassCastException when it is cast, not when it is added.
     */
    public Set getMRairies() {
        return this.MRairies;
    }

    /**
     * Replaces the whole set reference; the previous set is no longer held by this record but
     * stays usable by any other code that still holds it.
     */
    public void setMRairies(Set MRairies) {
        this.MRairies = MRairies;
    }

    public Set getMSyonies() {
        return this.MSyonies;
    }

    public void setMSyonies(Set MSyonies) {
        this.MSyonies = MSyonies;
    }

    /**
     * MKeikas behaves like the other two sets: the live set is returned, so changes made through
     * it alter this record directly.
     */
    public Set getMKeikas() {
        return this.MKeikas;
    }

    public void setMKeikas(Set MKeikas) {
        this.MKeikas = MKeikas;
    }

    /**
     * ToStringBuilder's default style gives the class name, an identity hash and riyouId only, for
     * example com.belnonex.campus.domain.MHknry@4e25154f[riyouId=7], so printing a visit never
     * walks the three sets or the Gakse link.
     */
    public String toString() {
        return new ToStringBuilder(this)
            .append("riyouId", getRiyouId())
            .toString();
    }

}
