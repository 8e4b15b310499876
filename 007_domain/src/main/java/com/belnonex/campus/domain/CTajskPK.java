/*
 * Holds four values that together form one key. Equality and hash code both compare all four
 * fields, so two separately built instances with the same values are interchangeable as map keys
 * or set members. Values come from the full constructor, or from setters after the no-argument
 * constructor. Nothing rejects null, and a field that is null on both sides counts as equal.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

public class CTajskPK implements Serializable {

    // Fields

    private String gaksekno;

    private String hntjknkn;

    /**
     * The only non-String part of the key; it compares by value through Integer.equals, so two
     * separately boxed 7s still match.
     */
    private Integer tajskid1;

    private String tajskid2;

    // Constructors

    /** full constructor */
    public CTajskPK(String gaksekno, String hntjknkn, Integer tajskid1,
            String tajskid2) {
        this.gaksekno = gaksekno;
        this.hntjknkn = hntjknkn;
        this.tajskid1 = tajskid1;
        this.tajskid2 = tajskid2;
    }

    /** default constructor */
    public CTajskPK() {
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

    public Integer getTajskid1() {
        return this.tajskid1;
    }

    public void setTajskid1(Integer tajskid1) {
        this.tajskid1 = tajskid1;
    }

    public String getTajskid2() {
        return this.tajskid2;
    }

    public void setTajskid2(String tajskid2) {
        this.tajskid2 = tajskid2;
    }

    @Override
    public String toString() {
        return new ToStringBuilder(this).append("gaksekno", getGaksekno())
                .append("hntjknkn", getHntjknkn()).append("tajskid1",
                        getTajskid1()).append("tajskid2", getTajskid2())
                .toString();
    }

    @Override
    public boolean equals(Object other) {
        // Fast path when both references are the same object, skipping the field-by-field
        // comparison.
        if ((this == other))
            return true;
        // instanceof is false for null, so equals(null) returns false here instead of throwing on
        // the cast below.
        if (!(other instanceof CTajskPK))
            return false;
        CTajskPK castOther = (CTajskPK) other;
        return new EqualsBuilder().append(this.getGaksekno(),
                castOther.getGaksekno()).append(this.getHntjknkn(),
                castOther.getHntjknkn()).append(this.getTajskid1(),
                castOther.getTajskid1()).append(this.getTajskid2(),
                castOther.getTajskid2()).isEquals();
    }

    @Override
    public int hashCode() {
        // Uses the same four fields as equals, so equal keys always get equal hash codes. Changing
        // any field after the key is stored in a HashMap or HashSet changes its hash, and the
        // entry can no longer be found.
        return new HashCodeBuilder().append(getGaksekno()).append(getHntjknkn())
                .append(getTajskid1()).append(getTajskid2()).toHashCode();
    }

}
