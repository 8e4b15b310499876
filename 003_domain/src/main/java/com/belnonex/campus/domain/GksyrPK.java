/*
 * Three-field composite key, one String followed by two Integers, with value-based equals,
 * hashCode and toString over all three in declaration order. Fields start null under the
 * no-argument constructor and stay mutable through the setters.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

public class GksyrPK implements Serializable {
    private String systemkn;
    private Integer sykeinen;
    private Integer syukeino;

    // Initialize with all fields provided constructor
    public GksyrPK(String systemkn, Integer sykeinen, Integer syukeino) {
        // Values are taken as given; nulls are allowed and later compare equal to nulls in the
        // same position.
        this.systemkn = systemkn;
        this.sykeinen = sykeinen;
        this.syukeino = syukeino;
    }

    // Default constructor
    public GksyrPK() {
    }

    // Property accessors

    public String getSystemkn() {
        return this.systemkn;
    }
    
    public void setSystemkn(String systemkn) {
        this.systemkn = systemkn;
    }

    public Integer getSykeinen() {
        return this.sykeinen;
    }
    
    public void setSykeinen(Integer sykeinen) {
        this.sykeinen = sykeinen;
    }

    public Integer getSyukeino() {
        return this.syukeino;
    }
    
    public void setSyukeino(Integer syukeino) {
        this.syukeino = syukeino;
    }

    @Override
    public String toString() {
        return new ToStringBuilder(this)
            .append("systemkn", getSystemkn())
            .append("sykeinen", getSykeinen())
            .append("syukeino", getSyukeino())
            .toString();
    }

    @Override
    public boolean equals(Object other) {
        if ( this == other ) return true;
        if ( !(other instanceof GksyrPK) ) return false;
        GksyrPK castOther = (GksyrPK) other;
        // All three fields must match through equals, with both-null counting as a match; Integers
        // compare by value, not by reference.
        return new EqualsBuilder()
            .append(this.getSystemkn(), castOther.getSystemkn())
            .append(this.getSykeinen(), castOther.getSykeinen())
            .append(this.getSyukeino(), castOther.getSyukeino())
            .isEquals();
    }

    @Override
    public int hashCode() {
        // Example: new GksyrPK(null, 5, 7) hashes as 17 × 37 = 629 for the null, then 629 × 37 + 5
        // = 23278, then 23278 × 37 + 7 = 861293.
        return new HashCodeBuilder()
            .append(getSystemkn())
            .append(getSykeinen())
            .append(getSyukeino())
            .toHashCode();
    }

}
