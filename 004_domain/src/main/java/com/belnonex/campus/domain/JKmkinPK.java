/*
 * Composite key of four parts, an Integer kyosyoid, Strings syorinen and shikyukn, and a Date
 * syoritdy, used as the comp_id of JKmkin and compared value by value. equals and hashCode read
 * the same four getters, so keys with equal parts match and hash alike. Any part added to one of
 * these methods must be added to the other.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;
import java.util.Date;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

public class JKmkinPK implements Serializable {

    /** identifier field */
    private Integer kyosyoid;

    /** identifier field */
    private String syorinen;

    /** identifier field */
    private Date syoritdy;

    /** identifier field */
    private String shikyukn;

    /** full constructor */
    public JKmkinPK(Integer kyosyoid, String syorinen, Date syoritdy,
                    String shikyukn) {
        // Parts are stored without checks, so any of them may be null. The Date is kept by
        // reference, and mutating it later changes this key's equality and hash.
        this.kyosyoid = kyosyoid;
        this.syorinen = syorinen;
        this.syoritdy = syoritdy;
        this.shikyukn = shikyukn;
    }

    /** default constructor */
    public JKmkinPK() {
    }

    public Integer getKyosyoid() {
        return this.kyosyoid;
    }

    public void setKyosyoid(Integer kyosyoid) {
        this.kyosyoid = kyosyoid;
    }

    public String getSyorinen() {
        return this.syorinen;
    }

    public void setSyorinen(String syorinen) {
        this.syorinen = syorinen;
    }

    public Date getSyoritdy() {
        return this.syoritdy;
    }

    public void setSyoritdy(Date syoritdy) {
        this.syoritdy = syoritdy;
    }

    public String getShikyukn() {
        return this.shikyukn;
    }

    public void setShikyukn(String shikyukn) {
        this.shikyukn = shikyukn;
    }

    public String toString() {
        return new ToStringBuilder(this).append("kyosyoid", getKyosyoid())
                                        .append("syorinen", getSyorinen()).append(
            "syoritdy", getSyoritdy()).append("shikyukn", getShikyukn())
                                        .toString();
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof JKmkinPK)) {
            return false;
        }
        JKmkinPK castOther = (JKmkinPK) other;
        // Each pair is compared with equals, with null matching only null. syoritdy must match to
        // the millisecond because Date.equals compares exact time values.
        return new EqualsBuilder().append(getKyosyoid(), castOther.getKyosyoid())
                                  .append(getSyorinen(), castOther.getSyorinen())
                                  .append(getSyoritdy(), castOther.getSyoritdy())
                                  .append(getShikyukn(), castOther.getShikyukn())
                                  .isEquals();
    }

    public int hashCode() {
        // Starting from 17 and multiplying by 37 before adding each part's hash, a key whose four
        // parts are all null hashes to 17 * 37^4 = 31860737.
        return new HashCodeBuilder().append(getKyosyoid()).append(getSyorinen())
                                    .append(getSyoritdy()).append(getShikyukn())
                                    .toHashCode();
    }

}
