/*
 * Pairs an Integer kojinId with a String syorinen as the key for JTsktk. Both fields are compared,
 * hashed and printed.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

public class JTsktkPK implements Serializable {

    private Integer kojinId;
    /**
     * Compared with String.equals, so the match is exact and case-sensitive. For example, keys
     * holding "A" and "a", or "A" and "A ", are different keys.
     */
    private String  syorinen;

    public JTsktkPK(Integer kojinId, String syorinen) {
        this.kojinId = kojinId;
        this.syorinen = syorinen;
    }

    public JTsktkPK() {
    }

    public Integer getKojinId() {
        return kojinId;
    }

    public void setKojinId(Integer kojinId) {
        this.kojinId = kojinId;
    }

    public String getSyorinen() {
        return syorinen;
    }

    public void setSyorinen(String syorinen) {
        this.syorinen = syorinen;
    }

    @Override
    public String toString() {
        return new ToStringBuilder(this)
                        .append("kojinId", getKojinId())
                        .append("syorinen", getSyorinen())
                        .toString();
    }

    @Override
    public boolean equals(Object other) {
        if (this == other)
            return true;
        if (!(other instanceof JTsktkPK))
            return false;
        JTsktkPK castOther = (JTsktkPK) other;
        return new EqualsBuilder()
                        .append(getKojinId(), castOther.getKojinId())
                        .append(getSyorinen(), castOther.getSyorinen())
                        .isEquals();
    }

    @Override
    public int hashCode() {
        // kojinId is hashed first, then syorinen. Null fields add 0, so a key with both fields
        // null hashes to 23273.
        return new HashCodeBuilder().append(getKojinId())
                        .append(getSyorinen())
                        .toHashCode();
    }

}
