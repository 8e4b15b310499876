package com.belnonex.campus.domain;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * Key of CKubun. No caller reads or writes a key column, so this class holds none.
 */
public class CKubunPK implements Serializable {

    /** default constructor */
    public CKubunPK() {
    }

    public String toString() {
        return new ToStringBuilder(this)
            .toString();
    }

    public boolean equals(Object other) {
        if ( this == other ) return true;
        if ( !(other instanceof CKubunPK) ) return false;
        CKubunPK castOther = (CKubunPK) other;
        return new EqualsBuilder()
            .isEquals();
    }

    public int hashCode() {
        return new HashCodeBuilder()
            .toHashCode();
    }

}
