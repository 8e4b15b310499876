/*
 * Holds one record under a SinrsPK key: an Integer, two Dates and a long run of String fields. It
 * is a mutable bean with no derived state, so every field is written through a constructor or
 * setter and read back unchanged through its getter. Only the key takes part in equals, hashCode
 * and toString, so the other fields can change freely while the object sits in a hash collection.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;
import java.util.Date;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * Keyed by SinrsPK. Equality uses comp_id only.
 */
public class Sinrs implements Serializable {

    /** identifier field */
    private SinrsPK comp_id;

    /** nullable persistent field */
    private Integer syusynen;

    /** nullable persistent field */
    private String kigyoucd;

    /** nullable persistent field */
    private String kignam;

    /** nullable persistent field */
    private String kanyknam;

    /** nullable persistent field */
    private String sgsnam;

    /** nullable persistent field */
    private String sinronam;

    /** nullable persistent field */
    private String kinbusyo;

    /** nullable persistent field */
    private String kinyaksy;

    /** nullable persistent field */
    private String kinadrcd;

    /** nullable persistent field */
    private String gyosycd1;

    /** nullable persistent field */
    private String syoksycd;

    /** nullable persistent field */
    private String zaisyacd;

    /** nullable persistent field */
    private String searchkn;

    /** nullable persistent field */
    private String houmnflg;

    /** nullable persistent field */
    private String zipCd;

    /** nullable persistent field */
    private String jyusyo1;

    /** nullable persistent field */
    private String jyusyo2;

    /** nullable persistent field */
    private String jyusyo3;

    /** nullable persistent field */
    private String jyusyo4;

    /** nullable persistent field */
    private String kintelno;

    /** nullable persistent field */
    private String kinfaxno;

    /** nullable persistent field */
    private String kinnaino;

    /** nullable persistent field */
    private Date nyusyady;

    /** nullable persistent field */
    private Date taisyady;

    /** nullable persistent field */
    private String sinsyucd;

    /** nullable persistent field */
    private String syozoku;

    /** nullable persistent field */
    private String remark;

    /** nullable persistent field */
    private String kyremark;

    /** full constructor */
    public Sinrs(SinrsPK comp_id, Integer syusynen, String kigyoucd, String kignam, String kanyknam, String sgsnam, String sinronam, String kinbusyo, String kinyaksy, String kinadrcd, String gyosycd1, String syoksycd, String zaisyacd, String searchkn, String houmnflg) {
        // Fills comp_id through houmnflg in parameter order without checks; zipCd, jyusyo1 to
        // jyusyo4, kintelno, kinfaxno, kinnaino, nyusyady, taisyady, sinsyucd, syozoku, remark and
        // kyremark are not parameters and stay null until their setters run.
        this.comp_id = comp_id;
        this.syusynen = syusynen;
        this.kigyoucd = kigyoucd;
        this.kignam = kignam;
        this.kanyknam = kanyknam;
        this.sgsnam = sgsnam;
        this.sinronam = sinronam;
        this.kinbusyo = kinbusyo;
        this.kinyaksy = kinyaksy;
        this.kinadrcd = kinadrcd;
        this.gyosycd1 = gyosycd1;
        this.syoksycd = syoksycd;
        this.zaisyacd = zaisyacd;
        this.searchkn = searchkn;
        this.houmnflg = houmnflg;
    }

    /** default constructor */
    public Sinrs() {
    }

    /** minimal constructor */
    public Sinrs(SinrsPK comp_id) {
        // Leaves every field except the key null, syusynen included.
        this.comp_id = comp_id;
    }

    public SinrsPK getComp_id() {
        return this.comp_id;
    }

    public void setComp_id(SinrsPK comp_id) {
        // The key drives hashCode, so replacing it while the object is stored in a HashSet or used
        // as a HashMap key strands it under its old hash.
        this.comp_id = comp_id;
    }

    public Integer getSyusynen() {
        // syusynen is an Integer and may be null; unboxing it into an int without a null check
        // throws NullPointerException.
        return this.syusynen;
    }

    public void setSyusynen(Integer syusynen) {
        this.syusynen = syusynen;
    }

    public String getKigyoucd() {
        return this.kigyoucd;
    }

    public void setKigyoucd(String kigyoucd) {
        this.kigyoucd = kigyoucd;
    }

    public String getKignam() {
        return this.kignam;
    }

    public void setKignam(String kignam) {
        this.kignam = kignam;
    }

    public String getKanyknam() {
        return this.kanyknam;
    }

    public void setKanyknam(String kanyknam) {
        this.kanyknam = kanyknam;
    }

    public String getSgsnam() {
        return this.sgsnam;
    }

    public void setSgsnam(String sgsnam) {
        this.sgsnam = sgsnam;
    }

