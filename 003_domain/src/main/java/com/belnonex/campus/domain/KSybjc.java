/*
 * Holds one record keyed by a KSybjcPK composite key, with the required strings stime and etime
 * and five nullable fields behind plain getters and setters. equals, hashCode and toString look
 * only at comp_id, so records with equal keys are interchangeable in sets and maps. Extra values
 * ride along in the string-keyed customProps map, which identity ignores.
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
 * KSYBJC
 */

public class KSybjc implements Serializable {

    /** identifier field */
    private KSybjcPK comp_id;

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
    public KSybjc(KSybjcPK comp_id, String stime, String etime, Date createdy, Date updatedy, String updatskn,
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
    public KSybjc() {
    }

    /** minimal constructor */
    public KSybjc(KSybjcPK comp_id, String stime, String etime) {
        // Only the key and the two required strings are set; the nullable fields stay null, and
        // customProps is already an empty map.
        this.comp_id = comp_id;
        this.stime = stime;
        this.etime = etime;
    }

    public KSybjcPK getComp_id() {
        return this.comp_id;
    }

    /**
     * Because identity follows the key, swapping it while the instance sits in a HashSet or
     * HashMap leaves it filed under the old hash, so remove it first and re-add it afterwards.
     */
    public void setComp_id(KSybjcPK comp_id) {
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
     * Rejects null and any non-KSybjc argument, then compares the keys alone; both keys being null
     * counts as equal.
     */
    public boolean equals(Object other) {
        if (this == other)
            return true;
        if (!(other instanceof KSybjc))
            return false;
        KSybjc castOther = (KSybjc)other;
        return new EqualsBuilder().append(this.getComp_id(), castOther.getComp_id()).isEquals();
    }

    /**
     * The builder computes 17 * 37 + comp_id.hashCode(), that is 629 plus the key's hash, and
     * yields 629 when comp_id is null.
     */
    public int hashCode() {
        return new HashCodeBuilder().append(getComp_id()).toHashCode();
    }
    
    // 任意の列情報プロパティ
    private Map<String, Object> customProps = new HashMap<String, Object>();

    /**
     * Replaces a null field with a new empty map before returning it, so callers can put into the
     * result directly.
     */
    public Map<String, Object> getCustomProps() {
        if (customProps == null) {
            customProps = new HashMap<String, Object>();
        }
        return customProps;
    }
    
    /**
     * A null argument becomes a new empty map; a non-null one is stored by reference without
     * copying, so this object and the caller share it.
     */
    public void setCustomProps(Map<String, Object> customProps) {
        if (customProps == null) {
            this.customProps = new HashMap<String, Object>();
        } else {
            this.customProps = customProps;
        }
    }

}
