/*
 * Key for AKsmrk made of kskmsgcd and sousinno. equals, hashCode and toString all cover both
 * fields in that order, so two keys match only when both fields match.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

public class AKsmrkPK implements Serializable {

    /** identifier field */
    private String kskmsgcd;

    /** identifier field */
    private Integer sousinno;

    /** full constructor */
    public AKsmrkPK(String kskmsgcd, Integer sousinno) {
        this.kskmsgcd = kskmsgcd;
        this.sousinno = sousinno;
    }

    /** default constructor */
    public AKsmrkPK() {
    }

    public String getKskmsgcd() {
        return this.kskmsgcd;
    }

    public void setKskmsgcd(String kskmsgcd) {
        this.kskmsgcd = kskmsgcd;
    }

    public Integer getSousinno() {
        return this.sousinno;
    }

    public void setSousinno(Integer sousinno) {
        this.sousinno = sousinno;
    }

    @Override
    public String toString() {
        return new ToStringBuilder(this)
            .append("kskmsgcd", getKskmsgcd())
            .append("sousinno", getSousinno())
            .toString();
    }

    @Override
    public boolean equals(Object other) {
        if ( this == other ) return true;
        if ( !(other instanceof AKsmrkPK) ) return false;
        AKsmrkPK castOther = (AKsmrkPK) other;
        // Both fields must match; a field that is null on both sides counts as a match, while null
        // against a value does not.
        return new EqualsBuilder()
            .append(getKskmsgcd(), castOther.getKskmsgcd())
            .append(getSousinno(), castOther.getSousinno())
            .isEquals();
    }

    @Override
    public int hashCode() {
        // Fields feed in order: kskmsgcd "A" (hash 65) and sousinno 1 give ((17 * 37) + 65) * 37 +
        // 1 = 25679.
        return new HashCodeBuilder()
            .append(getKskmsgcd())
            .append(getSousinno())
            .toHashCode();
    }

}
