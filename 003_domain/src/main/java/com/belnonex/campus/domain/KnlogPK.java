/*
 * Two-part composite key of kojinId and knlogno, both Integer, compared and hashed part by part
 * with the commons-lang builders.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * ログバイナリ　PKクラス定義
 */
public class KnlogPK implements Serializable {
    /** identifier field */
    private Integer kojinId;
    /** identifier field */
    private Integer knlogno;

    /** full constructor */
    public KnlogPK(Integer kojinId, Integer knlogno) {
        // Either part may be null; equals and hashCode both accept that.
        this.kojinId = kojinId;
        this.knlogno = knlogno;
    }

    /** default constructor */
    public KnlogPK() {
    }

    public Integer getKojinId() {
        return this.kojinId;
    }

    public void setKojinId(Integer kojinId) {
        this.kojinId = kojinId;
    }

    public Integer getKnlogno() {
        return this.knlogno;
    }

    public void setKnlogno(Integer knlogno) {
        this.knlogno = knlogno;
    }

    public String toString() {
        return new ToStringBuilder(this)
            .append("kojinId", getKojinId())
            .append("knlogno", getKnlogno())
            .toString();
    }

    public boolean equals(Object other) {
        if ( this == other ) return true;
        if ( !(other instanceof KnlogPK) ) return false;
        KnlogPK castOther = (KnlogPK) other;
        // Both parts must match; null on both sides counts as a match, null on one side as a
        // mismatch.
        return new EqualsBuilder()
            .append(this.getKojinId(), castOther.getKojinId())
            .append(this.getKnlogno(), castOther.getKnlogno())
            .isEquals();
    }

    public int hashCode() {
        // Order matters: kojinId 2 and knlogno 3 give (17*37+2)*37+3 = 23350, while the swapped
        // values give (17*37+3)*37+2 = 23386.
        return new HashCodeBuilder()
            .append(getKojinId())
            .append(getKnlogno())
            .toHashCode();
    }

}
