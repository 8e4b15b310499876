/*
 * Represents a WJksht row whose identity is the four-part WJkshtPK and which carries a set of
 * WJkrrk objects. The set is stored by reference, exactly as passed to the constructor or setter.
 * It is left out of toString as well as equality, so two objects with equal keys but different
 * sets compare equal.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;
import java.util.Set;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * Keyed by WJkshtPK. Equality uses comp_id only. Sets: WJkrrks.
 */
public class WJksht implements Serializable {

    /** identifier field */
    private WJkshtPK comp_id;

    /** persistent field */
    private Set<WJkrrk> WJkrrks;

    /** full constructor */
    public WJksht(WJkshtPK comp_id, Set<WJkrrk> WJkrrks) {
        this.comp_id = comp_id;
        this.WJkrrks = WJkrrks;
    }

    /** default constructor */
    public WJksht() {
    }

    public WJkshtPK getComp_id() {
        return this.comp_id;
    }

    public void setComp_id(WJkshtPK comp_id) {
        this.comp_id = comp_id;
    }

    public Set<WJkrrk> getWJkrrks() {
        return this.WJkrrks;
    }

    public void setWJkrrks(Set<WJkrrk> WJkrrks) {
        this.WJkrrks = WJkrrks;
    }

    public String toString() {
        return new ToStringBuilder(this)
            .append("comp_id", getComp_id())
            .toString();
    }

    /**
     * Two WJksht objects whose comp_id is null compare equal, because EqualsBuilder treats a pair
     * of nulls as a match.
     */
    public boolean equals(Object other) {
        if ( (this == other ) ) return true;
        if ( !(other instanceof WJksht) ) return false;
        WJksht castOther = (WJksht) other;
        return new EqualsBuilder()
            .append(this.getComp_id(), castOther.getComp_id())
            .isEquals();
    }

    /**
     * Hashes the key alone, so a null comp_id gives 17*37 = 629.
     */
    public int hashCode() {
        return new HashCodeBuilder()
            .append(getComp_id())
            .toHashCode();
    }

}
