/*
 * Forms a serializable composite key pairing an Integer kojinId with a String msgsyucd, with value
 * equality, hashing and text over both parts.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

public class MstssPK implements Serializable {

    /** identifier field */
    private Integer kojinId;

    /** identifier field */
    private String msgsyucd;

    /** full constructor */
    public MstssPK(Integer kojinId, String msgsyucd) {
        this.kojinId = kojinId;
        this.msgsyucd = msgsyucd;
    }

    /** default constructor */
    public MstssPK() {
    }

    public Integer getKojinId() {
        return this.kojinId;
    }

    public void setKojinId(Integer kojinId) {
        this.kojinId = kojinId;
    }

    public String getMsgsyucd() {
        return this.msgsyucd;
    }

    public void setMsgsyucd(String msgsyucd) {
        this.msgsyucd = msgsyucd;
    }

    public String toString() {
        return new ToStringBuilder(this)
            .append("kojinId", getKojinId())
            .append("msgsyucd", getMsgsyucd())
            .toString();
    }

    /**
     * Both parts compare with equals, so the String part is case-sensitive: (4, "A") equals (4,
     * "A") but not (4, "a") or (5, "A").
     */
    public boolean equals(Object other) {
        if ( this == other ) return true;
        if ( !(other instanceof MstssPK) ) return false;
        MstssPK castOther = (MstssPK) other;
        return new EqualsBuilder()
            .append(this.getKojinId(), castOther.getKojinId())
            .append(this.getMsgsyucd(), castOther.getMsgsyucd())
            .isEquals();
    }

    /**
     * Hashes the same fields in the same order as equals, so equal keys always share a hash; a key
     * changed while held in a HashMap stays filed under its old hash.
     */
    public int hashCode() {
        return new HashCodeBuilder()
            .append(getKojinId())
            .append(getMsgsyucd())
            .toHashCode();
    }

    
}
