/*
 * Composite key of three parts: the Integer kojinId, the Date teksttdy and the Integer iinkaino.
 * Its equals, hashCode and toString are built from all three parts in that order.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;

public class JInkaiPK implements Serializable {

    private java.lang.Integer kojinId;

    /**
     * This Date is part of the key. Changing it, whether through the reference the getter returns
     * or through the setter, alters the key's equality and hash.
     */
    private java.util.Date teksttdy;

    private java.lang.Integer iinkaino;

    public JInkaiPK(java.lang.Integer kojinId, java.util.Date teksttdy, java.lang.Integer iinkaino) {
        this.kojinId=kojinId;
        this.teksttdy=teksttdy;
        this.iinkaino=iinkaino;
    }

    public JInkaiPK() {
    }



    public java.lang.Integer getKojinId() {
        return this.kojinId;
    }

    public void setKojinId(java.lang.Integer kojinId) {
        this.kojinId = kojinId;
    }


    public java.util.Date getTeksttdy() {
        return this.teksttdy;
    }

    public void setTeksttdy(java.util.Date teksttdy) {
        this.teksttdy = teksttdy;
    }


    public java.lang.Integer getIinkaino() {
        return this.iinkaino;
    }

    public void setIinkaino(java.lang.Integer iinkaino) {
        this.iinkaino = iinkaino;
    }

    @Override
    public String toString() {
        return new org.apache.commons.lang.builder.ToStringBuilder(this)
            .append("kojinId", getKojinId())
            .append("teksttdy", getTeksttdy())
            .append("iinkaino", getIinkaino())
        .toString();
    }

    /**
     * Keys match only when all three parts match. The Date part uses Date.equals, so Dates that
     * differ by even one millisecond make different keys.
     */
    @Override
    public boolean equals(Object other) {
        if ( (this == other ) ) return true;
        if ( !(other instanceof JInkaiPK) ) return false;
        JInkaiPK castOther = (JInkaiPK) other;
        return new org.apache.commons.lang.builder.EqualsBuilder()
            .append(this.getKojinId(), castOther.getKojinId())
            .append(this.getTeksttdy(), castOther.getTeksttdy())
            .append(this.getIinkaino(), castOther.getIinkaino())
            .isEquals();
    }

    /**
     * Order matters: kojinId, then teksttdy, then iinkaino. Each step multiplies the running
     * total, which starts at 17, by 37 and then adds the part's hash.
     */
    @Override
    public int hashCode() {
        return new org.apache.commons.lang.builder.HashCodeBuilder()
            .append(getKojinId())
            .append(getTeksttdy())
            .append(getIinkaino())
            .toHashCode();
    }

}
