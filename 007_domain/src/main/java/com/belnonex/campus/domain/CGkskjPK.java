/*
 * Serves as the composite key of CGkskj: a mutable Serializable holder of gaksekno and three
 * further parts. equals, hashCode and toString all use the same four values, so separately built
 * keys with equal parts are interchangeable in hash-based collections.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * CGkskj の複合キー
 */
public class CGkskjPK implements Serializable {

    /** identifier field */
    private String gaksekno;

    /** identifier field */
    private Integer gkskjid1;

    /** identifier field */
    private String gkskjid2;

    /** identifier field */
    private Integer gkskjid3;

    /** full constructor */
    public CGkskjPK(String gaksekno, Integer gkskjid1, String gkskjid2,
            Integer gkskjid3) {
        // Stores the four parts as given, and any of them may be null.
        this.gaksekno = gaksekno;
        this.gkskjid1 = gkskjid1;
        this.gkskjid2 = gkskjid2;
        this.gkskjid3 = gkskjid3;
    }

    /** default constructor */
    public CGkskjPK() {
    }

    public String getGaksekno() {
        return this.gaksekno;
    }

    public void setGaksekno(String gaksekno) {
        this.gaksekno = gaksekno;
    }

    public Integer getGkskjid1() {
        return this.gkskjid1;
    }

    public void setGkskjid1(Integer gkskjid1) {
        this.gkskjid1 = gkskjid1;
    }

    public String getGkskjid2() {
        return this.gkskjid2;
    }

    public void setGkskjid2(String gkskjid2) {
        this.gkskjid2 = gkskjid2;
    }

    public Integer getGkskjid3() {
        return this.gkskjid3;
    }

    public void setGkskjid3(Integer gkskjid3) {
        this.gkskjid3 = gkskjid3;
    }

    @Override
    public String toString() {
        // Prints all four parts, e.g. [gaksekno=A001,gkskjid1=1,gkskjid2=X,gkskjid3=2], with
        // <null> for a missing part.
        return new ToStringBuilder(this).append("gaksekno", getGaksekno())
                .append("gkskjid1", getGkskjid1())
                .append("gkskjid2", getGkskjid2())
                .append("gkskjid3", getGkskjid3()).toString();
    }

    @Override
    public boolean equals(Object other) {
        if (this == other){
        	return true;
        }
        if (!(other instanceof CGkskjPK)){
        	return false;
        }
        CGkskjPK castOther = (CGkskjPK) other;
        // Compares the parts in order with equals, where two nulls count as equal. gkskjid2 is a
        // String, so its match is case-sensitive.
        return new EqualsBuilder()
                .append(this.getGaksekno(), castOther.getGaksekno())
                .append(this.getGkskjid1(), castOther.getGkskjid1())
                .append(this.getGkskjid2(), castOther.getGkskjid2())
                .append(this.getGkskjid3(), castOther.getGkskjid3()).isEquals();
    }

    @Override
    public int hashCode() {
        // Computes (((17×37 + h1)×37 + h2)×37 + h3)×37 + h4 in int arithmetic, where a null part
        // adds 0. With all four parts null the result is 17 × 37^4 = 31860737.
        return new HashCodeBuilder().append(getGaksekno()).append(getGkskjid1())
                .append(getGkskjid2()).append(getGkskjid3()).toHashCode();
    }

}
