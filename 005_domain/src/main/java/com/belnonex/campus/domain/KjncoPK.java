/*
 * Composite key of an Integer followed by three Strings, used as comp_id by Kjnco. equals,
 * hashCode and toString take the parts in the order kojinId, kjnsyucd, devicekn, contenam. KjnkgPK
 * holds the same four names with the last two swapped. Positional constructor arguments must
 * therefore be reordered when values move between the two key types.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

public class KjncoPK  implements Serializable {

    /** identifier field */
    private Integer kojinId;

    /** identifier field */
    private String kjnsyucd;

    /** identifier field */
    private String devicekn;

    /** identifier field */
    private String contenam;

    /** full constructor */
    public KjncoPK(Integer kojinId, String kjnsyucd, String devicekn, String contenam) {
        // Parameters run kojinId, kjnsyucd, devicekn, contenam; the compiler cannot catch a swap
        // of the two trailing Strings.
        this.kojinId = kojinId;
        this.kjnsyucd = kjnsyucd;
        this.devicekn = devicekn;
        this.contenam = contenam;
    }

    /** default constructor */
    public KjncoPK() {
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
            .append("kojinId", getKojinId())
            .append("kjnsyucd", getKjnsyucd())
            .append("devicekn", getDevicekn())
            .append("contenam", getContenam())
            .toString();
    }

    public boolean equals(Object other) {
        // Any object that is not a KjncoPK gives false, including a KjnkgPK with equal parts.
        if ( !(other instanceof KjncoPK) ) return false;
        KjncoPK castOther = (KjncoPK) other;
        return new EqualsBuilder()
            .append(this.getKojinId(), castOther.getKojinId())
            .append(this.getKjnsyucd(), castOther.getKjnsyucd())
            .append(this.getDevicekn(), castOther.getDevicekn())
            .append(this.getContenam(), castOther.getContenam())
            .isEquals();
    }

    public int hashCode() {
        // Folds the parts in order as total*37 plus each hash, starting from 17, with a null part
        // adding nothing; swapping the devicekn and contenam values generally changes the result.
        return new HashCodeBuilder()
            .append(getKojinId())
            .append(getKjnsyucd())
            .append(getDevicekn())
            .append(getContenam())
            .toHashCode();
    }

}
