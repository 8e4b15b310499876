/*
 * Mutable two-field key whose equals, hashCode and toString all work over syssyKn and userId
 * through commons-lang builders, so two keys match exactly when each pair of fields is equal,
 * nulls included. Values arrive through setters after the no-arg constructor, and nothing checks
 * that either field is non-null.
 */
package com.belnonex.campus.domain.syllabus.camjv2;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * PASWDテーブルの複合主キーを表現するクラス。
 */
public class V2PaswdPK implements Serializable {

    /** serialVersionUID */
    private static final long serialVersionUID = 1L;

    private String syssyKn;
    private String userId;

    /** default constructor */
    public V2PaswdPK() {
    }

    public String getSyssyKn() {
        return this.syssyKn;
    }

    public void setSyssyKn(String syssyKn) {
        this.syssyKn = syssyKn;
    }

    public String getUserId() {
        return this.userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String toString() {
        return new ToStringBuilder(this)
            .append("syssyKn", getSyssyKn())
            .append("userId", getUserId())
            .toString();
    }

    /**
     * An instance of a subclass also passes the instanceof check, and two keys whose fields are
     * both null compare equal.
     */
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof V2PaswdPK)) return false;
        V2PaswdPK castOther = (V2PaswdPK) other;
        return new EqualsBuilder()
            .append(this.getSyssyKn(), castOther.getSyssyKn())
            .append(this.getUserId(), castOther.getUserId())
            .isEquals();
    }

    /**
     * Must append the same fields as equals; with both fields null the builder gives 17*37*37 =
     * 23273.
     */
    public int hashCode() {
        return new HashCodeBuilder()
            .append(getSyssyKn())
            .append(getUserId())
            .toHashCode();
    }
}
