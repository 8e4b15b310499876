/*
 * Composite key of one Long, three Integer and two String parts, used as PKmrpt's comp_id. equals
 * and hashCode walk the same six fields in the same order through the commons-lang builders, so
 * keys match only when each part is equal, or null, on both sides. toString lists all six, and
 * that is what PKmrpt.toString shows through comp_id.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

public class PKmrptPK implements Serializable {

    /** identifier field */
    private Long messgId;

    /** identifier field */
    private Integer risyunen;

    /** identifier field */
    private String semekikn;

    /** identifier field */
    private String kougicd;

    /** identifier field */
    private Integer jikanNo;

    /** identifier field */
    private Integer gakseId;

    /** full constructor */
    public PKmrptPK(Long messgId, Integer risyunen, String semekikn, String kougicd, Integer jikanNo, Integer gakseId) {
        // Parts are stored without checks; a key with null parts still works in equals and
        // hashCode, and matches only keys that are null in the same places.
        this.messgId = messgId;
        this.risyunen = risyunen;
        this.semekikn = semekikn;
        this.kougicd = kougicd;
        this.jikanNo = jikanNo;
        this.gakseId = gakseId;
    }

    /** default constructor */
    public PKmrptPK() {
    }

    public Long getMessgId() {
        return this.messgId;
    }

    public void setMessgId(Long messgId) {
        this.messgId = messgId;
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

    public Integer getGakseId() {
        return this.gakseId;
    }

    public void setGakseId(Integer gakseId) {
        this.gakseId = gakseId;
    }

    /**
     * toString
     * @return String
     */
    public String toString() {
        return new ToStringBuilder(this)
            .append("messgId", getMessgId())
            .append("risyunen", getRisyunen())
            .append("semekikn", getSemekikn())
            .append("kougicd", getKougicd())
            .append("jikanNo", getJikanNo())
            .append("gakseId", getGakseId())
            .toString();
    }

    /**
     * equals
     * @return boolean
     */
    public boolean equals(Object other) {
        // Same-instance shortcut; a null or non-PKmrptPK argument then fails the instanceof test.
        if ( this == other ) return true;
        if ( !(other instanceof PKmrptPK) ) return false;
        PKmrptPK castOther = (PKmrptPK) other;
        // String parts compare with String.equals, so case and spaces matter: "A" and "a " are
        // different keys.
        return new EqualsBuilder()
            .append(this.getMessgId(), castOther.getMessgId())
            .append(this.getRisyunen(), castOther.getRisyunen())
            .append(this.getSemekikn(), castOther.getSemekikn())
            .append(this.getKougicd(), castOther.getKougicd())
            .append(this.getJikanNo(), castOther.getJikanNo())
            .append(this.getGakseId(), castOther.getGakseId())
            .isEquals();
    }

    /**
     * hashCode
     * @return int
     */
    public int hashCode() {
        // Each part multiplies the running total, which starts at 17, by 37 and then adds its own
        // hash, so order matters: swapping risyunen 2 and jikanNo 5 changes the hash although both
        // values are Integers.
        return new HashCodeBuilder()
            .append(getMessgId())
            .append(getRisyunen())
            .append(getSemekikn())
            .append(getKougicd())
            .append(getJikanNo())
            .append(getGakseId())
            .toHashCode();
    }

}
