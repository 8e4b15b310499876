/*
 * Represents one Sykjy row as a SykjyPK key plus an optional Integer sykijyn and optional
 * references to a Hanme and a Sykgr, with equality and hashing drawn from the key alone. None of
 * the three non-key fields affects equals, hashCode or toString, so two objects with the same key
 * and different references still match. The key parts and the references are set separately and
 * are not cross-checked against each other.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * Keyed by SykjyPK. Equality uses comp_id only. Many-to-one, each may be null: hanme (Hanme),
 * sykgr (Sykgr).
 */
public class Sykjy implements Serializable {

    /** identifier field */
    private SykjyPK comp_id;

    /** nullable persistent field */
    private Integer sykijyn;

    /** nullable persistent field */
    private Hanme hanme;

    /** nullable persistent field */
    private Sykgr sykgr;

    /** full constructor */
    public Sykjy(SykjyPK comp_id, Integer sykijyn, Hanme hanme, Sykgr sykgr) {
        this.comp_id = comp_id;
        this.sykijyn = sykijyn;
        this.hanme = hanme;
        this.sykgr = sykgr;
    }

    /** default constructor */
    public Sykjy() {
    }

    /** minimal constructor */
    public Sykjy(SykjyPK comp_id) {
        // sykijyn, hanme and sykgr stay null until their setters are called.
        this.comp_id = comp_id;
    }

    public SykjyPK getComp_id() {
        return this.comp_id;
    }

    public void setComp_id(SykjyPK comp_id) {
        this.comp_id = comp_id;
    }

    public Integer getSykijyn() {
        return this.sykijyn;
    }

    public void setSykijyn(Integer sykijyn) {
        this.sykijyn = sykijyn;
    }

    public Hanme getHanme() {
        return this.hanme;
    }

    public void setHanme(Hanme hanme) {
        this.hanme = hanme;
    }

    public Sykgr getSykgr() {
        return this.sykgr;
    }

    public void setSykgr(Sykgr sykgr) {
        this.sykgr = sykgr;
    }

    /**
     * Only comp_id is printed, and ToStringBuilder renders it through SykjyPK.toString, which
     * lists all six key parts.
     */
    public String toString() {
        return new ToStringBuilder(this)
            .append("comp_id", getComp_id())
            .toString();
    }

    public boolean equals(Object other) {
        if ( (this == other ) ) return true;
        if ( !(other instanceof Sykjy) ) return false;
        Sykjy castOther = (Sykjy) other;
        return new EqualsBuilder()
            .append(this.getComp_id(), castOther.getComp_id())
            .isEquals();
    }

    public int hashCode() {
        return new HashCodeBuilder()
            .append(getComp_id())
            .toHashCode();
    }

}
