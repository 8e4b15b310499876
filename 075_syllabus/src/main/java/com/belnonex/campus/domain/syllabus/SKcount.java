/*
 * Holds one row keyed by an SKougiPK, carrying an update Date, an int counter and two String
 * columns. Equality, hash code and string form depend only on the key, so two instances with equal
 * keys match whatever their counter values.
 */
package com.belnonex.campus.domain.syllabus;

import java.io.Serializable;
import java.util.Date;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * S_KCOUNTテーブルを表現するエンティティクラス。
 */
public class SKcount implements Serializable {

    /** serialVersionUID */
    private static final long serialVersionUID = 1L;

    private SKougiPK comp_id;
    /**
     * Stored and returned as the same Date reference, not as a copy.
     */
    private Date updatedy;
    /**
     * Primitive int, so it reads 0 before any set and can never be null; incrementing past
     * Integer.MAX_VALUE wraps to a negative number.
     */
    private int kcounter;
    private String updateip;
    private String updatuid;

    /** default constructor */
    public SKcount() {
    }

    public SKougiPK getComp_id() {
        return this.comp_id;
    }

    public void setComp_id(SKougiPK comp_id) {
        this.comp_id = comp_id;
    }

    public Date getUpdatedy() {
        return this.updatedy;
    }

    public void setUpdatedy(Date updatedy) {
        this.updatedy = updatedy;
    }

    public int getKcounter() {
        return this.kcounter;
    }

    public void setKcounter(int kcounter) {
        this.kcounter = kcounter;
    }

    public String getUpdateip() {
        return this.updateip;
    }

    public void setUpdateip(String updateip) {
        this.updateip = updateip;
    }

    public String getUpdatuid() {
        return this.updatuid;
    }

    public void setUpdatuid(String updatuid) {
        this.updatuid = updatuid;
    }

    public String toString() {
        return new ToStringBuilder(this)
            .append("comp_id", getComp_id())
            .toString();
    }

    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof SKcount)) return false;
        SKcount castOther = (SKcount) other;
        // Delegates to SKougiPK.equals; two counters are equal when their keys are, regardless of
        // kcounter.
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
