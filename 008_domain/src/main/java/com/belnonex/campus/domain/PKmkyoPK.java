/*
 * Composite key made of a messgId and a kyosyoid, used as PKmkyo's comp_id. Equality and hash
 * combine both fields through the commons-lang builders, so a key matches another only when each
 * part is equal or null on both sides.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

public class PKmkyoPK implements Serializable {

    /** identifier field */
    private Long messgId;

    /** identifier field */
    private Integer kyosyoid;

    /** full constructor */
    public PKmkyoPK(Long messgId, Integer kyosyoid) {
        // Both parts are stored unchecked; a key with a null part still works in equals and
        // hashCode.
        this.messgId = messgId;
        this.kyosyoid = kyosyoid;
    }

    /** default constructor */
    public PKmkyoPK() {
    }

    public Long getMessgId() {
        return this.messgId;
    }

    public void setMessgId(Long messgId) {
        this.messgId = messgId;
    }

    public Integer getKyosyoid() {
        return this.kyosyoid;
    }

    public void setKyosyoid(Integer kyosyoid) {
        this.kyosyoid = kyosyoid;
    }

    /**
     * toString
     * @return String
     */
    public String toString() {
        return new ToStringBuilder(this)
            .append("messgId", getMessgId())
            .append("kyosyoid", getKyosyoid())
            .toString();
    }

    /**
     * equals
     * @return boolean
     */
    public boolean equals(Object other) {
        if ( this == other ) return true;
        if ( !(other instanceof PKmkyoPK) ) return false;
        PKmkyoPK castOther = (PKmkyoPK) other;
        return new EqualsBuilder()
            .append(this.getMessgId(), castOther.getMessgId())
            .append(this.getKyosyoid(), castOther.getKyosyoid())
            .isEquals();
    }

    /**
     * hashCode
     * @return int
     */
    public int hashCode() {
        // HashCodeBuilder starts at 17 and multiplies by 37 before adding each part, so key (5L,
        // 3) hashes to (17*37 + 5)*37 + 3 = 23461; a null part adds nothing beyond the multiply.
        return new HashCodeBuilder()
            .append(getMessgId())
            .append(getKyosyoid())
            .toHashCode();
    }

}
