package com.belnonex.campus.domain.syllabus;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * Composite key of {@link SKyoadinf}.
 */
public class SKyoadinfPK implements Serializable {

    /** primary key column */
    private Integer risyunen;

    /** primary key column */
    private Integer kyosyoid;

    /**
     * This is a constructor that has all arguments.
     */
    public SKyoadinfPK(Integer risyunen, Integer kyosyoid) {
        // Either part may be null. Two nulls in the same position count as a match in equals.
        this.risyunen = risyunen;
        this.kyosyoid = kyosyoid;
    }

    /**
     * This is a constructor without arguments.
     */
    public SKyoadinfPK() {
    }

    /**
     * This is a getter method for risyunen.
     */
    public Integer getRisyunen() {
        return this.risyunen;
    }

    /**
     * This is a setter method for risyunen.
     *
     * @param risyunen Set the value of risyunen.
     */
    public void setRisyunen(Integer risyunen) {
        this.risyunen = risyunen;
    }

    /**
     * This is a getter method for kyosyoid.
     */
    public Integer getKyosyoid() {
        return this.kyosyoid;
    }

    /**
     * This is a setter method for kyosyoid.
     *
     * @param kyosyoid Set the value of kyosyoid.
     */
    public void setKyosyoid(Integer kyosyoid) {
        this.kyosyoid = kyosyoid;
    }

    /**
     * Returns the string representation of this instance.
     */
    public String toString() {
        return new ToStringBuilder(this)
                .append("risyunen", getRisyunen())
                .append("kyosyoid", getKyosyoid())
                .toString();
    }

    public boolean equals(Object other) {
        if (this == other) return true;

        if ( !(other instanceof SKyoadinfPK) ) return false;
        SKyoadinfPK castOther = (SKyoadinfPK) other;

        // Both Integers are compared by value through Integer.equals, so separately boxed equal
        // numbers match.
        return new EqualsBuilder()
                .append(this.getRisyunen(), castOther.getRisyunen())
                .append(this.getKyosyoid(), castOther.getKyosyoid())
                .isEquals();
    }

    public int hashCode() {
        // This uses the same fields as equals. For risyunen 2020 and kyosyoid 5, the result is (17
        // * 37 + 2020) * 37 + 5 = 98018. Swapping the appends would change this number.
        return new HashCodeBuilder()
                .append(getRisyunen())
                .append(getKyosyoid())
                .toHashCode();
    }

}
