/*
 * Forms the three-part composite key of TEnsel from enqetId, setseqno and selseqno, compared and
 * hashed by value across all three parts.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

public class TEnselPK  implements Serializable {
    private Integer enqetId;
    private Integer setseqno;
    private Integer selseqno;

	public TEnselPK(Integer enqetId, Integer setseqno, Integer selseqno) {
        this.enqetId = enqetId;
        this.setseqno = setseqno;
        this.selseqno = selseqno;
    }
    public TEnselPK() {
    }




    public Integer getEnqetId() {
        return this.enqetId;
    }
    
    public void setEnqetId(Integer enqetId) {
        this.enqetId = enqetId;
    }
    public Integer getSetseqno() {
        return this.setseqno;
    }
    
    public void setSetseqno(Integer setseqno) {
        this.setseqno = setseqno;
    }
    public Integer getSelseqno() {
        return this.selseqno;
    }
    
    public void setSelseqno(Integer selseqno) {
        this.selseqno = selseqno;
    }




    /**
     * All three parts are listed, and TEnsel.toString prints this text as its comp_id.
     */
    public String toString() {
        return new ToStringBuilder(this)
            .append("enqetId", getEnqetId())
            .append("setseqno", getSetseqno())
            .append("selseqno", getSelseqno())
            .toString();
    }

    /**
     * Keys match only when all three Integer parts are equal by value, with two nulls counting as
     * a match. A part changed through a setter after insertion into a hash collection leaves the
     * key under its old hash.
     */
    public boolean equals(Object other) {
        if ( (this == other ) ) return true;
        if ( !(other instanceof TEnselPK) ) return false;
        TEnselPK castOther = (TEnselPK) other;
        return new EqualsBuilder()
            .append(this.getEnqetId(), castOther.getEnqetId())
            .append(this.getSetseqno(), castOther.getSetseqno())
            .append(this.getSelseqno(), castOther.getSelseqno())
            .isEquals();
    }

    /**
     * For each part in order, the hash is multiplied by 37 and the part's hash is added. For parts
     * 1, 2 and 3: 17 × 37 + 1 = 630, 630 × 37 + 2 = 23312, and 23312 × 37 + 3 = 862547.
     */
    public int hashCode() {
        return new HashCodeBuilder()
            .append(getEnqetId())
            .append(getSetseqno())
            .append(getSelseqno())
            .toHashCode();
    }


}
