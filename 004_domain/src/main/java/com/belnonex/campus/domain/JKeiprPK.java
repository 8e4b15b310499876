/*
 * Serves as the four-part composite key of JKeipr, made of a date and three strings that can be
 * set all at once or one by one after the no-argument constructor. Equals and hashCode both walk
 * the same four parts in the same order, so two keys match only when every part matches.
 */
package com.belnonex.campus.domain;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * JKeiprPK entity.
 */
public class JKeiprPK implements java.io.Serializable {

    /** persistent field */
    private java.util.Date teksttdy;

    /** persistent field */
    private String ksnptncd;

    /** persistent field */
    private String ksprsykn;

    /** persistent field */
    private String kspraCd;

    /** full constructor */
    public JKeiprPK(java.util.Date teksttdy, String ksnptncd, String ksprsykn, String kspraCd) {
        // Fields are stored by reference, and the Date is not copied, so mutating it afterwards
        // alters this key and its hash.
        this.teksttdy = teksttdy;
        this.ksnptncd = ksnptncd;
        this.ksprsykn = ksprsykn;
        this.kspraCd = kspraCd;
    }

    /** default constructor */
    public JKeiprPK() {
    }

    public java.util.Date getTeksttdy() {
        return this.teksttdy;
    }

    public void setTeksttdy(java.util.Date teksttdy) {
        this.teksttdy = teksttdy;
    }

    public String getKsnptncd() {
        return this.ksnptncd;
    }

    public void setKsnptncd(String ksnptncd) {
        this.ksnptncd = ksnptncd;
    }

    public String getKsprsykn() {
        return this.ksprsykn;
    }

    public void setKsprsykn(String ksprsykn) {
        this.ksprsykn = ksprsykn;
    }

    public String getKspraCd() {
        return this.kspraCd;
    }

    public void setKspraCd(String kspraCd) {
        this.kspraCd = kspraCd;
    }

    public String toString() {
        return new ToStringBuilder(this)
            .append("teksttdy", getTeksttdy())
            .append("settiCd", getKsnptncd())
            .append("ksprsykn", getKsprsykn())
            .append("kspraCd", getKspraCd())
            .toString();
    }

    public boolean equals(Object other) {
        if ( !(other instanceof JKeiprPK) ) return false;
        JKeiprPK castOther = (JKeiprPK) other;
        // Each part is compared with its own equals, and null matches only null. Because
        // Date.equals compares milliseconds, two dates on the same day but a single millisecond
        // apart make the keys unequal.
        return new EqualsBuilder()
            .append(this.getTeksttdy(), castOther.getTeksttdy())
            .append(this.getKsnptncd(), castOther.getKsnptncd())
            .append(this.getKsprsykn(), castOther.getKsprsykn())
            .append(this.getKspraCd(), castOther.getKspraCd())
            .isEquals();
    }

    public int hashCode() {
        // Parts are folded in the listed order, starting at 17 and multiplying by 37 at each step,
        // with a null part adding 0. Keep this field set and order in step with equals.
        return new HashCodeBuilder()
            .append(getTeksttdy())
            .append(getKsnptncd())
            .append(getKsprsykn())
            .append(getKspraCd())
            .toHashCode();
    }

}
