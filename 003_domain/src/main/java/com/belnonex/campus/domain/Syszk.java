/*
 * Pairs a SyszkPK key with an optional Syozk reference and takes its identity from the key alone.
 * Both equals and hashCode pass the key to commons-lang builders, so they defer to SyszkPK's own
 * equals and hashCode, and two instances with equal keys match even when their syozk references
 * differ.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * Keyed by SyszkPK. Equality uses comp_id only. Many-to-one, each may be null: syozk (Syozk).
 */
public class Syszk implements Serializable {

    /** identifier field */
    private SyszkPK comp_id;

    /** nullable persistent field */
    private Syozk syozk;

    /** full constructor */
    public Syszk(SyszkPK comp_id, Syozk syozk) {
        this.comp_id = comp_id;
        this.syozk = syozk;
    }

    /** default constructor */
    public Syszk() {
    }

    /** minimal constructor */
    public Syszk(SyszkPK comp_id) {
        this.comp_id = comp_id;
    }

    public SyszkPK getComp_id() {
        return this.comp_id;
    }

    public void setComp_id(SyszkPK comp_id) {
        this.comp_id = comp_id;
    }

    public Syozk getSyozk() {
        return this.syozk;
    }

    public void setSyozk(Syozk syozk) {
        this.syozk = syozk;
    }

    /**
     * Prints only the key and never syozk, so printing does not walk into the linked object; a
     * null key prints as <null> in the commons-lang default style.
     */
    public String toString() {
        return new ToStringBuilder(this)
            .append("comp_id", getComp_id())
            .toString();
    }

    /**
     * Two instances whose keys are both null compare equal here, because EqualsBuilder treats a
     * pair of nulls as equal.
     */
    public boolean equals(Object other) {
        if ( (this == other ) ) return true;
        if ( !(other instanceof Syszk) ) return false;
        Syszk castOther = (Syszk) other;
        return new EqualsBuilder()
            .append(this.getComp_id(), castOther.getComp_id())
            .isEquals();
    }

    /**
     * With a null key, HashCodeBuilder only multiplies its start value, giving 17 * 37 = 629 for
     * every unkeyed instance.
     */
    public int hashCode() {
        return new HashCodeBuilder()
            .append(getComp_id())
            .toHashCode();
    }

}
