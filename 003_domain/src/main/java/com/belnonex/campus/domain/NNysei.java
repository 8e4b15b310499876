package com.belnonex.campus.domain;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * Applicant exam row, keyed by NNyseiPK (siganId, sikenkn, nyukamcd).
 */
public class NNysei implements Serializable {

    /** identifier field */
    private NNyseiPK comp_id;

    /** full constructor */
    public NNysei(NNyseiPK comp_id) {
        this.comp_id = comp_id;
    }

    /** default constructor */
    public NNysei() {
    }

    public NNyseiPK getComp_id() {
        return this.comp_id;
    }

    public void setComp_id(NNyseiPK comp_id) {
        this.comp_id = comp_id;
    }

    public String toString() {
        return new ToStringBuilder(this)
            .append("comp_id", getComp_id())
            .toString();
    }

    public boolean equals(Object other) {
        if ( this == other ) return true;
        if ( !(other instanceof NNysei) ) return false;
        NNysei castOther = (NNysei) other;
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
