/*
 * Three-part composite key (an Integer, a String and an Integer identifier) that MKensm uses as
 * its comp_id. It has the first three fields of MKenkkPK without the final Integer. equals and
 * hashCode both cover all three fields.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

public class MKensmPK implements Serializable {
    private Integer jusinnen;

    private String kenkoCd;

    private Integer gakseId;

    /** full constructor */
    public MKensmPK(Integer jusinnen, String kenkoCd, Integer gakseId) {
        this.jusinnen = jusinnen;
        this.kenkoCd = kenkoCd;
        this.gakseId = gakseId;
    }

    /** default constructor */
    public MKensmPK() {
    }

    public Integer getJusinnen() {
        return this.jusinnen;
    }

    public void setJusinnen(Integer jusinnen) {
        this.jusinnen = jusinnen;
    }

    public String getKenkoCd() {
        return this.kenkoCd;
    }

    public void setKenkoCd(String kenkoCd) {
        this.kenkoCd = kenkoCd;
    }

    public Integer getGakseId() {
        return this.gakseId;
    }

    public void setGakseId(Integer gakseId) {
        this.gakseId = gakseId;
    }

    @Override
    public String toString() {
        return new ToStringBuilder(this)
            .append("jusinnen", getJusinnen())
            .append("kenkoCd", getKenkoCd())
            .append("gakseId", getGakseId())
            .toString();
    }

    @Override
    public boolean equals(Object other) {
        if ( this == other ) return true;
        if ( !(other instanceof MKensmPK) ) return false;
        MKensmPK castOther = (MKensmPK) other;
        // For example, (10, "A", 5) equals another (10, "A", 5) but not (10, "A", 6). Two
        // default-constructed keys are equal because all three fields are null on both sides.
        return new EqualsBuilder()
            .append(this.getJusinnen(), castOther.getJusinnen())
            .append(this.getKenkoCd(), castOther.getKenkoCd())
            .append(this.getGakseId(), castOther.getGakseId())
            .isEquals();
    }

    @Override
    public int hashCode() {
        // Equal keys must hash alike, so any field added to equals has to be appended here too. A
        // key must not change while it is in use inside a hash-based collection, either directly
        // or through an MKensm that holds it.
        return new HashCodeBuilder()
            .append(getJusinnen())
            .append(getKenkoCd())
            .append(getGakseId())
            .toHashCode();
    }

}
