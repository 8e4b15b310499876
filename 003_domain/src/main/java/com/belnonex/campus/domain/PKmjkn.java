/*
 * Holds a PKmjknPK key together with three sets whose element types, PKmhjk, PKmhks and PKmhky,
 * all have keys starting with the same five fields as PKmjknPK. The sets are stored and returned
 * by reference, so changes made through a returned set change this object's contents. equals,
 * hashCode and toString read comp_id only, so the set contents never affect comparison or
 * printing.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;
import java.util.Set;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * Keyed by PKmjknPK. Equality uses comp_id only. Sets: PKmhjks, PKmhkses, PKmhkys.
 */
public class PKmjkn implements Serializable {

    /** identifier field */
    private PKmjknPK comp_id;

    /** persistent field */
    private Set<PKmhjk> PKmhjks;

    /** persistent field */
    private Set<PKmhks> PKmhkses;

    /** persistent field */
    private Set<PKmhky> PKmhkys;

    /** full constructor */
    public PKmjkn(PKmjknPK comp_id, Set<PKmhjk> PKmhjks, Set<PKmhks> PKmhkses, Set<PKmhky> PKmhkys) {
        // The three sets are kept as the caller's objects; with the default constructor they stay
        // null until their setters run.
        this.comp_id = comp_id;
        this.PKmhjks = PKmhjks;
        this.PKmhkses = PKmhkses;
        this.PKmhkys = PKmhkys;
    }

    /** default constructor */
    public PKmjkn() {
    }

    public PKmjknPK getComp_id() {
        return this.comp_id;
    }

    public void setComp_id(PKmjknPK comp_id) {
        this.comp_id = comp_id;
    }

    public Set<PKmhjk> getPKmhjks() {
        return this.PKmhjks;
    }

    public void setPKmhjks(Set<PKmhjk> PKmhjks) {
        this.PKmhjks = PKmhjks;
    }

    public Set<PKmhks> getPKmhkses() {
        return this.PKmhkses;
    }

    public void setPKmhkses(Set<PKmhks> PKmhkses) {
        this.PKmhkses = PKmhkses;
    }

    public Set<PKmhky> getPKmhkys() {
        return this.PKmhkys;
    }

    public void setPKmhkys(Set<PKmhky> PKmhkys) {
        this.PKmhkys = PKmhkys;
    }

    public String toString() {
        return new ToStringBuilder(this)
            .append("comp_id", getComp_id())
            .toString();
    }

    public boolean equals(Object other) {
        if ( (this == other ) ) return true;
        if ( !(other instanceof PKmjkn) ) return false;
        PKmjkn castOther = (PKmjkn) other;
        return new EqualsBuilder()
            .append(this.getComp_id(), castOther.getComp_id())
            .isEquals();
    }

    /**
     * Leaving the sets out here keeps the hash stable while elements are added to or removed from
     * them.
     */
    public int hashCode() {
        return new HashCodeBuilder()
            .append(getComp_id())
            .toHashCode();
    }

}
