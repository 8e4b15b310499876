/*
 * Holds the six values that together identify one KKbstb row: the five columns also found in
 * KKbkstPK plus setubicd. Keys are built complete through the six-argument constructor or empty
 * and filled by the setters. equals and hashCode use all six fields in one fixed order through the
 * commons-lang builders. Because equals tests instanceof KKbstbPK, a KKbstbPK never equals a
 * KKbkstPK, even when the shared five fields match.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

/** Composite Key. */
public class KKbstbPK implements Serializable {

    /**
     * A pinned value keeps serialized keys readable after recompiling; changing it breaks earlier
     * serialized forms.
     */
    private static final long serialVersionUID = -6666914666680337641L;

    private Integer risyunen;

    private String semekikn;

    private String kougicd;

    private Integer jikanNo;

    private Integer kyositno;

    private String setubicd;

    /** Constructor. */
    public KKbstbPK(Integer risyunen,
            String semekikn,
            String kougicd,
            Integer jikanNo,
            Integer kyositno,
            String setubicd) {
        this.risyunen = risyunen;
        this.semekikn = semekikn;
        this.kougicd = kougicd;
        this.jikanNo = jikanNo;
        this.kyositno = kyositno;
        this.setubicd = setubicd;
    }

    /** Constructor no args. */
    public KKbstbPK() {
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

    public String getSetubicd() {
        return this.setubicd;
    }

    public void setSetubicd(final String setubicd) {
        this.setubicd = setubicd;
    }

    public String toString() {
        return new ToStringBuilder(this).append("risyunen", getRisyunen())
                .append("semekikn", getSemekikn())
                .append("kougicd", getKougicd())
                .append("jikanNo", getJikanNo())
                .append("kyositno", getKyositno())
                .append("setubicd", getSetubicd())
                .toString();
    }

    public boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof KKbstbPK)) {
            return false;
        }
        KKbstbPK castOther = (KKbstbPK) other;
        // Null-safe comparison of all six pairs. A key with setubicd null equals only keys whose
        // setubicd is also null.
        return new EqualsBuilder()
                .append(this.getRisyunen(), castOther.getRisyunen())
                .append(this.getSemekikn(), castOther.getSemekikn())
                .append(this.getKougicd(), castOther.getKougicd())
                .append(this.getJikanNo(), castOther.getJikanNo())
                .append(this.getKyositno(), castOther.getKyositno())
                .append(this.getSetubicd(), castOther.getSetubicd())
                .isEquals();
    }

    public int hashCode() {
        // Starting from 17, each field multiplies by 37 and adds its hash, with null as 0, in
        // wrapping int arithmetic. Six nulls take the total past the int range and leave
        // 667,675,993. Keep the field list identical to equals, and do not mutate a key while it
        // sits in a hash collection.
        return new HashCodeBuilder().append(getRisyunen())
                .append(getSemekikn())
                .append(getKougicd())
                .append(getJikanNo())
                .append(getKyositno())
                .append(getSetubicd())
                .toHashCode();
    }

}
