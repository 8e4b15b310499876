/*
 * Two-part key (jgknrNo, jgdayNo) used as the comp_id of Jgtdy; both parts take part in equals,
 * hashCode and toString.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

public class JgtdyPK
    implements Serializable
{

    public JgtdyPK(Long jgknrNo, Integer jgdayNo)
    {
        this.jgknrNo = jgknrNo;
        this.jgdayNo = jgdayNo;
    }

    public JgtdyPK() {}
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

    public String toString()
    {
        return new ToStringBuilder(this).append("jgknrNo", getJgknrNo())
                .append("jgdayNo", getJgdayNo()).toString();
    }

    /**
     * Checks identity first as a shortcut, then compares jgknrNo and jgdayNo with equals; null
     * matches only null.
     */
    public boolean equals(Object other)
    {
        if (this == other) return true;
        if (!(other instanceof JgtdyPK )) return false;
        JgtdyPK castOther = (JgtdyPK) other;
        return new EqualsBuilder()
            .append(getJgknrNo(),castOther.getJgknrNo())
            .append(getJgdayNo(),castOther.getJgdayNo())
            .isEquals();
    }

    /**
     * Example: jgknrNo 10, jgdayNo 1 gives (629+10)*37+1 = 23644; mutating either part while the
     * key sits in a HashMap changes this value and loses the entry.
     */
    public int hashCode()
    {
        return new HashCodeBuilder()
            .append(getJgknrNo())
            .append(getJgdayNo())
            .toHashCode();
    }

}
