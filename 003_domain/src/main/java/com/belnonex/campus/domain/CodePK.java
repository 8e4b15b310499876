/*
 * Composite key of two strings, codeKn and codeNo, which equals, hashCode and toString read
 * through both getters in that order.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * Two-part key of Code: the code kind and the code number within it.
 */
public class CodePK implements Serializable {

    /** identifier field */
    private String codeKn;

    /** identifier field */
    private String codeNo;

    /** full constructor */
    public CodePK(String codeKn, String codeNo) {
        this.codeKn = codeKn;
        this.codeNo = codeNo;
    }

    /** default constructor */
    public CodePK() {
    }

    public String getCodeKn() {
        return this.codeKn;
    }

    /**
     * The setters let the key change after it is created, so a key must not be changed while a
     * HashMap or HashSet holds it.
     */
    public void setCodeKn(String codeKn) {
        this.codeKn = codeKn;
    }

    public String getCodeNo() {
        return this.codeNo;
    }

    public void setCodeNo(String codeNo) {
        this.codeNo = codeNo;
    }

    public String toString() {
        return new ToStringBuilder(this)
            .append("codeKn", getCodeKn())
            .append("codeNo", getCodeNo())
            .toString();
    }

    /**
     * Both parts must match. A key with codeKn set and codeNo null differs from one where both are
     * set, and two keys with both parts null are equal.
     */
    public boolean equals(Object other) {
        if ( this == other ) return true;
        if ( !(other instanceof CodePK) ) return false;
        CodePK castOther = (CodePK) other;
        return new EqualsBuilder()
            .append(this.getCodeKn(), castOther.getCodeKn())
            .append(this.getCodeNo(), castOther.getCodeNo())
            .isEquals();
    }

    /**
     * Appends the parts in the same order equals compares them, so equal keys always give the same
     * hash.
     */
    public int hashCode() {
        return new HashCodeBuilder()
            .append(getCodeKn())
            .append(getCodeNo())
            .toHashCode();
    }

}
