/*
 * Bundles the eight values that together identify one WRsjks row: five String parts and three
 * Integer parts. Two keys are equal only when all eight parts match pairwise, with null matching
 * null. hashCode folds the same eight values in the same order, so equal keys always hash alike.
 * Because the setters make the key mutable, it must not change while it serves as a map key or
 * sits inside an entity held in a hash collection.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * Composite key of WRsjks (W_RSJKSTBL): rsykrtcd, kamsyucd, kamokucd, gakseId, risyunen, semekikn, kougicd,
 * jikanNo. Every part
 * takes part in equals and hashCode.
 */
public class WRsjksPK implements Serializable {

    /** identifier field */
    private String rsykrtcd;

    /** identifier field */
    private String kamsyucd;

    /** identifier field */
    private String kamokucd;

    /** identifier field */
    private Integer gakseId;

    /** identifier field */
    private Integer risyunen;

    /** identifier field */
    private String semekikn;

    /** identifier field */
    private String kougicd;

    /** identifier field */
    private Integer jikanNo;

    /** full constructor */
    public WRsjksPK(String rsykrtcd, String kamsyucd, String kamokucd, Integer gakseId, Integer risyunen, String semekikn, String kougicd, Integer jikanNo) {
        // Arguments are stored as given with no check. Any part may be null, and a null part still
        // takes part in equals and hashCode as a null value.
        this.rsykrtcd = rsykrtcd;
        this.kamsyucd = kamsyucd;
        this.kamokucd = kamokucd;
        this.gakseId = gakseId;
        this.risyunen = risyunen;
        this.semekikn = semekikn;
        this.kougicd = kougicd;
        this.jikanNo = jikanNo;
    }

    /** default constructor */
    public WRsjksPK() {
    }

    public String getRsykrtcd() {
        return this.rsykrtcd;
    }

    public void setRsykrtcd(String rsykrtcd) {
        this.rsykrtcd = rsykrtcd;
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

    public Integer getGakseId() {
        return this.gakseId;
    }

    public void setGakseId(Integer gakseId) {
        this.gakseId = gakseId;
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

    /**
     * Integer parts compare by value through Integer.equals, so two separately boxed 3s match.
     */
    public Integer getJikanNo() {
        return this.jikanNo;
    }

    public void setJikanNo(Integer jikanNo) {
        this.jikanNo = jikanNo;
    }

    /**
     * Shows all eight parts by name in declaration order, with null parts printed as <null>.
     */
    public String toString() {
        return new ToStringBuilder(this)
            .append("rsykrtcd", getRsykrtcd())
            .append("kamsyucd", getKamsyucd())
            .append("kamokucd", getKamokucd())
            .append("gakseId", getGakseId())
            .append("risyunen", getRisyunen())
            .append("semekikn", getSemekikn())
            .append("kougicd", getKougicd())
            .append("jikanNo", getJikanNo())
            .toString();
    }

    /**
     * Compares the parts in the same order hashCode uses; String parts compare by content, and
     * once a pair differs the remaining pairs no longer change the result.
     */
    public boolean equals(Object other) {
        if ( this == other ) return true;
        if ( !(other instanceof WRsjksPK) ) return false;
        WRsjksPK castOther = (WRsjksPK) other;
        return new EqualsBuilder()
            .append(this.getRsykrtcd(), castOther.getRsykrtcd())
            .append(this.getKamsyucd(), castOther.getKamsyucd())
            .append(this.getKamokucd(), castOther.getKamokucd())
            .append(this.getGakseId(), castOther.getGakseId())
            .append(this.getRisyunen(), castOther.getRisyunen())
            .append(this.getSemekikn(), castOther.getSemekikn())
            .append(this.getKougicd(), castOther.getKougicd())
            .append(this.getJikanNo(), castOther.getJikanNo())
            .isEquals();
    }

    /**
     * Starts at 17; for each part it multiplies by 37 and adds that part's hash, or 0 for null.
     * For example, all parts null except jikanNo = 2 gives 17*37^8 + 2 in int arithmetic, which
     * wraps on overflow without error.
     */
    public int hashCode() {
        return new HashCodeBuilder()
            .append(getRsykrtcd())
            .append(getKamsyucd())
            .append(getKamokucd())
            .append(getGakseId())
            .append(getRisyunen())
            .append(getSemekikn())
            .append(getKougicd())
            .append(getJikanNo())
            .toHashCode();
    }

}
