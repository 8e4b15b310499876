/*
 * Entity keyed by a GkgrpPK, holding three name strings, audit fields, an untyped Set named gkgkgs
 * and a map of extra properties. Equality, hash and text form depend on comp_id alone, so the set
 * and the other fields never change an instance's identity. The set is not walked when an instance
 * is compared, hashed or printed.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

public class Gkgrp implements Serializable {

    private GkgrpPK comp_id;

    private String grpnamC;

    private String grpnamR;

    private String grpnamE;

    private Integer updateno;

    private Date createdy;

    private Date updatedy;

    private String updatskn;

    private String updatuid;

    /**
     * Untyped set that this class never creates. It stays null until a constructor or setGkgkgs
     * supplies one, and nothing here checks the type of its elements.
     */
    private Set gkgkgs;



    /**
     * Sets every field in declaration order; customProps starts as the empty map from its
     * initializer.
     */
    public Gkgrp(GkgrpPK comp_id, String grpnamC, String grpnamR, String grpnamE, Integer updateno, Date createdy, Date updatedy, String updatskn, String updatuid, Set gkgkgs) {
        this.comp_id = comp_id;
        this.grpnamC = grpnamC;
        this.grpnamR = grpnamR;
        this.grpnamE = grpnamE;
        this.updateno = updateno;
        this.createdy = createdy;
        this.updatedy = updatedy;
        this.updatskn = updatskn;
        this.updatuid = updatuid;
        this.gkgkgs = gkgkgs;
    }

    public Gkgrp() {
    }

    /**
     * Shorter constructor that sets only the key, grpnamC, grpnamR and the set. grpnamE and the
     * audit fields stay null.
     */
    public Gkgrp(GkgrpPK comp_id, String grpnamC, String grpnamR, Set gkgkgs) {
        this.comp_id = comp_id;
        this.grpnamC = grpnamC;
        this.grpnamR = grpnamR;
        this.gkgkgs = gkgkgs;
    }

    public GkgrpPK getComp_id() {
        return this.comp_id;
    }

    public void setComp_id(GkgrpPK comp_id) {
        this.comp_id = comp_id;
    }

    public String getGrpnamC() {
        return this.grpnamC;
    }

    public void setGrpnamC(String grpnamC) {
        this.grpnamC = grpnamC;
    }

    public String getGrpnamR() {
        return this.grpnamR;
    }

    public void setGrpnamR(String grpnamR) {
        this.grpnamR = grpnamR;
    }

    public String getGrpnamE() {
        return this.grpnamE;
    }

    public void setGrpnamE(String grpnamE) {
        this.grpnamE = grpnamE;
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

    /**
     * Returns the stored set itself, possibly null, so additions made through it change this
     * object's contents.
     */
    public Set getGkgkgs() {
        return this.gkgkgs;
    }

    public void setGkgkgs(Set gkgkgs) {
        this.gkgkgs = gkgkgs;
    }

    public String toString() {
        return new ToStringBuilder(this)
            .append("comp_id", getComp_id())
            .toString();
    }

    /**
     * gkgkgs is not compared, so equals never iterates the set. Instances with equal keys are
     * equal regardless of what their sets hold.
     */
    public boolean equals(Object other) {
        if ( this == other ) return true;
        if ( !(other instanceof Gkgrp) ) return false;
        Gkgrp castOther = (Gkgrp) other;
        return new EqualsBuilder()
            .append(this.getComp_id(), castOther.getComp_id())
            .isEquals();
    }

    /**
     * Hashes comp_id alone, giving 17*37 = 629 when it is null.
     */
    public int hashCode() {
        return new HashCodeBuilder()
            .append(getComp_id())
            .toHashCode();
    }

    /**
     * Extra values kept outside the entity's identity and its text form. The map is serialized
     * with the object, so its values need to be serializable.
     */
    private Map<String, Object> customProps = new HashMap<String, Object>();

    /**
     * Replaces a null field with an empty map first, so the result is never null and can be
     * written to directly.
     */
    public Map<String, Object> getCustomProps() {
        if (customProps == null) {
            customProps = new HashMap<String, Object>();
        }
        return customProps;
    }

    /**
     * Null resets the field to a new empty map; a non-null map is stored by reference.
     */
    public void setCustomProps(Map<String, Object> customProps) {
        if (customProps == null) {
            this.customProps = new HashMap<String, Object>();
        } else {
            this.customProps = customProps;
        }
    }

}
