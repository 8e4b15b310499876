/*
 * Holds one staff row returned by the staff lookups, as five instance fields with getters and
 * setters. equals and hashCode both cover all five fields in the same order. Two instances are
 * equal only when kyosyoid, staffNo, shimeiC, kyosyokn and mailAdd all match, with null matching
 * only null.
 */
package com.belnonex.campus.system.kyotu.cmst.msgu.bean;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

public class CmstMsguKyosyResponse implements Serializable {
    private static final long serialVersionUID = 3169320211132840304L;

    private Integer kyosyoid;

    private String staffNo;

    private String shimeiC;

    private String kyosyokn;

    private String mailAdd;

    public Integer getKyosyoid() {
        return kyosyoid;
    }

    public void setKyosyoid(Integer kyosyoid) {
        this.kyosyoid = kyosyoid;
    }

    public String getKyosyokn() {
        return kyosyokn;
    }

    public void setKyosyokn(String kyosyokn) {
        this.kyosyokn = kyosyokn;
    }

    public String getMailAdd() {
        return mailAdd;
    }

    public void setMailAdd(String mailAdd) {
        this.mailAdd = mailAdd;
    }

    public String getShimeiC() {
        return shimeiC;
    }

    public void setShimeiC(String shimeiC) {
        this.shimeiC = shimeiC;
    }

    public String getStaffNo() {
        return staffNo;
    }

    public void setStaffNo(String staffNo) {
        this.staffNo = staffNo;
    }

    /**
     * Rejects null and any other type through instanceof. EqualsBuilder then compares each field
     * with null-aware equality.
     */
    public boolean equals(Object other) {
        if (!(other instanceof CmstMsguKyosyResponse)) {
            return false;
        }
        CmstMsguKyosyResponse castOther = (CmstMsguKyosyResponse) other;
        return new EqualsBuilder().append(kyosyoid, castOther.kyosyoid).append(
            staffNo, castOther.staffNo).append(shimeiC, castOther.shimeiC)
                .append(kyosyokn, castOther.kyosyokn).append(mailAdd,
                    castOther.mailAdd).isEquals();
    }

    /**
     * Appends the same five fields as equals, in the same order, so equal objects always get equal
     * hashes.
     */
    public int hashCode() {
        return new HashCodeBuilder().append(kyosyoid).append(staffNo).append(
            shimeiC).append(kyosyokn).append(mailAdd).toHashCode();
    }
}
