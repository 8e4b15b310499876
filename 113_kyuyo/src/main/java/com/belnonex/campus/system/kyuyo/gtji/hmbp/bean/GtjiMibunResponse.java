/*
 * Wraps one mibunCd string and bases equality and hashing on that code alone, so instances with
 * the same code count as duplicates in sets and maps.
 */
package com.belnonex.campus.system.kyuyo.gtji.hmbp.bean;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

public class GtjiMibunResponse implements Serializable {

    private static final long serialVersionUID = 3672169025967313910L;

    private String mibunCd;

    public GtjiMibunResponse() {
    }

    public GtjiMibunResponse(String mibunCd) {
        this.mibunCd = mibunCd;
    }

    public String getMibunCd() {
        return mibunCd;
    }

    public void setMibunCd(String mibunCd) {
        this.mibunCd = mibunCd;
    }

    @Override
    public boolean equals(Object other) {
        // A null argument fails instanceof and returns false, while subclass instances pass this
        // check.
        if ((other instanceof GtjiMibunResponse) == false) {
            return false;
        }
        GtjiMibunResponse castOther = (GtjiMibunResponse) other;
        // EqualsBuilder treats two null codes as equal, and hashCode hashes the same single field,
        // so the two stay consistent.
        return new EqualsBuilder().append(this.mibunCd, castOther.mibunCd).isEquals();
    }

    @Override
    public int hashCode() {
        return new HashCodeBuilder().append(mibunCd).toHashCode();
    }

}