    public String getSinronam() {
        return this.sinronam;
    }

    public void setSinronam(String sinronam) {
        this.sinronam = sinronam;
    }

    public String getKinbusyo() {
        return this.kinbusyo;
    }

    public void setKinbusyo(String kinbusyo) {
        this.kinbusyo = kinbusyo;
    }

    public String getKinyaksy() {
        return this.kinyaksy;
    }

    public void setKinyaksy(String kinyaksy) {
        this.kinyaksy = kinyaksy;
    }

    public String getKinadrcd() {
        return this.kinadrcd;
    }

    public void setKinadrcd(String kinadrcd) {
        this.kinadrcd = kinadrcd;
    }

    public String getGyosycd1() {
        return this.gyosycd1;
    }

    public void setGyosycd1(String gyosycd1) {
        this.gyosycd1 = gyosycd1;
    }

    public String getSyoksycd() {
        return this.syoksycd;
    }

    public void setSyoksycd(String syoksycd) {
        this.syoksycd = syoksycd;
    }

    public String getZaisyacd() {
        return this.zaisyacd;
    }

    public void setZaisyacd(String zaisyacd) {
        this.zaisyacd = zaisyacd;
    }

    public String getSearchkn() {
        return this.searchkn;
    }

    public void setSearchkn(String searchkn) {
        this.searchkn = searchkn;
    }

    public String getHoumnflg() {
        return this.houmnflg;
    }

    /**
     * The value is stored as any String, with no check on what it contains.
     */
    public void setHoumnflg(String houmnflg) {
        this.houmnflg = houmnflg;
    }

    public String getZipCd() {
        return this.zipCd;
    }

    /**
     * zipCd and the fields declared after it have no constructor parameter, so their setters are
     * the only way to fill them.
     */
    public void setZipCd(String zipCd) {
        this.zipCd = zipCd;
    }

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

    public String getKintelno() {
        return this.kintelno;
    }

    public void setKintelno(String kintelno) {
        this.kintelno = kintelno;
    }

    public String getKinfaxno() {
        return this.kinfaxno;
    }

    public void setKinfaxno(String kinfaxno) {
        this.kinfaxno = kinfaxno;
    }

    public String getKinnaino() {
        return this.kinnaino;
    }

    public void setKinnaino(String kinnaino) {
        this.kinnaino = kinnaino;
    }

    public Date getNyusyady() {
        // Returns the stored Date object, not a copy, so changing it through the result alters
        // this record.
        return this.nyusyady;
    }

    public void setNyusyady(Date nyusyady) {
        // Keeps the caller's Date reference; no check orders nyusyady against taisyady.
        this.nyusyady = nyusyady;
    }

    public Date getTaisyady() {
        // Returns the shared Date object in the same way as getNyusyady, so mutating the result
        // changes this record.
        return this.taisyady;
    }

    public void setTaisyady(Date taisyady) {
        this.taisyady = taisyady;
    }

    public String getSinsyucd() {
        return this.sinsyucd;
    }

    public void setSinsyucd(String sinsyucd) {
        this.sinsyucd = sinsyucd;
    }

    public String getSyozoku() {
        return this.syozoku;
    }

    public void setSyozoku(String syozoku) {
        this.syozoku = syozoku;
    }

    public String getRemark() {
        return this.remark;
    }

    public void setRemark(String remark) {
        // remark and kyremark are independent strings; setting one never touches the other.
        this.remark = remark;
    }

    public String getKyremark() {
        return this.kyremark;
    }

    public void setKyremark(String kyremark) {
        this.kyremark = kyremark;
    }

    public String toString() {
        // The default ToStringBuilder style prints only the class name, identity hash and comp_id,
        // which calls SinrsPK.toString; none of the other fields appear in text built from it.
        return new ToStringBuilder(this)
            .append("comp_id", getComp_id())
            .toString();
    }

    public boolean equals(Object other) {
        if ( (this == other ) ) return true;
        // instanceof returns false for null, so equals(null) is false without reaching the cast.
        if ( !(other instanceof Sinrs) ) return false;
        Sinrs castOther = (Sinrs) other;
        // When both keys are non-null this calls SinrsPK.equals; two objects whose keys are both
        // null compare equal, and a null key never equals a non-null one.
        return new EqualsBuilder()
            .append(this.getComp_id(), castOther.getComp_id())
            .isEquals();
    }

    public int hashCode() {
        // The value is 17*37 = 629 plus SinrsPK's hashCode, or 629 alone for a null key, so it
        // agrees with equals whenever SinrsPK's own hashCode agrees with its equals.
        return new HashCodeBuilder()
            .append(getComp_id())
            .toHashCode();
    }

}
