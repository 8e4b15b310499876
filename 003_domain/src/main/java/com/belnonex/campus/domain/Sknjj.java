/*
 * Holds a row identified by an SknjjPK plus four nullable Integer values. Only comp_id takes part
 * in equals, hashCode and toString, so the four values can be changed freely without moving the
 * object within a hash collection.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * Keyed by SknjjPK. Equality uses comp_id only.
 */
public class Sknjj implements Serializable {

    /** identifier field */
    private SknjjPK comp_id;

    /** nullable persistent field */
    private Integer skjgjiF;

    /** nullable persistent field */
    private Integer skjgfnF;

    /** nullable persistent field */
    private Integer skjgjiT;

    /** nullable persistent field */
    private Integer skjgfnT;

    /** full constructor */
    public Sknjj(SknjjPK comp_id, Integer skjgjiF, Integer skjgfnF, Integer skjgjiT, Integer skjgfnT) {
        // The four Integer parameters share a type, so passing them in the wrong order compiles
        // and silently stores swapped values.
        this.comp_id = comp_id;
        this.skjgjiF = skjgjiF;
        this.skjgfnF = skjgfnF;
        this.skjgjiT = skjgjiT;
        this.skjgfnT = skjgfnT;
    }

    /** default constructor */
    public Sknjj() {
    }

    /** minimal constructor */
    public Sknjj(SknjjPK comp_id) {
        // Leaves all four Integer fields null.
        this.comp_id = comp_id;
    }

    public SknjjPK getComp_id() {
        return this.comp_id;
    }

    public void setComp_id(SknjjPK comp_id) {
        this.comp_id = comp_id;
    }

    public Integer getSkjgjiF() {
        return this.skjgjiF;
    }

    public void setSkjgjiF(Integer skjgjiF) {
        this.skjgjiF = skjgjiF;
    }

    public Integer getSkjgfnF() {
        return this.skjgfnF;
    }

    public void setSkjgfnF(Integer skjgfnF) {
        this.skjgfnF = skjgfnF;
    }

    public Integer getSkjgjiT() {
        return this.skjgjiT;
    }

    public void setSkjgjiT(Integer skjgjiT) {
        this.skjgjiT = skjgjiT;
    }

    public Integer getSkjgfnT() {
        return this.skjgfnT;
    }

    public void setSkjgfnT(Integer skjgfnT) {
        this.skjgfnT = skjgfnT;
    }

    public String toString() {
        // Only comp_id is printed, so the four Integer values do not appear in the output.
        return new ToStringBuilder(this)
            .append("comp_id", getComp_id())
            .toString();
    }

    public boolean equals(Object other) {
        if ( (this == other ) ) return true;
        if ( !(other instanceof Sknjj) ) return false;
        Sknjj castOther = (Sknjj) other;
        // Two Sknjj with equal keys compare equal whatever their four Integer values.
        return new EqualsBuilder()
            .append(this.getComp_id(), castOther.getComp_id())
            .isEquals();
    }

    public int hashCode() {
        // Gives 17*37 plus the key's hash, or 629 for a null comp_id.
        return new HashCodeBuilder()
            .append(getComp_id())
            .toHashCode();
    }

}
