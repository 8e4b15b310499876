/*
 * Holds a row identified by an SknjcPK together with many nullable code, number and date fields,
 * an optional Sknkg reference and a set of Sknkc. Identity rests on comp_id alone: equals and
 * hashCode ignore the related object, the set and every other field, so those can change while the
 * instance stays in a hash collection. The set is kept by reference, so it is shared with whoever
 * passed it in or reads it back through its getter.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;
import java.util.Date;
import java.util.Set;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * Keyed by SknjcPK. Equality uses comp_id only. Many-to-one, each may be null: sknkg (Sknkg).
 * Sets: sknkcs.
 */
public class Sknjc implements Serializable {

    /** identifier field */
    private SknjcPK comp_id;

    /** nullable persistent field */
    private String skngrpcd;

    /** nullable persistent field */
    private String syukogcd;

    /** nullable persistent field */
    private String sknkticd;

    /** nullable persistent field */
    private String sknmckcd;

    /** nullable persistent field */
    private String skjgcdF;

    /** nullable persistent field */
    private Integer skjkjiF;

    /** nullable persistent field */
    private Integer skjkfnF;

    /** nullable persistent field */
    private String skjgcdT;

    /** nullable persistent field */
    private Integer skjkjiT;

    /** nullable persistent field */
    private Integer skjkfnT;

    /** nullable persistent field */
    private String sknkdykn;

    /** nullable persistent field */
    private String sknkybkn;

    /** nullable persistent field */
    private String sknkkykn;

    /** nullable persistent field */
    private String tsytkgdy;

    /** nullable persistent field */
    private Integer tsytkgji;

    /** nullable persistent field */
    private Integer tsytkgfn;

    /** nullable persistent field */
    private Date skupdtdy;

    /** nullable persistent field */
    private Integer updateno;

    /** nullable persistent field */
    private Sknkg sknkg;

    /** persistent field */
    private Set<Sknkc> sknkcs;

    /** nullable persistent field */
    private String rprtkadi;

    /** nullable persistent field */
    private String rprttype;

    /** nullable persistent field */
    private String tsytssak;

    /** nullable persistent field */
    private String renraksy;

    /** nullable persistent field */
    private String renrakgk;

    /** nullable persistent field */
    private String sknmcinf;

    /** full constructor */
    public Sknjc(SknjcPK comp_id, String skngrpcd, String syukogcd, String sknkticd, String sknmckcd, String skjgcdF, Integer skjkjiF, Integer skjkfnF, String skjgcdT, Integer skjkjiT, Integer skjkfnT, String sknkdykn, String sknkybkn, String sknkkykn, String tsytkgdy, Integer tsytkgji, Integer tsytkgfn, Date skupdtdy, Integer updateno, Sknkg sknkg, Set<Sknkc> sknkcs) {
        // Twenty-one arguments, many of them adjacent Strings or Integers, so swapping two of the
        // same type compiles without error; the six fields rprtkadi, rprttype, tsytssak, renraksy,
        // renrakgk and sknmcinf are not parameters and stay null until their setters are called.
        this.comp_id = comp_id;
        this.skngrpcd = skngrpcd;
        this.syukogcd = syukogcd;
        this.sknkticd = sknkticd;
        this.sknmckcd = sknmckcd;
        this.skjgcdF = skjgcdF;
        this.skjkjiF = skjkjiF;
        this.skjkfnF = skjkfnF;
        this.skjgcdT = skjgcdT;
        this.skjkjiT = skjkjiT;
        this.skjkfnT = skjkfnT;
        this.sknkdykn = sknkdykn;
        this.sknkybkn = sknkybkn;
        this.sknkkykn = sknkkykn;
        this.tsytkgdy = tsytkgdy;
        this.tsytkgji = tsytkgji;
        this.tsytkgfn = tsytkgfn;
        this.skupdtdy = skupdtdy;
        this.updateno = updateno;
        // sknkg may be null.
        this.sknkg = sknkg;
        // The set is stored as passed, with no copy, so the caller and this entity share one set.
        this.sknkcs = sknkcs;
    }

    /** default constructor */
    public Sknjc() {
    }

    /** minimal constructor */
    public Sknjc(SknjcPK comp_id, Set<Sknkc> sknkcs) {
        // Sets only the key and the set; every other field, including sknkg, stays null.
        this.comp_id = comp_id;
        this.sknkcs = sknkcs;
    }

    public SknjcPK getComp_id() {
        return this.comp_id;
    }

    public void setComp_id(SknjcPK comp_id) {
        this.comp_id = comp_id;
    }

    public String getSkngrpcd() {
        return this.skngrpcd;
    }

    /**
     * skngrpcd here is a plain field and not part of SknjcPK, so changing it has no effect on
     * equals or hashCode.
     */
    public void setSkngrpcd(String skngrpcd) {
        this.skngrpcd = skngrpcd;
    }

    public String getSyukogcd() {
        return this.syukogcd;
    }

    public void setSyukogcd(String syukogcd) {
        this.syukogcd = syukogcd;
    }

    public String getSknkticd() {
        return this.sknkticd;
    }

    public void setSknkticd(String sknkticd) {
        this.sknkticd = sknkticd;
    }

    public String getSknmckcd() {
        return this.sknmckcd;
    }

