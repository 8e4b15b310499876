/*
 * Persistent row identified by the JNmsaiPK in comp_id, holding eleven nullable values: eight
 * Integers, the Strings znjyusyo and znmeisyo, and the Date zntaisdy. It can be built empty, with
 * only its key, or with every value at once, and is otherwise filled through setters. Identity is
 * the key alone, because equals, hashCode and toString read only comp_id.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;
import java.util.Date;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * Pay detail row used by the year-end adjustment, keyed by JNmsaiPK.
 */
public class JNmsai implements Serializable {

    /** identifier field */
    private JNmsaiPK comp_id;

    /** nullable persistent field */
    private Integer fuyosu;

    /** nullable persistent field */
    private Integer hikazegk;

    /** nullable persistent field */
    private Integer kabusoku;

    /** nullable persistent field */
    private Integer kazeitgk;

    /** nullable persistent field */
    private Integer sasytzgk;

    /** nullable persistent field */
    private Integer ssikyugk;

    /** nullable persistent field */
    private Integer syakaihk;

    /** nullable persistent field */
    private Integer zeiritsu;

    /** nullable persistent field */
    private String znjyusyo;

    /** nullable persistent field */
    private String znmeisyo;

    /** nullable persistent field */
    private Date zntaisdy;

    /** full constructor */
    public JNmsai(JNmsaiPK comp_id, Integer fuyosu, Integer hikazegk, Integer kabusoku, Integer kazeitgk, Integer sasytzgk, Integer ssikyugk, Integer syakaihk, Integer zeiritsu, String znjyusyo, String znmeisyo, Date zntaisdy) {
        // Assigns each argument as given, with no validation. The Date argument is kept as the
        // caller's own object, so later changes to it show up here.
        this.comp_id = comp_id;
        this.fuyosu = fuyosu;
        this.hikazegk = hikazegk;
        this.kabusoku = kabusoku;
        this.kazeitgk = kazeitgk;
        this.sasytzgk = sasytzgk;
        this.ssikyugk = ssikyugk;
        this.syakaihk = syakaihk;
        this.zeiritsu = zeiritsu;
        this.znjyusyo = znjyusyo;
        this.znmeisyo = znmeisyo;
        this.zntaisdy = zntaisdy;
    }

    /** default constructor */
    public JNmsai() {
    }

    /** minimal constructor */
    public JNmsai(JNmsaiPK comp_id) {
        // Only the key is set; all eleven values remain null until their setters run.
        this.comp_id = comp_id;
    }

    public JNmsaiPK getComp_id() {
        return this.comp_id;
    }

    /**
     * The key drives equals and hashCode. Replacing it while this row is held in a hash-based
     * collection leaves the row under its old hash, where lookups miss it.
     */
    public void setComp_id(JNmsaiPK comp_id) {
        this.comp_id = comp_id;
    }

    /**
     * Each Integer getter returns null when nothing was stored. Unboxing that result to int, for
     * example when adding values together, throws NullPointerException.
     */
    public Integer getFuyosu() {
        return this.fuyosu;
    }

    public void setFuyosu(Integer fuyosu) {
        this.fuyosu = fuyosu;
    }

    public Integer getHikazegk() {
        return this.hikazegk;
    }

    public void setHikazegk(Integer hikazegk) {
        this.hikazegk = hikazegk;
    }

    public Integer getKabusoku() {
        return this.kabusoku;
    }

    public void setKabusoku(Integer kabusoku) {
        this.kabusoku = kabusoku;
    }

    public Integer getKazeitgk() {
        return this.kazeitgk;
    }

    public void setKazeitgk(Integer kazeitgk) {
        this.kazeitgk = kazeitgk;
    }

    public Integer getSasytzgk() {
        return this.sasytzgk;
    }

    public void setSasytzgk(Integer sasytzgk) {
        this.sasytzgk = sasytzgk;
    }

    public Integer getSsikyugk() {
        return this.ssikyugk;
    }

    public void setSsikyugk(Integer ssikyugk) {
        this.ssikyugk = ssikyugk;
    }

    public Integer getSyakaihk() {
        return this.syakaihk;
    }

    public void setSyakaihk(Integer syakaihk) {
        this.syakaihk = syakaihk;
    }

    /**
     * zeiritsu is stored as a whole Integer like the other seven numbers. Nothing here scales or
     * checks its range.
     */
    public Integer getZeiritsu() {
        return this.zeiritsu;
    }

    public void setZeiritsu(Integer zeiritsu) {
        this.zeiritsu = zeiritsu;
    }

    public String getZnjyusyo() {
        return this.znjyusyo;
    }

    public void setZnjyusyo(String znjyusyo) {
        this.znjyusyo = znjyusyo;
    }

    public String getZnmeisyo() {
        return this.znmeisyo;
    }

    public void setZnmeisyo(String znmeisyo) {
        this.znmeisyo = znmeisyo;
    }

    /**
     * Returns the stored Date object itself rather than a copy, so modifying it changes this row.
     */
    public Date getZntaisdy() {
        return this.zntaisdy;
    }

    public void setZntaisdy(Date zntaisdy) {
        this.zntaisdy = zntaisdy;
    }

    /**
     * Prints only the key, so the eleven values never appear in logged output.
     */
    public String toString() {
        return new ToStringBuilder(this)
            .append("comp_id", getComp_id())
            .toString();
    }

    /**
     * Equal whenever the keys are equal, regardless of the eleven values. Two rows with null keys
     * also compare equal, and a null other returns false.
     */
    public boolean equals(Object other) {
        if ( this == other ) return true;
        if ( !(other instanceof JNmsai) ) return false;
        JNmsai castOther = (JNmsai) other;
        return new EqualsBuilder()
            .append(this.getComp_id(), castOther.getComp_id())
            .isEquals();
    }

    /**
     * Hashes only comp_id, in step with equals, so rows that compare equal always share a hash.
     */
    public int hashCode() {
        return new HashCodeBuilder()
            .append(getComp_id())
            .toHashCode();
    }

}
