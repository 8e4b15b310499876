/*
 * Composite key of three strings, kjnsyucd, devicekn and contenam, used as the comp_id of Kjsco.
 * Value equality over all three fields, with a matching hashCode and toString, lets two separately
 * built keys holding the same strings find the same entry in a hash-based collection.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

public class KjscoPK implements Serializable {

    /** identifier field */
    private String kjnsyucd;

    /** identifier field */
    private String devicekn;

    /** identifier field */
    private String contenam;

    /** full constructor */
    public KjscoPK(String kjnsyucd, String devicekn, String contenam) {
        // Arguments arrive in the order kjnsyucd, devicekn, contenam; KjskgPK takes the same names
        // in a different order.
        this.kjnsyucd = kjnsyucd;
        this.devicekn = devicekn;
        this.contenam = contenam;
    }

    /** default constructor */
    public KjscoPK() {
    }

    public String getKjnsyucd() {
        return this.kjnsyucd;
    }

    public void setKjnsyucd(String kjnsyucd) {
        this.kjnsyucd = kjnsyucd;
    }

    public String getDevicekn() {
        return this.devicekn;
    }

    public void setDevicekn(String devicekn) {
        this.devicekn = devicekn;
    }

    public String getContenam() {
        return this.contenam;
    }

    public void setContenam(String contenam) {
        this.contenam = contenam;
    }

    public String toString() {
        return new ToStringBuilder(this)
            .append("kjnsyucd", getKjnsyucd())
            .append("devicekn", getDevicekn())
            .append("contenam", getContenam())
            .toString();
    }

    /**
     * All three fields must be equal for a match, and null matches only null in the same position.
     */
    public boolean equals(Object other) {
        if ( this == other ) return true;
        if ( !(other instanceof KjscoPK) ) return false;
        KjscoPK castOther = (KjscoPK) other;
        return new EqualsBuilder()
            .append(this.getKjnsyucd(), castOther.getKjnsyucd())
            .append(this.getDevicekn(), castOther.getDevicekn())
            .append(this.getContenam(), castOther.getContenam())
            .isEquals();
    }

    /**
     * With all fields null the result is 17*37*37*37 = 861101. Fields are mixed in declaration
     * order, so swapping two values usually changes the hash.
     */
    public int hashCode() {
        return new HashCodeBuilder()
            .append(getKjnsyucd())
            .append(getDevicekn())
            .append(getContenam())
            .toHashCode();
    }

}
