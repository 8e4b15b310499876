/*
 * Joins a four-part key to one nullable Integer, syutanto. Only comp_id decides equality and hash
 * code, so syutanto can be set or cleared at any time, while comp_id must stay fixed once the
 * object is a key in a hash-based collection.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * Main teacher of a timetable slot, keyed by KJknstPK. Read from the K_JKNSTVIW view; syutanto is
 * the teacher's kyosyoid.
 */
public class KJknst implements Serializable {

    /** identifier field */
    private KJknstPK comp_id;

    /** nullable persistent field */
    private Integer syutanto;

    /** full constructor */
    public KJknst(KJknstPK comp_id, Integer syutanto) {
        // Stored without checks; a null syutanto is kept as null.
        this.comp_id = comp_id;
        this.syutanto = syutanto;
    }

    /** default constructor */
    public KJknst() {
    }

    public KJknstPK getComp_id() {
        return this.comp_id;
    }

    public void setComp_id(KJknstPK comp_id) {
        this.comp_id = comp_id;
    }

    /**
     * May return null; unboxing the result to int in a caller throws NullPointerException in that
     * case.
     */
    public Integer getSyutanto() {
        return this.syutanto;
    }

    public void setSyutanto(Integer syutanto) {
        this.syutanto = syutanto;
    }

    public String toString() {
        return new ToStringBuilder(this)
            .append("comp_id", getComp_id())
            .toString();
    }

    /**
     * syutanto is not compared, so two instances with the same key but different numbers are
     * equal; null or another type gives false.
     */
    public boolean equals(Object other) {
        if ( this == other ) return true;
        if ( !(other instanceof KJknst) ) return false;
        KJknst castOther = (KJknst) other;
        return new EqualsBuilder()
            .append(this.getComp_id(), castOther.getComp_id())
            .isEquals();
    }

    /**
     * Key hash plus 629, or 629 for a null key.
     */
    public int hashCode() {
        return new HashCodeBuilder()
            .append(getComp_id())
            .toHashCode();
    }

}
