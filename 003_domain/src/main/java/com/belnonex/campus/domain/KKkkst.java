/*
 * Wraps a single KKkkstPK as an entity whose identity is nothing but that key: equality, hash and
 * text form are all delegated to comp_id, so two instances holding equal keys behave as one
 * element in sets and maps.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * Classroom allowed for an organizer, keyed by KKkkstPK (kaisyocd, kyositcd).
 */
public class KKkkst implements Serializable {

    /** identifier field */
    private KKkkstPK comp_id;

    /** full constructor */
    public KKkkst(KKkkstPK comp_id) {
        this.comp_id = comp_id;
    }

    /** default constructor */
    public KKkkst() {
    }

    public KKkkstPK getComp_id() {
        return this.comp_id;
    }

    public void setComp_id(KKkkstPK comp_id) {
        this.comp_id = comp_id;
    }

    public String toString() {
        return new ToStringBuilder(this)
            .append("comp_id", getComp_id())
            .toString();
    }

    /**
     * Null or non-KKkkst arguments fail the instanceof test and return false; two instances whose
     * comp_id are both null count as equal.
     */
    public boolean equals(Object other) {
        if ( this == other ) return true;
        if ( !(other instanceof KKkkst) ) return false;
        KKkkst castOther = (KKkkst) other;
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
