/*
 * Composite key of three parts, a Long, an Integer and a String, used as comp_id by Jgtks.
 * Equality and hashing cover all three parts in the same order. Two keys match only when every
 * part matches, with null matching null.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

public class JgtksPK  implements Serializable {

    /** identifier field */
    private Long jgknrNo;

    /** identifier field */
    private Integer jgdayNo;

    /** identifier field */
    private String jgkstCd;

    /** full constructor */
    public JgtksPK(Long jgknrNo, Integer jgdayNo, String jgkstCd) {
        // No part is checked, so a partly or wholly null key can be built.
        this.jgknrNo = jgknrNo;
        this.jgdayNo = jgdayNo;
        this.jgkstCd = jgkstCd;
    }

    /** default constructor */
    public JgtksPK() {
    }

    public Long getJgknrNo() {
        return this.jgknrNo;
    }

    public void setJgknrNo(Long jgknrNo) {
        this.jgknrNo = jgknrNo;
    }

    public Integer getJgdayNo() {
        return this.jgdayNo;
    }

    public void setJgdayNo(Integer jgdayNo) {
        this.jgdayNo = jgdayNo;
    }

    public String getJgkstCd() {
        return this.jgkstCd;
    }

    public void setJgkstCd(String jgkstCd) {
        this.jgkstCd = jgkstCd;
    }

    public String toString() {
        return new ToStringBuilder(this)
            .append("jgknrNo", getJgknrNo())
            .append("jgdayNo", getJgdayNo())
            .append("jgkstCd", getJgkstCd())
            .toString();
    }

    public boolean equals(Object other) {
        if ( !(other instanceof JgtksPK) ) return false;
        JgtksPK castOther = (JgtksPK) other;
        return new EqualsBuilder()
            .append(this.getJgknrNo(), castOther.getJgknrNo())
            .append(this.getJgdayNo(), castOther.getJgdayNo())
            .append(this.getJgkstCd(), castOther.getJgkstCd())
            .isEquals();
    }

    public int hashCode() {
        // Each part folds in as total*37 plus its hash, starting from 17, and a null part adds
        // nothing; jgknrNo 1, jgdayNo 2 and a null code give ((629+1)*37+2)*37 = 862544.
        return new HashCodeBuilder()
            .append(getJgknrNo())
            .append(getJgdayNo())
            .append(getJgkstCd())
            .toHashCode();
    }

}
