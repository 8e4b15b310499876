/*
 * Holds the two-part key hyofmnum and hyokmnum and defines equals, hashCode and toString over both
 * fields in the same order, so keys that are equal always give equal hash codes.
 */
package com.belnonex.campus.domain.syllabus;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * S_HYOKAKMKテーブルの複合主キーを表現するクラス。
 */
public class SHyokakmkPK implements Serializable {

    /** serialVersionUID */
    private static final long serialVersionUID = 1L;

    private String hyofmnum;
    private String hyokmnum;

    /** default constructor */
    public SHyokakmkPK() {
    }

    public String getHyofmnum() {
        return this.hyofmnum;
    }

    public void setHyofmnum(String hyofmnum) {
        this.hyofmnum = hyofmnum;
    }

    public String getHyokmnum() {
        return this.hyokmnum;
    }

    public void setHyokmnum(String hyokmnum) {
        this.hyokmnum = hyokmnum;
    }

    public String toString() {
        return new ToStringBuilder(this)
            .append("hyofmnum", getHyofmnum())
            .append("hyokmnum", getHyokmnum())
            .toString();
    }

    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof SHyokakmkPK)) return false;
        SHyokakmkPK castOther = (SHyokakmkPK) other;
        // Both parts must match by String.equals; a null part matches only another null part, and
        // differences in case or surrounding spaces make keys differ.
        return new EqualsBuilder()
            .append(this.getHyofmnum(), castOther.getHyofmnum())
            .append(this.getHyokmnum(), castOther.getHyokmnum())
            .isEquals();
    }

    public int hashCode() {
        // Example: hyofmnum "A" and hyokmnum "B" give ((17 × 37 + 65) × 37) + 66 = 25744, while
        // swapping the two values gives 25780, so the order of the parts matters.
        return new HashCodeBuilder()
            .append(getHyofmnum())
            .append(getHyokmnum())
            .toHashCode();
    }
}
