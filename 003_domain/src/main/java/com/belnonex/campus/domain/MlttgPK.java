/*
 * Three-part value key of mailId, taisyokn and taisyId, serializable and compared by value. equals
 * and hashCode read the same three getters in the same order, so equal keys always share a hash
 * code.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

public class MlttgPK implements Serializable {

    private String mailId;
    private String taisyokn;
    private Integer taisyId;

    public MlttgPK(final String mailId, final String taisyokn, final Integer taisyId) {
        this.mailId = mailId;
        this.taisyokn = taisyokn;
        this.taisyId = taisyId;
    }

    public MlttgPK() {
    }

    public String getMailId() {
        return this.mailId;
    }

    public void setMailId(String mailId) {
        this.mailId = mailId;
    }

    public String getTaisyokn() {
        return this.taisyokn;
    }

    public void setTaisyokn(String taisyokn) {
        this.taisyokn = taisyokn;
    }

    public Integer getTaisyId() {
        return this.taisyId;
    }

    public void setTaisyId(Integer taisyId) {
        this.taisyId = taisyId;
    }

    public String toString() {
        return new ToStringBuilder(this).append("mailId", getMailId()).append("taisyokn", getTaisyokn())
                .append("taisyId", getTaisyId()).toString();
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if ( !(other instanceof MlttgPK) ) {
            return false;
        }
        MlttgPK castOther = (MlttgPK) other;
        // Each pair may be null, and two nulls count as equal, so keys with the same missing parts
        // still match.
        return new EqualsBuilder().append(getMailId(), castOther.getMailId())
                .append(getTaisyokn(), castOther.getTaisyokn()).append(getTaisyId(), castOther.getTaisyId())
                .isEquals();
    }

    public int hashCode() {
        // Each append multiplies the running total by 37 and adds the part's hash, with null
        // adding 0. With all parts null the result is 17 * 37^3 = 861101, and taisyId 5 with the
        // rest null gives 861106.
        return new HashCodeBuilder().append(getMailId()).append(getTaisyokn()).append(getTaisyId()).toHashCode();
    }
}
