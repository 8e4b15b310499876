/*
 * Holds a row identified by an SkksnPK, plus two strings, two dates and two further values, none
 * of which take part in identity. equals and hashCode look only at comp_id, so instances stay
 * findable in hash collections while their other fields change, as long as comp_id and its parts
 * are not touched.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;
import java.util.Date;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * Keyed by SkksnPK. Equality uses comp_id only.
 */
public class Skksn implements Serializable {

    /** identifier field */
    private SkksnPK comp_id;

    /** nullable persistent field */
    private String hanteikn;

    /** nullable persistent field */
    private String mikomikn;

    /** nullable persistent field */
    private Date syumkmdy;

    /** nullable persistent field */
    private Date syutkDy;

    /** nullable persistent field */
    private String sikkjokn;

    /** nullable persistent field */
    private Integer sinsenen;

    /** full constructor */
    public Skksn(SkksnPK comp_id, String hanteikn, String mikomikn, Date syumkmdy, Date syutkDy) {
        // Sets five of the seven fields; sikkjokn and sinsenen are not parameters and stay null
        // until their setters are called.
        this.comp_id = comp_id;
        this.hanteikn = hanteikn;
        this.mikomikn = mikomikn;
        this.syumkmdy = syumkmdy;
        this.syutkDy = syutkDy;
    }

    /** default constructor */
    public Skksn() {
    }

    /** minimal constructor */
    public Skksn(SkksnPK comp_id) {
        // Only the key is set; every other field stays null.
        this.comp_id = comp_id;
    }

    public SkksnPK getComp_id() {
        return this.comp_id;
    }

    public void setComp_id(SkksnPK comp_id) {
        this.comp_id = comp_id;
    }

    public String getHanteikn() {
        return this.hanteikn;
    }

    public void setHanteikn(String hanteikn) {
        this.hanteikn = hanteikn;
    }

    public String getMikomikn() {
        return this.mikomikn;
    }

    public void setMikomikn(String mikomikn) {
        this.mikomikn = mikomikn;
    }

    public Date getSyumkmdy() {
        // Returns the stored Date itself, not a copy, so a caller that calls setTime on it changes
        // this entity's value; getSyutkDy behaves the same way.
        return this.syumkmdy;
    }

    public void setSyumkmdy(Date syumkmdy) {
        this.syumkmdy = syumkmdy;
    }

    public Date getSyutkDy() {
        return this.syutkDy;
    }

    public void setSyutkDy(Date syutkDy) {
        this.syutkDy = syutkDy;
    }

    public String getSikkjokn() {
        return this.sikkjokn;
    }

    public void setSikkjokn(String sikkjokn) {
        this.sikkjokn = sikkjokn;
    }

    public Integer getSinsenen() {
        return this.sinsenen;
    }

    public void setSinsenen(Integer sinsenen) {
        this.sinsenen = sinsenen;
    }

    public String toString() {
        // Prints only comp_id, whose own toString lists gakseId and gakskkcd; the other six fields
        // never appear in the output.
        return new ToStringBuilder(this)
            .append("comp_id", getComp_id())
            .toString();
    }

    public boolean equals(Object other) {
        if ( (this == other ) ) return true;
        if ( !(other instanceof Skksn) ) return false;
        Skksn castOther = (Skksn) other;
        // Two Skksn with the same key but different hanteikn or dates compare equal, and two whose
        // comp_id are both null also compare equal.
        return new EqualsBuilder()
            .append(this.getComp_id(), castOther.getComp_id())
            .isEquals();
    }

    public int hashCode() {
        // Gives 17*37 plus the key's hash, so an instance with a null comp_id hashes to 629.
        return new HashCodeBuilder()
            .append(getComp_id())
            .toHashCode();
    }

}
