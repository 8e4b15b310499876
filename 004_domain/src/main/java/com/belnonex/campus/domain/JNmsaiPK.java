/*
 * Holds six values, an Integer, three Strings and two Dates, as one identity value whose equals
 * and hashCode both cover every field. Two instances built from the same six values therefore
 * compare equal and land in the same hash bucket. Fields are set either by the all-values
 * constructor or, after the no-argument constructor, one setter at a time, and nothing checks for
 * nulls. Because the fields stay mutable, an instance must not be changed while it sits in a
 * hash-based collection, or lookups for it stop working.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;
import java.util.Date;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

public class JNmsaiPK implements Serializable{

    private Integer kojinId;

    private String syorinen;

    /**
     * Stored and returned by reference, so calling setTime on the Date from getSyoritdy alters
     * this key and its hash code directly; the same holds for shikyudy.
     */
    private Date syoritdy;

    private String nchobnkn;

    private String necysykn;

    private Date shikyudy;


    public JNmsaiPK(Integer kojinId, String syorinen, Date syoritdy, String nchobnkn, String necysykn, Date shikyudy) {
        this.kojinId = kojinId;
        this.syorinen = syorinen;
        this.syoritdy = syoritdy;
        this.nchobnkn = nchobnkn;
        this.necysykn = necysykn;
        this.shikyudy = shikyudy;
    }


    public JNmsaiPK() {
    }


    public Integer getKojinId() {
        return this.kojinId;
    }

    public void setKojinId(Integer kojinId) {
        this.kojinId = kojinId;
    }

    public String getSyorinen() {
        return this.syorinen;
    }

    public void setSyorinen(String syorinen) {
        this.syorinen = syorinen;
    }

    public Date getSyoritdy() {
        return this.syoritdy;
    }

    public void setSyoritdy(Date syoritdy) {
        this.syoritdy = syoritdy;
    }

    public String getNchobnkn() {
        return this.nchobnkn;
    }

    public void setNchobnkn(String nchobnkn) {
        this.nchobnkn = nchobnkn;
    }

    public String getNecysykn() {
        return this.necysykn;
    }

    public void setNecysykn(String necysykn) {
        this.necysykn = necysykn;
    }

    public Date getShikyudy() {
        return this.shikyudy;
    }

    public void setShikyudy(Date shikyudy) {
        this.shikyudy = shikyudy;
    }

    @Override
    public String toString() {
        return new ToStringBuilder(this)
            .append("kojinId",getKojinId())
            .append("syorinen",getSyorinen())
            .append("syoritdy",getSyoritdy())
            .append("nchobnkn",getNchobnkn())
            .append("necysykn",getNecysykn())
            .append("shikyudy",getShikyudy())
            .toString();
    }

    /**
     * Null and objects of other classes fail the instanceof test and return false. Fields pair up
     * in declaration order, and two nulls in the same slot count as equal, so two keys made with
     * the no-argument constructor are equal.
     */
    @Override
    public boolean equals(Object other) {
        if ( (this == other ) ) {
            return true;
        }
        if ( !(other instanceof JNmsaiPK) ) {
            return false;
        }
        JNmsaiPK castOther = (JNmsaiPK) other;

        return new EqualsBuilder()
            .append(getKojinId(),castOther.getKojinId())
            .append(getSyorinen(),castOther.getSyorinen())
            .append(getSyoritdy(),castOther.getSyoritdy())
            .append(getNchobnkn(),castOther.getNchobnkn())
            .append(getNecysykn(),castOther.getNecysykn())
            .append(getShikyudy(),castOther.getShikyudy())
            .isEquals();
    }

    @Override
    public int hashCode() {
        return new HashCodeBuilder()
            .append(getKojinId())
            .append(getSyorinen())
            .append(getSyoritdy())
            .append(getNchobnkn())
            .append(getNecysykn())
            .append(getShikyudy())
            .toHashCode();
    }



}
