/*
 * A four-part composite key for CHyobn, made of gaksekno, the Integer risyunen and two id strings.
 * equals, hashCode and toString all use the parts in the same order. Two keys match only when all
 * four parts match.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

public class CHyobnPK implements Serializable {

    private String gaksekno;

    private Integer risyunen;

    private String hyobnid1;

    private String hyobnid2;

    /**
     * Stores the parts in key order as given. Any of them may be null, and a null part still
     * counts in comparisons.
     */
    public CHyobnPK(String gaksekno, Integer risyunen, String hyobnid1, String hyobnid2) {
        super();
        this.gaksekno = gaksekno;
        this.risyunen = risyunen;
        this.hyobnid1 = hyobnid1;
        this.hyobnid2 = hyobnid2;
    }

    public CHyobnPK() {
        super();
    }

    public String getGaksekno() {
        return gaksekno;
    }

    public void setGaksekno(String gaksekno) {
        this.gaksekno = gaksekno;
    }

    public Integer getRisyunen() {
        return risyunen;
    }

    public void setRisyunen(Integer risyunen) {
        this.risyunen = risyunen;
    }

    public String getHyobnid1() {
        return hyobnid1;
    }

    public void setHyobnid1(String hyobnid1) {
        this.hyobnid1 = hyobnid1;
    }

    public String getHyobnid2() {
        return hyobnid2;
    }

    public void setHyobnid2(String hyobnid2) {
        this.hyobnid2 = hyobnid2;
    }

    public String toString() {
        return new ToStringBuilder(this).append("gaksekno", getGaksekno()).append("risyunen", getRisyunen())
                .append("hyobnid1", getHyobnid1()).append("hyobnid2", getHyobnid2()).toString();
    }

    /**
     * Compares each part with its own equals. Null on both sides is a match, and null on one side
     * is not. Integer risyunen values compare by value, not by reference.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CHyobnPK)) {
            return false;
        }
        CHyobnPK castOther = (CHyobnPK) other;
        return new EqualsBuilder().append(this.getGaksekno(), castOther.getGaksekno())
                .append(this.getRisyunen(), castOther.getRisyunen())
                .append(this.getHyobnid1(), castOther.getHyobnid1())
                .append(this.getHyobnid2(), castOther.getHyobnid2()).isEquals();
    }

    /**
     * Starts at 17 and, for each part in order, multiplies by 37 and adds that part's hash. With
     * all parts null this gives 17 * 37^4 = 31860737.
     */
    public int hashCode() {
        return new HashCodeBuilder().append(getGaksekno()).append(getRisyunen()).append(getHyobnid1()).append(getHyobnid2())
                .toHashCode();
    }

}
