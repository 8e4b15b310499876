/*
 * Composite key for JKidji, made of a Long and an Integer that are compared and hashed part by
 * part, so equal key values find the same record in maps, sets and equality checks.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * PKモデル
 */
@SuppressWarnings("serial")
public class JKidjiPK implements Serializable {
    private Long hatureno;

    private Integer keihatno;

    /**
     * Stores both parts as given; either part may be null.
     */
    public JKidjiPK(Long hatureno, Integer keihatno) {
        super();
        this.hatureno = hatureno;
        this.keihatno = keihatno;
    }
    public JKidjiPK() {
        super();
    }

    public Long getHatureno() {
        return this.hatureno;
    }

    public void setHatureno(Long hatureno) {
        this.hatureno = hatureno;
    }

    public Integer getKeihatno() {
        return this.keihatno;
    }

    public void setKeihatno(Integer keihatno) {
        this.keihatno = keihatno;
    }

    @Override
    public String toString() {
        return new ToStringBuilder(this)
                .append("hatureno", getHatureno())
                .append("keihatno", getKeihatno())
                .toString();
    }

    @Override
    public boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof JKidjiPK)) {
            return false;
        }
        JKidjiPK castOther = (JKidjiPK) other;
        // Both parts must match. A pair of nulls counts as equal and a single null counts as
        // unequal, so a key with only hatureno set never matches one with both parts set.
        return new EqualsBuilder()
                .append(getHatureno(), castOther.getHatureno())
                .append(getKeihatno(), castOther.getKeihatno())
                .isEquals();
    }

    @Override
    public int hashCode() {
        // For hatureno 1 and keihatno 2: 17*37+1 = 630, then 630*37+2 = 23312. A null part adds 0,
        // so a key with both parts null hashes to 23273.
        return new HashCodeBuilder()
                .append(getHatureno())
                .append(getKeihatno())
                .toHashCode();
    }

}
