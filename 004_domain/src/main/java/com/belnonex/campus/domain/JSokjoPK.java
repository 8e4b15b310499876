/*
 * Composite key of two code strings for the TJ_SOKJO row held by JSokjo; equals and hashCode both
 * use the two fields in the same order, and JSokjo relies on them for its own identity.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

/** 
 * TJ_SOKJOの主キー 
 */ 
public class JSokjoPK implements Serializable {

    private String kojsyucd;
    private String kojkaicd;

    public JSokjoPK(String kojsyucd, String kojkaicd) {
        this.kojsyucd = kojsyucd;
        this.kojkaicd = kojkaicd;
    }

    public JSokjoPK() {
    }

    public String getKojsyucd() {
        return kojsyucd;
    }

    public void setKojsyucd(String kojsyucd) {
        this.kojsyucd = kojsyucd;
    }

    public String getKojkaicd() {
        return kojkaicd;
    }

    public void setKojkaicd(String kojkaicd) {
        this.kojkaicd = kojkaicd;
    }

    /** 
     * 文字列化します。 
     * @see java.lang.Object#toString() 
     */ 
    public String toString() {
        return new ToStringBuilder(this)
            .append("kojsyucd", getKojsyucd())
            .append("kojkaicd", getKojkaicd())
            .toString();
    }

    /** 
     * 等価 
     * @see java.lang.Object#equals(java.lang.Object) 
     */ 
    public boolean equals(Object other) {
        if ( (this == other ) ) return true;
        if ( !(other instanceof JSokjoPK) ) return false;
        JSokjoPK castOther = (JSokjoPK) other;
        // Field-by-field comparison in declaration order; nulls on both sides count as equal, so
        // two empty keys are equal.
        return new EqualsBuilder()
            .append(this.getKojsyucd(), castOther.getKojsyucd())
            .append(this.getKojkaicd(), castOther.getKojkaicd())
            .isEquals();
    }

    /** 
     * ハッシュコード値を返します。 
     * @see java.lang.Object#hashCode() 
     */ 
    public int hashCode() {
        // Both fields go into a HashCodeBuilder seeded with 17 and multiplier 37; with both fields
        // null the result is (17 * 37 + 0) * 37 + 0 = 23273, matching equals for empty keys.
        return new HashCodeBuilder()
            .append(getKojsyucd())
            .append(getKojkaicd())
            .toHashCode();
    }

}
