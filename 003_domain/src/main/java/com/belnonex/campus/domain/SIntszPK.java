/*
 * Composite key of an Integer intseqno and a String syusyocd, used as the comp_id of SIntsz. Both
 * parts take part in equals and hashCode in the same order. The String part is compared with
 * String.equals, so case and spacing matter.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

public class SIntszPK implements Serializable {

    /** identifier field */
    private Integer intseqno;

    /** identifier field */
    private String syusyocd;

    /** full constructor */
    public SIntszPK(java.lang.Integer intseqno, java.lang.String syusyocd) {
        this.intseqno = intseqno;
        this.syusyocd = syusyocd;
    }

    /** default constructor */
    public SIntszPK() {
    }

    public java.lang.Integer getIntseqno() {
        return this.intseqno;
    }

    public void setIntseqno(java.lang.Integer intseqno) {
        this.intseqno = intseqno;
    }

    public java.lang.String getSyusyocd() {
        return this.syusyocd;
    }

    public void setSyusyocd(java.lang.String syusyocd) {
        this.syusyocd = syusyocd;
    }

    public String toString() {
        return new ToStringBuilder(this)
            .append("intseqno", getIntseqno())
            .append("syusyocd", getSyusyocd())
            .toString();
    }

    public boolean equals(Object other) {
        if ( this == other ) {
			return true;
		}
        if ( !(other instanceof SIntszPK) ) {
			return false;
		}

		SIntszPK castOther = (SIntszPK) other;
        // Each part matches when both sides are null or equal; a single null side makes the keys
        // unequal.
        return new EqualsBuilder()
            .append(this.getIntseqno(),castOther.getIntseqno())
            .append(this.getSyusyocd(),castOther.getSyusyocd())
            .isEquals();
    }

    public int hashCode() {
        // For intseqno 1 and syusyocd "A", whose hashCode is 65, the result is (17*37+1)*37+65 =
        // 23375. A null part adds 0 after the multiply.
        return new HashCodeBuilder()
            .append(getIntseqno())
            .append(getSyusyocd())
            .toHashCode();
    }

}
