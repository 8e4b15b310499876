/*
 * Composite key made of siganId and ktyosacd, used as NKouty's comp_id; both parts feed equals,
 * hashCode and toString in the same order.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

public class NKoutyPK implements Serializable {

    private Integer siganId;
    private String ktyosacd;

    public NKoutyPK(Integer siganId, String ktyosacd) {
        this.siganId = siganId;
        this.ktyosacd = ktyosacd;
    }

    public NKoutyPK() {
    }

    public Integer getSiganId() {
        return this.siganId;
    }

    public void setSiganId(Integer siganId) {
        this.siganId = siganId;
    }

    public String getKtyosacd() {
        return this.ktyosacd;
    }

    public void setKtyosacd(String ktyosacd) {
        this.ktyosacd = ktyosacd;
    }

    public String toString() {
        return new ToStringBuilder(this).append("siganId", getSiganId())
                .append("ktyosacd", getKtyosacd()).toString();
    }

    /**
     * Equal only when siganId and ktyosacd both match, with two nulls counted as a match; for
     * example (5, "X") and (5, "Y") differ.
     */
    public boolean equals(Object other) {
        if ( (this == other)) {
            return true;
        }
        if ( (!(other instanceof NKoutyPK))) {
            return false;
        }
        NKoutyPK castOther = (NKoutyPK) other;
        return new EqualsBuilder().append(this.getSiganId(),
                castOther.getSiganId()).append(this.getKtyosacd(),
                castOther.getKtyosacd()).isEquals();
    }

    /**
     * Combines siganId then ktyosacd, the same parts equals compares, so equal keys hash alike.
     */
    public int hashCode() {
        return new HashCodeBuilder().append(getSiganId()).append(getKtyosacd())
                .toHashCode();
    }

}
