/*
 * Extends the CodePK key with an Integer nyusinen, so two keys match only when the CodePK parts
 * and nyusinen all agree.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

public class NNycodPK extends CodePK implements Serializable {

    private Integer nyusinen;

    /**
     * Sets nyusinen directly and passes codeKn and codeNo to the CodePK setters.
     */
    public NNycodPK(Integer nyusinen, String codeKn, String codeNo) {
        this.nyusinen = nyusinen;
        super.setCodeKn(codeKn);
        super.setCodeNo(codeNo);
    }

    public NNycodPK() {
    }

    public Integer getNyusinen() {
        return this.nyusinen;
    }

    public void setNyusinen(Integer nyusinen) {
        this.nyusinen = nyusinen;
    }

    /**
     * Rejects non-NNycodPK objects, then requires both CodePK.equals and an equal nyusinen, with
     * two nulls counted as equal.
     */
    public boolean equals(Object other) {
        if ( (!(other instanceof NNycodPK))) {
            return false;
        }
        NNycodPK castOther = (NNycodPK) other;
        return new EqualsBuilder().appendSuper(super.equals(other)).append(
                this.nyusinen, castOther.nyusinen).isEquals();
    }

    /**
     * Mixes CodePK's hash with nyusinen, matching the parts that equals checks.
     */
    public int hashCode() {
        return new HashCodeBuilder().appendSuper(super.hashCode()).append(
                nyusinen).toHashCode();
    }

}
