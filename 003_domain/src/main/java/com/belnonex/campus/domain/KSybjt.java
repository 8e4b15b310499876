/*
 * Holds one record keyed by a KSybjtPK composite key, with the required strings stime and etime
 * and five nullable fields behind plain getters and setters. equals, hashCode and toString depend
 * on comp_id only, so the other fields may change freely without disturbing set or map membership.
 * customProps is a string-keyed map for extra values and takes no part in identity.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * KSYBJT
 */

public class KSybjt implements Serializable {

    /** identifier field */
    private KSybjtPK comp_id;

    /** persistent field */
    private String stime;

    /** persistent field */
    private String etime;

    /** nullable persistent field */
    private Date createdy;

    /** nullable persistent field */
    private Date updatedy;

    /** nullable persistent field */
    private String updatskn;

    /** nullable persistent field */
    private String updatuid;

    /** nullable persistent field */
    private Integer updateno;

    /** full constructor */
    public KSybjt(KSybjtPK comp_id, String stime, String etime, Date createdy, Date updatedy, String updatskn,
            String updatuid, Integer updateno) {
        this.comp_id = comp_id;
        this.stime = stime;
        this.etime = etime;
        this.createdy = createdy;
        this.updatedy = updatedy;
        this.updatskn = updatskn;
        this.updatuid = updatuid;
        this.updateno = updateno;
    }

    /** default constructor */
    public KSybjt() {
    }

    /** minimal constructor */
    public KSybjt(KSybjtPK comp_id, String stime, String etime) {
        // Sets just the key and the two required strings; the five nullable fields remain null and
        // customProps is already an empty map.
        this.comp_id = comp_id;
        this.stime = stime;
        this.etime = etime;
    }

    public KSybjtPK getComp_id() {
        return this.comp_id;
    }

    /**
     * Since equals and hashCode follow the key, replacing it on an instance held in a hash-based
     * collection strands that instance under its old hash, so remove it first and re-insert it
     * afterwards.
     */
    public void setComp_id(KSybjtPK comp_id) {
        this.comp_id = comp_id;
    }

    public String getStime() {
        return this.stime;
    }

    public void setStime(String stime) {
        this.stime = stime;
    }

    public String getEtime() {
        return this.etime;
    }

    public void setEtime(String etime) {
        this.etime = etime;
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

    public Integer getUpdateno() {
        return this.updateno;
    }

    public void setUpdateno(Integer updateno) {
        this.updateno = updateno;
    }

    public String toString() {
        return new ToStringBuilder(this).append("comp_id", getComp_id()).toString();
    }

    /**
     * Gives false for null or any non-KSybjt argument, then decides on the keys alone, where two
     * null keys count as equal.
     */
    public boolean equals(Object other) {
        if (this == other)
            return true;
        if (!(other instanceof KSybjt))
            return false;
        KSybjt castOther = (KSybjt)other;
        return new EqualsBuilder().append(this.getComp_id(), castOther.getComp_id()).isEquals();
    }

    /**
     * Works out to 17 * 37 + comp_id.hashCode(), that is 629 plus the key's hash, and to 629 for a
     * null key.
     */
    public int hashCode() {
        return new HashCodeBuilder().append(getComp_id()).toHashCode();
    }
    
    // 任意の列情報プロパティ
    private Map<String, Object> customProps = new HashMap<String, Object>();

    /**
     * Lazily swaps a null field for a new empty map, so the return value is never null.
     */
    public Map<String, Object> getCustomProps() {
        if (customProps == null) {
            customProps = new HashMap<String, Object>();
        }
        return customProps;
    }
    
    /**
     * Null becomes a fresh empty map, while a non-null map is kept by reference, so edits through
     * either holder are seen by both.
     */
    public void setCustomProps(Map<String, Object> customProps) {
        if (customProps == null) {
            this.customProps = new HashMap<String, Object>();
        } else {
            this.customProps = customProps;
        }
    }

}
