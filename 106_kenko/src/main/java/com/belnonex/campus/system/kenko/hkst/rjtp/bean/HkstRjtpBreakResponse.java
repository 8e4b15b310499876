/*
 * Serializable value bean holding strings (a dummy value, settiCd, syozkcd1 to syozkcd5 and
 * gradeCd) and returned as a list by the DAO's break-list query. equals and hashCode are built
 * from the same eight fields through Commons Lang builders. Two beans therefore compare equal
 * exactly when every field matches, and they behave consistently as keys in hash-based
 * collections.
 */
package com.belnonex.campus.system.kenko.hkst.rjtp.bean;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * レスポンスオブジェクト
 * 
 */
public class HkstRjtpBreakResponse implements Serializable {
    private static final long serialVersionUID = 105034985058568172L;

    /**
     * Takes part in equals and hashCode like the other fields, so two beans that differ only here
     * are unequal.
     */
    private String dummy;
    private String settiCd;
    private String syozkcd1;
    private String syozkcd2;
    private String syozkcd3;
    private String syozkcd4;
    private String syozkcd5;
    private String gradeCd;

    public String getDummy() {
        return dummy;
    }

    public void setDummy(String dummy) {
        this.dummy = dummy;
    }

    public String getSettiCd() {
        return settiCd;
    }

    public void setSettiCd(String settiCd) {
        this.settiCd = settiCd;
    }

    public String getSyozkcd1() {
        return syozkcd1;
    }

    public void setSyozkcd1(String syozkcd1) {
        this.syozkcd1 = syozkcd1;
    }

    public String getSyozkcd2() {
        return syozkcd2;
    }

    public void setSyozkcd2(String syozkcd2) {
        this.syozkcd2 = syozkcd2;
    }

    public String getSyozkcd3() {
        return syozkcd3;
    }

    public void setSyozkcd3(String syozkcd3) {
        this.syozkcd3 = syozkcd3;
    }

    public String getSyozkcd4() {
        return syozkcd4;
    }

    public void setSyozkcd4(String syozkcd4) {
        this.syozkcd4 = syozkcd4;
    }

    public String getSyozkcd5() {
        return syozkcd5;
    }

    public void setSyozkcd5(String syozkcd5) {
        this.syozkcd5 = syozkcd5;
    }

    public String getGradeCd() {
        return gradeCd;
    }

    public void setGradeCd(String gradeCd) {
        this.gradeCd = gradeCd;
    }

    @Override
    public boolean equals(final Object obj) {
        // instanceof is false for null, so equals(null) returns false before any cast.
        if (obj instanceof HkstRjtpBreakResponse == false) {
            return false;
        }

        HkstRjtpBreakResponse other = (HkstRjtpBreakResponse) obj;

        // Each pair is compared field by field, and a null matches only another null. For example,
        // two beans whose settiCd is null in both are still equal if the other seven fields match.
        return new EqualsBuilder()
                .append(dummy, other.dummy)
                .append(settiCd, other.settiCd)
                .append(syozkcd1, other.syozkcd1)
                .append(syozkcd2, other.syozkcd2)
                .append(syozkcd3, other.syozkcd3)
                .append(syozkcd4, other.syozkcd4)
                .append(syozkcd5, other.syozkcd5)
                .append(gradeCd, other.gradeCd)
                .isEquals();
    }

    @Override
    public int hashCode() {
        // Must append the same fields as equals so that equal beans get the same hash; a field
        // added to one method needs adding to the other.
        return new HashCodeBuilder()
                .append(dummy)
                .append(settiCd)
                .append(syozkcd1)
                .append(syozkcd2)
                .append(syozkcd3)
                .append(syozkcd4)
                .append(syozkcd5)
                .append(gradeCd)
                .toHashCode();
    }
}
