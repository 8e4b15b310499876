/*
 * Holds a two-part key, an Integer riyouId and a String naiyoscd, and compares keys by value. Two
 * keys are equal only when both parts are equal, and hashCode mixes the same two parts in the same
 * order, so equal keys give equal hashes.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

public class MSyonyPK implements Serializable {
    // 利用者ID
    private Integer riyouId;

    private String naiyoscd;

    public MSyonyPK(Integer riyouId, String naiyoscd) {
        super();
        this.riyouId = riyouId;
        this.naiyoscd = naiyoscd;
    }

    public MSyonyPK() {
        super();
    }

    public Integer getRiyouId() {
        return riyouId;
    }

    public void setRiyouId(Integer riyouId) {
        this.riyouId = riyouId;
    }

    public String getNaiyoscd() {
        return naiyoscd;
    }

    public void setNaiyoscd(String naiyoscd) {
        this.naiyoscd = naiyoscd;
    }

    public String toString() {
        return new ToStringBuilder(this)
            .append("riyouId", this.getRiyouId())
            .append("naiyoscd", this.getNaiyoscd())
            .toString();
    }

    public boolean equals(Object other) {
        // instanceof is false for null, so equals(null) returns false instead of throwing.
        if ( !(other instanceof MSyonyPK) ) return false;
        MSyonyPK castOther = (MSyonyPK) other;
        // EqualsBuilder treats two null parts as equal, so two keys from the no-arg constructor
        // compare equal.
        return new EqualsBuilder()
            .append(this.getRiyouId(), castOther.getRiyouId())
            .append(this.getNaiyoscd(), castOther.getNaiyoscd())
            .isEquals();
    }

    /**
     * Both parts are mutable; changing one while the key sits in a HashSet or HashMap leaves it
     * under its old hash, where lookups no longer find it.
     */
    public int hashCode() {
        return new HashCodeBuilder()
            .append(getRiyouId())
            .append(getNaiyoscd())
            .toHashCode();
    }

}
