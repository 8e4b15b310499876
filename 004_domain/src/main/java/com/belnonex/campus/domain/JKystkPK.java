/*
 * Three-part composite key for JKystk, made of an Integer, a String and a Date. Equality compares
 * the three parts one by one, with null matching null. hashCode combines the same parts in the
 * same order, so the two methods stay consistent with each other.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;
import java.util.Date;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * JKYSTK 複合キー
 */
public class JKystkPK implements Serializable {

    private Integer kojinId;

    private String santeikn;

    private Date sansttdy;

    public JKystkPK(final Integer kojinId, final String santeikn, final Date sansttdy) {
        this.kojinId = kojinId;
        this.santeikn = santeikn;
        this.sansttdy = sansttdy;
    }

    /**
     * default constructor
     */
    public JKystkPK() {
    }

    /**
     * @return the kojinId
     */
    public Integer getKojinId() {
        return kojinId;
    }

    /**
     * @param kojinId the kojinId to set
     */
    public void setKojinId(final Integer kojinId) {
        this.kojinId = kojinId;
    }

    /**
     * @return the santeikn
     */
    public String getSanteikn() {
        return santeikn;
    }

    /**
     * @param santeikn the santeikn to set
     */
    public void setSanteikn(final String santeikn) {
        this.santeikn = santeikn;
    }

    /**
     * @return the sansttdy
     */
    public Date getSansttdy() {
        // The stored Date is returned as is, so mutating it through the caller changes this key
        // and its hash code.
        return sansttdy;
    }

    /**
     * @param sansttdy the sansttdy to set
     */
    public void setSansttdy(final Date sansttdy) {
        this.sansttdy = sansttdy;
    }

    @Override
    public String toString() {
        return new ToStringBuilder(this).append("kojinId", getKojinId()).append("santeikn", getSanteikn())
                .append("sansttdy", getSansttdy()).toString();
    }

    @Override
    public boolean equals(final Object other) {
        if ((this == other)) {
            return true;
        }
        if ((other == null)) {
            return false;
        }
        if (!(other instanceof JKystkPK)) {
            return false;
        }
        final JKystkPK castOther = (JKystkPK) other;
        // The Date part is compared with Date.equals, which matches only the same millisecond
        // instant; midnight and noon of the same day therefore give different keys.
        return new EqualsBuilder().append(this.getKojinId(), castOther.getKojinId())
                .append(this.getSanteikn(), castOther.getSanteikn())
                .append(this.getSansttdy(), castOther.getSansttdy()).isEquals();
    }

    @Override
    public int hashCode() {
        // A key with all three parts null hashes to 17 * 37 * 37 * 37 = 861101 under the default
        // builder.
        return new HashCodeBuilder().append(getKojinId()).append(getSanteikn()).append(getSansttdy())
                .toHashCode();
    }

}
