/*
 * Composite key for SSyksk made of four parts: an Integer kojinId, the string kinounam, an Integer
 * jokennum and the string kensakkn. All four parts take part in equals, hashCode and toString, so
 * two keys match only when every part matches.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

public class SSykskPK implements Serializable {

    /** identifier field */
    private Integer kojinId;

    /** identifier field */
    private String kinounam;

    /** identifier field */
    private Integer jokennum;

    /** identifier field */
    private String kensakkn;

    /** full constructor */
    public SSykskPK(Integer kojinId, String kinounam, Integer jokennum, String kensakkn) {
        // No validation; null parts are kept and compare equal only to null in the same part.
        this.kojinId = kojinId;
        this.kinounam = kinounam;
        this.jokennum = jokennum;
        this.kensakkn = kensakkn;
    }

    /** default constructor */
    public SSykskPK() {
    }

    public Integer getKojinId() {
        return this.kojinId;
    }

    public void setKojinId(Integer kojinId) {
        this.kojinId = kojinId;
    }

    public String getKinounam() {
        return this.kinounam;
    }

    public void setKinounam(String kinounam) {
        this.kinounam = kinounam;
    }

    public Integer getJokennum() {
        return this.jokennum;
    }

    public void setJokennum(Integer jokennum) {
        this.jokennum = jokennum;
    }

    public String getKensakkn() {
        return this.kensakkn;
    }

    public void setKensakkn(String kensakkn) {
        this.kensakkn = kensakkn;
    }

    /**
     * Prints each of the four parts by name, which also gives a readable key inside
     * SSyksk.toString.
     */
    public String toString() {
        return new ToStringBuilder(this)
                .append("kojinId", getKojinId())
                .append("kinounam", getKinounam())
                .append("jokennum", getJokennum())
                .append("kensakkn", getKensakkn())
                .toString();
    }

    /**
     * EqualsBuilder compares the parts in order and skips the rest after the first mismatch;
     * strings compare case-sensitively, and an empty string does not equal null.
     */
    public boolean equals(final Object other) {
        if ( this == other ) return true;
        if ( !(other instanceof SSykskPK) ) return false;
        SSykskPK castOther = (SSykskPK) other;
        return new EqualsBuilder()
                .append(this.getKojinId(), castOther.getKojinId())
                .append(this.getKinounam(), castOther.getKinounam())
                .append(this.getJokennum(), castOther.getJokennum())
                .append(this.getKensakkn(), castOther.getKensakkn())
                .isEquals();
    }

    /**
     * Append order fixes the value: with kojinId 1 and the other three parts null, the hash is
     * 17*37+1 = 630, then 630*37*37*37 = 31911390. Keep the same parts and order as equals.
     */
    public int hashCode() {
        return new HashCodeBuilder()
                .append(getKojinId())
                .append(getKinounam())
                .append(getJokennum())
                .append(getKensakkn())
                .toHashCode();
    }

}
