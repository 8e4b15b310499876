/*
 * Composite key combining the Integer kaikonen with the String kougicd. toString, equals and
 * hashCode each use both parts in that same order through commons-lang builders, which keeps equal
 * keys hashing alike even when a part is null.
 */
package com.belnonex.campus.domain.syllabus.cs;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

public class CSUkougiPK implements Serializable{

    /**
     * 開講年度
     * KAIKONEN
     */
    private java.lang.Integer kaikonen;

    /**
     * 講義ＣＤ
     * KOUGICD
     */
    private java.lang.String kougicd;

    public CSUkougiPK(
        java.lang.Integer kaikonen,
        java.lang.String kougicd
    ) {
        this.kaikonen = kaikonen;
        this.kougicd = kougicd;
    }

    public CSUkougiPK() {
    }

    public java.lang.Integer getKaikonen() {
        return this.kaikonen;
    }

    public void setKaikonen(java.lang.Integer kaikonen) {
        this.kaikonen = kaikonen;
    }

    public java.lang.String getKougicd() {
        return this.kougicd;
    }

    public void setKougicd(java.lang.String kougicd) {
        this.kougicd = kougicd;
    }

    public String toString() {
        return new ToStringBuilder(this)
            .append("kaikonen", getKaikonen())
            .append("kougicd", getKougicd())
            .toString();
    }

    /**
     * Both parts must match by equals for the keys to be equal, a null part matching only null;
     * any argument that is not a CSUkougiPK, null included, returns false.
     */
    public boolean equals(Object other) {
        if ( this == other ) return true;
        if ( !(other instanceof CSUkougiPK) ) return false;
        CSUkougiPK castOther = (CSUkougiPK) other;
        return new EqualsBuilder()
            .append(this.getKaikonen(), castOther.getKaikonen())
            .append(this.getKougicd(), castOther.getKougicd())
            .isEquals();
    }

    /**
     * With both parts null the hash is 17 × 37 × 37 = 23273, since each null append only
     * multiplies by 37; a non-null part adds its own hashCode after the multiply.
     */
    public int hashCode() {
        return new HashCodeBuilder()
            .append(getKaikonen())
            .append(getKougicd())
            .toHashCode();
    }
}
