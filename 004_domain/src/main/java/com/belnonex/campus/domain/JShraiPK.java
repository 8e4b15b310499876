/*
 * Holds kojinId and kouzaNo, the two Integers that together identify one JShrai, with value-based
 * equals and hashCode over both in the same order so that equal keys hash alike.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * 支払  JPA実体クラス複合主キー
 */
public class JShraiPK implements Serializable {

    private Integer kojinId;

    private Integer kouzaNo;

    /** full constructor */
    public JShraiPK(
            Integer kojinId,
            Integer kouzaNo) {

        this.kojinId = kojinId;
        this.kouzaNo = kouzaNo;
    }

    /** default constructor */
    public JShraiPK() {

    }

    public Integer getKojinId() {
        return kojinId;
    }

    public void setKojinId(Integer kojinId) {
        this.kojinId = kojinId;
    }

    public Integer getKouzaNo() {
        return kouzaNo;
    }

    public void setKouzaNo(Integer kouzaNo) {
        this.kouzaNo = kouzaNo;
    }

    public String toString() {
        return new ToStringBuilder(this)
                .append("kojinId", getKojinId())
                .append("kouzaNo", getKouzaNo())
                .toString();
    }

    public boolean equals(Object other) {
        if ( (this == other) ) return true;
        if ( !(other instanceof JShraiPK) ) return false;
        JShraiPK castOther = (JShraiPK) other;
        // The Integer values are compared with equals rather than ==, so keys built separately
        // with kojinId 1000 and kouzaNo 7 still match, and a null in the same position on both
        // sides also counts as equal.
        return new EqualsBuilder().append(this.getKojinId(), castOther.getKojinId())
            .append(this.getKouzaNo(), castOther.getKouzaNo())
            .isEquals();
    }

    public int hashCode() {
        // Both fields can be changed through setters, so changing one after the key is stored in a
        // hash-based collection moves its hash and the entry can no longer be found.
        return new HashCodeBuilder()
            .append(getKojinId())
            .append(getKouzaNo())
            .toHashCode();
    }
}
