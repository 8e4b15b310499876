/*
 * A record identified by a HantePK that carries a date and a code as plain payload. Equality and
 * hashing use only the key, so two Hante objects with the same key but different hanteidy or
 * hntkekkn compare equal and collapse into one entry of a set.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;
import java.util.Date;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * Judgement result of a student, keyed by HantePK.
 */
public class Hante implements Serializable {

    /** identifier field */
    private HantePK comp_id;

    /** nullable persistent field */
    private Date hanteidy;

    /** nullable persistent field */
    private String hntkekkn;

    /** full constructor */
    public Hante(HantePK comp_id, Date hanteidy, String hntkekkn) {
        this.comp_id = comp_id;
        this.hanteidy = hanteidy;
        this.hntkekkn = hntkekkn;
    }

    /** default constructor */
    public Hante() {
    }

    public HantePK getComp_id() {
        return this.comp_id;
    }

    public void setComp_id(HantePK comp_id) {
        this.comp_id = comp_id;
    }

    /**
     * Hands out the stored Date itself, so changing it through the returned reference changes this
     * object's date.
     */
    public Date getHanteidy() {
        return this.hanteidy;
    }

    public void setHanteidy(Date hanteidy) {
        this.hanteidy = hanteidy;
    }

    public String getHntkekkn() {
        return this.hntkekkn;
    }

    public void setHntkekkn(String hntkekkn) {
        this.hntkekkn = hntkekkn;
    }

    public String toString() {
        return new ToStringBuilder(this)
            .append("comp_id", getComp_id())
            .toString();
    }

    public boolean equals(Object other) {
        if ( this == other ) return true;
        if ( !(other instanceof Hante) ) return false;
        Hante castOther = (Hante) other;
        return new EqualsBuilder()
            .append(this.getComp_id(), castOther.getComp_id())
            .isEquals();
    }

    /**
     * Hashes only comp_id, matching equals; a null key gives 629.
     */
    public int hashCode() {
        return new HashCodeBuilder()
            .append(getComp_id())
            .toHashCode();
    }

}
