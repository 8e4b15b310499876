/*
 * Persistent row identified by the JNkygkPK in comp_id, carrying forty-four nullable values.
 * Thirty-six are three groups of twelve numbered Integers: genbkyo, hiktkyo and kihnkyo, each
 * suffixed 1 to 12. The rest are the Integers chohjGo, tanhjGo and heikingk and the Strings
 * chotkGo, chotkmae, tantkGo, tantkmae and hkiboflg. The class only holds data: no method
 * computes, checks or links these values, and each getter returns exactly what was last set or
 * passed to a constructor. Identity rests on comp_id alone, so equals, hashCode and toString
 * ignore every other field.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * Monthly pay amounts of a person used by the year-end adjustment, keyed by JNkygkPK (kojinId,
 * syorinen).
 */
public class JNkygk implements Serializable {

    /** identifier field */
    private JNkygkPK comp_id;

    /** nullable persistent field */
    private Integer chohjGo;

    /** nullable persistent field */
    private String chotkGo;

    /** nullable persistent field */
    private String chotkmae;

    /** nullable persistent field */
    private Integer genbkyo1;

    /** nullable persistent field */
    private Integer genbkyo10;

    /** nullable persistent field */
    private Integer genbkyo11;

    /** nullable persistent field */
    private Integer genbkyo12;

    /** nullable persistent field */
    private Integer genbkyo2;

    /** nullable persistent field */
    private Integer genbkyo3;

    /** nullable persistent field */
    private Integer genbkyo4;

    /** nullable persistent field */
    private Integer genbkyo5;

    /** nullable persistent field */
    private Integer genbkyo6;

    /** nullable persistent field */
    private Integer genbkyo7;

    /** nullable persistent field */
    private Integer genbkyo8;

    /** nullable persistent field */
    private Integer genbkyo9;

    /** nullable persistent field */
    private Integer heikingk;

    /** nullable persistent field */
    private Integer hiktkyo1;

    /** nullable persistent field */
    private Integer hiktkyo10;

    /** nullable persistent field */
    private Integer hiktkyo11;

    /** nullable persistent field */
    private Integer hiktkyo12;

    /** nullable persistent field */
    private Integer hiktkyo2;

    /** nullable persistent field */
    private Integer hiktkyo3;

    /** nullable persistent field */
    private Integer hiktkyo4;

    /** nullable persistent field */
    private Integer hiktkyo5;

    /** nullable persistent field */
    private Integer hiktkyo6;

    /** nullable persistent field */
    private Integer hiktkyo7;

    /** nullable persistent field */
    private Integer hiktkyo8;

    /** nullable persistent field */
    private Integer hiktkyo9;

    /** nullable persistent field */
    private String hkiboflg;

    /** nullable persistent field */
    private Integer kihnkyo1;

    /** nullable persistent field */
    private Integer kihnkyo10;

    /** nullable persistent field */
    private Integer kihnkyo11;

    /** nullable persistent field */
    private Integer kihnkyo12;

    /** nullable persistent field */
    private Integer kihnkyo2;

    /** nullable persistent field */
    private Integer kihnkyo3;

    /** nullable persistent field */
    private Integer kihnkyo4;

    /** nullable persistent field */
    private Integer kihnkyo5;

    /** nullable persistent field */
    private Integer kihnkyo6;

    /** nullable persistent field */
    private Integer kihnkyo7;

    /** nullable persistent field */
    private Integer kihnkyo8;

    /** nullable persistent field */
    private Integer kihnkyo9;

    /** nullable persistent field */
    private Integer tanhjGo;

    /** nullable persistent field */
    private String tantkGo;

    /** nullable persistent field */
    private String tantkmae;

