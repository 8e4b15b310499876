/*
 * Holds the pair that identifies a PCbfld, a String cabnetcd and an Integer cbfldId; the same pair
 * forms the first two parts of PCbfilPK. Both parts feed equals and hashCode.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

public class PCbfldPK implements Serializable {

    /** identifier field */
    private String cabnetcd;

    /** identifier field */
    private Integer cbfldId;

    /** full constructor */
    public PCbfldPK(String cabnetcd, Integer cbfldId) {
        this.cabnetcd = cabnetcd;
        this.cbfldId = cbfldId;
    }

    /** default constructor */
    public PCbfldPK() {
    }

    public String getCabnetcd() {
        return this.cabnetcd;
    }

    public void setCabnetcd(String cabnetcd) {
        this.cabnetcd = cabnetcd;
    }

    public Integer getCbfldId() {
        return this.cbfldId;
    }

    public void setCbfldId(Integer cbfldId) {
        this.cbfldId = cbfldId;
    }


    public String toString() {
        return new ToStringBuilder(this)
            .append("cabnetcd", getCabnetcd())
            .append("cbfldId", getCbfldId())
            .toString();
    }

    /**
     * Both parts must match, and a null matches only a null in the same position.
     */
    public boolean equals(Object other) {
        if ( !(other instanceof PCbfldPK) ) return false;
        PCbfldPK castOther = (PCbfldPK) other;
        return new EqualsBuilder()
            .append(this.getCabnetcd(), castOther.getCabnetcd())
            .append(this.getCbfldId(), castOther.getCbfldId())
            .isEquals();
    }

    /**
     * Example: cabnetcd null and cbfldId 4 give 17 * 37 = 629, then 629 * 37 + 4 = 23277.
     */
    public int hashCode() {
        return new HashCodeBuilder()
            .append(getCabnetcd())
            .append(getCbfldId())
            .toHashCode();
    }

}
