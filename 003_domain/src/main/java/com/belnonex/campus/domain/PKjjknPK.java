/*
 * Key with a single Long part, messgId, compared and hashed by value.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * Composite key of PKjjkn: messgId. Every part takes part in equals and hashCode.
 */
public class PKjjknPK implements Serializable {

    /** identifier field */
    private Long messgId;

    /** full constructor */
    public PKjjknPK(Long messgId) {
        this.messgId = messgId;
    }

    /** default constructor */
    public PKjjknPK() {
    }

    public Long getMessgId() {
        return this.messgId;
    }

    public void setMessgId(Long messgId) {
        this.messgId = messgId;
    }

    public String toString() {
        return new ToStringBuilder(this)
            .append("messgId", getMessgId())
            .toString();
    }

    /**
     * Two null messgIds are equal, and a null against any number is not.
     */
    public boolean equals(Object other) {
        if ( (this == other ) ) return true;
        if ( !(other instanceof PKjjknPK) ) return false;
        PKjjknPK castOther = (PKjjknPK) other;
        return new EqualsBuilder()
            .append(this.getMessgId(), castOther.getMessgId())
            .isEquals();
    }

    /**
     * Long.hashCode is the value XOR its upper 32 bits, so messgId 5 gives 629 + 5 = 634 and a
     * null gives 629.
     */
    public int hashCode() {
        return new HashCodeBuilder()
            .append(getMessgId())
            .toHashCode();
    }

}
