/*
 * A row whose identity is nothing but its GskdlPK. Its equals and hashCode delegate to that key's
 * own equals and hashCode through the commons-lang builders.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * Group delivery row keyed by GskdlPK (grpsdCd, kojinId).
 */
public class Gskdl implements Serializable {

    /** identifier field */
    private GskdlPK comp_id;

    /** full constructor */
    public Gskdl(GskdlPK comp_id) {
        this.comp_id = comp_id;
    }

    /** default constructor */
    public Gskdl() {
    }

    public GskdlPK getComp_id() {
        return this.comp_id;
    }

    public void setComp_id(GskdlPK comp_id) {
        this.comp_id = comp_id;
    }

    public String toString() {
        return new ToStringBuilder(this)
            .append("comp_id", getComp_id())
            .toString();
    }

    /**
     * Only instanceof is checked, so a subclass instance with an equal key compares equal; two
     * null keys also count as equal.
     */
    public boolean equals(Object other) {
        if ( this == other ) return true;
        if ( !(other instanceof Gskdl) ) return false;
        Gskdl castOther = (Gskdl) other;
        return new EqualsBuilder()
            .append(this.getComp_id(), castOther.getComp_id())
            .isEquals();
    }

    /**
     * A null key gives 629; otherwise the result is 629 plus the key's own hash.
     */
    public int hashCode() {
        return new HashCodeBuilder()
            .append(getComp_id())
            .toHashCode();
    }

}
