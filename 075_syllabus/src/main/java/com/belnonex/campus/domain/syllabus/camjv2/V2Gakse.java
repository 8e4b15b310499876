/*
 * Represents one GAKSE row identified by a single Integer gakseId rather than a composite key, and
 * links it to a V2Kojin, a V2Syozk and a V2Crclm. equals, hashCode and toString use gakseId alone,
 * so the linked objects are never read when an instance is compared, hashed or printed.
 */
package com.belnonex.campus.domain.syllabus.camjv2;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * GAKSEテーブルを表現するエンティティクラス。
 */
public class V2Gakse implements Serializable {

    /** serialVersionUID */
    private static final long serialVersionUID = 1L;

    /**
     * The sole identity field: two instances whose gakseId is null are equal and both hash to 629,
     * so instances with no id set collapse into one entry in a HashSet.
     */
    private Integer gakseId;
    private String gaksekno;
    private Integer nygkstnd;
    private String zaikn;
    /**
     * Held by reference as given to setKojin and null until assigned; the same holds for syozk and
     * crclm.
     */
    private V2Kojin kojin;
    private V2Syozk syozk;
    private V2Crclm crclm;

    /** default constructor */
    public V2Gakse() {
    }

    public Integer getGakseId() {
        return this.gakseId;
    }

    public void setGakseId(Integer gakseId) {
        this.gakseId = gakseId;
    }

    public String getGaksekno() {
        return this.gaksekno;
    }

    public void setGaksekno(String gaksekno) {
        this.gaksekno = gaksekno;
    }

    public Integer getNygkstnd() {
        return this.nygkstnd;
    }

    public void setNygkstnd(Integer nygkstnd) {
        this.nygkstnd = nygkstnd;
    }

    public String getZaikn() {
        return this.zaikn;
    }

    public void setZaikn(String zaikn) {
        this.zaikn = zaikn;
    }

    public V2Kojin getKojin() {
        return this.kojin;
    }

    public void setKojin(V2Kojin kojin) {
        this.kojin = kojin;
    }

    public V2Syozk getSyozk() {
        return this.syozk;
    }

    public void setSyozk(V2Syozk syozk) {
        this.syozk = syozk;
    }

    public V2Crclm getCrclm() {
        return this.crclm;
    }

    public void setCrclm(V2Crclm crclm) {
        this.crclm = crclm;
    }

    public String toString() {
        return new ToStringBuilder(this)
            .append("gakseId", getGakseId())
            .toString();
    }

    /**
     * Compares gakseId values with Integer.equals, so instances with the same id are equal even if
     * every other field differs.
     */
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof V2Gakse)) return false;
        V2Gakse castOther = (V2Gakse) other;
        return new EqualsBuilder()
            .append(this.getGakseId(), castOther.getGakseId())
            .isEquals();
    }

    public int hashCode() {
        return new HashCodeBuilder()
            .append(getGakseId())
            .toHashCode();
    }
}
