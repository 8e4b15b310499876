/*
 * Eight-part composite key, an Integer crclmnen followed by seven code strings, used as the
 * comp_id of CSUtaisy. Two keys are equal only when every part matches. hashCode folds in the
 * parts in the same fixed order as equals, so equal keys always hash alike. Any part may be null,
 * and the default constructor leaves all eight null.
 */
package com.belnonex.campus.domain.syllabus.cs;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

@SuppressWarnings("all")
public class CSUtaisyPK implements Serializable {
    // Fields
    private Integer crclmnen;
    private String daigkcd;
    private String gakubcd;
    private String gakkacd;
    private String senkocd;
    private String coursecd;
    private String gakunen;
    private String subjctcd;

    // Constructors

    /**
     * Default constructor.
     */
    public CSUtaisyPK() {
    }

    /**
     * Full constructor.
     */
    public CSUtaisyPK(Integer crclmnen, String daigkcd, String gakubcd, String gakkacd, String senkocd, String coursecd, String gakunen, String subjctcd) {
        // Values are kept exactly as passed, with no trimming, padding or validation. "01" and "1"
        // are therefore different parts, and so are "01" and "01 ".
        this.crclmnen = crclmnen;
        this.daigkcd = daigkcd;
        this.gakubcd = gakubcd;
        this.gakkacd = gakkacd;
        this.senkocd = senkocd;
        this.coursecd = coursecd;
        this.gakunen = gakunen;
        this.subjctcd = subjctcd;
    }

    // Property accessors

    public Integer getCrclmnen() {
        return this.crclmnen;
    }

    public void setCrclmnen(Integer crclmnen) {
        this.crclmnen = crclmnen;
    }

    public String getDaigkcd() {
        return this.daigkcd;
    }

    public void setDaigkcd(String daigkcd) {
        this.daigkcd = daigkcd;
    }

    public String getGakubcd() {
        return this.gakubcd;
    }

    public void setGakubcd(String gakubcd) {
        this.gakubcd = gakubcd;
    }

    public String getGakkacd() {
        return this.gakkacd;
    }

    public void setGakkacd(String gakkacd) {
        this.gakkacd = gakkacd;
    }

    public String getSenkocd() {
        return this.senkocd;
    }

    public void setSenkocd(String senkocd) {
        this.senkocd = senkocd;
    }

    public String getCoursecd() {
        return this.coursecd;
    }

    public void setCoursecd(String coursecd) {
        this.coursecd = coursecd;
    }

    public String getGakunen() {
        return this.gakunen;
    }

    public void setGakunen(String gakunen) {
        this.gakunen = gakunen;
    }

    public String getSubjctcd() {
        return this.subjctcd;
    }

    public void setSubjctcd(String subjctcd) {
        this.subjctcd = subjctcd;
    }

    /**
     * Lists all eight parts in declaration order, showing null parts as <null>. This is also the
     * text a CSUtaisy prints for its comp_id.
     */
    public String toString() {
        return new ToStringBuilder(this)
                .append("crclmnen", getCrclmnen())
                .append("daigkcd", getDaigkcd())
                .append("gakubcd", getGakubcd())
                .append("gakkacd", getGakkacd())
                .append("senkocd", getSenkocd())
                .append("coursecd", getCoursecd())
                .append("gakunen", getGakunen())
                .append("subjctcd", getSubjctcd())
                .toString();
    }

    public boolean equals(Object other) {
        if ( (this == other ) )
            return true;
        if ( (other == null ) )
            return false;
        if ( !(other instanceof CSUtaisyPK) )
            return false;
        CSUtaisyPK castOther = (CSUtaisyPK) other;
        // EqualsBuilder compares the parts in order and stops testing after the first mismatch.
        // Integer and String equality are exact, so crclmnen 2020 against 2021, or subjctcd "A"
        // against "a", makes the keys unequal, while two nulls in the same slot match.
        return new EqualsBuilder()
                .append(this.getCrclmnen(), castOther.getCrclmnen())
                .append(this.getDaigkcd(), castOther.getDaigkcd())
                .append(this.getGakubcd(), castOther.getGakubcd())
                .append(this.getGakkacd(), castOther.getGakkacd())
                .append(this.getSenkocd(), castOther.getSenkocd())
                .append(this.getCoursecd(), castOther.getCoursecd())
                .append(this.getGakunen(), castOther.getGakunen())
                .append(this.getSubjctcd(), castOther.getSubjctcd())
                .isEquals();
    }

    public int hashCode() {
        // Starts at 17. Each part multiplies the running total by 37 and adds that part's
        // hashCode, and a null part adds nothing. Because of this order, swapping the values of
        // gakubcd and gakkacd yields a different hash.
        return new HashCodeBuilder()
                .append(getCrclmnen())
                .append(getDaigkcd())
                .append(getGakubcd())
                .append(getGakkacd())
                .append(getSenkocd())
                .append(getCoursecd())
                .append(getGakunen())
                .append(getSubjctcd())
                .toHashCode();
    }

}
