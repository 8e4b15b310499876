/*
 * Row keyed by a five-part NCeskmPK, with a String code and two BigDecimal values. Equality,
 * hashing and toString look only at the key, so the non-key fields can change without moving the
 * row inside a hash collection.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;
import java.math.BigDecimal;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * Center-exam subject row, keyed by NCeskmPK.
 */
public class NCeskm implements Serializable {

    /** identifier field */
    private NCeskmPK comp_id;

    /** nullable persistent field */
    private String nyukamcd;

    /** nullable persistent field */
    private BigDecimal keisyaJ;

    /** nullable persistent field */
    private BigDecimal keisyaK;

    /** full constructor */
    public NCeskm(NCeskmPK comp_id) {
        // Only the key is set here; nyukamcd, keisyaJ and keisyaK start null until their setters
        // run.
        this.comp_id = comp_id;
    }

    /** default constructor */
    public NCeskm() {
    }

    public NCeskmPK getComp_id() {
        return this.comp_id;
    }

    public void setComp_id(NCeskmPK comp_id) {
        this.comp_id = comp_id;
    }

    public String getNyukamcd() {
        return this.nyukamcd;
    }

    public void setNyukamcd(String nyukamcd) {
        this.nyukamcd = nyukamcd;
    }

    public BigDecimal getKeisyaJ() {
        return this.keisyaJ;
    }

    /**
     * The BigDecimal is stored exactly as given, with no scale or rounding applied by this class.
     */
    public void setKeisyaJ(BigDecimal keisyaJ) {
        this.keisyaJ = keisyaJ;
    }

    public BigDecimal getKeisyaK() {
        return this.keisyaK;
    }

    public void setKeisyaK(BigDecimal keisyaK) {
        this.keisyaK = keisyaK;
    }

    public String toString() {
        return new ToStringBuilder(this)
            .append("comp_id", getComp_id())
            .toString();
    }

    /**
     * Two rows with equal keys are equal even if their keisyaJ or keisyaK values differ, and two
     * rows with null keys are equal as well.
     */
    public boolean equals(Object other) {
        if ( this == other ) return true;
        if ( !(other instanceof NCeskm) ) return false;
        NCeskm castOther = (NCeskm) other;
        return new EqualsBuilder()
            .append(this.getComp_id(), castOther.getComp_id())
            .isEquals();
    }

    public int hashCode() {
        return new HashCodeBuilder()
            .append(getComp_id())
            .toHashCode();
    }

}
