package com.belnonex.campus.domain;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

/**
 *  == BsctgPK Domain Class ==
 */
public class BsctgPK implements Serializable {

    /**
     * 시스템구분 (sybsycd)
     */
    private String sybsycd;

    /**
     * 처리코드 (ctkgsykn)
     */
    private String ctkgsykn;

    /**
     * 구분코드 (ctgkgnkn)
     */
    private String ctgkgnkn;

    /**
     * Creates a new BsctgPK object.
     */
    public BsctgPK(final String sybsycd, final String ctkgsykn, final String ctgkgnkn) {

        // All three parts form the key and all three take part in equals and hashCode. None is
        // checked for null here.
        this.sybsycd = sybsycd;
        this.ctkgsykn = ctkgsykn;
        this.ctgkgnkn = ctgkgnkn;

    }

    /**
     * Creates a new BsctgPK object.
     */
    public BsctgPK() {

    }

    /**
     * 시스템구분 getter  
     */
    public String getSybsycd(){
        return this.sybsycd;
    }

    /**
     * 시스템구분 setter
     *
     * @param sybsycd setter method
     */
    public void setSybsycd(String sybsycd){
        this.sybsycd = sybsycd;
    }

    /**
     * 처리코드 getter  
     */
    public String getCtkgsykn(){
        return this.ctkgsykn;
    }

    /**
     * 처리코드 setter
     *
     * @param ctkgsykn setter method
     */
    public void setCtkgsykn(String ctkgsykn){
        this.ctkgsykn = ctkgsykn;
    }

    /**
     * 구분코드 getter  
     */
    public String getCtgkgnkn(){
        return this.ctgkgnkn;
    }

    /**
     * 구분코드 setter
     *
     * @param ctgkgnkn setter method
     */
    public void setCtgkgnkn(String ctgkgnkn){
        this.ctgkgnkn = ctgkgnkn;
    }

    /**
     * Converts an object into a string representation.
     */
    @Override
    public String toString() {
        return new ToStringBuilder(this).append("sybsycd", getSybsycd()).append("ctkgsykn", getCtkgsykn()).append("ctgkgnkn", getCtgkgnkn()).toString();
    }

    /**
     * Implementation of the equals comparison on the basis of equality of the primary key values.
     */
    @Override
    public boolean equals(final Object other) {

        if (this == other) {
            return true;
        }

        if (!(other instanceof BsctgPK)) {
            return false;
        }

        final BsctgPK castOther = (BsctgPK) other;

        // Every part must match. A null part matches only another null part, so a partly filled
        // key equals only a key with the same parts filled.
        return new EqualsBuilder().append(getSybsycd(), castOther.getSybsycd()).append(getCtkgsykn(), castOther.getCtkgsykn()).append(getCtgkgnkn(), castOther.getCtgkgnkn()).isEquals();

    }

    /**
     * Implementation of the hashCode method conforming to the Bloch pattern.
     */
    @Override
    public int hashCode() {

        // This uses the same three fields as equals, so equal keys hash alike. The key is mutable:
        // changing a part after it is used as a map key, or inside a stored Bsctg, breaks lookup.
        return new HashCodeBuilder().append(getSybsycd()).append(getCtkgsykn()).append(getCtgkgnkn()).toHashCode();

    }

}
