/*
 * Holds one student row returned by the student lookups, as six instance fields with plain getters
 * and setters. Both equals and hashCode are built from all six fields. Two instances therefore
 * match only when gakseId, gaksekno, shimeiC, gradeCd, szknamC and mailAdd all match.
 */
package com.belnonex.campus.system.kyotu.cmst.msgu.bean;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

public class CmstMsguGakseResponse implements Serializable {

    private static final long serialVersionUID = -6327464778282938407L;

    private Integer gakseId;

    private String gaksekno;

    private String shimeiC;

    private String gradeCd;

    private String szknamC;

    private String mailAdd;

    public Integer getGakseId() {
        return gakseId;
    }

    public void setGakseId(Integer gakseid) {
        gakseId = gakseid;
    }

    public String getGaksekno() {
        return gaksekno;
    }

    public void setGaksekno(String gaksekno) {
        this.gaksekno = gaksekno;
    }

    public String getShimeiC() {
        return shimeiC;
    }

    public void setShimeiC(String shimeiC) {
        this.shimeiC = shimeiC;
    }

    public String getGradeCd() {
        return gradeCd;
    }

    public void setGradeCd(String gradeCd) {
        this.gradeCd = gradeCd;
    }

    public String getSzknamC() {
        return szknamC;
    }

    public void setSzknamC(String szknamC) {
        this.szknamC = szknamC;
    }

    public String getMailAdd() {
        return mailAdd;
    }

    public void setMailAdd(String mailAdd) {
        this.mailAdd = mailAdd;
    }

    /**
     * Returns false for null or for any object that is not a CmstMsguGakseResponse, because
     * instanceof is false for null. A subclass instance can still compare equal.
     */
    public boolean equals(Object other) {
        if (!(other instanceof CmstMsguGakseResponse)) {
            return false;
        }
        CmstMsguGakseResponse castOther = (CmstMsguGakseResponse) other;
        // EqualsBuilder compares each field in declaration order with null-aware equality, so a
        // null field matches only another null.
        return new EqualsBuilder().append(gakseId, castOther.gakseId).append(
            gaksekno, castOther.gaksekno).append(shimeiC, castOther.shimeiC)
                .append(gradeCd, castOther.gradeCd).append(szknamC,
                    castOther.szknamC).append(mailAdd, castOther.mailAdd)
                .isEquals();
    }

    /**
     * Hashes the same six fields in the same order as equals, so objects that are equal give the
     * same hash. This keeps them consistent in hash-based sets and maps.
     */
    public int hashCode() {
        return new HashCodeBuilder().append(gakseId).append(gaksekno).append(
            shimeiC).append(gradeCd).append(szknamC).append(mailAdd)
                .toHashCode();
    }

}
