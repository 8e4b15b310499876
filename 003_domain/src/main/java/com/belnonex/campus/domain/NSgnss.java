/*
 * Entity holding only an NSgnssPK key, with equals, hashCode and toString all going through that
 * key, so two instances are equal exactly when their keys are.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * Keyed by NSgnssPK. Equality uses comp_id only.
 */
public class NSgnss implements Serializable {

    /** identifier field */
    private NSgnssPK comp_id;

    /** full constructor */
    public NSgnss(NSgnssPK comp_id) {
        this.comp_id = comp_id;
    }

    /** default constructor */
    public NSgnss() {
    }

    public NSgnssPK getComp_id() {
        return this.comp_id;
    }

    /**
     * hashCode follows the key, so changing it while the instance sits in a hash-based collection
     * hides the instance from lookups.
     */
    public void setComp_id(NSgnssPK comp_id) {
        this.comp_id = comp_id;
    }

    public String toString() {
        return new ToStringBuilder(this)
            .append("comp_id", getComp_id())
            .toString();
    }

    public boolean equals(Object other) {
        if ( (this == other ) ) return true;
        if ( !(other instanceof NSgnss) ) return false;
        NSgnss castOther = (NSgnss) other;
        return new EqualsBuilder()
            .append(this.getComp_id(), castOther.getComp_id())
            .isEquals();
    }

    /**
     * Gives 629 + comp_id.hashCode(), or 629 for a null key, in step with equals.
     */
    public int hashCode() {
        return new HashCodeBuilder()
            .append(getComp_id())
            .toHashCode();
    }

}
