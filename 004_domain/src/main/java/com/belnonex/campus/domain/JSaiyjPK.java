/*
 * Holds the three values that together identify one record and supplies value-based equals and
 * hashCode, so two separately built keys with the same contents match. Equality and hashing read
 * the same three getters in the same order, which keeps the hashes of equal keys equal.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;
import java.util.Date;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * 採用状況　JPA実体クラス複合主キー
 */
public class JSaiyjPK implements Serializable {

    private Integer saiyoNo;

    private Date haturedy;

    private Date pattrndy;

    /** full constructor */
    public JSaiyjPK(
        Integer saiyoNo,
        Date haturedy,
        Date pattrndy
    ) {

        this.saiyoNo = saiyoNo;
        this.haturedy = haturedy;
        this.pattrndy = pattrndy;
    }

    /** default constructor */
    public JSaiyjPK() {

    }

    public Integer getSaiyoNo() {
        return saiyoNo;
    }
    public void setSaiyoNo(Integer saiyoNo) {
        this.saiyoNo = saiyoNo;
    }
    public Date getHaturedy() {
        return haturedy;
    }
    public void setHaturedy(Date haturedy) {
        this.haturedy = haturedy;
    }
    public Date getPattrndy() {
        return pattrndy;
    }
    public void setPattrndy(Date pattrndy) {
        this.pattrndy = pattrndy;
    }

    public String toString() {
        return new ToStringBuilder(this)
            .append("saiyoNo", getSaiyoNo())
            .append("haturedy", getHaturedy())
            .append("pattrndy", getPattrndy())
            .toString();
    }

    public boolean equals(Object other) {
        if ( (this == other) ) return true;
        // A null argument fails this instanceof test and yields false, while an instance of a
        // subclass can pass it.
        if ( !(other instanceof JSaiyjPK) ) return false;
        JSaiyjPK castOther = (JSaiyjPK) other;
        // EqualsBuilder counts two nulls in the same position as equal and compares the Dates with
        // Date.equals, so keys whose dates differ by one millisecond do not match.
        return new EqualsBuilder().append(this.getSaiyoNo(), castOther.getSaiyoNo())
            .append(this.getHaturedy(), castOther.getHaturedy())
            .append(this.getPattrndy(), castOther.getPattrndy())
            .isEquals();
    }

    /**
     * The fields can be changed through setters, so changing one after the key is stored in a
     * hash-based collection changes this value and the entry can no longer be found.
     */
    public int hashCode() {
        return new HashCodeBuilder()
            .append(getSaiyoNo())
            .append(getHaturedy())
            .append(getPattrndy())
            .toHashCode();
    }
}
