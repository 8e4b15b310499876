/*
 * Composite key for NHntkj, made of one Integer and five Strings. equals, hashCode and toString
 * all cover the same six fields, and equals and hashCode take them in the same order. A key is
 * equal to another only when every field matches, with a null field matching only null.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

/** 
 * NHntkj の複合主キーのクラス
 */
public class NHntkjPK implements Serializable {

	// Fields    

     private Integer nyusinen;

     private String nyusedcd;

     private String nyugabcd;

     private String nyugakcd;

     private String sikenkn;

     private String hanteicd;

    // Constructors

    /** フルコンストラクタです。 */
    public NHntkjPK(Integer nyusinen, String nyusedcd, String nyugabcd, String nyugakcd, String sikenkn, String hanteicd) {
        this.nyusinen = nyusinen;
        this.nyusedcd = nyusedcd;
        this.nyugabcd = nyugabcd;
        this.nyugakcd = nyugakcd;
        this.sikenkn = sikenkn;
        this.hanteicd = hanteicd;
    }

    /** 引数なしのコンストラクタです。 */
    public NHntkjPK() {
    }

    // Property accessors

    public Integer getNyusinen() {
        return this.nyusinen;
    }

    /**
     * The key is mutable: changing any field after the key is used in a map or set changes its
     * hash and breaks lookup.
     */
    public void setNyusinen(Integer nyusinen) {
        this.nyusinen = nyusinen;
    }

    public String getNyusedcd() {
        return this.nyusedcd;
    }

    public void setNyusedcd(String nyusedcd) {
        this.nyusedcd = nyusedcd;
    }

    public String getNyugabcd() {
        return this.nyugabcd;
    }

    public void setNyugabcd(String nyugabcd) {
        this.nyugabcd = nyugabcd;
    }

    public String getNyugakcd() {
        return this.nyugakcd;
    }

    public void setNyugakcd(String nyugakcd) {
        this.nyugakcd = nyugakcd;
    }

    public String getSikenkn() {
        return this.sikenkn;
    }

    public void setSikenkn(String sikenkn) {
        this.sikenkn = sikenkn;
    }

    public String getHanteicd() {
        return this.hanteicd;
    }

    public void setHanteicd(String hanteicd) {
        this.hanteicd = hanteicd;
    }

    /**
     * Lists all six fields by name. A null field shows in the output as the builder's null marker.
     */
    @Override
	public String toString() {
        return new ToStringBuilder(this)
            .append("nyusinen", getNyusinen())
            .append("nyusedcd", getNyusedcd())
            .append("nyugabcd", getNyugabcd())
            .append("nyugakcd", getNyugakcd())
            .append("sikenkn", getSikenkn())
            .append("hanteicd", getHanteicd())
            .toString();
    }

    /**
     * All six pairs are appended. Once a pair differs, the builder skips the later comparisons but
     * still returns false.
     */
    @Override
	public boolean equals(Object other) {
        if ( (this == other ) ) return true;
        if ( !(other instanceof NHntkjPK) ) return false;
        NHntkjPK castOther = (NHntkjPK) other;
        return new EqualsBuilder()
            .append(this.getNyusinen(), castOther.getNyusinen())
            .append(this.getNyusedcd(), castOther.getNyusedcd())
            .append(this.getNyugabcd(), castOther.getNyugabcd())
            .append(this.getNyugakcd(), castOther.getNyugakcd())
            .append(this.getSikenkn(), castOther.getSikenkn())
            .append(this.getHanteicd(), castOther.getHanteicd())
            .isEquals();
    }

    /**
     * Each field multiplies the running total by 37 and adds its own hash, or adds nothing when
     * the field is null. Swapping values between two fields therefore usually changes the result.
     * Large totals wrap around in int arithmetic instead of failing.
     */
    @Override
	public int hashCode() {
        return new HashCodeBuilder()
            .append(getNyusinen())
            .append(getNyusedcd())
            .append(getNyugabcd())
            .append(getNyugakcd())
            .append(getSikenkn())
            .append(getHanteicd())
            .toHashCode();
    }
}
