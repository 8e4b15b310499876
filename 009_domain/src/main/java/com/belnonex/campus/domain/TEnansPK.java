/*
 * Forms the five-part composite key of TEnans from enqetId, taisyoid, taisyokn, setseqno and
 * ansseqno. Two keys are equal only when every part matches by value, and hashCode mixes the same
 * five parts in the same order. Keys therefore behave in hash-based collections as long as no part
 * changes after insertion. The enqetId and setseqno parts share their names and types with
 * TEnselPK.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

public class TEnansPK  implements Serializable {
    private Integer enqetId;
    private Integer taisyoid;
    private String taisyokn;
    private Integer setseqno;
    private Integer ansseqno;

	/**
	 * The five parts are stored as given, and null is accepted for any of them. Two keys whose
	 * null parts fall in the same places, with their other parts equal, compare equal.
	 */
	public TEnansPK(Integer enqetId, Integer taisyoid, String taisyokn, Integer setseqno, Integer ansseqno) {
        this.enqetId = enqetId;
        this.taisyoid = taisyoid;
        this.taisyokn = taisyokn;
        this.setseqno = setseqno;
        this.ansseqno = ansseqno;
    }
    public TEnansPK() {
    }




    public Integer getEnqetId() {
        return this.enqetId;
    }
    
    public void setEnqetId(Integer enqetId) {
        this.enqetId = enqetId;
    }
    public Integer getTaisyoid() {
        return this.taisyoid;
    }
    
    public void setTaisyoid(Integer taisyoid) {
        this.taisyoid = taisyoid;
    }
    public String getTaisyokn() {
        return this.taisyokn;
    }
    
    public void setTaisyokn(String taisyokn) {
        this.taisyokn = taisyokn;
    }
    public Integer getSetseqno() {
        return this.setseqno;
    }
    
    public void setSetseqno(Integer setseqno) {
        this.setseqno = setseqno;
    }
    public Integer getAnsseqno() {
        return this.ansseqno;
    }
    
    public void setAnsseqno(Integer ansseqno) {
        this.ansseqno = ansseqno;
    }




    /**
     * This lists all five parts, which is also what a TEnans prints, since its toString appends
     * this key.
     */
    public String toString() {
        return new ToStringBuilder(this)
            .append("enqetId", getEnqetId())
            .append("taisyoid", getTaisyoid())
            .append("taisyokn", getTaisyokn())
            .append("setseqno", getSetseqno())
            .append("ansseqno", getAnsseqno())
            .toString();
    }

    /**
     * Integer parts are compared with equals, not ==, so two keys both holding 200 match even when
     * the boxed objects differ. taisyokn is compared with String.equals, which is case-sensitive.
     */
    public boolean equals(Object other) {
        if ( (this == other ) ) return true;
        if ( !(other instanceof TEnansPK) ) return false;
        TEnansPK castOther = (TEnansPK) other;
        return new EqualsBuilder()
            .append(this.getEnqetId(), castOther.getEnqetId())
            .append(this.getTaisyoid(), castOther.getTaisyoid())
            .append(this.getTaisyokn(), castOther.getTaisyokn())
            .append(this.getSetseqno(), castOther.getSetseqno())
            .append(this.getAnsseqno(), castOther.getAnsseqno())
            .isEquals();
    }

    /**
     * The hash starts at 17, and for each part it multiplies by 37 and adds the part's hash; an
     * Integer adds its own value, and a null adds nothing. With all five parts null the result is
     * 17 × 37^5 = 1178847269, and larger values wrap around in int arithmetic.
     */
    public int hashCode() {
        return new HashCodeBuilder()
            .append(getEnqetId())
            .append(getTaisyoid())
            .append(getTaisyokn())
            .append(getSetseqno())
            .append(getAnsseqno())
            .toHashCode();
    }


}
