/*
 * Entity identified by a GkgkgPK composite key, carrying audit fields, references to a Gkgrp and a
 * Gakse object, and an open map of extra properties. Identity rests on comp_id alone: equals,
 * hashCode and toString read nothing else, so two instances with equal keys are equal even if
 * their audit values or references differ. Set the key, through a constructor or setComp_id,
 * before placing the object in a hash-based collection, and leave it unchanged while the object is
 * there.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

public class Gkgkg implements Serializable {

    private GkgkgPK comp_id;

    private Integer updateno;

    private Date createdy;

    private Date updatedy;

    private String updatskn;

    private String updatuid;

    private Gkgrp gkgrp;

    private Gakse gakse;



    /**
     * Stores every argument as given, including the related objects, without checking that their
     * keys agree with comp_id.
     */
    public Gkgkg(GkgkgPK comp_id, Integer updateno, Date createdy, Date updatedy, String updatskn, String updatuid, Gkgrp gkgrp, Gakse gakse) {
        this.comp_id = comp_id;
        this.updateno = updateno;
        this.createdy = createdy;
        this.updatedy = updatedy;
        this.updatskn = updatskn;
        this.updatuid = updatuid;
        this.gkgrp = gkgrp;
        this.gakse = gakse;
    }

    public Gkgkg() {
    }

    /**
     * Creates an instance carrying only its key; every other field stays null until it is set.
     */
    public Gkgkg(GkgkgPK comp_id) {
        this.comp_id = comp_id;
    }

    public GkgkgPK getComp_id() {
        return this.comp_id;
    }

    public void setComp_id(GkgkgPK comp_id) {
        this.comp_id = comp_id;
    }

    public Integer getUpdateno() {
        return this.updateno;
    }

    public void setUpdateno(Integer updateno) {
        this.updateno = updateno;
    }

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

    public Gkgrp getGkgrp() {
        return this.gkgrp;
    }

    public void setGkgrp(Gkgrp gkgrp) {
        this.gkgrp = gkgrp;
    }

    public Gakse getGakse() {
        return this.gakse;
    }

    public void setGakse(Gakse gakse) {
        this.gakse = gakse;
    }

    public String toString() {
        return new ToStringBuilder(this)
            .append("comp_id", getComp_id())
            .toString();
    }

    /**
     * Delegates to the key's own equals, so two instances whose comp_id fields are both null are
     * also equal.
     */
    public boolean equals(Object other) {
        if ( this == other ) return true;
        if ( !(other instanceof Gkgkg) ) return false;
        Gkgkg castOther = (Gkgkg) other;
        return new EqualsBuilder()
            .append(this.getComp_id(), castOther.getComp_id())
            .isEquals();
    }

    /**
     * With comp_id null the result is 17*37 = 629; otherwise it is 629 plus the key's own hash.
     */
    public int hashCode() {
        return new HashCodeBuilder()
            .append(getComp_id())
            .toHashCode();
    }

    /**
     * Holds extra values outside the entity's identity: entries here never affect equals, hashCode
     * or toString.
     */
    private Map<String, Object> customProps = new HashMap<String, Object>();

    /**
     * Never returns null, and the map it returns is the live field.
     */
    public Map<String, Object> getCustomProps() {
        if (customProps == null) {
            customProps = new HashMap<String, Object>();
        }
        return customProps;
    }

    /**
     * Null resets the field to an empty map; any other map is kept as the same instance.
     */
    public void setCustomProps(Map<String, Object> customProps) {
        if (customProps == null) {
            this.customProps = new HashMap<String, Object>();
        } else {
            this.customProps = customProps;
        }
    }

}
