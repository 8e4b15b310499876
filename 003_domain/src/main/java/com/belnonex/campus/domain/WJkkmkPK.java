/*
 * Four-part key of WJkkmk made of rsykrtcd, setseqno, kamsyucd and kamokucd. Two keys are equal
 * only when all four parts match, with a pair of nulls counting as a match. hashCode folds the
 * same four parts in the same order, so equal keys always hash alike, and toString lists them in
 * that order.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

public class WJkkmkPK implements Serializable {

    /** identifier field */
    private String rsykrtcd;

    /** identifier field */
    private Integer setseqno;

    /** identifier field */
    private String kamsyucd;

    /** identifier field */
    private String kamokucd;

    /** full constructor */
    public WJkkmkPK(String rsykrtcd, Integer setseqno, String kamsyucd, String kamokucd) {
        // The arguments run String, Integer, String, String; swapping the two trailing String
        // arguments still compiles but builds a different key.
        this.rsykrtcd = rsykrtcd;
        this.setseqno = setseqno;
        this.kamsyucd = kamsyucd;
        this.kamokucd = kamokucd;
    }

    /** default constructor */
    public WJkkmkPK() {
    }

    public String getRsykrtcd() {
        return this.rsykrtcd;
    }

    public void setRsykrtcd(String rsykrtcd) {
        this.rsykrtcd = rsykrtcd;
    }

    public Integer getSetseqno() {
        return this.setseqno;
    }

    public void setSetseqno(Integer setseqno) {
        this.setseqno = setseqno;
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

    public String toString() {
        return new ToStringBuilder(this)
            .append("rsykrtcd", getRsykrtcd())
            .append("setseqno", getSetseqno())
            .append("kamsyucd", getKamsyucd())
            .append("kamokucd", getKamokucd())
            .toString();
    }

    public boolean equals(Object other) {
        if ( this == other ) return true;
        if ( !(other instanceof WJkkmkPK) ) return false;
        WJkkmkPK castOther = (WJkkmkPK) other;
        // EqualsBuilder stops comparing once one part differs, and String parts are compared
        // case-sensitively.
        return new EqualsBuilder()
            .append(this.getRsykrtcd(), castOther.getRsykrtcd())
            .append(this.getSetseqno(), castOther.getSetseqno())
            .append(this.getKamsyucd(), castOther.getKamsyucd())
            .append(this.getKamokucd(), castOther.getKamokucd())
            .isEquals();
    }

    public int hashCode() {
        // Each step multiplies by 37 and adds the part's hash, with null adding nothing; worked
        // example with only setseqno 1 set: 629, then 629*37 + 1 = 23274, then 23274*37 = 861138,
        // then 861138*37 = 31862106. Larger values wrap around int, which keeps the result
        // consistent.
        return new HashCodeBuilder()
            .append(getRsykrtcd())
            .append(getSetseqno())
            .append(getKamsyucd())
            .append(getKamokucd())
            .toHashCode();
    }

}
