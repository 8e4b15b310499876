/*
 * Four-part key for AKsmrt. It begins with the same kskmsgcd and sousinno fields as AKsmrkPK and
 * adds taisyId and taisyokn. equals, hashCode and toString each cover all four fields in the same
 * order, so two keys match only when every field matches.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

public class AKsmrtPK implements Serializable {

    /** identifier field */
    private String kskmsgcd;

    /** identifier field */
    private Integer sousinno;

    /** identifier field */
    private Integer taisyId;

    /** identifier field */
    private String taisyokn;

    /** full constructor */
    public AKsmrtPK(String kskmsgcd, Integer sousinno, Integer taisyId, String taisyokn) {
        this.kskmsgcd = kskmsgcd;
        this.sousinno = sousinno;
        this.taisyId = taisyId;
        this.taisyokn = taisyokn;
    }

    /** default constructor */
    public AKsmrtPK() {
    }

    public String getKskmsgcd() {
        return this.kskmsgcd;
    }

    public void setKskmsgcd(String kskmsgcd) {
        this.kskmsgcd = kskmsgcd;
    }

    public Integer getSousinno() {
        return this.sousinno;
    }

    public void setSousinno(Integer sousinno) {
        this.sousinno = sousinno;
    }

    public Integer getTaisyId() {
        return this.taisyId;
    }

    public void setTaisyId(Integer taisyId) {
        this.taisyId = taisyId;
    }

    public String getTaisyokn() {
        return this.taisyokn;
    }

    public void setTaisyokn(String taisyokn) {
        this.taisyokn = taisyokn;
    }

    @Override
    public String toString() {
        return new ToStringBuilder(this)
            .append("kskmsgcd", getKskmsgcd())
            .append("sousinno", getSousinno())
            .append("taisyId", getTaisyId())
            .append("taisyokn", getTaisyokn())
            .toString();
    }

    @Override
    public boolean equals(Object other) {
        if ( this == other ) return true;
        if ( !(other instanceof AKsmrtPK) ) return false;
        AKsmrtPK castOther = (AKsmrtPK) other;
        // Every field must match; a pair of nulls counts as a match, but one null against a value
        // does not.
        return new EqualsBuilder()
            .append(getKskmsgcd(), castOther.getKskmsgcd())
            .append(getSousinno(), castOther.getSousinno())
            .append(getTaisyId(), castOther.getTaisyId())
            .append(getTaisyokn(), castOther.getTaisyokn())
            .isEquals();
    }

    @Override
    public int hashCode() {
        // Order matters: with all four fields null the hash is 17 * 37^4 = 31860737, and swapping
        // values between sousinno and taisyId can change the result even though both are Integer.
        return new HashCodeBuilder()
            .append(getKskmsgcd())
            .append(getSousinno())
            .append(getTaisyId())
            .append(getTaisyokn())
            .toHashCode();
    }

}
