/*
 * Value key made of mailAdd, batchId and mailNo, serializable and compared field by field. equals
 * and hashCode use the same three fields in the same order, which keeps equal keys on equal hash
 * codes.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

public class MlwrkPK implements Serializable {

    private String mailAdd;
    private Long batchId;
    private Integer mailNo;    

    public MlwrkPK(final String mailAdd, final Long batchId, final Integer mailNo) {
        this.mailAdd = mailAdd;
        this.batchId = batchId;
        this.mailNo = mailNo;
    }

    public MlwrkPK() {
    }

    public String getMailAdd() {
        return mailAdd;
    }

    public void setMailAdd(String mailAdd) {
        this.mailAdd = mailAdd;
    }

    public Long getBatchId() {
        return batchId;
    }

    public void setBatchId(Long batchId) {
        this.batchId = batchId;
    }

    public Integer getMailNo() {
        return mailNo;
    }

    public void setMailNo(Integer mailNo) {
        this.mailNo = mailNo;
    }

    public String toString() {
        return new ToStringBuilder(this).append("mailAdd", getMailAdd()).append("batchId", getBatchId())
                .append("mailNo", getMailNo()).toString();
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if ( !(other instanceof MlwrkPK) ) {
            return false;
        }
        MlwrkPK castOther = (MlwrkPK) other;
        // Nulls are allowed in each part and two nulls match, so a key missing its batch id still
        // equals another key missing the same.
        return new EqualsBuilder().append(getMailAdd(), castOther.getMailAdd())
                .append(getBatchId(), castOther.getBatchId())
                .append(getMailNo(), castOther.getMailNo()).isEquals();
    }

    public int hashCode() {
        // Folds 17 through the three parts with multiplier 37, and batchId contributes
        // Long.hashCode. For example, mailAdd null, batchId 1 and mailNo 2 give (629 * 37 + 1) *
        // 37 + 2 = 861140.
        return new HashCodeBuilder().append(getMailAdd()).append(getBatchId()).append(getMailNo()).toHashCode();
    }
}
