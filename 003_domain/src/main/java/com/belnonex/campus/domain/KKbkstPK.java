/*
 * Holds the five values that together identify one KKbkst row: risyunen, semekikn, kougicd,
 * jikanNo and kyositno. Keys are built either complete through the five-argument constructor or
 * empty and filled through the setters. equals and hashCode use all five fields in the same order
 * through the commons-lang builders. That gives value semantics for the KKbkst entity, whose own
 * equality depends only on this key.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

/** Composite Key. */
public class KKbkstPK implements Serializable {

    /**
     * Pinned so serialized keys stay compatible across recompiles; changing it breaks reading
     * previously serialized keys.
     */
    private static final long serialVersionUID = -660816970139192616L;

    private Integer risyunen;

    private String semekikn;

    private String kougicd;

    private Integer jikanNo;

    private Integer kyositno;

    /** Constructor. */
    public KKbkstPK(Integer risyunen,
            String semekikn,
            String kougicd,
            Integer jikanNo,
            Integer kyositno) {
        this.risyunen = risyunen;
        this.semekikn = semekikn;
        this.kougicd = kougicd;
        this.jikanNo = jikanNo;
        this.kyositno = kyositno;
    }

    /** Constructor no args. */
    public KKbkstPK() {
    }

    public Integer getRisyunen() {
        return this.risyunen;
    }

    public void setRisyunen(final Integer risyunen) {
        this.risyunen = risyunen;
    }

    public String getSemekikn() {
        return this.semekikn;
    }

    public void setSemekikn(final String semekikn) {
        this.semekikn = semekikn;
    }

    public String getKougicd() {
        return this.kougicd;
    }

    public void setKougicd(final String kougicd) {
        this.kougicd = kougicd;
    }

    public Integer getJikanNo() {
        return this.jikanNo;
    }

    public void setJikanNo(final Integer jikanNo) {
        this.jikanNo = jikanNo;
    }

    public Integer getKyositno() {
        return this.kyositno;
    }

    public void setKyositno(final Integer kyositno) {
        this.kyositno = kyositno;
    }

    public String toString() {
        return new ToStringBuilder(this).append("risyunen", getRisyunen())
                .append("semekikn", getSemekikn())
                .append("kougicd", getKougicd())
                .append("jikanNo", getJikanNo())
                .append("kyositno", getKyositno())
                .toString();
    }

    public boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof KKbkstPK)) {
            return false;
        }
        KKbkstPK castOther = (KKbkstPK) other;
        // Every pair uses null-safe equals, so two keys with the same nulls in the same places are
        // equal.
        return new EqualsBuilder()
                .append(this.getRisyunen(), castOther.getRisyunen())
                .append(this.getSemekikn(), castOther.getSemekikn())
                .append(this.getKougicd(), castOther.getKougicd())
                .append(this.getJikanNo(), castOther.getJikanNo())
                .append(this.getKyositno(), castOther.getKyositno())
                .isEquals();
    }

    public int hashCode() {
        // Starting from 17, each field multiplies by 37 and adds its hash, with 0 for null. All
        // five null gives 1,178,847,269. Mutating a field of a key held in a hash collection
        // leaves the entry unreachable.
        return new HashCodeBuilder().append(getRisyunen())
                .append(getSemekikn())
                .append(getKougicd())
                .append(getJikanNo())
                .append(getKyositno())
                .toHashCode();
    }

}
