package com.belnonex.campus.domain;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

/**
 *  == BtrltPK Domain Class ==
 */
public class BtrltPK implements Serializable {

    /**
     * 개체 일련번호 (batchId)
     */
    private Long batchId;

    /**
     * 배치결과순번 (batrltno)
     */
    private Integer batrltno;

    /**
     * Creates a new BtrltPK object.
     */
    public BtrltPK(final Long batchId, final Integer batrltno) {

        // The key is a batch id plus a sequence number. For example, (7, 1) and (7, 2) are
        // different keys for the same batchId.
        this.batchId = batchId;
        this.batrltno = batrltno;

    }

    /**
     * Creates a new BtrltPK object.
     */
    public BtrltPK() {

    }

    /**
     * 개체 일련번호 getter  
     */
    public Long getBatchId(){
        return this.batchId;
    }

    /**
     * 개체 일련번호 setter
     *
     * @param batchId setter method
     */
    public void setBatchId(Long batchId){
        this.batchId = batchId;
    }

    /**
     * 배치결과순번 getter  
     */
    public Integer getBatrltno(){
        return this.batrltno;
    }

    /**
     * 배치결과순번 setter
     *
     * @param batrltno setter method
     */
    public void setBatrltno(Integer batrltno){
        this.batrltno = batrltno;
    }

    /**
     * Converts an object into a string representation.
     */
    @Override
    public String toString() {
        return new ToStringBuilder(this).append("batchId", getBatchId()).append("batrltno", getBatrltno()).toString();
    }

    /**
     * Implementation of the equals comparison on the basis of equality of the primary key values.
     */
    @Override
    public boolean equals(final Object other) {

        if (this == other) {
            return true;
        }

        if (!(other instanceof BtrltPK)) {
            return false;
        }

        final BtrltPK castOther = (BtrltPK) other;

        // Both parts are compared with equals, so two Long 7 values match even as separate
        // objects. A null part matches only null.
        return new EqualsBuilder().append(getBatchId(), castOther.getBatchId()).append(getBatrltno(), castOther.getBatrltno()).isEquals();

    }

    /**
     * Implementation of the hashCode method conforming to the Bloch pattern.
     */
    @Override
    public int hashCode() {

        // This uses the same two fields as equals. The key is mutable, so changing a part after it
        // is stored in a hash-based collection breaks lookup.
        return new HashCodeBuilder().append(getBatchId()).append(getBatrltno()).toHashCode();

    }

}
