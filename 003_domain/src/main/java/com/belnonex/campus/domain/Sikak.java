/*
 * Records a Date and a text value for one composite key in a mutable bean. Values enter through
 * the constructors or setters and leave through the getters unchanged.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;
import java.util.Date;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * Keyed by SikakPK. Equality uses comp_id only.
 */
public class Sikak implements Serializable {

    /** identifier field */
    private SikakPK comp_id;

    /** nullable persistent field */
    private Date sikakDy;

    /** nullable persistent field */
    private String skknaiyo;

    /** full constructor */
    public Sikak(SikakPK comp_id, Date sikakDy, String skknaiyo) {
        this.comp_id = comp_id;
        // Keeps the caller's Date object, not a copy, so mutating that Date afterwards changes
        // this record's value too.
        this.sikakDy = sikakDy;
        this.skknaiyo = skknaiyo;
    }

    /** default constructor */
    public Sikak() {
    }

    /** minimal constructor */
    public Sikak(SikakPK comp_id) {
        this.comp_id = comp_id;
    }

    public SikakPK getComp_id() {
        return this.comp_id;
    }

    public void setComp_id(SikakPK comp_id) {
        this.comp_id = comp_id;
    }

    public Date getSikakDy() {
        // Returns the stored Date itself; calling setTime on the result alters this object.
        return this.sikakDy;
    }

    public void setSikakDy(Date sikakDy) {
        this.sikakDy = sikakDy;
    }

    public String getSkknaiyo() {
        return this.skknaiyo;
    }

    public void setSkknaiyo(String skknaiyo) {
        this.skknaiyo = skknaiyo;
    }

    public String toString() {
        return new ToStringBuilder(this)
            .append("comp_id", getComp_id())
            .toString();
    }

    public boolean equals(Object other) {
        if ( (this == other ) ) return true;
        if ( !(other instanceof Sikak) ) return false;
        Sikak castOther = (Sikak) other;
        // Two Sikak objects with equal key parts are equal whatever their dates or text; the
        // matching hashCode is 629 plus SikakPK's hashCode, or 629 for a null key.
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
