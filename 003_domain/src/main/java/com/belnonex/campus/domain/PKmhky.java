/*
 * Holds one record keyed by a PKmhkyPK, with an optional string sytanflg and an optional reference
 * to a Kyosy object. Only comp_id feeds equals, hashCode and toString. So neither sytanflg nor the
 * kyosy reference changes how instances compare, and toString never reads kyosy.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * Keyed by PKmhkyPK. Equality uses comp_id only. Many-to-one, each may be null: kyosy (Kyosy).
 */
public class PKmhky implements Serializable {

    /** identifier field */
    private PKmhkyPK comp_id;

    /** nullable persistent field */
    private String sytanflg;

    /** nullable persistent field */
    private Kyosy kyosy;

    /** full constructor */
    public PKmhky(PKmhkyPK comp_id, String sytanflg, Kyosy kyosy) {
        this.comp_id = comp_id;
        this.sytanflg = sytanflg;
        this.kyosy = kyosy;
    }

    /** default constructor */
    public PKmhky() {
    }

    /** minimal constructor */
    public PKmhky(PKmhkyPK comp_id) {
        this.comp_id = comp_id;
    }

    public PKmhkyPK getComp_id() {
        return this.comp_id;
    }

    public void setComp_id(PKmhkyPK comp_id) {
        this.comp_id = comp_id;
    }

    public String getSytanflg() {
        return this.sytanflg;
    }

    public void setSytanflg(String sytanflg) {
        this.sytanflg = sytanflg;
    }

    /**
     * Returns the stored Kyosy reference as held; it is null after the default or minimal
     * constructor until setKyosy or the full constructor supplies one.
     */
    public Kyosy getKyosy() {
        return this.kyosy;
    }

    public void setKyosy(Kyosy kyosy) {
        this.kyosy = kyosy;
    }

    public String toString() {
        return new ToStringBuilder(this)
            .append("comp_id", getComp_id())
            .toString();
    }

    public boolean equals(Object other) {
        if ( (this == other ) ) return true;
        if ( !(other instanceof PKmhky) ) return false;
        PKmhky castOther = (PKmhky) other;
        return new EqualsBuilder()
            .append(this.getComp_id(), castOther.getComp_id())
            .isEquals();
    }

    /**
     * Produces 17 * 37 plus the key's hash code in int arithmetic, or 629 when comp_id is null.
     */
    public int hashCode() {
        return new HashCodeBuilder()
            .append(getComp_id())
            .toHashCode();
    }

}
