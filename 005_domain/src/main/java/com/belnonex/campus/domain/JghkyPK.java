/*
 * Three-part key (jgknrNo, jgdayNo, kyosyoid) that compares and hashes by all three; it differs
 * from JghksPK only in its third part, an Integer instead of a String.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

public class JghkyPK
    implements Serializable
{

    public JghkyPK(Long jgknrNo, Integer jgdayNo, Integer kyosyoid)
    {
        this.jgknrNo = jgknrNo;
        this.jgdayNo = jgdayNo;
        this.kyosyoid = kyosyoid;
    }

    public JghkyPK() {}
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

    private Integer kyosyoid;
    public Integer getKyosyoid()
    {
        return kyosyoid;
    }

    public void setKyosyoid(Integer kyosyoid)
    {
        this.kyosyoid = kyosyoid;
    }

    /**
     * Prints the three parts by name, e.g. [jgknrNo=1,jgdayNo=2,kyosyoid=3] after the class name
     * and identity hash.
     */
    public String toString()
    {
        return new ToStringBuilder(this).append("jgknrNo", getJgknrNo())
                .append("jgdayNo", getJgdayNo())
                .append("kyosyoid", getKyosyoid()).toString();
    }

    /**
     * Integers are compared with equals, not ==, so two distinct Integer objects holding the same
     * value count as equal.
     */
    public boolean equals(Object other)
    {
        if (this == other) return true;
        if (!(other instanceof JghkyPK )) return false;
        JghkyPK castOther = (JghkyPK) other;
        return new EqualsBuilder()
            .append(getJgknrNo(),castOther.getJgknrNo())
            .append(getJgdayNo(),castOther.getJgdayNo())
            .append(getKyosyoid(),castOther.getKyosyoid())
            .isEquals();
    }

    /**
     * Example: 1, 2, 3 gives ((17*37+1)*37+2)*37+3 = 862547; the same values in the order 3, 2, 1
     * give 865283, so part order matters.
     */
    public int hashCode()
    {
        return new HashCodeBuilder()
            .append(getJgknrNo())
            .append(getJgdayNo())
            .append(getKyosyoid())
            .toHashCode();
    }

}