    /** full constructor */
    public JNkygk(JNkygkPK comp_id, Integer chohjGo, String chotkGo, String chotkmae, Integer genbkyo1, Integer genbkyo10, Integer genbkyo11, Integer genbkyo12, Integer genbkyo2, Integer genbkyo3, Integer genbkyo4, Integer genbkyo5, Integer genbkyo6, Integer genbkyo7, Integer genbkyo8, Integer genbkyo9, Integer heikingk, Integer hiktkyo1, Integer hiktkyo10, Integer hiktkyo11, Integer hiktkyo12, Integer hiktkyo2, Integer hiktkyo3, Integer hiktkyo4, Integer hiktkyo5, Integer hiktkyo6, Integer hiktkyo7, Integer hiktkyo8, Integer hiktkyo9, String hkiboflg, Integer kihnkyo1, Integer kihnkyo10, Integer kihnkyo11, Integer kihnkyo12, Integer kihnkyo2, Integer kihnkyo3, Integer kihnkyo4, Integer kihnkyo5, Integer kihnkyo6, Integer kihnkyo7, Integer kihnkyo8, Integer kihnkyo9, Integer tanhjGo, String tantkGo, String tantkmae) {
        // Parameters follow the field order, which sorts the numbered fields as text: genbkyo1,
        // genbkyo10, genbkyo11, genbkyo12, then genbkyo2 to genbkyo9. hiktkyo and kihnkyo are
        // ordered the same way. A caller passing values in plain numeric order would put its
        // second value into genbkyo10 and its fifth into genbkyo2, with no error, because every
        // one is an Integer. Each argument is assigned as given, nulls included.
        this.comp_id = comp_id;
        this.chohjGo = chohjGo;
        this.chotkGo = chotkGo;
        this.chotkmae = chotkmae;
        this.genbkyo1 = genbkyo1;
        this.genbkyo10 = genbkyo10;
        this.genbkyo11 = genbkyo11;
        this.genbkyo12 = genbkyo12;
        this.genbkyo2 = genbkyo2;
        this.genbkyo3 = genbkyo3;
        this.genbkyo4 = genbkyo4;
        this.genbkyo5 = genbkyo5;
        this.genbkyo6 = genbkyo6;
        this.genbkyo7 = genbkyo7;
        this.genbkyo8 = genbkyo8;
        this.genbkyo9 = genbkyo9;
        this.heikingk = heikingk;
        this.hiktkyo1 = hiktkyo1;
        this.hiktkyo10 = hiktkyo10;
        this.hiktkyo11 = hiktkyo11;
        this.hiktkyo12 = hiktkyo12;
        this.hiktkyo2 = hiktkyo2;
        this.hiktkyo3 = hiktkyo3;
        this.hiktkyo4 = hiktkyo4;
        this.hiktkyo5 = hiktkyo5;
        this.hiktkyo6 = hiktkyo6;
        this.hiktkyo7 = hiktkyo7;
        this.hiktkyo8 = hiktkyo8;
        this.hiktkyo9 = hiktkyo9;
        this.hkiboflg = hkiboflg;
        this.kihnkyo1 = kihnkyo1;
        this.kihnkyo10 = kihnkyo10;
        this.kihnkyo11 = kihnkyo11;
        this.kihnkyo12 = kihnkyo12;
        this.kihnkyo2 = kihnkyo2;
        this.kihnkyo3 = kihnkyo3;
        this.kihnkyo4 = kihnkyo4;
        this.kihnkyo5 = kihnkyo5;
        this.kihnkyo6 = kihnkyo6;
        this.kihnkyo7 = kihnkyo7;
        this.kihnkyo8 = kihnkyo8;
        this.kihnkyo9 = kihnkyo9;
        this.tanhjGo = tanhjGo;
        this.tantkGo = tantkGo;
        this.tantkmae = tantkmae;
    }

    /** default constructor */
    public JNkygk() {
    }

    /** minimal constructor */
    public JNkygk(JNkygkPK comp_id) {
        // Sets only the key; all forty-four values stay null until their setters run. Code that
        // reads them must expect null.
        this.comp_id = comp_id;
    }

    public JNkygkPK getComp_id() {
        return this.comp_id;
    }

    /**
     * The key drives equals and hashCode, so replacing it while this row sits in a HashSet or
     * serves as a HashMap key makes it unreachable there.
     */
    public void setComp_id(JNkygkPK comp_id) {
        this.comp_id = comp_id;
    }

    /**
     * chohjGo is an Integer, while its neighbours chotkGo and chotkmae are Strings. Values moved
     * between them need explicit conversion, and that conversion fails on non-numeric text.
     */
    public Integer getChohjGo() {
        return this.chohjGo;
    }

    public void setChohjGo(Integer chohjGo) {
        this.chohjGo = chohjGo;
    }

    public String getChotkGo() {
        return this.chotkGo;
    }

    public void setChotkGo(String chotkGo) {
        this.chotkGo = chotkGo;
    }

    public String getChotkmae() {
        return this.chotkmae;
    }

    public void setChotkmae(String chotkmae) {
        this.chotkmae = chotkmae;
    }

    /**
     * Returns null when nothing was stored. Unboxing that result to int, for example in a sum,
     * throws NullPointerException, so each numbered getter needs a null check before arithmetic.
     */
    public Integer getGenbkyo1() {
        return this.genbkyo1;
    }

    public void setGenbkyo1(Integer genbkyo1) {
        this.genbkyo1 = genbkyo1;
    }

    /**
     * The numbered fields have no indexed accessor, so a loop over positions 1 to 12 has to call
     * each getter by name. Calling them in the order this file lists them visits 1, 10, 11, 12
     * before 2.
     */
    public Integer getGenbkyo10() {
        return this.genbkyo10;
    }

    public void setGenbkyo10(Integer genbkyo10) {
        this.genbkyo10 = genbkyo10;
    }

    public Integer getGenbkyo11() {
        return this.genbkyo11;
    }

