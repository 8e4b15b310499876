/*
 * Composite key value for JNcyo made of kojinId, syorinen and necysykn. equals and hashCode both
 * use exactly these three parts in the same order, so two keys built from equal parts find the
 * same entry in a map or set. Every part may be null and can be replaced through its setter at any
 * time.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * Three-part key of JNcyo: person id, processing year and survey kind.
 */
public class JNcyoPK implements Serializable {

    /** identifier field */
    private Integer kojinId;

    /** identifier field */
    private String syorinen;

    /** identifier field */
    private String necysykn;

    /** full constructor */
    public JNcyoPK(Integer kojinId, String syorinen, String necysykn) {
        // Stores the three arguments as given, with no checks, so null parts are accepted and
        // later compare as null.
        this.kojinId = kojinId;
        this.syorinen = syorinen;
        this.necysykn = necysykn;
    }

    /** default constructor */
    public JNcyoPK() {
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

    public String getNecysykn() {
        return this.necysykn;
    }

    public void setNecysykn(String necysykn) {
        this.necysykn = necysykn;
    }

    public String toString() {
        return new ToStringBuilder(this)
            .append("kojinId", getKojinId())
            .append("syorinen", getSyorinen())
            .append("necysykn", getNecysykn())
            .toString();
    }

    /**
     * A null other fails the instanceof test and yields false. EqualsBuilder treats two null parts
     * as equal, so keys whose parts are all null match each other.
     */
    public boolean equals(Object other) {
        if ( this == other ) return true;
        if ( !(other instanceof JNcyoPK) ) return false;
        JNcyoPK castOther = (JNcyoPK) other;
        return new EqualsBuilder()
            .append(this.getKojinId(), castOther.getKojinId())
            .append(this.getSyorinen(), castOther.getSyorinen())
            .append(this.getNecysykn(), castOther.getNecysykn())
            .isEquals();
    }

    /**
     * Hashes the same three parts as equals, as a hashed lookup needs. Changing a part through a
     * setter while the key sits in a HashMap or HashSet leaves it stored under its old hash, where
     * later lookups miss it.
     */
    public int hashCode() {
        return new HashCodeBuilder()
            .append(getKojinId())
            .append(getSyorinen())
            .append(getNecysykn())
            .toHashCode();
    }

}
