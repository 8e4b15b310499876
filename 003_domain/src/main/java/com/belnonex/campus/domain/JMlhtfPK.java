package com.belnonex.campus.domain;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * Key of JMlhtf. No caller reads or writes a key column, so this class holds none.
 */
public class JMlhtfPK implements Serializable {

    /** default constructor */
    public JMlhtfPK() {
    }

    public String toString() {
        return new ToStringBuilder(this)
            .toString();
    }

    public boolean equals(Object other) {
        if ( this == other ) return true;
        if ( !(other instanceof JMlhtfPK) ) return false;
        JMlhtfPK castOther = (JMlhtfPK) other;
        return new EqualsBuilder()
            .isEquals();
    }

    public int hashCode() {
        return new HashCodeBuilder()
            .toHashCode();
    }

}