    public void setGenbkyo11(Integer genbkyo11) {
        this.genbkyo11 = genbkyo11;
    }

    public Integer getGenbkyo12() {
        return this.genbkyo12;
    }

    public void setGenbkyo12(Integer genbkyo12) {
        this.genbkyo12 = genbkyo12;
    }

    /**
     * Every numbered getter behaves alike: it hands back the stored Integer object unchanged.
     * Summing twelve of them where, say, only four are set needs the eight nulls skipped or
     * treated as zero.
     */
    public Integer getGenbkyo2() {
        return this.genbkyo2;
    }

    public void setGenbkyo2(Integer genbkyo2) {
        this.genbkyo2 = genbkyo2;
    }

    public Integer getGenbkyo3() {
        return this.genbkyo3;
    }

    public void setGenbkyo3(Integer genbkyo3) {
        this.genbkyo3 = genbkyo3;
    }

    public Integer getGenbkyo4() {
        return this.genbkyo4;
    }

    public void setGenbkyo4(Integer genbkyo4) {
        this.genbkyo4 = genbkyo4;
    }

    public Integer getGenbkyo5() {
        return this.genbkyo5;
    }

    public void setGenbkyo5(Integer genbkyo5) {
        this.genbkyo5 = genbkyo5;
    }

    public Integer getGenbkyo6() {
        return this.genbkyo6;
    }

    public void setGenbkyo6(Integer genbkyo6) {
        this.genbkyo6 = genbkyo6;
    }

    public Integer getGenbkyo7() {
        return this.genbkyo7;
    }

    public void setGenbkyo7(Integer genbkyo7) {
        this.genbkyo7 = genbkyo7;
    }

    public Integer getGenbkyo8() {
        return this.genbkyo8;
    }

    public void setGenbkyo8(Integer genbkyo8) {
        this.genbkyo8 = genbkyo8;
    }

    public Integer getGenbkyo9() {
        return this.genbkyo9;
    }

    public void setGenbkyo9(Integer genbkyo9) {
        this.genbkyo9 = genbkyo9;
    }

    /**
     * heikingk is stored on its own. Nothing here derives it from the numbered fields, so changing
     * any genbkyo, hiktkyo or kihnkyo value leaves heikingk as it was.
     */
    public Integer getHeikingk() {
        return this.heikingk;
    }

    public void setHeikingk(Integer heikingk) {
        this.heikingk = heikingk;
    }

    /**
     * The hiktkyo group mirrors genbkyo: twelve independent nullable Integers, each with its own
     * getter and setter, and the same text ordering in the full constructor.
     */
    public Integer getHiktkyo1() {
        return this.hiktkyo1;
    }

    public void setHiktkyo1(Integer hiktkyo1) {
        this.hiktkyo1 = hiktkyo1;
    }

    public Integer getHiktkyo10() {
        return this.hiktkyo10;
    }

    public void setHiktkyo10(Integer hiktkyo10) {
        this.hiktkyo10 = hiktkyo10;
    }

    public Integer getHiktkyo11() {
        return this.hiktkyo11;
    }

    public void setHiktkyo11(Integer hiktkyo11) {
        this.hiktkyo11 = hiktkyo11;
    }

    public Integer getHiktkyo12() {
        return this.hiktkyo12;
    }

    public void setHiktkyo12(Integer hiktkyo12) {
        this.hiktkyo12 = hiktkyo12;
    }

    public Integer getHiktkyo2() {
        return this.hiktkyo2;
    }

    public void setHiktkyo2(Integer hiktkyo2) {
        this.hiktkyo2 = hiktkyo2;
    }

    public Integer getHiktkyo3() {
        return this.hiktkyo3;
    }

    public void setHiktkyo3(Integer hiktkyo3) {
        this.hiktkyo3 = hiktkyo3;
    }

    public Integer getHiktkyo4() {
        return this.hiktkyo4;
    }

    public void setHiktkyo4(Integer hiktkyo4) {
        this.hiktkyo4 = hiktkyo4;
    }

    public Integer getHiktkyo5() {
        return this.hiktkyo5;
    }

    public void setHiktkyo5(Integer hiktkyo5) {
        this.hiktkyo5 = hiktkyo5;
    }

    public Integer getHiktkyo6() {
        return this.hiktkyo6;
    }

    public void setHiktkyo6(Integer hiktkyo6) {
        this.hiktkyo6 = hiktkyo6;
    }

    public Integer getHiktkyo7() {
        return this.hiktkyo7;
    }

    public void setHiktkyo7(Integer hiktkyo7) {
        this.hiktkyo7 = hiktkyo7;
    }

    public Integer getHiktkyo8() {
        return this.hiktkyo8;
    }

    public void setHiktkyo8(Integer hiktkyo8) {
        this.hiktkyo8 = hiktkyo8;
    }

