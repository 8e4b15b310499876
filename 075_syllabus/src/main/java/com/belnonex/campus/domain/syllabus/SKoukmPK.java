package com.belnonex.campus.domain.syllabus;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * Composite key of {@link SKoukm}.
 */
public class SKoukmPK implements Serializable {

    /** primary key column */
    private String crclumcd;

    /** primary key column */
    private Integer risyunen;

    /** primary key column */
    private String semekikn;

    /** primary key column */
    private String kougicd;

    /**
     * This is a constructor that has all arguments.
     */
    public SKoukmPK(String crclumcd, Integer risyunen, String semekikn, String kougicd) {
        // Any of the four parts may be null. equals treats nulls in the same position as a match.
        this.crclumcd = crclumcd;
        this.risyunen = risyunen;
        this.semekikn = semekikn;
        this.kougicd = kougicd;
    }

    /**
     * This is a constructor without arguments.
     */
    public SKoukmPK() {
    }

    /**
     * This is a getter method for crclumcd.
     */
    public String getCrclumcd() {
        return this.crclumcd;
    }

    /**
     * This is a setter method for crclumcd.
     *
     * @param crclumcd Set the value of crclumcd.
     */
    public void setCrclumcd(String crclumcd) {
        this.crclumcd = crclumcd;
    }

    /**
     * This is a getter method for risyunen.
     */
    public Integer getRisyunen() {
        return this.risyunen;
    }

    /**
     * This is a setter method for risyunen.
     *
     * @param risyunen Set the value of risyunen.
     */
    public void setRisyunen(Integer risyunen) {
        this.risyunen = risyunen;
    }

    /**
     * This is a getter method for semekikn.
     */
    public String getSemekikn() {
        return this.semekikn;
    }

    /**
     * This is a setter method for semekikn.
     *
     * @param semekikn Set the value of semekikn.
     */
    public void setSemekikn(String semekikn) {
        this.semekikn = semekikn;
    }

    /**
     * This is a getter method for kougicd.
     */
    public String getKougicd() {
        return this.kougicd;
    }

    /**
     * This is a setter method for kougicd.
     *
     * @param kougicd Set the value of kougicd.
     */
    public void setKougicd(String kougicd) {
        this.kougicd = kougicd;
    }

    /**
     * Returns the string representation of this instance.
     */
    public String toString() {
        return new ToStringBuilder(this)
                .append("crclumcd", getCrclumcd())
                .append("risyunen", getRisyunen())
                .append("semekikn", getSemekikn())
                .append("kougicd", getKougicd())
                .toString();
    }

    public boolean equals(Object other) {
        if (this == other) return true;

        if ( !(other instanceof SKoukmPK) ) return false;
        SKoukmPK castOther = (SKoukmPK) other;

        // All four parts must match. risyunen is compared with Integer.equals, so values are
        // compared, not references. The String parts are compared exactly, with no trimming or
        // case folding.
        return new EqualsBuilder()
                .append(this.getCrclumcd(), castOther.getCrclumcd())
                .append(this.getRisyunen(), castOther.getRisyunen())
                .append(this.getSemekikn(), castOther.getSemekikn())
                .append(this.getKougicd(), castOther.getKougicd())
                .isEquals();
    }

    public int hashCode() {
        // This appends the same four fields as equals, in a fixed order. Reordering changes the
        // value but not equality. With all four parts null, the result is 17 * 37^4 = 31860737.
        return new HashCodeBuilder()
                .append(getCrclumcd())
                .append(getRisyunen())
                .append(getSemekikn())
                .append(getKougicd())
                .toHashCode();
    }

}
