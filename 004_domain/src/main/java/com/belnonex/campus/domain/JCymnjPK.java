/*
 * Composite key of kyosyoid plus two dates, used as comp_id by JCymnj; equality and hashing cover
 * all three fields, so two keys match only when every field matches.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;
import java.util.Date;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

public class JCymnjPK implements Serializable {

    /** identifier field */
    private Integer kyosyoid;

    /** identifier field */
    private Date haturedy;

    /** identifier field */
    private Date pattrndy;

    /** full constructor */
    public JCymnjPK(Integer kyosyoid, Date haturedy, Date pattrndy) {
        this.kyosyoid = kyosyoid;
        this.haturedy = haturedy;
        this.pattrndy = pattrndy;
    }

    /** default constructor */
    public JCymnjPK() {
    }

    public Integer getKyosyoid() {
        return this.kyosyoid;
    }

    public void setKyosyoid(Integer kyosyoid) {
        this.kyosyoid = kyosyoid;
    }

    public Date getHaturedy() {
        return this.haturedy;
    }

    public void setHaturedy(Date haturedy) {
        this.haturedy = haturedy;
    }

    public Date getPattrndy() {
        return this.pattrndy;
    }

    public void setPattrndy(Date pattrndy) {
        this.pattrndy = pattrndy;
    }

    public String toString() {
        return new ToStringBuilder(this)
            .append("kyosyoid", getKyosyoid())
            .append("haturedy", getHaturedy())
            .append("pattrndy", getPattrndy())
            .toString();
    }

    /**
     * Each field is compared with its own equals through EqualsBuilder. Date.equals compares
     * millisecond values, so two dates on the same day with different times do not match, and a
     * null matches only a null.
     */
    public boolean equals(Object other) {
        if ( this == other ) return true;
        if ( !(other instanceof JCymnjPK) ) return false;
        JCymnjPK castOther = (JCymnjPK) other;
        return new EqualsBuilder()
            .append(this.getKyosyoid(), castOther.getKyosyoid())
            .append(this.getHaturedy(), castOther.getHaturedy())
            .append(this.getPattrndy(), castOther.getPattrndy())
            .isEquals();
    }

    /**
     * Folds the fields in order, starting from 17 and multiplying by 37 at each step, with a null
     * adding nothing. For example, kyosyoid 5 with both dates null gives 17*37+5 = 634, then
     * 634*37 = 23458, then 23458*37 = 867946.
     */
    public int hashCode() {
        return new HashCodeBuilder()
            .append(getKyosyoid())
            .append(getHaturedy())
            .append(getPattrndy())
            .toHashCode();
    }

}
