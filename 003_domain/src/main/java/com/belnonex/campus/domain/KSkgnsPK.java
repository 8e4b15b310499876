/*
 * Bundles stkgngcd, sisetucd and sstkgnkn into one key with value equality and a hash built over
 * the same three fields in the same order. Its sisetucd slot has the same name as the identifier
 * of KSiset, while KSkgns holds that facility as a separate reference. Setters allow the key to
 * change, which would break lookups in any hash collection already holding it.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * Key of KSkgns: authority group code, facility code and authority kind.
 */
public class KSkgnsPK implements Serializable {

    /** identifier field */
    private String stkgngcd;

    /** identifier field */
    private String sisetucd;

    /** identifier field */
    private String sstkgnkn;

    /** full constructor */
    public KSkgnsPK(String stkgngcd, String sisetucd, String sstkgnkn) {
        this.stkgngcd = stkgngcd;
        this.sisetucd = sisetucd;
        this.sstkgnkn = sstkgnkn;
    }

    /** default constructor */
    public KSkgnsPK() {
    }

    public String getStkgngcd() {
        return this.stkgngcd;
    }

    public void setStkgngcd(String stkgngcd) {
        this.stkgngcd = stkgngcd;
    }

    public String getSisetucd() {
        return this.sisetucd;
    }

    public void setSisetucd(String sisetucd) {
        this.sisetucd = sisetucd;
    }

    public String getSstkgnkn() {
        return this.sstkgnkn;
    }

    public void setSstkgnkn(String sstkgnkn) {
        this.sstkgnkn = sstkgnkn;
    }

    public String toString() {
        return new ToStringBuilder(this)
            .append("stkgngcd", getStkgngcd())
            .append("sisetucd", getSisetucd())
            .append("sstkgnkn", getSstkgnkn())
            .toString();
    }

    /**
     * Equal only when all three strings are pairwise equal or pairwise null; a subclass instance
     * passes the instanceof test and is compared through the same getters.
     */
    public boolean equals(Object other) {
        if ( this == other ) return true;
        if ( !(other instanceof KSkgnsPK) ) return false;
        KSkgnsPK castOther = (KSkgnsPK) other;
        return new EqualsBuilder()
            .append(this.getStkgngcd(), castOther.getStkgngcd())
            .append(this.getSisetucd(), castOther.getSisetucd())
            .append(this.getSstkgnkn(), castOther.getSstkgnkn())
            .isEquals();
    }

    /**
     * All-null fields give 861101, from 17 multiplied by 37 three times.
     */
    public int hashCode() {
        return new HashCodeBuilder()
            .append(getStkgngcd())
            .append(getSisetucd())
            .append(getSstkgnkn())
            .toHashCode();
    }

}
