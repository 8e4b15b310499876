/*
 * Persistent record identified by the JNechoPK in comp_id, carrying fourteen nullable values:
 * thirteen Strings and the Date syoritdy. Identity rests on comp_id alone, because equals,
 * hashCode and toString look only at the key. Two instances with the same key but different values
 * therefore count as equal, and printed forms never show the values. An instance is either built
 * empty and filled through setters, or built in one step through the full constructor; no method
 * computes or checks any value.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;
import java.util.Date;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * Year-end adjustment result of a person, keyed by JNechoPK (kojinId, syorinen).
 */
public class JNecho implements Serializable {

    /** identifier field */
    private JNechoPK comp_id;

    /** nullable persistent field */
    private String chosyzgk;

    /** nullable persistent field */
    private String kafuskgk;

    /** nullable persistent field */
    private String kifykjgk;

    /** nullable persistent field */
    private String kyukjggk;

    /** nullable persistent field */
    private String kzeikygk;

    /** nullable persistent field */
    private String nencyokn;

    /** nullable persistent field */
    private String nenzeigk;

    /** nullable persistent field */
    private String shikyukn;

    /** nullable persistent field */
    private Date syoritdy;

    /** nullable persistent field */
    private String syotokgk;

    /** nullable persistent field */
    private String tekiyo1;

    /** nullable persistent field */
    private String tekiyo2;

    /** nullable persistent field */
    private String tekiyo3;

    /** nullable persistent field */
    private String tekiyo4;

    /** full constructor */
    public JNecho(JNechoPK comp_id, String chosyzgk, String kafuskgk, String kifykjgk, String kyukjggk, String kzeikygk, String nencyokn, String nenzeigk, String shikyukn, Date syoritdy, String syotokgk, String tekiyo1, String tekiyo2, String tekiyo3, String tekiyo4) {
        // Assigns each argument to the field of the same name, with no validation and no copying.
        // The Date argument stays the very object the caller passed, so later changes the caller
        // makes to it show up here.
        this.comp_id = comp_id;
        this.chosyzgk = chosyzgk;
        this.kafuskgk = kafuskgk;
        this.kifykjgk = kifykjgk;
        this.kyukjggk = kyukjggk;
        this.kzeikygk = kzeikygk;
        this.nencyokn = nencyokn;
        this.nenzeigk = nenzeigk;
        this.shikyukn = shikyukn;
        this.syoritdy = syoritdy;
        this.syotokgk = syotokgk;
        this.tekiyo1 = tekiyo1;
        this.tekiyo2 = tekiyo2;
        this.tekiyo3 = tekiyo3;
        this.tekiyo4 = tekiyo4;
    }

    /** default constructor */
    public JNecho() {
    }

    public JNechoPK getComp_id() {
        return this.comp_id;
    }

    /**
     * Replacing the key changes this entity's equals and hashCode. Do not call this while the
     * entity is held in a HashSet or used as a HashMap key, or it can no longer be found there.
     */
    public void setComp_id(JNechoPK comp_id) {
        this.comp_id = comp_id;
    }

    public String getChosyzgk() {
        return this.chosyzgk;
    }

    public void setChosyzgk(String chosyzgk) {
        this.chosyzgk = chosyzgk;
    }

    public String getKafuskgk() {
        return this.kafuskgk;
    }

    public void setKafuskgk(String kafuskgk) {
        this.kafuskgk = kafuskgk;
    }

    public String getKifykjgk() {
        return this.kifykjgk;
    }

    public void setKifykjgk(String kifykjgk) {
        this.kifykjgk = kifykjgk;
    }

    public String getKyukjggk() {
        return this.kyukjggk;
    }

    public void setKyukjggk(String kyukjggk) {
        this.kyukjggk = kyukjggk;
    }

    public String getKzeikygk() {
        return this.kzeikygk;
    }

    public void setKzeikygk(String kzeikygk) {
        this.kzeikygk = kzeikygk;
    }

    public String getNencyokn() {
        return this.nencyokn;
    }

    public void setNencyokn(String nencyokn) {
        this.nencyokn = nencyokn;
    }

    public String getNenzeigk() {
        return this.nenzeigk;
    }

    public void setNenzeigk(String nenzeigk) {
        this.nenzeigk = nenzeigk;
    }

    public String getShikyukn() {
        return this.shikyukn;
    }

    public void setShikyukn(String shikyukn) {
        this.shikyukn = shikyukn;
    }

    /**
     * Returns the stored Date object itself, so a caller that modifies it changes this entity's
     * value without going through setSyoritdy.
     */
    public Date getSyoritdy() {
        return this.syoritdy;
    }

    public void setSyoritdy(Date syoritdy) {
        this.syoritdy = syoritdy;
    }

    public String getSyotokgk() {
        return this.syotokgk;
    }

    public void setSyotokgk(String syotokgk) {
        this.syotokgk = syotokgk;
    }

    /**
     * tekiyo1 to tekiyo4 are four separate nullable String fields, each set and read on its own;
     * no code here joins, orders or checks them.
     */
    public String getTekiyo1() {
        return this.tekiyo1;
    }

    public void setTekiyo1(String tekiyo1) {
        this.tekiyo1 = tekiyo1;
    }

    public String getTekiyo2() {
        return this.tekiyo2;
    }

    public void setTekiyo2(String tekiyo2) {
        this.tekiyo2 = tekiyo2;
    }

    public String getTekiyo3() {
        return this.tekiyo3;
    }

    public void setTekiyo3(String tekiyo3) {
        this.tekiyo3 = tekiyo3;
    }

    public String getTekiyo4() {
        return this.tekiyo4;
    }

    public void setTekiyo4(String tekiyo4) {
        this.tekiyo4 = tekiyo4;
    }

    /**
     * Prints only comp_id, through JNechoPK's own toString, so none of the fourteen values appear
     * in logs. A null key prints as <null> in the default ToStringBuilder style.
     */
    public String toString() {
        return new ToStringBuilder(this)
            .append("comp_id", getComp_id())
            .toString();
    }

    /**
     * A null other fails instanceof and gives false. Two entities whose comp_id is null both
     * compare equal, since EqualsBuilder treats two nulls as equal.
     */
    public boolean equals(Object other) {
        if ( this == other ) return true;
        if ( !(other instanceof JNecho) ) return false;
        JNecho castOther = (JNecho) other;
        return new EqualsBuilder()
            .append(this.getComp_id(), castOther.getComp_id())
            .isEquals();
    }

    /**
     * Hashes only the key, to match equals. With the default HashCodeBuilder a null comp_id
     * multiplies the start value 17 by 37, giving 629.
     */
    public int hashCode() {
        return new HashCodeBuilder()
            .append(getComp_id())
            .toHashCode();
    }

}
