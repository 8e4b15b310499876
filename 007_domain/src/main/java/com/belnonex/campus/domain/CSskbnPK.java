/*
 * Three-part composite key that CSskbn holds as comp_id: gaksekno, risyunen and sskbnid1, all
 * nullable. equals, hashCode and toString each cover every part in that same order.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

public class CSskbnPK implements Serializable {

    /** identifier field */
    private String gaksekno;

    /** identifier field */
    private Integer risyunen;

    /** identifier field */
    private String sskbnid1;

    /** full constructor */
    public CSskbnPK(String gaksekno, Integer risyunen, String sskbnid1) {
        this.gaksekno = gaksekno;
        this.risyunen = risyunen;
        this.sskbnid1 = sskbnid1;
    }

    /** default constructor */
    public CSskbnPK() {
    }

    public String getGaksekno() {
        return this.gaksekno;
    }

    public void setGaksekno(String gaksekno) {
        this.gaksekno = gaksekno;
    }

    public Integer getRisyunen() {
        return this.risyunen;
    }

    public void setRisyunen(Integer risyunen) {
        this.risyunen = risyunen;
    }

    public String getSskbnid1() {
        return this.sskbnid1;
    }

    public void setSskbnid1(String sskbnid1) {
        this.sskbnid1 = sskbnid1;
    }

    /**
     * Lists the three parts in key order, so the text ends in [gaksekno=…,risyunen=…,sskbnid1=…].
     */
    public String toString() {
        return new ToStringBuilder(this)
                .append("gaksekno", getGaksekno())
                .append("risyunen", getRisyunen())
                .append("sskbnid1", getSskbnid1())
                .toString();
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CSskbnPK)) {
            return false;
        }
        CSskbnPK castOther = (CSskbnPK) other;
        // All three parts must match. A null part matches only a null in the same position.
        return new EqualsBuilder().append(this.getGaksekno(), castOther
                .getGaksekno()).append(this.getRisyunen(), castOther
                .getRisyunen()).append(this.getSskbnid1(), castOther
                .getSskbnid1()).isEquals();
    }

    public int hashCode() {
        // Example with only risyunen set, to 3: 17*37 = 629, then 629*37 + 3 = 23276, then
        // 23276*37 = 861212. With every part null, the result is 861101.
        return new HashCodeBuilder().append(getGaksekno())
                                    .append(getRisyunen())
                                    .append(getSskbnid1())
                                    .toHashCode();
    }
}
