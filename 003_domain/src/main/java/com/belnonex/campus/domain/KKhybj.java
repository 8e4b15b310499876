/*
 * Links a four-part key to one nullable string, yobijign, stored and returned unchanged. equals
 * and hashCode look only at comp_id, so the string can be rewritten freely while the object
 * remains the same row, but the key must stay fixed once the object is in a hash set or map.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * Weekday and period availability of a timetable slot, keyed by KKhybjPK. yobijign holds one
 * availability character per weekday and period.
 */
public class KKhybj implements Serializable {

    /** identifier field */
    private KKhybjPK comp_id;

    /** nullable persistent field */
    private String yobijign;

    /** full constructor */
    public KKhybj(KKhybjPK comp_id, String yobijign) {
        // No length or content check is made on yobijign here.
        this.comp_id = comp_id;
        this.yobijign = yobijign;
    }

    /** default constructor */
    public KKhybj() {
    }

    public KKhybjPK getComp_id() {
        return this.comp_id;
    }

    public void setComp_id(KKhybjPK comp_id) {
        this.comp_id = comp_id;
    }

    /**
     * Returns null when nothing was set.
     */
    public String getYobijign() {
        return this.yobijign;
    }

    public void setYobijign(String yobijign) {
        this.yobijign = yobijign;
    }

    public String toString() {
        return new ToStringBuilder(this)
            .append("comp_id", getComp_id())
            .toString();
    }

    /**
     * Ignores yobijign; null or another type gives false.
     */
    public boolean equals(Object other) {
        if ( this == other ) return true;
        if ( !(other instanceof KKhybj) ) return false;
        KKhybj castOther = (KKhybj) other;
        return new EqualsBuilder()
            .append(this.getComp_id(), castOther.getComp_id())
            .isEquals();
    }

    /**
     * 629 plus the key's hash.
     */
    public int hashCode() {
        return new HashCodeBuilder()
            .append(getComp_id())
            .toHashCode();
    }

}
