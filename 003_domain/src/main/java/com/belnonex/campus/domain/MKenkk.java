package com.belnonex.campus.domain;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * Health check result row, keyed by MKenkkPK.
 */
public class MKenkk implements Serializable {

    /** identifier field */
    private MKenkkPK comp_id;

    /** full constructor */
    public MKenkk(MKenkkPK comp_id) {
        this.comp_id = comp_id;
    }

    /** default constructor */
    public MKenkk() {
    }

    public MKenkkPK getComp_id() {
        return this.comp_id;
    }

    public void setComp_id(MKenkkPK comp_id) {
        this.comp_id = comp_id;
    }

    public String toString() {
        return new ToStringBuilder(this)
            .append("comp_id", getComp_id())
            .toString();
    }

    public boolean equals(Object other) {
        if ( this == other ) return true;
        if ( !(other instanceof MKenkk) ) return false;
        MKenkk castOther = (MKenkk) other;
        return new EqualsBuilder()
            .append(this.getComp_id(), castOther.getComp_id())
            .isEquals();
    }

    public int hashCode() {
        return new HashCodeBuilder()
            .append(getComp_id())
            .toHashCode();
    }

}
