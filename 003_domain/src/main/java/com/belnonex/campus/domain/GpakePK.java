/*
 * Composite key of four strings for Gpake. equals, hashCode and toString all use the same four
 * fields in the same order, so equal keys always share a hash code and print alike.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * Mutable: each setter changes a field that feeds hashCode, so a key must not be altered while it
 * is held in a hash-based collection.
 */
public class GpakePK  implements Serializable {

     private String crclumcd;
     private String gpasyucd;
     private String hykgrpcd;
     private String hyoukacd;

    public GpakePK(String crclumcd, String gpasyucd, String hykgrpcd, String hyoukacd) {
       this.crclumcd = crclumcd;
       this.gpasyucd = gpasyucd;
       this.hykgrpcd = hykgrpcd;
       this.hyoukacd = hyoukacd;
    }

    /**
     * Leaves all four parts null. Two such keys are equal, since EqualsBuilder treats paired nulls
     * as equal.
     */
    public GpakePK() {
	}

    public String getCrclumcd() {
        return this.crclumcd;
    }

    public void setCrclumcd(String crclumcd) {
        this.crclumcd = crclumcd;
    }

    public String getGpasyucd() {
        return this.gpasyucd;
    }

    public void setGpasyucd(String gpasyucd) {
        this.gpasyucd = gpasyucd;
    }

    public String getHykgrpcd() {
        return this.hykgrpcd;
    }

    public void setHykgrpcd(String hykgrpcd) {
        this.hykgrpcd = hykgrpcd;
    }

    public String getHyoukacd() {
        return this.hyoukacd;
    }

    public void setHyoukacd(String hyoukacd) {
        this.hyoukacd = hyoukacd;
    }

    public String toString() {
        return new ToStringBuilder(this)
            .append("crclumcd", getCrclumcd())
            .append("gpasyucd", getGpasyucd())
            .append("hykgrpcd", getHykgrpcd())
            .append("hyoukacd", getHyoukacd())
            .toString();
    }

    public boolean equals(Object other) {
        if ( (this == other ) ) return true;
        if ( !(other instanceof GpakePK) ) return false;
        GpakePK castOther = (GpakePK) other;
        // Compares each part with String.equals, so case and whitespace matter: "A" and "a" in
        // crclumcd give unequal keys.
        return new EqualsBuilder()
            .append(this.getCrclumcd(), castOther.getCrclumcd())
            .append(this.getGpasyucd(), castOther.getGpasyucd())
            .append(this.getHykgrpcd(), castOther.getHykgrpcd())
            .append(this.getHyoukacd(), castOther.getHyoukacd())
            .isEquals();
    }

    public int hashCode() {
        // Folds the four parts in the same order as equals. Changing the parts in one method but
        // not the other would break the rule that equal keys hash alike.
        return new HashCodeBuilder()
            .append(getCrclumcd())
            .append(getGpasyucd())
            .append(getHykgrpcd())
            .append(getHyoukacd())
            .toHashCode();
    }


}
