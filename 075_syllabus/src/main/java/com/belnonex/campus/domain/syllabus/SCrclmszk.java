package com.belnonex.campus.domain.syllabus;

import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * SCrclmszk entity.
 */
public class SCrclmszk implements java.io.Serializable {

    // Fields

    private Integer crclmnen;
    /**
     * crclmnen is an Integer, so it can be null, and unboxing it without a check throws
     * NullPointerException.
     */
    private String settiCd;
    private String gakubucd;
    private String gakkaCd;
    private String senkoucd;
    private String coursecd;



    // Constructors

    /** full constructor */
    public SCrclmszk(Integer crclmnen, String settiCd, String gakubucd, String gakkaCd, String senkoucd, String coursecd) {
        // All six fields are set together here and none is checked for null.
        this.crclmnen = crclmnen;
        this.settiCd = settiCd;
        this.gakubucd = gakubucd;
        this.gakkaCd = gakkaCd;
        this.senkoucd = senkoucd;
        this.coursecd = coursecd;
    }

    /** default constructor */
    public SCrclmszk() {
    }


    // Property accessors

    /**
     * @return Returns the crclmnen.
     */
    public Integer getCrclmnen() {
        return this.crclmnen;
    }

    /**
     * @param crclmnen The crclmnen to set.
     */
    public void setCrclmnen(Integer crclmnen) {
        this.crclmnen = crclmnen;
    }

    /**
     * @return Returns the settiCd.
     */
    public String getSettiCd() {
        return this.settiCd;
    }

    /**
     * @param settiCd The settiCd to set.
     */
    public void setSettiCd(String settiCd) {
        this.settiCd = settiCd;
    }

    /**
     * @return Returns the gakubucd.
     */
    public String getGakubucd() {
        return this.gakubucd;
    }

    /**
     * @param gakubucd The gakubucd to set.
     */
    public void setGakubucd(String gakubucd) {
        this.gakubucd = gakubucd;
    }

    /**
     * @return Returns the gakkaCd.
     */
    public String getGakkaCd() {
        return this.gakkaCd;
    }

    /**
     * @param gakkaCd The gakkaCd to set.
     */
    public void setGakkaCd(String gakkaCd) {
        this.gakkaCd = gakkaCd;
    }

    /**
     * @return Returns the senkoucd.
     */
    public String getSenkoucd() {
        return this.senkoucd;
    }

    /**
     * @param senkoucd The senkoucd to set.
     */
    public void setSenkoucd(String senkoucd) {
        this.senkoucd = senkoucd;
    }

    /**
     * @return Returns the coursecd.
     */
    public String getCoursecd() {
        return this.coursecd;
    }

    /**
     * @param coursecd The coursecd to set.
     */
    public void setCoursecd(String coursecd) {
        this.coursecd = coursecd;
    }

    /**
     * Prints all six fields. The class has no equals or hashCode, so two instances with identical
     * fields are still distinct in sets and maps, even though their toString output matches.
     */
    public String toString() {
        return new ToStringBuilder(this).append("crclmnen", getCrclmnen())
        .append("settiCd", getSettiCd())
        .append("gakubucd", getGakubucd())
        .append("gakkaCd", getGakkaCd())
        .append("senkoucd", getSenkoucd())
        .append("coursecd", getCoursecd())
        .toString();
    }

}
