/*
 * Groups eight values into one composite key for JFurkm: three strings, a Date, an Integer and
 * three more strings, each set by the full constructor or a setter. equals, hashCode and toString
 * each walk all eight fields in the same order. Two keys match only when every part matches, and
 * two nulls count as a match. The key is mutable, so a key already used in a hash-based collection
 * must not be changed.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;
import java.util.Date;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * Primary key class containing entity variables & getter, setter methods.
 * Variables used for inserting data into database.
 * 
 */
public class JFurkmPK implements Serializable {

    // Fields

    private String syorinen;

    /**
     * Compared with Date.equals, so two dates match only to the exact millisecond; a difference in
     * time of day alone makes the keys unequal.
     */
    private Date syoritdy;

    private String shikyukn;

    /**
     * This is boxed, so it can be null, and it is compared by value through Integer.equals, not by
     * reference.
     */
    private Integer kojinId;

    private String kinyuucd;

    private String honstncd;

    private String yknsmkcd;

    private String kouzaNo;

    // Constructors

    /** full constructor */
    public JFurkmPK(String syorinen, Date syoritdy, String shikyukn,
            Integer kojinId, String kinyuucd, String honstncd, String yknsmkcd,
            String kouzaNo) {
        this.syorinen = syorinen;
        this.syoritdy = syoritdy;
        this.shikyukn = shikyukn;
        this.kojinId = kojinId;
        this.kinyuucd = kinyuucd;
        this.honstncd = honstncd;
        this.yknsmkcd = yknsmkcd;
        this.kouzaNo = kouzaNo;
    }

    /** default constructor */
    public JFurkmPK() {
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

    public String getShikyukn() {
        return this.shikyukn;
    }

    public void setShikyukn(String shikyukn) {
        this.shikyukn = shikyukn;
    }

    public Integer getKojinId() {
        return this.kojinId;
    }

    public void setKojinId(Integer kojinId) {
        this.kojinId = kojinId;
    }

    public String getKinyuucd() {
        return this.kinyuucd;
    }

    public void setKinyuucd(String kinyuucd) {
        this.kinyuucd = kinyuucd;
    }

    public String getHonstncd() {
        return this.honstncd;
    }

    public void setHonstncd(String honstncd) {
        this.honstncd = honstncd;
    }

    public String getYknsmkcd() {
        return this.yknsmkcd;
    }

    public void setYknsmkcd(String yknsmkcd) {
        this.yknsmkcd = yknsmkcd;
    }

    public String getKouzaNo() {
        return this.kouzaNo;
    }

    public void setKouzaNo(String kouzaNo) {
        this.kouzaNo = kouzaNo;
    }

    /** @see org.apache.commons.lang.builder.ToStringBuilder#toString() */
    public String toString() {
        // Lists every key part by name; JFurkm.toString shows this text as its comp_id.
        return new ToStringBuilder(this).append("syorinen", getSyorinen())
                .append("syoritdy", getSyoritdy()).append("shikyukn",
                        getShikyukn()).append("kojinId", getKojinId()).append(
                        "kinyuucd", getKinyuucd()).append("honstncd",
                        getHonstncd()).append("yknsmkcd", getYknsmkcd())
                .append("kouzaNo", getKouzaNo()).toString();
    }

    /** @see java.lang.Object#equals(java.lang.Object) */
    public boolean equals(Object other) {
        if (this == other)
            return true;
        // This also rejects null, because null is never an instance of JFurkmPK.
        if (!(other instanceof JFurkmPK))
            return false;
        JFurkmPK castOther = (JFurkmPK) other;
        // EqualsBuilder compares each pair with equals, treats two nulls as equal, and stops once
        // one pair differs; for example, keys that differ only in kouzaNo are unequal.
        return new EqualsBuilder().append(this.getSyorinen(),
                castOther.getSyorinen()).append(this.getSyoritdy(),
                castOther.getSyoritdy()).append(this.getShikyukn(),
                castOther.getShikyukn()).append(this.getKojinId(),
                castOther.getKojinId()).append(this.getKinyuucd(),
                castOther.getKinyuucd()).append(this.getHonstncd(),
                castOther.getHonstncd()).append(this.getYknsmkcd(),
                castOther.getYknsmkcd()).append(this.getKouzaNo(),
                castOther.getKouzaNo()).isEquals();
    }

    /** @see java.lang.Object#hashCode() */
    public int hashCode() {
        // This must cover the same eight fields as equals so that equal keys hash alike; adding or
        // removing a field in one method requires the same change in the other.
        return new HashCodeBuilder()
                .append(getSyorinen())
                .append(getSyoritdy())
                .append(getShikyukn())
                .append(getKojinId())
                .append(getKinyuucd())
                .append(getHonstncd())
                .append(getYknsmkcd())
                .append(getKouzaNo())
                .toHashCode();
    }

}
