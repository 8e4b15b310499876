/*
 * Holds the five string parts that together pick out one Syzk4 and gives them value semantics, so
 * two separately built keys with the same parts can stand for each other in maps and sets. The
 * parts come in through the full constructor, or through the setters after the no-argument
 * constructor. toString, equals and hashCode each read them through the getters in one fixed
 * order, settiCd first and syozkcd4 last.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * Composite key of Syzk4: settiCd, syozkcd1, syozkcd2, syozkcd3, syozkcd4. Every part takes part
 * in equals and hashCode.
 */
public class Syzk4PK implements Serializable {

    /** identifier field */
    private String settiCd;

    /** identifier field */
    private String syozkcd1;

    /** identifier field */
    private String syozkcd2;

    /** identifier field */
    private String syozkcd3;

    /** identifier field */
    private String syozkcd4;

    /** full constructor */
    public Syzk4PK(String settiCd, String syozkcd1, String syozkcd2, String syozkcd3, String syozkcd4) {
        // Arguments are stored in declaration order, and null is accepted for each. Because all
        // five are Strings, swapping two at a call site still compiles but builds a different key.
        this.settiCd = settiCd;
        this.syozkcd1 = syozkcd1;
        this.syozkcd2 = syozkcd2;
        this.syozkcd3 = syozkcd3;
        this.syozkcd4 = syozkcd4;
    }

    /** default constructor */
    public Syzk4PK() {
    }

    public String getSettiCd() {
        return this.settiCd;
    }

    public void setSettiCd(String settiCd) {
        this.settiCd = settiCd;
    }

    public String getSyozkcd1() {
        return this.syozkcd1;
    }

    public void setSyozkcd1(String syozkcd1) {
        this.syozkcd1 = syozkcd1;
    }

    public String getSyozkcd2() {
        return this.syozkcd2;
    }

    public void setSyozkcd2(String syozkcd2) {
        this.syozkcd2 = syozkcd2;
    }

    public String getSyozkcd3() {
        return this.syozkcd3;
    }

    public void setSyozkcd3(String syozkcd3) {
        this.syozkcd3 = syozkcd3;
    }

    public String getSyozkcd4() {
        return this.syozkcd4;
    }

    public void setSyozkcd4(String syozkcd4) {
        this.syozkcd4 = syozkcd4;
    }

    /**
     * Uses ToStringBuilder's default style, so the output carries the class name and identity hash
     * before the five parts, with a null part printed as <null>.
     */
    public String toString() {
        return new ToStringBuilder(this)
            .append("settiCd", getSettiCd())
            .append("syozkcd1", getSyozkcd1())
            .append("syozkcd2", getSyozkcd2())
            .append("syozkcd3", getSyozkcd3())
            .append("syozkcd4", getSyozkcd4())
            .toString();
    }

    /**
     * A null or non-Syzk4PK argument fails the instanceof test and gives false. Through
     * EqualsBuilder, two null parts count as equal, while a null part against a non-null one does
     * not.
     */
    public boolean equals(Object other) {
        if ( (this == other ) ) return true;
        if ( !(other instanceof Syzk4PK) ) return false;
        Syzk4PK castOther = (Syzk4PK) other;
        return new EqualsBuilder()
            .append(this.getSettiCd(), castOther.getSettiCd())
            .append(this.getSyozkcd1(), castOther.getSyozkcd1())
            .append(this.getSyozkcd2(), castOther.getSyozkcd2())
            .append(this.getSyozkcd3(), castOther.getSyozkcd3())
            .append(this.getSyozkcd4(), castOther.getSyozkcd4())
            .isEquals();
    }

    /**
     * Each part is folded in with HashCodeBuilder's default 17 and 37, and a null part adds 0.
     * Changing a part through a setter while the key sits in a hash-based collection leaves it
     * filed under its old hash.
     */
    public int hashCode() {
        return new HashCodeBuilder()
            .append(getSettiCd())
            .append(getSyozkcd1())
            .append(getSyozkcd2())
            .append(getSyozkcd3())
            .append(getSyozkcd4())
            .toHashCode();
    }

}
