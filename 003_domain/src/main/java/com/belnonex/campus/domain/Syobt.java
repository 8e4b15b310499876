/*
 * Stores one Syobt record keyed by a two-part SyobtPK, with three optional data fields: a string
 * syobatcd, a Date syobatdy and a string syobatry. Identity comes only from the key, so those
 * three fields can be edited without disturbing hash-based collections. The Date is held by
 * reference, since the constructor, getter and setter pass the same object through, so changing a
 * returned Date changes this record.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;
import java.util.Date;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * Keyed by SyobtPK. Equality uses comp_id only.
 */
public class Syobt implements Serializable {

    /** identifier field */
    private SyobtPK comp_id;

    /** nullable persistent field */
    private String syobatcd;

    /** nullable persistent field */
    private Date syobatdy;

    /** nullable persistent field */
    private String syobatry;

    /** full constructor */
    public Syobt(SyobtPK comp_id, String syobatcd, Date syobatdy, String syobatry) {
        this.comp_id = comp_id;
        this.syobatcd = syobatcd;
        this.syobatdy = syobatdy;
        this.syobatry = syobatry;
    }

    /** default constructor */
    public Syobt() {
    }

    /** minimal constructor */
    public Syobt(SyobtPK comp_id) {
        // The three data fields remain null after this constructor.
        this.comp_id = comp_id;
    }

    public SyobtPK getComp_id() {
        return this.comp_id;
    }

    public void setComp_id(SyobtPK comp_id) {
        this.comp_id = comp_id;
    }

    public String getSyobatcd() {
        return this.syobatcd;
    }

    public void setSyobatcd(String syobatcd) {
        this.syobatcd = syobatcd;
    }

    public Date getSyobatdy() {
        return this.syobatdy;
    }

    public void setSyobatdy(Date syobatdy) {
        this.syobatdy = syobatdy;
    }

    public String getSyobatry() {
        return this.syobatry;
    }

    public void setSyobatry(String syobatry) {
        this.syobatry = syobatry;
    }

    public String toString() {
        return new ToStringBuilder(this)
            .append("comp_id", getComp_id())
            .toString();
    }

    /**
     * Two records with the same gakseId and syobatno are equal even if their dates or codes
     * differ.
     */
    public boolean equals(Object other) {
        if ( (this == other ) ) return true;
        if ( !(other instanceof Syobt) ) return false;
        Syobt castOther = (Syobt) other;
        return new EqualsBuilder()
            .append(this.getComp_id(), castOther.getComp_id())
            .isEquals();
    }

    /**
     * For a key whose hash is h the result is 629 + h, with int wrap-around on overflow.
     */
    public int hashCode() {
        return new HashCodeBuilder()
            .append(getComp_id())
            .toHashCode();
    }

}
