/*
 * Pairs a four-part key with three nullable code strings. equals, hashCode and toString use only
 * comp_id, so the codes are free data, and an instance from the default constructor must get a key
 * before it is put in a hash set or compared.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * Extra settings of a timetable slot, keyed by KJknexPK, whose parts match JikanPK.
 */
public class KJknex implements Serializable {

    /** identifier field */
    private KJknexPK comp_id;

    /** nullable persistent field */
    private String jgydyscd;

    /** nullable persistent field */
    private String jgtmskcd;

    /** nullable persistent field */
    private String jgtmtucd;

    /** full constructor */
    public KJknex(KJknexPK comp_id, String jgydyscd, String jgtmskcd, String jgtmtucd) {
        // Stores the arguments unchecked; the three code strings are positional and of the same
        // type, so their order in a call must match jgydyscd, jgtmskcd, jgtmtucd.
        this.comp_id = comp_id;
        this.jgydyscd = jgydyscd;
        this.jgtmskcd = jgtmskcd;
        this.jgtmtucd = jgtmtucd;
    }

    /** default constructor */
    public KJknex() {
    }

    public KJknexPK getComp_id() {
        return this.comp_id;
    }

    public void setComp_id(KJknexPK comp_id) {
        this.comp_id = comp_id;
    }

    /**
     * Returns null when no code was set; nothing here supplies a default.
     */
    public String getJgydyscd() {
        return this.jgydyscd;
    }

    public void setJgydyscd(String jgydyscd) {
        this.jgydyscd = jgydyscd;
    }

    public String getJgtmskcd() {
        return this.jgtmskcd;
    }

    public void setJgtmskcd(String jgtmskcd) {
        this.jgtmskcd = jgtmskcd;
    }

    public String getJgtmtucd() {
        return this.jgtmtucd;
    }

    public void setJgtmtucd(String jgtmtucd) {
        this.jgtmtucd = jgtmtucd;
    }

    /**
     * Only the key shows; the three codes are left out of the text.
     */
    public String toString() {
        return new ToStringBuilder(this)
            .append("comp_id", getComp_id())
            .toString();
    }

    /**
     * Rows with equal keys are equal whatever their codes hold; anything that is not a KJknex,
     * including null, gives false.
     */
    public boolean equals(Object other) {
        if ( this == other ) return true;
        if ( !(other instanceof KJknex) ) return false;
        KJknex castOther = (KJknex) other;
        return new EqualsBuilder()
            .append(this.getComp_id(), castOther.getComp_id())
            .isEquals();
    }

    /**
     * 629 plus the key's hash, from the builder's seed 17 and factor 37; stays in step with equals
     * because both read only comp_id.
     */
    public int hashCode() {
        return new HashCodeBuilder()
            .append(getComp_id())
            .toHashCode();
    }

}
