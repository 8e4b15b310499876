/*
 * Composite key value for JNecho made of kojinId and syorinen. equals and hashCode both use these
 * two parts in the same order, so keys built from equal parts find the same entity in maps and
 * sets.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * Two-part key of JNecho: person id and processing year.
 */
public class JNechoPK implements Serializable {

    /** identifier field */
    private Integer kojinId;

    /** identifier field */
    private String syorinen;

    /** full constructor */
    public JNechoPK(Integer kojinId, String syorinen) {
        // Stores both parts as given; either one may be null.
        this.kojinId = kojinId;
        this.syorinen = syorinen;
    }

    /** default constructor */
    public JNechoPK() {
    }

    public Integer getKojinId() {
        return this.kojinId;
    }

    public void setKojinId(Integer kojinId) {
        this.kojinId = kojinId;
    }

    public String getSyorinen() {
        return this.syorinen;
    }

    public void setSyorinen(String syorinen) {
        this.syorinen = syorinen;
    }

    public String toString() {
        return new ToStringBuilder(this)
            .append("kojinId", getKojinId())
            .append("syorinen", getSyorinen())
            .toString();
    }

    /**
     * Two keys are equal only when both kojinId and syorinen match, with null matching null. A
     * null other fails instanceof and returns false.
     */
    public boolean equals(Object other) {
        if ( this == other ) return true;
        if ( !(other instanceof JNechoPK) ) return false;
        JNechoPK castOther = (JNechoPK) other;
        return new EqualsBuilder()
            .append(this.getKojinId(), castOther.getKojinId())
            .append(this.getSyorinen(), castOther.getSyorinen())
            .isEquals();
    }

    /**
     * Hashes the same two parts as equals. Mutating either part while the key is in a hash-based
     * collection strands it under its old hash.
     */
    public int hashCode() {
        return new HashCodeBuilder()
            .append(getKojinId())
            .append(getSyorinen())
            .toHashCode();
    }

}
