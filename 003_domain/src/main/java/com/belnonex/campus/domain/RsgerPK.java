package com.belnonex.campus.domain;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * PK for Rsger
 */
public class RsgerPK implements Serializable {


    /**
     * The four fields together form the key. equals and hashCode both read all four; their order
     * changes only the hash value, not equality.
     */
    private Integer gakseId;
    private Integer risyunen;
    /**
     * String parts are compared with String.equals, so case and trailing spaces count: "A" and "A
     * " are different keys.
     */
    private String semekikn;
    private String rsuerrkn;

    /**
     * Creates a new instance.
     *
     * @param gakseId
     * @param risyunen
     * @param semekikn
     * @param rsuerrkn
     */
    public RsgerPK(Integer gakseId, Integer risyunen, String semekikn,
            String rsuerrkn) {
        super();
        this.gakseId = gakseId;
        this.risyunen = risyunen;
        this.semekikn = semekikn;
        this.rsuerrkn = rsuerrkn;
    }

    /**
     * Creates a new instance.
     *
     */
    public RsgerPK() {
        super();
    }

    /**
     * Gets the gakseId.
     *
     * @return Returns the gakseId.
     */
    public Integer getGakseId() {
        return gakseId;
    }

    /**
     * Sets the gakseId.
     *
     * @param gakseId
     *            The gakseId to set.
     */
    public void setGakseId(Integer gakseId) {
        this.gakseId = gakseId;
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
     * Gets the rsuerrkn.
     *
     * @return Returns the rsuerrkn.
     */
    public String getRsuerrkn() {
        return rsuerrkn;
    }

    /**
     * Sets the rsuerrkn.
     *
     * @param rsuerrkn
     *            The rsuerrkn to set.
     */
    public void setRsuerrkn(String rsuerrkn) {
        this.rsuerrkn = rsuerrkn;
    }

    /**
     * @return Returns the String representation
     */
    @Override
    public String toString() {
        return new ToStringBuilder(this).append("gakseId", getGakseId())
                .append("risyunen", getRisyunen())
                .append("semekikn", getSemekikn())
                .append("rsuerrkn", getRsuerrkn()).toString();
    }


    /**
     * @param other
     * @return Returns the boolean
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) { return true; }
        if (!(other instanceof RsgerPK)) { return false;}
        RsgerPK castOther = (RsgerPK) other;
        // Any part may be null, and null matches only null. A field added to the key has to be
        // appended both here and in hashCode, or equal keys could hash differently.
        return new EqualsBuilder().append(getGakseId(), castOther.getGakseId())
                .append(getRisyunen(), castOther.getRisyunen()).append(
                        getSemekikn(), castOther.getSemekikn()).append(
                        getRsuerrkn(), castOther.getRsuerrkn()).isEquals();
    }


    /**
     * @return Returns the hash code
     */
    @Override
    public int hashCode() {
        // The hash comes only from the four key values, so the same values always give the same
        // hash. Changing a key field after the key is stored in a hash-based collection leaves it
        // under its old hash.
        return new HashCodeBuilder().append(getGakseId()).append(getRisyunen())
                .append(getSemekikn()).append(getRsuerrkn()).toHashCode();
    }
}
