/*
 * A five-part composite key for CGpasy, made of gaksekno, the Integer risyunen and three id
 * strings. equals, hashCode and toString each walk all five parts in the same fixed order. One key
 * matches another only when every part matches.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

public class CGpasyPK implements Serializable {

    private String gaksekno;

    private Integer risyunen;

    private String gpasyid1;

    private String gpasyid2;

    private String gpasyid3;

    /**
     * Takes the parts in key order. risyunen is an Integer, so it may be null, and a null part
     * still takes part in equals and hashCode.
     */
    public CGpasyPK(String gaksekno, Integer risyunen, String gpasyid1, String gpasyid2, String gpasyid3) {
        super();
        this.gaksekno = gaksekno;
        this.risyunen = risyunen;
        this.gpasyid1 = gpasyid1;
        this.gpasyid2 = gpasyid2;
        this.gpasyid3 = gpasyid3;
    }

    public CGpasyPK() {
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

    public String getGpasyid1() {
        return gpasyid1;
    }

    public void setGpasyid1(String gpasyid1) {
        this.gpasyid1 = gpasyid1;
    }

    public String getGpasyid2() {
        return gpasyid2;
    }

    public void setGpasyid2(String gpasyid2) {
        this.gpasyid2 = gpasyid2;
    }

    public String getGpasyid3() {
        return gpasyid3;
    }

    public void setGpasyid3(String gpasyid3) {
        this.gpasyid3 = gpasyid3;
    }

    public String toString() {
        return new ToStringBuilder(this).append("gaksekno", getGaksekno()).append("risyunen", getRisyunen())
                .append("gpasyid1", getGpasyid1()).append("gpasyid2", getGpasyid2()).append("gpasyid3", getGpasyid3()).toString();
    }

    /**
     * Each part is compared with its own equals, so two distinct Integer objects both holding 5
     * match. A part that is null on both sides matches, and null on one side does not.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CGpasyPK)) {
            return false;
        }
        CGpasyPK castOther = (CGpasyPK) other;
        return new EqualsBuilder().append(this.getGaksekno(), castOther.getGaksekno())
                .append(this.getRisyunen(), castOther.getRisyunen())
                .append(this.getGpasyid1(), castOther.getGpasyid1())
                .append(this.getGpasyid2(), castOther.getGpasyid2())
                .append(this.getGpasyid3(), castOther.getGpasyid3()).isEquals();
    }

    /**
     * Folds each part into a running total as total * 37 + partHash, starting from 17. With all
     * five parts null the result is 17 * 37^5 = 1178847269, which still fits in an int.
     */
    public int hashCode() {
        return new HashCodeBuilder().append(getGaksekno()).append(getRisyunen()).append(getGpasyid1()).append(getGpasyid2())
                .append(getGpasyid3()).toHashCode();
    }

}
