/*
 * Composite key of an Integer and three Strings, used as comp_id by Kjnkg. equals and hashCode use
 * all four parts, in the order kojinId, kjnsyucd, contenam, devicekn, and toString prints them in
 * that order. It has the same part names as KjncoPK but places contenam before devicekn. The two
 * classes therefore differ in constructor order and in hash.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

public class KjnkgPK  implements Serializable {

    /** identifier field */
    private Integer kojinId;

    /** identifier field */
    private String kjnsyucd;

    /** identifier field */
    private String contenam;

    /** identifier field */
    private String devicekn;

    /** full constructor */
    public KjnkgPK(Integer kojinId, String kjnsyucd, String contenam, String devicekn) {
        // Arguments run kojinId, kjnsyucd, contenam, devicekn; because contenam and devicekn are
        // both Strings, passing them in KjncoPK order compiles but builds a different key.
        this.kojinId = kojinId;
        this.kjnsyucd = kjnsyucd;
        this.contenam = contenam;
        this.devicekn = devicekn;
    }

    /** default constructor */
    public KjnkgPK() {
    }

    public Integer getKojinId() {
        return this.kojinId;
    }

    public void setKojinId(Integer kojinId) {
        this.kojinId = kojinId;
    }

    public String getKjnsyucd() {
        return this.kjnsyucd;
    }

    public void setKjnsyucd(String kjnsyucd) {
        this.kjnsyucd = kjnsyucd;
    }

    public String getContenam() {
        return this.contenam;
    }

    public void setContenam(String contenam) {
        this.contenam = contenam;
    }

    public String getDevicekn() {
        return this.devicekn;
    }

    public void setDevicekn(String devicekn) {
        this.devicekn = devicekn;
    }

    public String toString() {
        return new ToStringBuilder(this)
            .append("kojinId", getKojinId())
            .append("kjnsyucd", getKjnsyucd())
            .append("contenam", getContenam())
            .append("devicekn", getDevicekn())
            .toString();
    }

    public boolean equals(Object other) {
        // A null argument or any other type, including a KjncoPK with the same values, yields
        // false.
        if ( !(other instanceof KjnkgPK) ) return false;
        KjnkgPK castOther = (KjnkgPK) other;
        return new EqualsBuilder()
            .append(this.getKojinId(), castOther.getKojinId())
            .append(this.getKjnsyucd(), castOther.getKjnsyucd())
            .append(this.getContenam(), castOther.getContenam())
            .append(this.getDevicekn(), castOther.getDevicekn())
            .isEquals();
    }

    public int hashCode() {
        // Starting at 17, each part adds its hash to total*37, or adds nothing if null; kojinId 1
        // with all three Strings null gives 630*37*37*37 = 31911390.
        return new HashCodeBuilder()
            .append(getKojinId())
            .append(getKjnsyucd())
            .append(getContenam())
            .append(getDevicekn())
            .toHashCode();
    }

}
