/*
 * Three-part key (jgknrNo, jgdayNo, jgkstCd) whose equals and hashCode use all three values; its
 * first two parts carry the same names and types as JgtdyPK.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

public class JghksPK
    implements Serializable
{

    public JghksPK(Long jgknrNo, Integer jgdayNo, String jgkstCd)
    {
        this.jgknrNo = jgknrNo;
        this.jgdayNo = jgdayNo;
        this.jgkstCd = jgkstCd;
    }

    public JghksPK() {}
    
    private Long jgknrNo;
    public Long getJgknrNo()
    {
        return jgknrNo;
    }

    public void setJgknrNo(Long jgknrNo)
    {
        this.jgknrNo = jgknrNo;
    }

    private Integer jgdayNo;
    public Integer getJgdayNo()
    {
        return jgdayNo;
    }

    public void setJgdayNo(Integer jgdayNo)
    {
        this.jgdayNo = jgdayNo;
    }

    /**
     * Compared with String.equals, so any difference in case or whitespace makes two keys unequal.
     */
    private String jgkstCd;
    public String getJgkstCd()
    {
        return jgkstCd;
    }

    public void setJgkstCd(String jgkstCd)
    {
        this.jgkstCd = jgkstCd;
    }

    public String toString()
    {
        return new ToStringBuilder(this).append("jgknrNo", getJgknrNo())
                .append("jgdayNo", getJgdayNo()).append("jgkstCd", getJgkstCd())
                .toString();
    }

    /**
     * Parts are compared in order, and a mismatch in any one, including null against a value,
     * makes the keys unequal.
     */
    public boolean equals(Object other)
    {
        if (this == other) return true;
        if (!(other instanceof JghksPK )) return false;
        JghksPK castOther = (JghksPK) other;
        return new EqualsBuilder()
            .append(getJgknrNo(),castOther.getJgknrNo())
            .append(getJgdayNo(),castOther.getJgdayNo())
            .append(getJgkstCd(),castOther.getJgkstCd())
            .isEquals();
    }

    /**
     * Setters change this value, so a key must not be mutated while it sits in a hash-based
     * collection or it can no longer be found.
     */
    public int hashCode()
    {
        return new HashCodeBuilder()
            .append(getJgknrNo())
            .append(getJgdayNo())
            .append(getJgkstCd())
            .toHashCode();
    }

}
