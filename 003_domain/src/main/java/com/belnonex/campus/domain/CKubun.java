package com.belnonex.campus.domain;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * Chart exam-category master row. The callers only delete the whole table, so no column besides
 * the key object is used.
 */
public class CKubun implements Serializable {

    /** identifier field */
    private CKubunPK comp_id;

    /** full constructor */
    public CKubun(CKubunPK comp_id) {
        this.comp_id = comp_id;
    }

    /** default constructor */
    public CKubun() {
    }

    public CKubunPK getComp_id() {
        return this.comp_id;
    }

    public void setComp_id(CKubunPK comp_id) {
        this.comp_id = comp_id;
    }

    public String toString() {
        return new ToStringBuilder(this)
            .append("comp_id", getComp_id())
            .toString();
    }

    public boolean equals(Object other) {
        if ( this == other ) return true;
        if ( !(other instanceof CKubun) ) return false;
        CKubun castOther = (CKubun) other;
        return new EqualsBuilder()
            .append(this.getComp_id(), castOther.getComp_id())
            .isEquals();
    }

    public int hashCode() {
        return new HashCodeBuilder()
            .append(getComp_id())
            .toHashCode();
    }

}