    public Integer getHiktkyo9() {
        return this.hiktkyo9;
    }

    public void setHiktkyo9(Integer hiktkyo9) {
        this.hiktkyo9 = hiktkyo9;
    }

    /**
     * hkiboflg is a String, not a Boolean, so any text or null can be stored. Code that tests it
     * must compare against whatever values its writers use.
     */
    public String getHkiboflg() {
        return this.hkiboflg;
    }

    public void setHkiboflg(String hkiboflg) {
        this.hkiboflg = hkiboflg;
    }

    /**
     * The kihnkyo group is the third set of twelve numbered Integers, with the same null handling
     * and constructor ordering as genbkyo and hiktkyo.
     */
    public Integer getKihnkyo1() {
        return this.kihnkyo1;
    }

    public void setKihnkyo1(Integer kihnkyo1) {
        this.kihnkyo1 = kihnkyo1;
    }

    public Integer getKihnkyo10() {
        return this.kihnkyo10;
    }

    public void setKihnkyo10(Integer kihnkyo10) {
        this.kihnkyo10 = kihnkyo10;
    }

    public Integer getKihnkyo11() {
        return this.kihnkyo11;
    }

    public void setKihnkyo11(Integer kihnkyo11) {
        this.kihnkyo11 = kihnkyo11;
    }

    public Integer getKihnkyo12() {
        return this.kihnkyo12;
    }

    public void setKihnkyo12(Integer kihnkyo12) {
        this.kihnkyo12 = kihnkyo12;
    }

    public Integer getKihnkyo2() {
        return this.kihnkyo2;
    }

    public void setKihnkyo2(Integer kihnkyo2) {
        this.kihnkyo2 = kihnkyo2;
    }

    public Integer getKihnkyo3() {
        return this.kihnkyo3;
    }

    public void setKihnkyo3(Integer kihnkyo3) {
        this.kihnkyo3 = kihnkyo3;
    }

    public Integer getKihnkyo4() {
        return this.kihnkyo4;
    }

    public void setKihnkyo4(Integer kihnkyo4) {
        this.kihnkyo4 = kihnkyo4;
    }

    public Integer getKihnkyo5() {
        return this.kihnkyo5;
    }

    public void setKihnkyo5(Integer kihnkyo5) {
        this.kihnkyo5 = kihnkyo5;
    }

    public Integer getKihnkyo6() {
        return this.kihnkyo6;
    }

    public void setKihnkyo6(Integer kihnkyo6) {
        this.kihnkyo6 = kihnkyo6;
    }

    public Integer getKihnkyo7() {
        return this.kihnkyo7;
    }

    public void setKihnkyo7(Integer kihnkyo7) {
        this.kihnkyo7 = kihnkyo7;
    }

    public Integer getKihnkyo8() {
        return this.kihnkyo8;
    }

    public void setKihnkyo8(Integer kihnkyo8) {
        this.kihnkyo8 = kihnkyo8;
    }

    public Integer getKihnkyo9() {
        return this.kihnkyo9;
    }

    public void setKihnkyo9(Integer kihnkyo9) {
        this.kihnkyo9 = kihnkyo9;
    }

    /**
     * tanhjGo, tantkGo and tantkmae repeat the shape of chohjGo, chotkGo and chotkmae: one Integer
     * followed by two Strings.
     */
    public Integer getTanhjGo() {
        return this.tanhjGo;
    }

    public void setTanhjGo(Integer tanhjGo) {
        this.tanhjGo = tanhjGo;
    }

    /**
     * Returns the stored String unchanged; the value may be null or empty.
     */
    public String getTantkGo() {
        return this.tantkGo;
    }

    public void setTantkGo(String tantkGo) {
        this.tantkGo = tantkGo;
    }

    public String getTantkmae() {
        return this.tantkmae;
    }

    public void setTantkmae(String tantkmae) {
        this.tantkmae = tantkmae;
    }

    /**
     * Prints only comp_id, so none of the forty-four values appear when this row is logged. A null
     * key prints as <null>.
     */
    public String toString() {
        return new ToStringBuilder(this)
            .append("comp_id", getComp_id())
            .toString();
    }

    /**
     * Compares keys only, so two rows with the same key but different amounts are equal. Rows that
     * both have a null comp_id are also equal, and a null other returns false.
     */
    public boolean equals(Object other) {
        if ( this == other ) return true;
        if ( !(other instanceof JNkygk) ) return false;
        JNkygk castOther = (JNkygk) other;
        return new EqualsBuilder()
            .append(this.getComp_id(), castOther.getComp_id())
            .isEquals();
    }

    /**
     * Hashes the key alone, matching equals, so rows that compare equal always hash alike.
     */
    public int hashCode() {
        return new HashCodeBuilder()
            .append(getComp_id())
            .toHashCode();
    }

}
