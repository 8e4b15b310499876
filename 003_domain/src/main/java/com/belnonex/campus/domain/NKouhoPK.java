/*
 * Composite key of koukoucd and houmonno, used as NKouho's comp_id; both parts take part in
 * equals, hashCode and toString.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

public class NKouhoPK implements Serializable {

    private String koukoucd;
    private Integer houmonno;

    public NKouhoPK(String koukoucd, Integer houmonno) {
        this.koukoucd = koukoucd;
        this.houmonno = houmonno;
    }

    public NKouhoPK() {
    }

    public String getKoukoucd() {
        return this.koukoucd;
    }

    public void setKoukoucd(String koukoucd) {
        this.koukoucd = koukoucd;
    }

    public Integer getHoumonno() {
        return this.houmonno;
    }

    public void setHoumonno(Integer houmonno) {
        this.houmonno = houmonno;
    }

    public String toString() {
        return new ToStringBuilder(this).append("koukoucd", getKoukoucd())
                .append("houmonno", getHoumonno()).toString();
    }

    /**
     * Two keys match only when both parts are equal pairwise, with nulls in the same place counted
     * as equal, e.g. ("A", 1) equals ("A", 1) but not ("A", 2).
     */
    public boolean equals(Object other) {
        if ( (this == other)) {
            return true;
        }
        if ( (!(other instanceof NKouhoPK))) {
            return false;
        }
        NKouhoPK castOther = (NKouhoPK) other;
        return new EqualsBuilder().append(this.getKoukoucd(),
                castOther.getKoukoucd()).append(this.getHoumonno(),
                castOther.getHoumonno()).isEquals();
    }

    /**
     * Adds both parts in the same order as equals, so equal keys always get equal hashes.
     */
    public int hashCode() {
        return new HashCodeBuilder().append(getKoukoucd()).append(getHoumonno())
                .toHashCode();
    }

}
