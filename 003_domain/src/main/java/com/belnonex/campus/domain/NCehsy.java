/*
 * Holds one row keyed by an NCehsyPK plus two nullable String codes. Equality, hashing and
 * printing all go through the key, so heidaicd and heigabcd never affect them.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * Center-exam application row of an applicant, keyed by NCehsyPK (siganId, heijyuno).
 */
public class NCehsy implements Serializable {

    /** identifier field */
    private NCehsyPK comp_id;

    /** nullable persistent field */
    private String heidaicd;

    /** nullable persistent field */
    private String heigabcd;

    /** full constructor */
    public NCehsy(NCehsyPK comp_id, String heidaicd, String heigabcd) {
        // The key is stored by reference, so a later setter call on the same NCehsyPK object also
        // changes this row's identity.
        this.comp_id = comp_id;
        this.heidaicd = heidaicd;
        this.heigabcd = heigabcd;
    }

    /** default constructor */
    public NCehsy() {
    }

    public NCehsyPK getComp_id() {
        return this.comp_id;
    }

    public void setComp_id(NCehsyPK comp_id) {
        this.comp_id = comp_id;
    }

    public String getHeidaicd() {
        return this.heidaicd;
    }

    public void setHeidaicd(String heidaicd) {
        this.heidaicd = heidaicd;
    }

    public String getHeigabcd() {
        return this.heigabcd;
    }

    public void setHeigabcd(String heigabcd) {
        this.heigabcd = heigabcd;
    }

    public String toString() {
        return new ToStringBuilder(this)
            .append("comp_id", getComp_id())
            .toString();
    }

    /**
     * Only comp_id is compared. EqualsBuilder treats two null keys as equal, so two rows built
     * with the default constructor compare equal until a key is set.
     */
    public boolean equals(Object other) {
        if ( this == other ) return true;
        if ( !(other instanceof NCehsy) ) return false;
        NCehsy castOther = (NCehsy) other;
        return new EqualsBuilder()
            .append(this.getComp_id(), castOther.getComp_id())
            .isEquals();
    }

    /**
     * The hash comes from comp_id alone, so two rows that differ only in their codes count as one
     * entry in a HashSet.
     */
    public int hashCode() {
        return new HashCodeBuilder()
            .append(getComp_id())
            .toHashCode();
    }

}
