/*
 * Holds a row made up of its composite key alone: the only field is an SHyokaplyPK, and equals,
 * hashCode and toString all delegate to it. The existence of an instance is therefore all it
 * records.
 */
package com.belnonex.campus.domain.syllabus;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * S_HYOKAPLYテーブルを表現するエンティティクラス。
 */
public class SHyokaply implements Serializable {

    /** serialVersionUID */
    private static final long serialVersionUID = 1L;

    private SHyokaplyPK comp_id;

    /** default constructor */
    public SHyokaply() {
    }

    public SHyokaplyPK getComp_id() {
        return this.comp_id;
    }

    public void setComp_id(SHyokaplyPK comp_id) {
        this.comp_id = comp_id;
    }

    public String toString() {
        return new ToStringBuilder(this)
            .append("comp_id", getComp_id())
            .toString();
    }

    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof SHyokaply)) return false;
        SHyokaply castOther = (SHyokaply) other;
        // Two instances are equal exactly when their keys agree on all four key fields, as checked
        // by SHyokaplyPK.equals.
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
