/*
 * Composite key made of a gakseId and a groupCd, compared and hashed part by part with the
 * commons-lang builders so it can serve as the identifier of Kggkg.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * 学生小クラス情報　PKクラス定義
 */
public class KggkgPK implements Serializable {
    /** identifier field */
    private Integer gakseId;
    /** identifier field */
    private String groupCd;

    /** full constructor */
    public KggkgPK(Integer gakseId, String groupCd) {
        this.gakseId = gakseId;
        this.groupCd = groupCd;
    }

    /** default constructor */
    public KggkgPK() {
    }

    public Integer getGakseId() {
        return this.gakseId;
    }

    public void setGakseId(Integer gakseId) {
        this.gakseId = gakseId;
    }

    public String getGroupCd() {
        return this.groupCd;
    }

    public void setGroupCd(String groupCd) {
        this.groupCd = groupCd;
    }

    public String toString() {
        return new ToStringBuilder(this)
            .append("gakseId", getGakseId())
            .append("groupCd", getGroupCd())
            .toString();
    }

    public boolean equals(Object other) {
        if ( this == other ) return true;
        if ( !(other instanceof KggkgPK) ) return false;
        KggkgPK castOther = (KggkgPK) other;
        // Both parts must match; EqualsBuilder counts null on both sides as a match and null on
        // one side as a mismatch.
        return new EqualsBuilder()
            .append(this.getGakseId(), castOther.getGakseId())
            .append(this.getGroupCd(), castOther.getGroupCd())
            .isEquals();
    }

    public int hashCode() {
        // Starts from the builder's default 17 and, per part, multiplies by 37 and adds that
        // part's hash: gakseId 5 with groupCd null gives 17*37+5 = 634, then 634*37 = 23458.
        return new HashCodeBuilder()
            .append(getGakseId())
            .append(getGroupCd())
            .toHashCode();
    }

}
