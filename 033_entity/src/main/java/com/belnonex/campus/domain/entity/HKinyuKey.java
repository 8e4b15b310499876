/*
 * Holds kinyuucd and honstncd and bases equality and hashing on exactly those two Strings, using
 * Apache Commons Lang builders.
 */
package com.belnonex.campus.domain.entity;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

public class HKinyuKey implements Serializable {

	private static final long serialVersionUID = -8602022341410069451L;

	private String kinyuucd;

    private String honstncd;

    public String getKinyuucd() {
        return kinyuucd;
    }

    public void setKinyuucd(String kinyuucd) {
        this.kinyuucd = kinyuucd;
    }

    public String getHonstncd() {
        return honstncd;
    }

    public void setHonstncd(String honstncd) {
        this.honstncd = honstncd;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // The instanceof test makes null unequal and lets any subclass, such as HKinyu, compare
        // equal to a key holding the same two codes. EqualsBuilder treats two null codes as equal.
        if (!(other instanceof HKinyuKey)) {
            return false;
        }
        HKinyuKey castOther = (HKinyuKey) other;
        return new EqualsBuilder()
                .append(this.getKinyuucd(), castOther.getKinyuucd())
                .append(this.getHonstncd(), castOther.getHonstncd()).isEquals();
    }

    @Override
    public int hashCode() {
        // HashCodeBuilder starts at 17 and multiplies by 37 at each step, so with both codes null
        // the result is 17*37*37 = 23273. Changing a code while the object sits in a HashSet or
        // HashMap leaves it under its old hash, where lookups no longer find it.
        return new HashCodeBuilder().append(getKinyuucd()).append(getHonstncd())
                .toHashCode();
    }
}
