/*
 * Pairs a composite key with a nullable number and two time strings. Identity rests on comp_id
 * alone through equals and hashCode, so the number and times can be read and replaced without
 * changing which row the object matches; a default-constructed instance has every field null until
 * setters fill it.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * Lesson-date row of a timetable slot, keyed by KJkndrPK. Read from the K_JKNDYVIW view.
 */
public class KJkndr implements Serializable {

    /** identifier field */
    private KJkndrPK comp_id;

    /** nullable persistent field */
    private Integer jygyoNo;

    /** nullable persistent field */
    private String stime;

    /** nullable persistent field */
    private String etime;

    /** full constructor */
    public KJkndr(KJkndrPK comp_id, Integer jygyoNo, String stime, String etime) {
        // Values are stored as passed; nothing here checks that stime comes before etime or that
        // either has a given format.
        this.comp_id = comp_id;
        this.jygyoNo = jygyoNo;
        this.stime = stime;
        this.etime = etime;
    }

    /** default constructor */
    public KJkndr() {
    }

    public KJkndrPK getComp_id() {
        return this.comp_id;
    }

    public void setComp_id(KJkndrPK comp_id) {
        this.comp_id = comp_id;
    }

    /**
     * The number is an Integer and may be null, so unboxing it to int in a caller throws
     * NullPointerException when no value is set.
     */
    public Integer getJygyoNo() {
        return this.jygyoNo;
    }

    public void setJygyoNo(Integer jygyoNo) {
        this.jygyoNo = jygyoNo;
    }

    /**
     * Kept as a String, so any ordering of these values is by text unless the caller parses them.
     */
    public String getStime() {
        return this.stime;
    }

    public void setStime(String stime) {
        this.stime = stime;
    }

    public String getEtime() {
        return this.etime;
    }

    public void setEtime(String etime) {
        this.etime = etime;
    }

    public String toString() {
        return new ToStringBuilder(this)
            .append("comp_id", getComp_id())
            .toString();
    }

    /**
     * Compares only the keys; jygyoNo, stime and etime play no part, and a null argument or
     * another type gives false.
     */
    public boolean equals(Object other) {
        if ( this == other ) return true;
        if ( !(other instanceof KJkndr) ) return false;
        KJkndr castOther = (KJkndr) other;
        return new EqualsBuilder()
            .append(this.getComp_id(), castOther.getComp_id())
            .isEquals();
    }

    public int hashCode() {
        return new HashCodeBuilder()
            .append(getComp_id())
            .toHashCode();
    }

}
