/*
 * Four-part composite key for JKykk: an Integer, two Strings and a Date, compared and hashed field
 * by field in one fixed order. The same four names also appear in JKykinPK, whose key adds further
 * parts to them.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;
import java.util.Date;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

public class JKykkPK implements Serializable {

    private Integer kyosyoid;
    private String syorinen;
    /**
     * Date comparison is exact to the millisecond, so a key built for a lookup must use the same
     * time value as the stored key.
     */
    private Date syoritdy;
    private String shikyukn;

    public JKykkPK(Integer kyosyoid, String syorinen, Date syoritdy, String shikyukn) {
        this.kyosyoid = kyosyoid;
        this.syorinen = syorinen;
        this.syoritdy = syoritdy;
        this.shikyukn = shikyukn;
    }

    public JKykkPK() {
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

    @Override
    public String toString() {
        return new ToStringBuilder(this).append("kyosyoid", getKyosyoid()).append("syorinen", getSyorinen()).append("syoritdy", getSyoritdy()).append("shikyukn", getShikyukn()).toString();
    }

    @Override
    public boolean equals(Object other) {
        if (this == other){
            return true;
        }
        if ( !(other instanceof JKykkPK) ){
            return false;
        }
        JKykkPK castOther = (JKykkPK) other;
        // Compares kyosyoid, syorinen, syoritdy and shikyukn. If any one of them differs, or is
        // null on only one side, the keys are unequal.
        return new EqualsBuilder().append(getKyosyoid(), castOther.getKyosyoid()).append(getSyorinen(), castOther.getSyorinen()).append(getSyoritdy(), castOther.getSyoritdy()).append(getShikyukn(), castOther.getShikyukn()).isEquals();
    }

    @Override
    public int hashCode() {
        // Reads the same four getters as equals, which keeps hashCode consistent with it.
        return new HashCodeBuilder().append(getKyosyoid()).append(getSyorinen()).append(getSyoritdy()).append(getShikyukn()).toHashCode();
    }
}
