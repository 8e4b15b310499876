/*
 * Bean with no data columns of its own beyond the SKogiwrkyPK key, linking one SKougi and one
 * SKyosy. Equality, hash and text form come from comp_id alone, so the two links can change freely
 * without affecting membership in a hash set.
 */
package com.belnonex.campus.domain.syllabus;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * S_KOGIWRKYテーブルを表現するエンティティクラス。
 */
public class SKogiwrky implements Serializable {

    /** serialVersionUID */
    private static final long serialVersionUID = 1L;

    private SKogiwrkyPK comp_id;
    private SKougi SKougi;
    private SKyosy SKyosy;

    /** default constructor */
    public SKogiwrky() {
    }

    public SKogiwrkyPK getComp_id() {
        return this.comp_id;
    }

    public void setComp_id(SKogiwrkyPK comp_id) {
        this.comp_id = comp_id;
    }

    public SKougi getSKougi() {
        return this.SKougi;
    }

    public void setSKougi(SKougi SKougi) {
        this.SKougi = SKougi;
    }

    public SKyosy getSKyosy() {
        return this.SKyosy;
    }

    public void setSKyosy(SKyosy SKyosy) {
        this.SKyosy = SKyosy;
    }

    public String toString() {
        return new ToStringBuilder(this)
            .append("comp_id", getComp_id())
            .toString();
    }

    /**
     * If both objects have a null comp_id they are equal, so instances without keys collapse into
     * one entry in a set.
     */
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof SKogiwrky)) return false;
        SKogiwrky castOther = (SKogiwrky) other;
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
