/*
 * Links an STextatchPK key to an SAtchfile reference as one S_TEXTATCH row, with equality, hashing
 * and printing based on the key alone.
 */
package com.belnonex.campus.domain.syllabus;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * S_TEXTATCHテーブルを表現するエンティティクラス。
 */
public class STextatch implements Serializable {

    /** serialVersionUID */
    private static final long serialVersionUID = 1L;

    private STextatchPK comp_id;
    /**
     * Not part of equals, hashCode or toString, so two rows with the same key but different
     * SAtchfile references compare equal, and printing a row never prints this reference.
     */
    private SAtchfile SAtchfile;

    /** default constructor */
    public STextatch() {
    }

    public STextatchPK getComp_id() {
        return this.comp_id;
    }

    public void setComp_id(STextatchPK comp_id) {
        this.comp_id = comp_id;
    }

    public SAtchfile getSAtchfile() {
        return this.SAtchfile;
    }

    public void setSAtchfile(SAtchfile SAtchfile) {
        this.SAtchfile = SAtchfile;
    }

    public String toString() {
        return new ToStringBuilder(this)
            .append("comp_id", getComp_id())
            .toString();
    }

    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof STextatch)) return false;
        STextatch castOther = (STextatch) other;
        return new EqualsBuilder()
            .append(this.getComp_id(), castOther.getComp_id())
            .isEquals();
    }

    /**
     * Hashes comp_id alone, matching equals; a null key yields 17 × 37 = 629.
     */
    public int hashCode() {
        return new HashCodeBuilder()
            .append(getComp_id())
            .toHashCode();
    }
}
