/*
 * Holds a two-part value (messgId, hsmsgNo) that compares, hashes and prints by both parts, so it
 * can serve as a composite key in hash-based collections.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

public class HsmsgPK
    implements Serializable
{

    public HsmsgPK(Long messgId, Integer hsmsgNo)
    {
        this.messgId = messgId;
        this.hsmsgNo = hsmsgNo;
    }

    public HsmsgPK() {}
    private Long messgId;
    public Long getMessgId()
    {
        return messgId;
    }

    public void setMessgId(Long messgId)
    {
        this.messgId = messgId;
    }

    private Integer hsmsgNo;
    public Integer getHsmsgNo()
    {
        return hsmsgNo;
    }

    public void setHsmsgNo(Integer hsmsgNo)
    {
        this.hsmsgNo = hsmsgNo;
    }

    public String toString()
    {
        return new ToStringBuilder(this).append("messgId", getMessgId())
                .append("hsmsgNo", getHsmsgNo()).toString();
    }

    /**
     * Both parts go through EqualsBuilder, which treats two nulls as equal; a null other or an
     * object of another class fails the instanceof check and returns false.
     */
    public boolean equals(Object other)
    {
        if (this == other) return true;
        if (!(other instanceof HsmsgPK )) return false;
        HsmsgPK castOther = (HsmsgPK) other;
        return new EqualsBuilder()
            .append(getMessgId(),castOther.getMessgId())
            .append(getHsmsgNo(),castOther.getHsmsgNo())
            .isEquals();
    }

    /**
     * Example: messgId 5, hsmsgNo 2 gives (17*37+5)*37+2 = 23460. A null part only multiplies by
     * 37, so null and 0 hash alike while staying unequal.
     */
    public int hashCode()
    {
        return new HashCodeBuilder()
            .append(getMessgId())
            .append(getHsmsgNo())
            .toHashCode();
    }

}
