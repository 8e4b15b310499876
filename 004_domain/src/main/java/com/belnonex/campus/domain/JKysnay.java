/*
 * Holds one record as a serializable bean: a JKysnayPK key in comp_id plus Integer, Date and
 * String values reached through plain getters and setters. Identity rests on comp_id alone,
 * because equals, hashCode and toString read only the key. Two instances with the same key are
 * therefore equal even when every other field differs.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;
import java.util.Date;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * JKYSNAY
 * 
 */
public class JKysnay implements Serializable {

    //Fields

    private JKysnayPK comp_id;

    private Integer nenkysid;

    private Date createdy;

    private Date updatedy;

    private String updatskn;

    private String updatuid;

    private Integer updateno;

    // Constructors

    public JKysnay(JKysnayPK comp_id, Integer nenkysid, Date createdy, Date updatedy, String updatskn, String updatuid,
            Integer updateno) {
        super();
        this.comp_id = comp_id;
        this.nenkysid = nenkysid;
        this.createdy = createdy;
        this.updatedy = updatedy;
        this.updatskn = updatskn;
        this.updatuid = updatuid;
        this.updateno = updateno;
    }

    /** default constructor */
    public JKysnay() {
    }

    /** minimal constructor */
    public JKysnay(JKysnayPK comp_id) {
        // Only the key is set here; every other field stays null until its setter is called.
        this.comp_id = comp_id;
    }

    // Property accessors

    public JKysnayPK getComp_id() {
        return this.comp_id;
    }

    /**
     * Replacing the key changes equals and hashCode, so an instance already stored in a HashSet or
     * used as a HashMap key can no longer be found there afterwards.
     */
    public void setComp_id(JKysnayPK comp_id) {
        this.comp_id = comp_id;
    }

    public Integer getNenkysid() {
        return this.nenkysid;
    }

    public void setNenkysid(Integer nenkysid) {
        this.nenkysid = nenkysid;
    }

    /**
     * Returns the stored Date instance itself, so a caller that changes it also changes this
     * object.
     */
    public Date getCreatedy() {
        return this.createdy;
    }

    public void setCreatedy(Date createdy) {
        this.createdy = createdy;
    }

    public Date getUpdatedy() {
        return this.updatedy;
    }

    public void setUpdatedy(Date updatedy) {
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

    public Integer getUpdateno() {
        return this.updateno;
    }

    public void setUpdateno(Integer updateno) {
        this.updateno = updateno;
    }

    public String toString() {
        return new ToStringBuilder(this).append("comp_id", getComp_id()).toString();
    }

    public boolean equals(Object other) {
        if ((this == other))
            return true;
        if ((other == null))
            return false;
        if (!(other instanceof JKysnay))
            return false;
        JKysnay castOther = (JKysnay) other;
        // Two instances whose comp_id is null on both sides count as equal, since EqualsBuilder
        // treats a null pair as a match.
        return new EqualsBuilder().append(this.getComp_id(), castOther.getComp_id()).isEquals();
    }

    public int hashCode() {
        // With comp_id null the default builder gives 17 * 37 = 629, which is the same value for
        // every instance that has no key.
        return new HashCodeBuilder().append(getComp_id()).toHashCode();
    }

}
