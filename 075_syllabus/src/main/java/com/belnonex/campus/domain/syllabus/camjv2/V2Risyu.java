/*
 * Entity holding a V2RisyuPK key plus references to a V2Gakse and a V2Kougi, where equals,
 * hashCode and toString read the key alone. Two instances with equal keys therefore count as equal
 * even when their gakse or kougi references differ.
 */
package com.belnonex.campus.domain.syllabus.camjv2;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * RISYUテーブルを表現するエンティティクラス。
 */
public class V2Risyu implements Serializable {

    /** serialVersionUID */
    private static final long serialVersionUID = 1L;

    /**
     * Changing the key while the object sits in a hash-based collection leaves it filed under its
     * old hash.
     */
    private V2RisyuPK comp_id;
    private V2Gakse gakse;
    private V2Kougi kougi;

    /** default constructor */
    public V2Risyu() {
    }

    public V2RisyuPK getComp_id() {
        return this.comp_id;
    }

    public void setComp_id(V2RisyuPK comp_id) {
        this.comp_id = comp_id;
    }

    public V2Gakse getGakse() {
        return this.gakse;
    }

    public void setGakse(V2Gakse gakse) {
        this.gakse = gakse;
    }

    public V2Kougi getKougi() {
        return this.kougi;
    }

    public void setKougi(V2Kougi kougi) {
        this.kougi = kougi;
    }

    public String toString() {
        return new ToStringBuilder(this)
            .append("comp_id", getComp_id())
            .toString();
    }

    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof V2Risyu)) return false;
        V2Risyu castOther = (V2Risyu) other;
        return new EqualsBuilder()
            .append(this.getComp_id(), castOther.getComp_id())
            .isEquals();
    }

    /**
     * With a null key the result is 17*37 = 629, so all keyless instances share one hash and also
     * compare equal.
     */
    public int hashCode() {
        return new HashCodeBuilder()
            .append(getComp_id())
            .toHashCode();
    }
}
