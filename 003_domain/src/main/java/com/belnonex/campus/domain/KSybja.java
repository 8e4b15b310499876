/*
 * Holds one record keyed by a KSybjaPK composite key, with the required strings stime and etime
 * and five nullable fields, all reached through plain getters and setters. Identity rests on
 * comp_id alone, since equals, hashCode and toString read only the key. The string-keyed
 * customProps map carries extra values beside the fixed fields and never affects identity.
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
 * KSYBJA
 */

public class KSybja implements Serializable {

    /** identifier field */
    private KSybjaPK comp_id;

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
    public KSybja(KSybjaPK comp_id, String stime, String etime, Date createdy, Date updatedy, String updatskn,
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
    public KSybja() {
    }

    /** minimal constructor */
    public KSybja(KSybjaPK comp_id, String stime, String etime) {
        // Leaves the five nullable fields null, while customProps already holds an empty map from
        // its initializer.
        this.comp_id = comp_id;
        this.stime = stime;
        this.etime = etime;
    }

    public KSybjaPK getComp_id() {
        return this.comp_id;
    }

    /**
     * A new key changes equals and hashCode, so an instance held in a hash-based set or map must
     * be taken out before this call and put back after it.
     */
    public void setComp_id(KSybjaPK comp_id) {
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
     * A null or non-KSybja argument gives false; otherwise only the keys are compared, and two
     * null keys count as equal.
     */
    public boolean equals(Object other) {
        if (this == other)
            return true;
        if (!(other instanceof KSybja))
            return false;
        KSybja castOther = (KSybja)other;
        return new EqualsBuilder().append(this.getComp_id(), castOther.getComp_id()).isEquals();
    }

    /**
     * HashCodeBuilder starts at 17 and multiplies by 37 before adding, which gives 629 +
     * comp_id.hashCode(), or just 629 when comp_id is null.
     */
    public int hashCode() {
        return new HashCodeBuilder().append(getComp_id()).toHashCode();
    }

    // 任意の列情報プロパティ
    private Map<String, Object> customProps = new HashMap<String, Object>();

    /**
     * Recreates an empty map if the field is null, so the result is never null.
     */
    public Map<String, Object> getCustomProps() {
        if (customProps == null) {
            customProps = new HashMap<String, Object>();
        }
        return customProps;
    }

    /**
     * Null resets the field to a fresh empty map; any other map is kept by reference, so later
     * changes the caller makes to it show up here.
     */
    public void setCustomProps(Map<String, Object> customProps) {
        if (customProps == null) {
            this.customProps = new HashMap<String, Object>();
        } else {
            this.customProps = customProps;
        }
    }
}
