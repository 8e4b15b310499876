/*
 * Holds a single six-part key and defines identity by it: equals, hashCode and toString each go
 * through getComp_id, so one instance matches another precisely when their keys match.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * Classroom allowed for a timetable slot, keyed by KKhkstPK.
 */
public class KKhkst implements Serializable {

    /** identifier field */
    private KKhkstPK comp_id;

    /** full constructor */
    public KKhkst(KKhkstPK comp_id) {
        this.comp_id = comp_id;
    }

    /** default constructor */
    public KKhkst() {
    }

    public KKhkstPK getComp_id() {
        return this.comp_id;
    }

    public void setComp_id(KKhkstPK comp_id) {
        this.comp_id = comp_id;
    }

    public String toString() {
        return new ToStringBuilder(this)
            .append("comp_id", getComp_id())
            .toString();
    }

    /**
     * Both keys null counts as equal; one null and one set does not.
     */
    public boolean equals(Object other) {
        if ( this == other ) return true;
        if ( !(other instanceof KKhkst) ) return false;
        KKhkst castOther = (KKhkst) other;
        return new EqualsBuilder()
            .append(this.getComp_id(), castOther.getComp_id())
            .isEquals();
    }

    /**
     * 629 plus the key's hash; comp_id must not be replaced while the object sits in a hash set or
     * map.
     */
    public int hashCode() {
        return new HashCodeBuilder()
            .append(getComp_id())
            .toHashCode();
    }

}
