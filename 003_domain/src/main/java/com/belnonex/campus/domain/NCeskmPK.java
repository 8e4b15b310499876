/*
 * Identifier made of one Integer and four String parts. equals, hashCode and toString each use all
 * five parts in declaration order, so the class can key NCeskm rows in hash collections.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * Key of NCeskm: entrance year, selection, faculty and department codes and the center subject
 * kind.
 */
public class NCeskmPK implements Serializable {

    /** identifier field */
    private Integer nyusinen;

    /** identifier field */
    private String nyusedcd;

    /** identifier field */
    private String nyugakcd;

    /** identifier field */
    private String nyugabcd;

    /** identifier field */
    private String cenkamkn;

    /** full constructor */
    public NCeskmPK(Integer nyusinen, String nyusedcd, String nyugakcd, String nyugabcd, String cenkamkn) {
        // The parameter order is nyusinen, nyusedcd, nyugakcd, nyugabcd, cenkamkn. The last four
        // are all Strings, so passing nyugabcd before nyugakcd compiles but builds a different
        // key.
        this.nyusinen = nyusinen;
        this.nyusedcd = nyusedcd;
        this.nyugakcd = nyugakcd;
        this.nyugabcd = nyugabcd;
        this.cenkamkn = cenkamkn;
    }

    /** default constructor */
    public NCeskmPK() {
    }

    public Integer getNyusinen() {
        return this.nyusinen;
    }

    public void setNyusinen(Integer nyusinen) {
        this.nyusinen = nyusinen;
    }

    public String getNyusedcd() {
        return this.nyusedcd;
    }

    public void setNyusedcd(String nyusedcd) {
        this.nyusedcd = nyusedcd;
    }

    public String getNyugakcd() {
        return this.nyugakcd;
    }

    public void setNyugakcd(String nyugakcd) {
        this.nyugakcd = nyugakcd;
    }

    public String getNyugabcd() {
        return this.nyugabcd;
    }

    public void setNyugabcd(String nyugabcd) {
        this.nyugabcd = nyugabcd;
    }

    public String getCenkamkn() {
        return this.cenkamkn;
    }

    public void setCenkamkn(String cenkamkn) {
        this.cenkamkn = cenkamkn;
    }

    /**
     * The default ToStringBuilder style prints the class name, an identity hash and all five parts
     * in brackets. A null part shows as <null>.
     */
    public String toString() {
        return new ToStringBuilder(this)
            .append("nyusinen", getNyusinen())
            .append("nyusedcd", getNyusedcd())
            .append("nyugakcd", getNyugakcd())
            .append("nyugabcd", getNyugabcd())
            .append("cenkamkn", getCenkamkn())
            .toString();
    }

    /**
     * All five parts must match, and the String parts use String.equals, so case and padding
     * matter: "01" and "01 " are different keys.
     */
    public boolean equals(Object other) {
        if ( this == other ) return true;
        if ( !(other instanceof NCeskmPK) ) return false;
        NCeskmPK castOther = (NCeskmPK) other;
        return new EqualsBuilder()
            .append(this.getNyusinen(), castOther.getNyusinen())
            .append(this.getNyusedcd(), castOther.getNyusedcd())
            .append(this.getNyugakcd(), castOther.getNyugakcd())
            .append(this.getNyugabcd(), castOther.getNyugabcd())
            .append(this.getCenkamkn(), castOther.getCenkamkn())
            .isEquals();
    }

    /**
     * The hash depends on every part in order, and a null part adds 0 before the next multiply by
     * 37. Changing any part after the key is placed in a HashMap or HashSet leaves it unreachable
     * there.
     */
    public int hashCode() {
        return new HashCodeBuilder()
            .append(getNyusinen())
            .append(getNyusedcd())
            .append(getNyugakcd())
            .append(getNyugabcd())
            .append(getCenkamkn())
            .toHashCode();
    }

}
