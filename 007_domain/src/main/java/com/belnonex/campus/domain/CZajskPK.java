/*
 * Holds three strings that together form the composite key used as CZajsk's comp_id. equals and
 * hashCode both cover all three fields in the same order, so equal keys hash alike and CZajsk
 * identity follows these three values.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

public class CZajskPK implements Serializable {

    // Fields

    private String gaksekno;

    /**
     * Shares the gaksekno and hntjknkn field names with CTajskPK. Its third part is a String,
     * while the matching-position field in CTajskPK is an Integer.
     */
    private String hntjknkn;

    private String zajskid1;

    // Constructors

    /** full constructor */
    public CZajskPK(String gaksekno, String hntjknkn, String zajskid1) {
        this.gaksekno = gaksekno;
        this.hntjknkn = hntjknkn;
        this.zajskid1 = zajskid1;
    }

    /** default constructor */
    public CZajskPK() {
    }

    // Property accessors

    public String getGaksekno() {
        return this.gaksekno;
    }

    public void setGaksekno(String gaksekno) {
        this.gaksekno = gaksekno;
    }

    public String getHntjknkn() {
        return this.hntjknkn;
    }

    public void setHntjknkn(String hntjknkn) {
        this.hntjknkn = hntjknkn;
    }

    public String getZajskid1() {
        return this.zajskid1;
    }

    public void setZajskid1(String zajskid1) {
        this.zajskid1 = zajskid1;
    }

    @Override
    public String toString() {
        return new ToStringBuilder(this).append("gaksekno", getGaksekno())
                .append("hntjknkn", getHntjknkn()).append("zajskid1",
                        getZajskid1()).toString();
    }

    @Override
    public boolean equals(Object other) {
        // Identity shortcut before comparing the fields one by one.
        if ((this == other))
            return true;
        // Rejects null and objects of other types, such as a CTajskPK that has the same first two
        // values.
        if (!(other instanceof CZajskPK))
            return false;
        CZajskPK castOther = (CZajskPK) other;
        return new EqualsBuilder().append(this.getGaksekno(),
                castOther.getGaksekno()).append(this.getHntjknkn(),
                castOther.getHntjknkn()).append(this.getZajskid1(),
                castOther.getZajskid1()).isEquals();
    }

    @Override
    public int hashCode() {
        // Built from the same three fields as equals. Mutating a key already placed in a
        // hash-based collection makes that entry unreachable.
        return new HashCodeBuilder().append(getGaksekno()).append(getHntjknkn())
                .append(getZajskid1()).toHashCode();
    }

}
