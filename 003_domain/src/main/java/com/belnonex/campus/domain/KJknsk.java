/*
 * Pairs a four-part key with one nullable string, kyositcd. Identity comes from comp_id alone
 * through equals and hashCode, so replacing kyositcd never changes which row an instance matches,
 * while replacing comp_id on an object already in a hash set strands it there.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * Classroom of a timetable slot, keyed by KJknskPK. Read from the K_JKNSKVIW view.
 */
public class KJknsk implements Serializable {

    /** identifier field */
    private KJknskPK comp_id;

    /** nullable persistent field */
    private String kyositcd;

    /** full constructor */
    public KJknsk(KJknskPK comp_id, String kyositcd) {
        // Both values are kept as passed, with no null check.
        this.comp_id = comp_id;
        this.kyositcd = kyositcd;
    }

    /** default constructor */
    public KJknsk() {
    }

    public KJknskPK getComp_id() {
        return this.comp_id;
    }

    public void setComp_id(KJknskPK comp_id) {
        this.comp_id = comp_id;
    }

    public String getKyositcd() {
        return this.kyositcd;
    }

    public void setKyositcd(String kyositcd) {
        this.kyositcd = kyositcd;
    }

    public String toString() {
        return new ToStringBuilder(this)
            .append("comp_id", getComp_id())
            .toString();
    }

    /**
     * Ignores kyositcd, so two instances with the same key and different strings are equal; null
     * or another type gives false.
     */
    public boolean equals(Object other) {
        if ( this == other ) return true;
        if ( !(other instanceof KJknsk) ) return false;
        KJknsk castOther = (KJknsk) other;
        return new EqualsBuilder()
            .append(this.getComp_id(), castOther.getComp_id())
            .isEquals();
    }

    /**
     * Equals 629 plus the key's hash, 629 itself for a null key.
     */
    public int hashCode() {
        return new HashCodeBuilder()
            .append(getComp_id())
            .toHashCode();
    }

}
