/*
 * Holds one row keyed by an SHyokakmkPK plus four plain columns, among them an Integer sortNo that
 * may be null. Equality, hash code and string form depend only on the key, so the key must be set
 * before the instance joins a hash-based Set such as the one SHyokafmt holds, and must not change
 * while it is there.
 */
package com.belnonex.campus.domain.syllabus;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * S_HYOKAKMKテーブルを表現するエンティティクラス。
 */
public class SHyokakmk implements Serializable {

    /** serialVersionUID */
    private static final long serialVersionUID = 1L;

    private SHyokakmkPK comp_id;
    private String yobi1;
    private String kmkinpkn;
    /**
     * Boxed Integer, so an unset sort number is null; a caller that unboxes it or compares it
     * numerically must handle that case first.
     */
    private Integer sortNo;
    private String hyokmnmc;

    /** default constructor */
    public SHyokakmk() {
    }

    public SHyokakmkPK getComp_id() {
        return this.comp_id;
    }

    public void setComp_id(SHyokakmkPK comp_id) {
        this.comp_id = comp_id;
    }

    public String getYobi1() {
        return this.yobi1;
    }

    public void setYobi1(String yobi1) {
        this.yobi1 = yobi1;
    }

    public String getKmkinpkn() {
        return this.kmkinpkn;
    }

    public void setKmkinpkn(String kmkinpkn) {
        this.kmkinpkn = kmkinpkn;
    }

    public Integer getSortNo() {
        return this.sortNo;
    }

    public void setSortNo(Integer sortNo) {
        this.sortNo = sortNo;
    }

    public String getHyokmnmc() {
        return this.hyokmnmc;
    }

    public void setHyokmnmc(String hyokmnmc) {
        this.hyokmnmc = hyokmnmc;
    }

    public String toString() {
        return new ToStringBuilder(this)
            .append("comp_id", getComp_id())
            .toString();
    }

    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof SHyokakmk)) return false;
        SHyokakmk castOther = (SHyokakmk) other;
        // Delegates to SHyokakmkPK.equals, so two items match only when both hyofmnum and hyokmnum
        // are equal; a null key equals only another null key.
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
