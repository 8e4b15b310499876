/*
 * Holds the four values that together identify one KKbybj row: risyunen, kyosyoid, yobikn and
 * jigenkn. A key is built complete through the four-argument constructor or empty and then filled
 * by the setters. equals and hashCode use all four fields in the same order, so equal keys hash
 * alike and work as map keys for KKbybj rows.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

/** Composite Key. */
public class KKbybjPK implements Serializable {

    /**
     * Pinned so serialized keys stay compatible across recompiles; changing it breaks reading
     * earlier serialized keys.
     */
    private static final long serialVersionUID = -2087418567233715251L;

    private Integer risyunen;

    private Integer kyosyoid;

    private String yobikn;

    private String jigenkn;

    /** Constructor. */
    public KKbybjPK(Integer risyunen,
            Integer kyosyoid,
            String yobikn,
            String jigenkn) {
        this.risyunen = risyunen;
        this.kyosyoid = kyosyoid;
        this.yobikn = yobikn;
        this.jigenkn = jigenkn;
    }

    /** Constructor no args. */
    public KKbybjPK() {
    }

    public Integer getRisyunen() {
        return this.risyunen;
    }

    public void setRisyunen(final Integer risyunen) {
        this.risyunen = risyunen;
    }

    public Integer getKyosyoid() {
        return this.kyosyoid;
    }

    public void setKyosyoid(final Integer kyosyoid) {
        this.kyosyoid = kyosyoid;
    }

    public String getYobikn() {
        return this.yobikn;
    }

    public void setYobikn(final String yobikn) {
        this.yobikn = yobikn;
    }

    public String getJigenkn() {
        return this.jigenkn;
    }

    public void setJigenkn(final String jigenkn) {
        this.jigenkn = jigenkn;
    }

    public String toString() {
        return new ToStringBuilder(this).append("risyunen", getRisyunen())
                .append("kyosyoid", getKyosyoid())
                .append("yobikn", getYobikn())
                .append("jigenkn", getJigenkn())
                .toString();
    }

    public boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof KKbybjPK)) {
            return false;
        }
        KKbybjPK castOther = (KKbybjPK) other;
        // Null-safe equals on each pair, stopping at the first mismatch. Any field added later
        // must go into both this list and hashCode.
        return new EqualsBuilder()
                .append(this.getRisyunen(), castOther.getRisyunen())
                .append(this.getKyosyoid(), castOther.getKyosyoid())
                .append(this.getYobikn(), castOther.getYobikn())
                .append(this.getJigenkn(), castOther.getJigenkn())
                .isEquals();
    }

    public int hashCode() {
        // The total starts at 17 and, per field, is multiplied by 37 plus the field's hash, with
        // null as 0. For risyunen 1 and the rest null: 17×37+1 = 630, then 630×37×37×37 =
        // 31,911,390. Mutating a key stored in a hash collection hides its entry.
        return new HashCodeBuilder().append(getRisyunen())
                .append(getKyosyoid())
                .append(getYobikn())
                .append(getJigenkn())
                .toHashCode();
    }

}
