/*
 * Row whose whole identity is one HntcgPK; equals, hashCode and toString defer to it. Rows are
 * equal when their keys match, and two rows with null keys also match.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * Judgement-kind row of a student, keyed by HntcgPK (gakseId, hansyucd).
 */
public class Hntcg implements Serializable {

    /** identifier field */
    private HntcgPK comp_id;

    /** full constructor */
    public Hntcg(HntcgPK comp_id) {
        this.comp_id = comp_id;
    }

    /** default constructor */
    public Hntcg() {
    }

    public HntcgPK getComp_id() {
        return this.comp_id;
    }

    public void setComp_id(HntcgPK comp_id) {
        this.comp_id = comp_id;
    }

    public String toString() {
        return new ToStringBuilder(this)
            .append("comp_id", getComp_id())
            .toString();
    }

    public boolean equals(Object other) {
        if ( this == other ) return true;
        if ( !(other instanceof Hntcg) ) return false;
        Hntcg castOther = (Hntcg) other;
        return new EqualsBuilder()
            .append(this.getComp_id(), castOther.getComp_id())
            .isEquals();
    }

    /**
     * Equals 17 * 37 plus the key's hash: a key built from gakseId 7 and a null hansyucd hashes to
     * 23532, giving 629 + 23532 = 24161.
     */
    public int hashCode() {
        return new HashCodeBuilder()
            .append(getComp_id())
            .toHashCode();
    }

}
