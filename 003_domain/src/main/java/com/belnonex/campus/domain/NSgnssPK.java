/*
 * Key with a single Integer part, siganId, compared and hashed by value.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * Composite key of NSgnss: siganId. Every part takes part in equals and hashCode.
 */
public class NSgnssPK implements Serializable {

    /** identifier field */
    private Integer siganId;

    /** full constructor */
    public NSgnssPK(Integer siganId) {
        this.siganId = siganId;
    }

    /** default constructor */
    public NSgnssPK() {
    }

    public Integer getSiganId() {
        return this.siganId;
    }

    public void setSiganId(Integer siganId) {
        this.siganId = siganId;
    }

    public String toString() {
        return new ToStringBuilder(this)
            .append("siganId", getSiganId())
            .toString();
    }

    /**
     * Two keys with null siganId are equal, and a null against any number is not.
     */
    public boolean equals(Object other) {
        if ( (this == other ) ) return true;
        if ( !(other instanceof NSgnssPK) ) return false;
        NSgnssPK castOther = (NSgnssPK) other;
        return new EqualsBuilder()
            .append(this.getSiganId(), castOther.getSiganId())
            .isEquals();
    }

    /**
     * With one part the hash is 17*37 + siganId.hashCode(). For siganId 5 that is 629 + 5 = 634,
     * and for null it is 629.
     */
    public int hashCode() {
        return new HashCodeBuilder()
            .append(getSiganId())
            .toHashCode();
    }

}
