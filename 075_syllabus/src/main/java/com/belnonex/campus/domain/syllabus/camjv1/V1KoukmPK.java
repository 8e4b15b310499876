/*
 * Holds a composite value of nine fields, two Integer and seven String, and defines equality over
 * all nine together. equals and hashCode walk the fields in the same order through the
 * commons-lang builders, so instances with matching values act as the same key in hash-based
 * collections. Every field can be replaced through its setter, and toString prints all nine by
 * name.
 */
package com.belnonex.campus.domain.syllabus.camjv1;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

public class V1KoukmPK implements Serializable {
    
    private Integer risyunen;
    
    private String semekikn;
    
    private String kougicd;
    
    private Integer crclmnen;
    
    private String settiCd;
    
    private String gakubucd;
    
    private String gakkaCd;
    
    private String senkoucd;
    
    private String coursecd;

    /**
     * Assigns the nine arguments in declaration order with no checks; several neighbouring
     * parameters share the type String, so swapping two of them still compiles and yields a
     * different key.
     */
    public V1KoukmPK(Integer risyunen, String semekikn, String kougicd, Integer crclmnen, String settiCd, String gakubucd, String gakkaCd, String senkoucd, String coursecd) {
        this.risyunen = risyunen;
        this.semekikn = semekikn;
        this.kougicd = kougicd;
        this.crclmnen = crclmnen;
        this.settiCd = settiCd;
        this.gakubucd = gakubucd;
        this.gakkaCd = gakkaCd;
        this.senkoucd = senkoucd;
        this.coursecd = coursecd;
    }

    /**
     * Leaves all nine fields null until setters run; two such empty instances are equal and share
     * a hash code, because EqualsBuilder treats a pair of nulls as matching.
     */
    public V1KoukmPK() {
    }

    public Integer getRisyunen() {
        return this.risyunen;
    }
    
    /**
     * Each setter changes a field that hashCode reads, so altering an instance already stored in a
     * HashSet or used as a HashMap key leaves it in its old bucket and later lookups miss it.
     */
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

    public Integer getCrclmnen() {
        return this.crclmnen;
    }
    
    public void setCrclmnen(Integer crclmnen) {
        this.crclmnen = crclmnen;
    }

    public String getSettiCd() {
        return this.settiCd;
    }
    
    public void setSettiCd(String settiCd) {
        this.settiCd = settiCd;
    }

    public String getGakubucd() {
        return this.gakubucd;
    }
    
    public void setGakubucd(String gakubucd) {
        this.gakubucd = gakubucd;
    }

    public String getGakkaCd() {
        return this.gakkaCd;
    }
    
    public void setGakkaCd(String gakkaCd) {
        this.gakkaCd = gakkaCd;
    }

    public String getSenkoucd() {
        return this.senkoucd;
    }
    
    public void setSenkoucd(String senkoucd) {
        this.senkoucd = senkoucd;
    }

    public String getCoursecd() {
        return this.coursecd;
    }
    
    public void setCoursecd(String coursecd) {
        this.coursecd = coursecd;
    }



    public String toString() {
        return new ToStringBuilder(this)
            .append("risyunen", getRisyunen())
            .append("semekikn", getSemekikn())
            .append("kougicd", getKougicd())
            .append("crclmnen", getCrclmnen())
            .append("settiCd", getSettiCd())
            .append("gakubucd", getGakubucd())
            .append("gakkaCd", getGakkaCd())
            .append("senkoucd", getSenkoucd())
            .append("coursecd", getCoursecd())
            .toString();
    }


    
    /**
     * Returns true at once for the same reference, and the instanceof test returns false for null
     * and unrelated types. Otherwise each field pair is compared with equals, nulls included, and
     * one mismatch decides: keys that differ only in coursecd, one A and one B, are unequal.
     */
    public boolean equals(Object other) {
        if ( (this == other ) ) return true;
        if ( !(other instanceof V1KoukmPK) ) return false;
        V1KoukmPK castOther = (V1KoukmPK) other;
        return new EqualsBuilder()
            .append(this.getRisyunen(), castOther.getRisyunen())
            .append(this.getSemekikn(), castOther.getSemekikn())
            .append(this.getKougicd(), castOther.getKougicd())
            .append(this.getCrclmnen(), castOther.getCrclmnen())
            .append(this.getSettiCd(), castOther.getSettiCd())
            .append(this.getGakubucd(), castOther.getGakubucd())
            .append(this.getGakkaCd(), castOther.getGakkaCd())
            .append(this.getSenkoucd(), castOther.getSenkoucd())
            .append(this.getCoursecd(), castOther.getCoursecd())
            .isEquals();
    }


    /**
     * Appends the same nine fields in the same order as equals, which keeps equal keys on equal
     * hash codes; a null field still contributes to the result instead of failing.
     */
    public int hashCode() {
        return new HashCodeBuilder()
            .append(getRisyunen())
            .append(getSemekikn())
            .append(getKougicd())
            .append(getCrclmnen())
            .append(getSettiCd())
            .append(getGakubucd())
            .append(getGakkaCd())
            .append(getSenkoucd())
            .append(getCoursecd())
            .toHashCode();
    }

}
