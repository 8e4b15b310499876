/*
 * Three-string key, kjnsyucd, contenam and devicekn, used as the comp_id of Kjskg. It holds the
 * same three names as KjscoPK but in a different order. Its instanceof check keeps the two key
 * types from ever being equal, even when their strings are identical.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

public class KjskgPK implements Serializable {

    /** identifier field */
    private String kjnsyucd;

    /** identifier field */
    private String contenam;

    /** identifier field */
    private String devicekn;

    /** full constructor */
    public KjskgPK(String kjnsyucd, String contenam, String devicekn) {
        // Constructor order is kjnsyucd, contenam, devicekn. Passing arguments in KjscoPK's order
        // would quietly swap contenam and devicekn, and the compiler cannot catch it since all
        // three are Strings.
        this.kjnsyucd = kjnsyucd;
        this.contenam = contenam;
        this.devicekn = devicekn;
    }

    /** default constructor */
    public KjskgPK() {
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

    /**
     * Prints contenam before devicekn, following this class's field order.
     */
    public String toString() {
        return new ToStringBuilder(this)
            .append("kjnsyucd", getKjnsyucd())
            .append("contenam", getContenam())
            .append("devicekn", getDevicekn())
            .toString();
    }

    /**
     * All three fields must match, and nulls match only nulls in the same place.
     */
    public boolean equals(Object other) {
        if ( this == other ) return true;
        if ( !(other instanceof KjskgPK) ) return false;
        KjskgPK castOther = (KjskgPK) other;
        return new EqualsBuilder()
            .append(this.getKjnsyucd(), castOther.getKjnsyucd())
            .append(this.getContenam(), castOther.getContenam())
            .append(this.getDevicekn(), castOther.getDevicekn())
            .isEquals();
    }

    /**
     * contenam is mixed in before devicekn, so the same three strings in a KjscoPK usually hash
     * differently; with all fields null the result is 17*37*37*37 = 861101.
     */
    public int hashCode() {
        return new HashCodeBuilder()
            .append(getKjnsyucd())
            .append(getContenam())
            .append(getDevicekn())
            .toHashCode();
    }
}
