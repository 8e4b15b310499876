package com.belnonex.campus.domain;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * PK for Rstjk
 */
public class RstjkPK implements Serializable {


    /**
     * The four fields together form the key. equals and hashCode both read all four; their order
     * changes only the hash value, not equality.
     */
    private Integer risyunen;
    private String semekikn;
    /**
     * String parts are compared with String.equals, so case and trailing spaces count: "A" and "A
     * " are different keys.
     */
    private String kougicd;
    private Integer jknseqno;

    /**
     * Creates a new instance.
     *
     * @param risyunen
     * @param semekikn
     * @param kougicd
     * @param jknseqno
     */
    public RstjkPK(Integer risyunen, String semekikn, String kougicd,
            Integer jknseqno) {
        super();
        this.risyunen = risyunen;
        this.semekikn = semekikn;
        this.kougicd = kougicd;
        this.jknseqno = jknseqno;
    }

    /**
     * Creates a new instance.
     *
     */
    public RstjkPK() {
        super();
    }

    /**
     * Gets the risyunen.
     *
     * @return Returns the risyunen.
     */
    public Integer getRisyunen() {
        return risyunen;
    }

    /**
     * Sets the risyunen.
     *
     * @param risyunen
     *            The risyunen to set.
     */
    public void setRisyunen(Integer risyunen) {
        this.risyunen = risyunen;
    }

    /**
     * Gets the semekikn.
     *
     * @return Returns the semekikn.
     */
    public String getSemekikn() {
        return semekikn;
    }

    /**
     * Sets the semekikn.
     *
     * @param semekikn
     *            The semekikn to set.
     */
    public void setSemekikn(String semekikn) {
        this.semekikn = semekikn;
    }

    /**
     * Gets the kougicd.
     *
     * @return Returns the kougicd.
     */
    public String getKougicd() {
        return kougicd;
    }

    /**
     * Sets the kougicd.
     *
     * @param kougicd
     *            The kougicd to set.
     */
    public void setKougicd(String kougicd) {
        this.kougicd = kougicd;
    }

    /**
     * Gets the jknseqno.
     *
     * @return Returns the jknseqno.
     */
    public Integer getJknseqno() {
        return jknseqno;
    }

    /**
     * Sets the jknseqno.
     *
     * @param jknseqno
     *            The jknseqno to set.
     */
    public void setJknseqno(Integer jknseqno) {
        this.jknseqno = jknseqno;
    }

    /**
     * @return Returns the String representation
     */
    @Override
    public String toString() {
        return new ToStringBuilder(this).append("risyunen", getRisyunen())
                .append("semekikn", getSemekikn())
                .append("kougicd", getKougicd())
                .append("jknseqno", getJknseqno()).toString();
    }


    /**
     * @param other
     * @return Returns the boolean
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) { return true; }
        if (!(other instanceof RstjkPK)) { return false;}
        RstjkPK castOther = (RstjkPK) other;
        // Any part may be null, and null matches only null. A field added to the key has to be
        // appended both here and in hashCode, or equal keys could hash differently.
        return new EqualsBuilder().append(getRisyunen(), castOther.getRisyunen())
                .append(getSemekikn(), castOther.getSemekikn()).append(
                        getKougicd(), castOther.getKougicd()).append(
                        getJknseqno(), castOther.getJknseqno()).isEquals();
    }


    /**
     * @return Returns the hash code
     */
    @Override
    public int hashCode() {
        // The hash comes only from the four key values, so the same values always give the same
        // hash. Changing a key field after the key is stored in a hash-based collection leaves it
        // under its old hash.
        return new HashCodeBuilder().append(getRisyunen()).append(getSemekikn())
                .append(getKougicd()).append(getJknseqno()).toHashCode();
    }
}
