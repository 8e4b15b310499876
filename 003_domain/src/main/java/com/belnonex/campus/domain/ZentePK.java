/*
 * Holds the six String parts of one Zente key and defines key equality over all of them. equals
 * and hashCode both read the parts through the getters, in the same field order, using
 * commons-lang EqualsBuilder and HashCodeBuilder, so equal keys always produce equal hashes and a
 * null part is allowed anywhere. Every part has a public setter, so a key whose part changes after
 * it was put into a HashMap or HashSet gets a new hash and can no longer be found there.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * Composite key of Zente (ZENTETBL): crclumcd, kamsyucd, kamokucd, lmtkmksy, lmtkmkcd, lmtgrpno.
 * Every part takes part in equals and hashCode.
 */
public class ZentePK implements Serializable {

    /** identifier field */
    private String crclumcd;

    /** identifier field */
    private String kamsyucd;

    /** identifier field */
    private String kamokucd;

    /** identifier field */
    private String lmtkmksy;

    /** identifier field */
    private String lmtkmkcd;

    /** identifier field */
    private String lmtgrpno;

    /** full constructor */
    public ZentePK(String crclumcd, String kamsyucd, String kamokucd, String lmtkmksy, String lmtkmkcd, String lmtgrpno) {
        // Parts are stored as given, with no null or format checks; all six arguments are String,
        // so a call site that swaps two of them still compiles and builds a different key.
        this.crclumcd = crclumcd;
        this.kamsyucd = kamsyucd;
        this.kamokucd = kamokucd;
        this.lmtkmksy = lmtkmksy;
        this.lmtkmkcd = lmtkmkcd;
        this.lmtgrpno = lmtgrpno;
    }

    /** default constructor */
    public ZentePK() {
    }

    public String getCrclumcd() {
        return this.crclumcd;
    }

    public void setCrclumcd(String crclumcd) {
        this.crclumcd = crclumcd;
    }

    public String getKamsyucd() {
        return this.kamsyucd;
    }

    public void setKamsyucd(String kamsyucd) {
        this.kamsyucd = kamsyucd;
    }

    public String getKamokucd() {
        return this.kamokucd;
    }

    public void setKamokucd(String kamokucd) {
        this.kamokucd = kamokucd;
    }

    public String getLmtkmksy() {
        return this.lmtkmksy;
    }

    public void setLmtkmksy(String lmtkmksy) {
        this.lmtkmksy = lmtkmksy;
    }

    public String getLmtkmkcd() {
        return this.lmtkmkcd;
    }

    public void setLmtkmkcd(String lmtkmkcd) {
        this.lmtkmkcd = lmtkmkcd;
    }

    public String getLmtgrpno() {
        return this.lmtgrpno;
    }

    public void setLmtgrpno(String lmtgrpno) {
        this.lmtgrpno = lmtgrpno;
    }

    public String toString() {
        // Uses ToStringBuilder's default style, which prints the class name and identity hash,
        // then each part as name=value in key order.
        return new ToStringBuilder(this)
            .append("crclumcd", getCrclumcd())
            .append("kamsyucd", getKamsyucd())
            .append("kamokucd", getKamokucd())
            .append("lmtkmksy", getLmtkmksy())
            .append("lmtkmkcd", getLmtkmkcd())
            .append("lmtgrpno", getLmtgrpno())
            .toString();
    }

    public boolean equals(Object other) {
        // The same instance short-circuits the six part comparisons.
        if ( this == other ) return true;
        // instanceof is false for null, so equals(null) returns false; an instance of a subclass
        // can still compare equal.
        if ( !(other instanceof ZentePK) ) return false;
        ZentePK castOther = (ZentePK) other;
        // Parts are read through the getters, so a subclass that overrides a getter changes what
        // is compared; two null parts count as equal.
        return new EqualsBuilder()
            .append(this.getCrclumcd(), castOther.getCrclumcd())
            .append(this.getKamsyucd(), castOther.getKamsyucd())
            .append(this.getKamokucd(), castOther.getKamokucd())
            .append(this.getLmtkmksy(), castOther.getLmtkmksy())
            .append(this.getLmtkmkcd(), castOther.getLmtkmkcd())
            .append(this.getLmtgrpno(), castOther.getLmtgrpno())
            .isEquals();
    }

    public int hashCode() {
        // Appends the same six parts in the same order as equals, which keeps equal keys on equal
        // hashes; a null part adds a fixed amount instead of failing.
        return new HashCodeBuilder()
            .append(getCrclumcd())
            .append(getKamsyucd())
            .append(getKamokucd())
            .append(getLmtkmksy())
            .append(getLmtkmkcd())
            .append(getLmtgrpno())
            .toHashCode();
    }

}
