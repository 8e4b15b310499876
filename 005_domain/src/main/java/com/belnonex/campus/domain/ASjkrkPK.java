/*
 * Three-part key of ASjkrk, made of an Integer taisyId, a String taisyokn and an Integer rirekino.
 * Equality, hash code and text form each use all three fields in the same order, so they stay
 * consistent with one another.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

public class ASjkrkPK
        implements Serializable {

    /** identifier field */
    private Integer taisyId;

    /** identifier field */
    private String taisyokn;

    /** identifier field */
    private Integer rirekino;

    /** full constructor */
    public ASjkrkPK(Integer taisyId, String taisyokn, Integer rirekino) {
        this.taisyId = taisyId;
        this.taisyokn = taisyokn;
        this.rirekino = rirekino;
    }

    /** default constructor */
    public ASjkrkPK() {
    }

    public Integer getTaisyId() {
        return taisyId;
    }

    public void setTaisyId(Integer taisyId) {
        this.taisyId = taisyId;
    }

    public String getTaisyokn() {
        return taisyokn;
    }

    public void setTaisyokn(String taisyokn) {
        this.taisyokn = taisyokn;
    }

    public Integer getRirekino() {
        return rirekino;
    }

    public void setRirekino(Integer rirekino) {
        this.rirekino = rirekino;
    }

    public String toString() {
        return new ToStringBuilder(this).append("taisyId", getTaisyId())
                .append("taisyokn", getTaisyokn())
                .append("rirekino", getRirekino())
                .toString();
    }

    public boolean equals(Object other) {
        if (this == other)
            return true;
        // The instanceof check makes equals(null) false without a NullPointerException.
        if (!(other instanceof ASjkrkPK))
            return false;
        ASjkrkPK castOther = (ASjkrkPK)other;
        // Each part is compared null-safely: two keys with the same taisyId and taisyokn but
        // rirekino 1 and 2 are not equal.
        return new EqualsBuilder()
                .append(this.getTaisyId(), castOther.getTaisyId())
                .append(this.getTaisyokn(), castOther.getTaisyokn())
                .append(this.getRirekino(), castOther.getRirekino())
                .isEquals();
    }

    public int hashCode() {
        // Fields may be null; a key with all three null hashes to 17*37*37*37 = 861101. The fields
        // are mutable, so change them only before the key is placed in a hash-based collection.
        return new HashCodeBuilder()
                .append(getTaisyId())
                .append(getTaisyokn())
                .append(getRirekino())
                .toHashCode();
    }

}
