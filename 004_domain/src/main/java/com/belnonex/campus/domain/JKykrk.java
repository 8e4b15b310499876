/*
 * Holds one row as a mutable bean keyed by a JKykrkPK in comp_id, with keienddy, an int keyakNo
 * and the update fields updateno, createdy, updatedy, updatskn and updatuid. equals, hashCode and
 * toString depend on comp_id alone, so instances with the same key compare equal whatever their
 * other values. The minimal constructor takes the key, keienddy and keyakNo, and leaves the
 * nullable fields null. Unlike JKykmk and JKyryh, it has no customProps map.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

public class JKykrk implements Serializable {

    /** identifier field */
    private JKykrkPK comp_id;

    /** persistent field */
    private java.util.Date keienddy;

    /** persistent field */
    private int keyakNo;

    /** nullable persistent field */
    private Integer updateno;

    /** nullable persistent field */
    private java.util.Date createdy;

    /** nullable persistent field */
    private java.util.Date updatedy;

    /** nullable persistent field */
    private String updatskn;

    /** nullable persistent field */
    private String updatuid;

    /** full constructor */
    public JKykrk(JKykrkPK comp_id, java.util.Date keienddy, int keyakNo, Integer updateno, 
        java.util.Date createdy, java.util.Date updatedy, String updatskn, String updatuid) {
        // Arguments are stored as given; the Date objects are shared with the caller, not copied.
        this.comp_id = comp_id;
        this.keienddy = keienddy;
        this.keyakNo = keyakNo;
        this.updateno = updateno;
        this.createdy = createdy;
        this.updatedy = updatedy;
        this.updatskn = updatskn;
        this.updatuid = updatuid;
    }

    /** default constructor */
    public JKykrk() {
    }

    /** minimal constructor */
    public JKykrk(JKykrkPK comp_id, java.util.Date keienddy, int keyakNo) {
        this.comp_id = comp_id;
        this.keienddy = keienddy;
        this.keyakNo = keyakNo;
    }

    public JKykrkPK getComp_id() {
        return this.comp_id;
    }

    public void setComp_id(JKykrkPK comp_id) {
        this.comp_id = comp_id;
    }

    public java.util.Date getKeienddy() {
        // The Date itself is returned, so changing it through this reference changes this object's
        // stored value.
        return this.keienddy;
    }

    public void setKeienddy(java.util.Date keienddy) {
        this.keienddy = keienddy;
    }

    public int getKeyakNo() {
        return this.keyakNo;
    }

    public void setKeyakNo(int keyakNo) {
        // keyakNo is a primitive int here while JKykmkPK holds it as an Integer; passing a null
        // Integer from there into this setter throws NullPointerException during unboxing.
        this.keyakNo = keyakNo;
    }

    public Integer getUpdateno() {
        return this.updateno;
    }

    public void setUpdateno(Integer updateno) {
        this.updateno = updateno;
    }

    public java.util.Date getCreatedy() {
        return this.createdy;
    }

    public void setCreatedy(java.util.Date createdy) {
        this.createdy = createdy;
    }

    public java.util.Date getUpdatedy() {
        return this.updatedy;
    }

    public void setUpdatedy(java.util.Date updatedy) {
        this.updatedy = updatedy;
    }

    public String getUpdatskn() {
        return this.updatskn;
    }

    public void setUpdatskn(String updatskn) {
        this.updatskn = updatskn;
    }

    public String getUpdatuid() {
        return this.updatuid;
    }

    public void setUpdatuid(String updatuid) {
        this.updatuid = updatuid;
    }

    public String toString() {
        // Prints the class name, identity hash and the key's own field listing; other fields are
        // left out.
        return new ToStringBuilder(this)
            .append("comp_id", getComp_id())
            .toString();
    }

    public boolean equals(Object other) {
        if ( this == other ) return true;
        if ( !(other instanceof JKykrk) ) return false;
        JKykrk castOther = (JKykrk) other;
        // Two null keys count as equal here, and a null or non-JKykrk argument returns false
        // earlier.
        return new EqualsBuilder()
            .append(this.getComp_id(), castOther.getComp_id())
            .isEquals();
    }

    public int hashCode() {
        // With a null key the result is 17*37 = 629; otherwise it adds the key's hashCode, keeping
        // it consistent with equals.
        return new HashCodeBuilder()
            .append(getComp_id())
            .toHashCode();
    }

}
