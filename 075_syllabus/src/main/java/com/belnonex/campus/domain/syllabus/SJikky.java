/*
 * Holds one row keyed by an SJikkyPK with a single String flag column, syukyflg. Equality, hash
 * code and string form follow the key alone, and SJknwr keeps instances of this class in a Set, so
 * the key must be in place before insertion.
 */
package com.belnonex.campus.domain.syllabus;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * S_JIKKYテーブルを表現するエンティティクラス。
 */
public class SJikky implements Serializable {

    /** serialVersionUID */
    private static final long serialVersionUID = 1L;

    private SJikkyPK comp_id;
    /**
     * Kept as an unchecked String; any value, including null, is stored as given.
     */
    private String syukyflg;

    /** default constructor */
    public SJikky() {
    }

    public SJikkyPK getComp_id() {
        return this.comp_id;
    }

    public void setComp_id(SJikkyPK comp_id) {
        this.comp_id = comp_id;
    }

    public String getSyukyflg() {
        return this.syukyflg;
    }

    public void setSyukyflg(String syukyflg) {
        this.syukyflg = syukyflg;
    }

    public String toString() {
        return new ToStringBuilder(this)
            .append("comp_id", getComp_id())
            .toString();
    }

    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof SJikky)) return false;
        SJikky castOther = (SJikky) other;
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
