package com.belnonex.campus.domain;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * Composite key of WRtbst (W_RTBSTTBL). No key column is named by any caller yet.
 */
public class WRtbstPK implements Serializable {

    /** default constructor */
    public WRtbstPK() {
    }

    public String toString() {
        return new ToStringBuilder(this)
            .toString();
    }

    public boolean equals(Object other) {
        if ( this == other ) return true;
        if ( !(other instanceof WRtbstPK) ) return false;
        return new EqualsBuilder()
            .isEquals();
    }

    public int hashCode() {
        return new HashCodeBuilder()
            .toHashCode();
    }

}