    public void setSknmckcd(String sknmckcd) {
        this.sknmckcd = sknmckcd;
    }

    public String getSkjgcdF() {
        return this.skjgcdF;
    }

    public void setSkjgcdF(String skjgcdF) {
        this.skjgcdF = skjgcdF;
    }

    public Integer getSkjkjiF() {
        return this.skjkjiF;
    }

    public void setSkjkjiF(Integer skjkjiF) {
        this.skjkjiF = skjkjiF;
    }

    public Integer getSkjkfnF() {
        return this.skjkfnF;
    }

    public void setSkjkfnF(Integer skjkfnF) {
        this.skjkfnF = skjkfnF;
    }

    public String getSkjgcdT() {
        return this.skjgcdT;
    }

    public void setSkjgcdT(String skjgcdT) {
        this.skjgcdT = skjgcdT;
    }

    public Integer getSkjkjiT() {
        return this.skjkjiT;
    }

    public void setSkjkjiT(Integer skjkjiT) {
        this.skjkjiT = skjkjiT;
    }

    public Integer getSkjkfnT() {
        return this.skjkfnT;
    }

    public void setSkjkfnT(Integer skjkfnT) {
        this.skjkfnT = skjkfnT;
    }

    public String getSknkdykn() {
        return this.sknkdykn;
    }

    public void setSknkdykn(String sknkdykn) {
        this.sknkdykn = sknkdykn;
    }

    public String getSknkybkn() {
        return this.sknkybkn;
    }

    public void setSknkybkn(String sknkybkn) {
        this.sknkybkn = sknkybkn;
    }

    public String getSknkkykn() {
        return this.sknkkykn;
    }

    public void setSknkkykn(String sknkkykn) {
        this.sknkkykn = sknkkykn;
    }

    public String getTsytkgdy() {
        return this.tsytkgdy;
    }

    public void setTsytkgdy(String tsytkgdy) {
        this.tsytkgdy = tsytkgdy;
    }

    public Integer getTsytkgji() {
        return this.tsytkgji;
    }

    public void setTsytkgji(Integer tsytkgji) {
        this.tsytkgji = tsytkgji;
    }

    public Integer getTsytkgfn() {
        return this.tsytkgfn;
    }

    public void setTsytkgfn(Integer tsytkgfn) {
        this.tsytkgfn = tsytkgfn;
    }

    public Date getSkupdtdy() {
        // Returns the stored Date itself, not a copy, so changes made to it by the caller reach
        // this entity.
        return this.skupdtdy;
    }

    public void setSkupdtdy(Date skupdtdy) {
        this.skupdtdy = skupdtdy;
    }

    public Integer getUpdateno() {
        return this.updateno;
    }

    public void setUpdateno(Integer updateno) {
        this.updateno = updateno;
    }

    /**
     * May return null, for example after the default or minimal constructor, so callers must check
     * before use.
     */
    public Sknkg getSknkg() {
        return this.sknkg;
    }

    public void setSknkg(Sknkg sknkg) {
        this.sknkg = sknkg;
    }

    /**
     * Returns the live set: adding or removing elements through it changes this entity's set.
     * After the default constructor it is null.
     */
    public Set<Sknkc> getSknkcs() {
        return this.sknkcs;
    }

    /**
     * Replaces the reference held; the previous set is not cleared or altered.
     */
    public void setSknkcs(Set<Sknkc> sknkcs) {
        this.sknkcs = sknkcs;
    }

    public String getRprtkadi() {
        return this.rprtkadi;
    }

    public void setRprtkadi(String rprtkadi) {
        this.rprtkadi = rprtkadi;
    }

    public String getRprttype() {
        return this.rprttype;
    }

    public void setRprttype(String rprttype) {
        this.rprttype = rprttype;
    }

    public String getTsytssak() {
        return this.tsytssak;
    }

    public void setTsytssak(String tsytssak) {
        this.tsytssak = tsytssak;
    }

    public String getRenraksy() {
        return this.renraksy;
    }

    public void setRenraksy(String renraksy) {
        this.renraksy = renraksy;
    }

    public String getRenrakgk() {
        return this.renrakgk;
    }

    public void setRenrakgk(String renrakgk) {
        this.renrakgk = renrakgk;
    }

    public String getSknmcinf() {
        return this.sknmcinf;
    }

    public void setSknmcinf(String sknmcinf) {
        this.sknmcinf = sknmcinf;
    }

    public String toString() {
        // Prints only comp_id, so neither sknkg nor the elements of sknkcs are visited when this
        // object is logged.
        return new ToStringBuilder(this)
            .append("comp_id", getComp_id())
            .toString();
    }

    public boolean equals(Object other) {
        if ( (this == other ) ) return true;
        if ( !(other instanceof Sknjc) ) return false;
        Sknjc castOther = (Sknjc) other;
        // Only the key is compared; two Sknjc with equal comp_id are equal even if their sknkg,
        // sets or other fields differ, and two with a null comp_id are equal too.
        return new EqualsBuilder()
            .append(this.getComp_id(), castOther.getComp_id())
            .isEquals();
    }

    public int hashCode() {
        // Depends only on comp_id, so the hash stays the same while non-key fields or the set
        // change, and the related objects' hashCode is never called.
        return new HashCodeBuilder()
            .append(getComp_id())
            .toHashCode();
    }

}
