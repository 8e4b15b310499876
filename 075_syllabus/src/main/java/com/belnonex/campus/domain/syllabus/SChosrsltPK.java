/*
 * Holds a serializable composite key of two Integers, risyunen and kyosyoid. Equality, hash and
 * text are all built from both parts in that order.
 */
package com.belnonex.campus.domain.syllabus;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * SChosrsltPK entity.
 */
public class SChosrsltPK implements java.io.Serializable {

    // Fields

    private Integer risyunen;
    /**
     * Both parts are Integer objects, so either may be null, and a null part matches only another
     * null.
     */
    private Integer kyosyoid;



    // Constructors

    /** full constructor */
    public SChosrsltPK(Integer risyunen, Integer kyosyoid) {
        this.risyunen = risyunen;
        this.kyosyoid = kyosyoid;
    }

    /** default constructor */
    public SChosrsltPK() {
    }


    // Property accessors

    /**
     * @return Returns the risyunen.
     */
    public Integer getRisyunen() {
        return this.risyunen;
    }

    /**
     * @param risyunen The risyunen to set.
     */
    public void setRisyunen(Integer risyunen) {
        this.risyunen = risyunen;
    }

    /**
     * @return Returns the kyosyoid.
     */
    public Integer getKyosyoid() {
        return this.kyosyoid;
    }

    /**
     * @param kyosyoid The kyosyoid to set.
     */
    public void setKyosyoid(Integer kyosyoid) {
        this.kyosyoid = kyosyoid;
    }

    /**
     * Both parts are printed so that distinct keys give distinct text.
     */
    public String toString() {
        return new ToStringBuilder(this).append("risyunen", getRisyunen())
        .append("kyosyoid", getKyosyoid())
        .toString();
    }


    /**
     * EqualsBuilder compares the Integers with equals rather than ==, so two separately boxed 5s
     * still match.
     */
    public boolean equals(Object other) {
        if (this == other) return true;
        if ( !(other instanceof SChosrsltPK) ) return false;
        SChosrsltPK castOther = (SChosrsltPK) other;
        return new EqualsBuilder().append(this.getRisyunen(),
            castOther.getRisyunen()).append(this.getKyosyoid(),
            castOther.getKyosyoid()).isEquals();
    }


    /**
     * Each part adds its own value as its hash. For risyunen 1 and kyosyoid 2 the result is (17 *
     * 37 + 1) * 37 + 2 = 23312.
     */
    public int hashCode() {
        return new HashCodeBuilder().append(getRisyunen()).append(getKyosyoid())
        .toHashCode();
    }

}
