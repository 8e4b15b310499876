/*
 * Mutable bean for one row keyed by an SKogitntoPK, carrying a flag string, a sort number and
 * links to one SKyosy and one SKougi. Equality, hashing and the text form all rest only on
 * comp_id, so two objects with the same key but different sortNo values or links are equal.
 */
package com.belnonex.campus.domain.syllabus;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * S_KOGITNTOテーブルを表現するエンティティクラス。
 */
public class SKogitnto implements Serializable {

    /** serialVersionUID */
    private static final long serialVersionUID = 1L;

    private SKogitntoPK comp_id;
    private String sytanflg;
    /**
     * Stored as an Integer and may be null; nothing in this class orders instances by it.
     */
    private Integer sortNo;
    private SKyosy SKyosy;
    private SKougi SKougi;

    /** default constructor */
    public SKogitnto() {
    }

    public SKogitntoPK getComp_id() {
        return this.comp_id;
    }

    public void setComp_id(SKogitntoPK comp_id) {
        this.comp_id = comp_id;
    }

    public String getSytanflg() {
        return this.sytanflg;
    }

    public void setSytanflg(String sytanflg) {
        this.sytanflg = sytanflg;
    }

    public Integer getSortNo() {
        return this.sortNo;
    }

    public void setSortNo(Integer sortNo) {
        this.sortNo = sortNo;
    }

    public SKyosy getSKyosy() {
        return this.SKyosy;
    }

    public void setSKyosy(SKyosy SKyosy) {
        this.SKyosy = SKyosy;
    }

    public SKougi getSKougi() {
        return this.SKougi;
    }

    public void setSKougi(SKougi SKougi) {
        this.SKougi = SKougi;
    }

    /**
     * Prints only the key, so the linked objects are not read when building the text.
     */
    public String toString() {
        return new ToStringBuilder(this)
            .append("comp_id", getComp_id())
            .toString();
    }

    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof SKogitnto)) return false;
        SKogitnto castOther = (SKogitnto) other;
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
