/*
 * A composite key of two strings, printecd and sybsycd, compared and hashed field by field. Any
 * two instances built from equal strings act as the same key in sets and maps. Setters allow
 * either part to change after construction, which changes both equality and hash.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

public class PrtkbPK implements Serializable {

    /** identifier field */
    private String printecd;

    /** identifier field */
    private String sybsycd;

    public PrtkbPK(String printecd, String sybsycd) {
        this.printecd = printecd;
        this.sybsycd = sybsycd;
    }

    /** default constructor */
    public PrtkbPK() {
    }

    public String getPrintecd() {
        return this.printecd;
    }

    public void setPrintecd(String printecd) {
        this.printecd = printecd;
    }

    public String getSybsycd() {
        return this.sybsycd;
    }

    public void setSybsycd(String sybsycd) {
        this.sybsycd = sybsycd;
    }

    public String toString() {
        return new ToStringBuilder(this).append("printecd", getPrintecd()).append("sybsycd",
                getSybsycd()).toString();
    }

    public boolean equals(Object other) {
        if (this == other)
            return true;
        if (!(other instanceof PrtkbPK))
            return false;
        PrtkbPK castOther = (PrtkbPK) other;
        // Both fields must match by String.equals, which is case-sensitive; a null field equals
        // only another null.
        return new EqualsBuilder().append(this.getPrintecd(), castOther.getPrintecd()).append(
                this.getSybsycd(), castOther.getSybsycd()).isEquals();
    }

    public int hashCode() {
        // The hash is (17*37 + h(printecd))*37 + h(sybsycd), where a null field adds 0. With both
        // fields null this gives 17*37*37 = 23273.
        return new HashCodeBuilder().append(getPrintecd()).append(getSybsycd()).toHashCode();
    }

}
