/*
 * Carries one persistent row as JavaBean properties: a composite key object in comp_id plus
 * fourteen nullable String and Date columns. These are filled either by the thirteen-argument
 * constructor or by setters after the no-argument constructor. Only comp_id takes part in equals,
 * hashCode and toString, so instances sharing a key are interchangeable in sets and maps even when
 * their other columns differ.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;
import java.util.Date;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * Personnel list row keyed by JPsnliPK (kojinId, kyosyoid, teksttdy), with the names and codes
 * shown in the personnel screens.
 */
public class JPsnli implements Serializable {

    /** identifier field */
    private JPsnliPK comp_id;

    /** nullable persistent field */
    private String kysykNo;

    /** nullable persistent field */
    private String shimeiC;

    /** nullable persistent field */
    private String shimeiK;

    /** nullable persistent field */
    private String kounamC;

    /** nullable persistent field */
    private String kounamK;

    /** nullable persistent field */
    private Date birthday;

    /** nullable persistent field */
    private String seibetkn;

    /** nullable persistent field */
    private String gikkskkn;

    /** nullable persistent field */
    private String mibunCd;

    /** nullable persistent field */
    private String kyosyokn;

    /** nullable persistent field */
    private String jyokinkn;

    /** nullable persistent field */
    private String syoksycd;

    /** nullable persistent field */
    private Date tekenddy;

    /** nullable persistent field */
    private String zaisykkn;

    /** full constructor */
    public JPsnli(JPsnliPK comp_id, String kysykNo, String shimeiC, String shimeiK, String kounamC, String kounamK, Date birthday, String seibetkn, String gikkskkn, String mibunCd, String kyosyokn, String jyokinkn, String syoksycd) {
        // Stores thirteen arguments by position without checks, keeping the Date by reference.
        // tekenddy and zaisykkn have no parameter and stay null until setTekenddy and setZaisykkn
        // are called. The run of adjacent String parameters means a swapped argument compiles
        // without complaint.
        this.comp_id = comp_id;
        this.kysykNo = kysykNo;
        this.shimeiC = shimeiC;
        this.shimeiK = shimeiK;
        this.kounamC = kounamC;
        this.kounamK = kounamK;
        this.birthday = birthday;
        this.seibetkn = seibetkn;
        this.gikkskkn = gikkskkn;
        this.mibunCd = mibunCd;
        this.kyosyokn = kyosyokn;
        this.jyokinkn = jyokinkn;
        this.syoksycd = syoksycd;
    }

    /** default constructor */
    public JPsnli() {
    }

    public JPsnliPK getComp_id() {
        return this.comp_id;
    }

    /**
     * Changing the key changes hashCode. Set it before the instance goes into any hash-based
     * collection, not while it sits in one, or later lookups miss it.
     */
    public void setComp_id(JPsnliPK comp_id) {
        this.comp_id = comp_id;
    }

    public String getKysykNo() {
        return this.kysykNo;
    }

    public void setKysykNo(String kysykNo) {
        this.kysykNo = kysykNo;
    }

    public String getShimeiC() {
        return this.shimeiC;
    }

    public void setShimeiC(String shimeiC) {
        this.shimeiC = shimeiC;
    }

    public String getShimeiK() {
        return this.shimeiK;
    }

    public void setShimeiK(String shimeiK) {
        this.shimeiK = shimeiK;
    }

    public String getKounamC() {
        return this.kounamC;
    }

    public void setKounamC(String kounamC) {
        this.kounamC = kounamC;
    }

    public String getKounamK() {
        return this.kounamK;
    }

    public void setKounamK(String kounamK) {
        this.kounamK = kounamK;
    }

    /**
     * Hands out the stored Date itself, so mutating it changes this row; the same is true of
     * getTekenddy.
     */
    public Date getBirthday() {
        return this.birthday;
    }

    public void setBirthday(Date birthday) {
        this.birthday = birthday;
    }

    public String getSeibetkn() {
        return this.seibetkn;
    }

    public void setSeibetkn(String seibetkn) {
        this.seibetkn = seibetkn;
    }

    public String getGikkskkn() {
        return this.gikkskkn;
    }

    public void setGikkskkn(String gikkskkn) {
        this.gikkskkn = gikkskkn;
    }

    public String getMibunCd() {
        return this.mibunCd;
    }

    public void setMibunCd(String mibunCd) {
        this.mibunCd = mibunCd;
    }

    public String getKyosyokn() {
        return this.kyosyokn;
    }

    public void setKyosyokn(String kyosyokn) {
        this.kyosyokn = kyosyokn;
    }

    public String getJyokinkn() {
        return this.jyokinkn;
    }

    public void setJyokinkn(String jyokinkn) {
        this.jyokinkn = jyokinkn;
    }

    public String getSyoksycd() {
        return this.syoksycd;
    }

    public void setSyoksycd(String syoksycd) {
        this.syoksycd = syoksycd;
    }

    /**
     * Null on instances made by the full constructor unless set separately, since that constructor
     * has no parameter for it; the same applies to getZaisykkn.
     */
    public Date getTekenddy() {
        return this.tekenddy;
    }

    public void setTekenddy(Date tekenddy) {
        this.tekenddy = tekenddy;
    }

    public String getZaisykkn() {
        return this.zaisykkn;
    }

    public void setZaisykkn(String zaisykkn) {
        this.zaisykkn = zaisykkn;
    }

    public String toString() {
        return new ToStringBuilder(this)
            .append("comp_id", getComp_id())
            .toString();
    }

    /**
     * Equal exactly when the keys are equal by EqualsBuilder. The same reference returns true at
     * once, null or non-JPsnli arguments return false, two null keys count as equal, and no other
     * column is compared.
     */
    public boolean equals(Object other) {
        if ( this == other ) return true;
        if ( !(other instanceof JPsnli) ) return false;
        JPsnli castOther = (JPsnli) other;
        return new EqualsBuilder()
            .append(this.getComp_id(), castOther.getComp_id())
            .isEquals();
    }

    /**
     * Yields 629 + comp_id.hashCode() from HashCodeBuilder's default 17 and 37, or exactly 629 for
     * a null key, which keeps it consistent with equals.
     */
    public int hashCode() {
        return new HashCodeBuilder()
            .append(getComp_id())
            .toHashCode();
    }

}
