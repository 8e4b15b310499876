/*
 * Five-part String composite key for JKyssk. Two keys are equal only when all five parts match one
 * by one, with null matching null. hashCode combines the same five parts in the same order, which
 * keeps equal keys in the same hash bucket.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * JKYSSK 複合キー
 * 
 */
public class JKysskPK implements Serializable {
    private String shikyukn;

    private String jirjiycd;

    private String ksnptncd;

    private String syorikkn;

    private String kesnkmcd;

    // Constructors

    /** full constructor */
    public JKysskPK(String shikyukn, String jirjiycd, String ksnptncd, String syorikkn, String kesnkmcd) {
        // Arguments are stored by position, so swapping two String arguments at a call site still
        // compiles but builds a different key.
        this.shikyukn = shikyukn;
        this.jirjiycd = jirjiycd;
        this.ksnptncd = ksnptncd;
        this.syorikkn = syorikkn;
        this.kesnkmcd = kesnkmcd;
    }

    /** default constructor */
    public JKysskPK() {
    }

    public String getShikyukn() {
        return this.shikyukn;
    }

    public void setShikyukn(String shikyukn) {
        this.shikyukn = shikyukn;
    }

    public String getJirjiycd() {
        return this.jirjiycd;
    }

    public void setJirjiycd(String jirjiycd) {
        this.jirjiycd = jirjiycd;
    }

    public String getKsnptncd() {
        return this.ksnptncd;
    }

    public void setKsnptncd(String ksnptncd) {
        this.ksnptncd = ksnptncd;
    }

    public String getSyorikkn() {
        return this.syorikkn;
    }

    public void setSyorikkn(String syorikkn) {
        this.syorikkn = syorikkn;
    }

    public String getKesnkmcd() {
        return this.kesnkmcd;
    }

    /**
     * Every part is mutable. Changing one while the key sits in a hashed collection, directly or
     * through its JKyssk, leaves it filed under an outdated hash.
     */
    public void setKesnkmcd(String kesnkmcd) {
        this.kesnkmcd = kesnkmcd;
    }

    public String toString() {
        return new ToStringBuilder(this).append("shikyukn", getShikyukn()).append("jirjiycd", getJirjiycd())
                .append("mibunCd", getKsnptncd()).append("syorikkn", getSyorikkn())
                .append("kesnkmcd", getKesnkmcd()).toString();
    }

    public boolean equals(Object other) {
        if ((this == other))
            return true;
        if ((other == null))
            return false;
        if (!(other instanceof JKysskPK))
            return false;
        JKysskPK castOther = (JKysskPK) other;
        // String parts are compared with String.equals, so case and trailing spaces count: "A" and
        // "A " are different keys.
        return new EqualsBuilder().append(this.getShikyukn(), castOther.getShikyukn())
                .append(this.getJirjiycd(), castOther.getJirjiycd()).append(this.getKsnptncd(), castOther.getKsnptncd())
                .append(this.getSyorikkn(), castOther.getSyorikkn()).append(this.getKesnkmcd(), castOther.getKesnkmcd())
                .isEquals();
    }

    public int hashCode() {
        // Each part is folded in as total = total * 37 + part hash, starting from 17, and a null
        // part adds 0.
        return new HashCodeBuilder().append(getShikyukn()).append(getJirjiycd()).append(getKsnptncd())
                .append(getSyorikkn()).append(getKesnkmcd()).toHashCode();
    }

}
