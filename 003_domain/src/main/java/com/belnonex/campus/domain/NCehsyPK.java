/*
 * Two-part identifier for NCehsy whose siganId and heijyuno are both compared in equals and both
 * mixed into hashCode, in that order.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * Two-part key of NCehsy: applicant id and sequence number.
 */
public class NCehsyPK implements Serializable {

    /** identifier field */
    private Integer siganId;

    /** identifier field */
    private Integer heijyuno;

    /** full constructor */
    public NCehsyPK(Integer siganId, Integer heijyuno) {
        // Either argument may be null; a null part still counts in equality and matches only
        // another null in the same position.
        this.siganId = siganId;
        this.heijyuno = heijyuno;
    }

    /** default constructor */
    public NCehsyPK() {
    }

    public Integer getSiganId() {
        return this.siganId;
    }

    public void setSiganId(Integer siganId) {
        this.siganId = siganId;
    }

    public Integer getHeijyuno() {
        return this.heijyuno;
    }

    public void setHeijyuno(Integer heijyuno) {
        this.heijyuno = heijyuno;
    }

    public String toString() {
        return new ToStringBuilder(this)
            .append("siganId", getSiganId())
            .append("heijyuno", getHeijyuno())
            .toString();
    }

    /**
     * Both parts must match: (5, 1) equals another (5, 1) but not (5, 2), and (null, 1) equals
     * only another (null, 1).
     */
    public boolean equals(Object other) {
        if ( this == other ) return true;
        if ( !(other instanceof NCehsyPK) ) return false;
        NCehsyPK castOther = (NCehsyPK) other;
        return new EqualsBuilder()
            .append(this.getSiganId(), castOther.getSiganId())
            .append(this.getHeijyuno(), castOther.getHeijyuno())
            .isEquals();
    }

    /**
     * HashCodeBuilder starts at 17 and multiplies by 37 per part, so (5, 1) hashes to (17*37 +
     * 5)*37 + 1 = 23459. A key changed after it is put in a hash collection can no longer be found
     * there.
     */
    public int hashCode() {
        return new HashCodeBuilder()
            .append(getSiganId())
            .append(getHeijyuno())
            .toHashCode();
    }

}
