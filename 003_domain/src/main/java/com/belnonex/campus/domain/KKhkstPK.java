/*
 * Extends the four-part pattern of risyunen, semekikn, kougicd and jikanNo with a nullable Integer
 * kyositno and a nullable String kyositcd, and gives all six value equality. equals, hashCode and
 * toString read the parts in the same fixed order, so two keys that differ only in kyositno or
 * only in kyositcd are different keys. Because equals requires a KKhkstPK, a four-part key of
 * another class is never equal to one of these even when the first four parts agree.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * Key of KKhkst: the parts of JikanPK plus the classroom number and code.
 */
public class KKhkstPK implements Serializable {

    /** identifier field */
    private Integer risyunen;

    /** identifier field */
    private String semekikn;

    /** identifier field */
    private String kougicd;

    /** identifier field */
    private Integer jikanNo;

    /** identifier field */
    private Integer kyositno;

    /** identifier field */
    private String kyositcd;

    /** full constructor */
    public KKhkstPK(Integer risyunen, String semekikn, String kougicd, Integer jikanNo, Integer kyositno, String kyositcd) {
        // Six positional arguments, four of them alternating Integer and String; kyositno and
        // kyositcd come last, after jikanNo, and none is checked.
        this.risyunen = risyunen;
        this.semekikn = semekikn;
        this.kougicd = kougicd;
        this.jikanNo = jikanNo;
        this.kyositno = kyositno;
        this.kyositcd = kyositcd;
    }

    /** default constructor */
    public KKhkstPK() {
    }

    public Integer getRisyunen() {
        return this.risyunen;
    }

    public void setRisyunen(Integer risyunen) {
        this.risyunen = risyunen;
    }

    public String getSemekikn() {
        return this.semekikn;
    }

    public void setSemekikn(String semekikn) {
        this.semekikn = semekikn;
    }

    public String getKougicd() {
        return this.kougicd;
    }

    public void setKougicd(String kougicd) {
        this.kougicd = kougicd;
    }

    public Integer getJikanNo() {
        return this.jikanNo;
    }

    public void setJikanNo(Integer jikanNo) {
        this.jikanNo = jikanNo;
    }

    /**
     * Returns null when unset; unboxing it in a caller would then throw NullPointerException.
     */
    public Integer getKyositno() {
        return this.kyositno;
    }

    public void setKyositno(Integer kyositno) {
        this.kyositno = kyositno;
    }

    public String getKyositcd() {
        return this.kyositcd;
    }

    public void setKyositcd(String kyositcd) {
        this.kyositcd = kyositcd;
    }

    /**
     * Prints the six parts in declaration order under their field names.
     */
    public String toString() {
        return new ToStringBuilder(this)
            .append("risyunen", getRisyunen())
            .append("semekikn", getSemekikn())
            .append("kougicd", getKougicd())
            .append("jikanNo", getJikanNo())
            .append("kyositno", getKyositno())
            .append("kyositcd", getKyositcd())
            .toString();
    }

    /**
     * A null argument or another class yields false; then each of the six parts must match, null
     * with null counting as a match, and comparing stops at the first mismatch.
     */
    public boolean equals(Object other) {
        if ( this == other ) return true;
        if ( !(other instanceof KKhkstPK) ) return false;
        KKhkstPK castOther = (KKhkstPK) other;
        return new EqualsBuilder()
            .append(this.getRisyunen(), castOther.getRisyunen())
            .append(this.getSemekikn(), castOther.getSemekikn())
            .append(this.getKougicd(), castOther.getKougicd())
            .append(this.getJikanNo(), castOther.getJikanNo())
            .append(this.getKyositno(), castOther.getKyositno())
            .append(this.getKyositcd(), castOther.getKyositcd())
            .isEquals();
    }

    /**
     * The seed 17 is multiplied by 37 once per part with each part's hash added, six times in all;
     * with all parts null the value is 17 times 37 to the sixth, which exceeds the int range and
     * wraps silently, as int arithmetic does.
     */
    public int hashCode() {
        return new HashCodeBuilder()
            .append(getRisyunen())
            .append(getSemekikn())
            .append(getKougicd())
            .append(getJikanNo())
            .append(getKyositno())
            .append(getKyositcd())
            .toHashCode();
    }

}
