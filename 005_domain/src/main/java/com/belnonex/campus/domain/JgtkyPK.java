/*
 * Composite key of a Long and two Integers, used as comp_id by Jgtky. It shares its first two
 * parts with JgtksPK but carries an Integer third part where JgtksPK carries a String. equals and
 * hashCode combine all three parts in declaration order.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

public class JgtkyPK  implements Serializable {

    /** identifier field */
    private Long jgknrNo;

    /** identifier field */
    private Integer jgdayNo;

    /** identifier field */
    private Integer kyosyoid;

    /** full constructor */
    public JgtkyPK(Long jgknrNo, Integer jgdayNo, Integer kyosyoid) {
        this.jgknrNo = jgknrNo;
        this.jgdayNo = jgdayNo;
        this.kyosyoid = kyosyoid;
    }

    /** default constructor */
    public JgtkyPK() {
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

    public Integer getKyosyoid() {
        return this.kyosyoid;
    }

    public void setKyosyoid(Integer kyosyoid) {
        this.kyosyoid = kyosyoid;
    }

    public String toString() {
        return new ToStringBuilder(this)
            .append("jgknrNo", getJgknrNo())
            .append("jgdayNo", getJgdayNo())
            .append("kyosyoid", getKyosyoid())
            .toString();
    }

    public boolean equals(Object other) {
        // Returns false for null or for any other type, including a JgtksPK holding the same
        // values.
        if ( !(other instanceof JgtkyPK) ) return false;
        JgtkyPK castOther = (JgtkyPK) other;
        return new EqualsBuilder()
            .append(this.getJgknrNo(), castOther.getJgknrNo())
            .append(this.getJgdayNo(), castOther.getJgdayNo())
            .append(this.getKyosyoid(), castOther.getKyosyoid())
            .isEquals();
    }

    public int hashCode() {
        // Folds each part as total*37 plus its hash, starting from 17; parts 1, 2 and 3 give
        // ((629+1)*37+2)*37+3 = 862547, and a null part adds nothing.
        return new HashCodeBuilder()
            .append(getJgknrNo())
            .append(getJgdayNo())
            .append(getKyosyoid())
            .toHashCode();
    }

}
