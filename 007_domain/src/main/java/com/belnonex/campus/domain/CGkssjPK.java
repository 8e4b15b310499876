/*
 * A two-string composite key for CGkssj. equals, hashCode and toString all use both parts in the
 * same order, gaksekno then gkssjid1.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

public class CGkssjPK implements Serializable {

    private String gaksekno;

    private String gkssjid1;

    public CGkssjPK(String gaksekno, String gkssjid1) {
        super();
        this.gaksekno = gaksekno;
        this.gkssjid1 = gkssjid1;
    }

    public CGkssjPK() {
        super();
    }

    public String getGaksekno() {
        return gaksekno;
    }

    public void setGaksekno(String gaksekno) {
        this.gaksekno = gaksekno;
    }

    public String getGkssjid1() {
        return gkssjid1;
    }

    public void setGkssjid1(String gkssjid1) {
        this.gkssjid1 = gkssjid1;
    }

    public String toString() {
        return new ToStringBuilder(this).append("gaksekno", getGaksekno()).append("gkssjid1", getGkssjid1()).toString();
    }

    /**
     * Each part is compared with its own equals. A part that is null on both sides counts as a
     * match, and null on only one side counts as a mismatch.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CGkssjPK)) {
            return false;
        }
        CGkssjPK castOther = (CGkssjPK) other;
        return new EqualsBuilder().append(this.getGaksekno(), castOther.getGaksekno())
                .append(this.getGkssjid1(), castOther.getGkssjid1()).isEquals();
    }

    /**
     * Combines both parts in the same order as equals, as (17 * 37 + hash1) * 37 + hash2. With
     * both parts null the result is 17 * 37 * 37 = 23273.
     */
    public int hashCode() {
        return new HashCodeBuilder().append(getGaksekno()).append(getGkssjid1()).toHashCode();
    }
}
