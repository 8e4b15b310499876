/*
 * Composite key pairing a message id with a sequence number, used as Msjkn's comp_id. equals and
 * hashCode read the same two fields in the same order, so equal keys always hash alike.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

public class MsjknPK implements Serializable {

    private Long messgId;
    private Integer jknseqno;

    public MsjknPK(Long messgId, Integer jknseqno) {
        this.messgId = messgId;
        this.jknseqno = jknseqno;
    }

    public MsjknPK() {
    }

    public Long getMessgId() {
        return this.messgId;
    }

    public void setMessgId(Long messgId) {
        this.messgId = messgId;
    }

    public Integer getJknseqno() {
        return this.jknseqno;
    }

    public void setJknseqno(Integer jknseqno) {
        this.jknseqno = jknseqno;
    }

    @Override
    public String toString() {
        return new ToStringBuilder(this).append("messgId", getMessgId()).append("jknseqno", getJknseqno()).toString();
    }

    @Override
    public boolean equals(Object other) {
        if ((this == other)) {
            return true;
        }
        if ((other == null)) {
            return false;
        }
        if (!(other instanceof MsjknPK)) {
            return false;
        }
        MsjknPK castOther = (MsjknPK) other;

        // Both parts must match: (5L, 1) equals (5L, 1) but not (5L, 2), and a null part matches
        // only a null part.
        return new EqualsBuilder().append(this.getMessgId(), castOther.getMessgId()).append(this.getJknseqno(), castOther.getJknseqno()).isEquals();
    }

    @Override
    public int hashCode() {
        // Computed as (17*37 + messgId.hashCode())*37 + jknseqno.hashCode(); for (5L, 1) that is
        // (629 + 5)*37 + 1 = 23459, and each null part contributes 0.
        return new HashCodeBuilder().append(getMessgId()).append(getJknseqno()).toHashCode();
    }
}
