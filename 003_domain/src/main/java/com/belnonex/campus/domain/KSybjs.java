/*
 * Holds one record keyed by a KSybjsPK composite key, with the required strings stime and etime,
 * five nullable fields and a linked KSiset reference, all behind plain getters and setters.
 * Identity comes only from comp_id, which equals, hashCode and toString read. The KSiset link and
 * the string-keyed customProps map sit beside the fixed fields and never affect identity.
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
 * KSYBJS
 */

public class KSybjs implements Serializable {

    /** identifier field */
    private KSybjsPK comp_id;
    
    /** nullable persistent field（連携テーブル） */
    private KSiset KSiset;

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
    public KSybjs(KSybjsPK comp_id, String stime, String etime, Date createdy, Date updatedy, String updatskn,
            String updatuid, Integer updateno, KSiset KSiset) {
        this.comp_id = comp_id;
        this.stime = stime;
        this.etime = etime;
        this.createdy = createdy;
        this.updatedy = updatedy;
        this.updatskn = updatskn;
        this.updatuid = updatuid;
        this.updateno = updateno;
        // KSiset comes last in the parameter list though it is declared second among the fields,
        // so callers must pass it after updateno.
        this.KSiset = KSiset;
    }

    /** default constructor */
    public KSybjs() {
    }

    /** minimal constructor */
    public KSybjs(KSybjsPK comp_id, String stime, String etime) {
        // Leaves the nullable fields and KSiset null; customProps already holds an empty map from
        // its initializer.
        this.comp_id = comp_id;
        this.stime = stime;
        this.etime = etime;
    }

    public KSybjsPK getComp_id() {
        return this.comp_id;
    }

    /**
     * Setting a different key changes equals and hashCode, so take the instance out of any
     * hash-based collection before the call and put it back after.
     */
    public void setComp_id(KSybjsPK comp_id) {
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

    public KSiset getKSiset() {
        return this.KSiset;
    }

    /**
     * Changing the linked KSiset leaves equals, hashCode and toString unchanged, since none of
     * them read it.
     */
    public void setKSiset(KSiset KSiset) {
        this.KSiset = KSiset;
    }

    public String toString() {
        return new ToStringBuilder(this).append("comp_id", getComp_id()).toString();
    }

    /**
     * A null or non-KSybjs argument yields false; otherwise the result rests on the keys alone,
     * and two null keys are treated as equal.
     */
    public boolean equals(Object other) {
        if (this == other)
            return true;
        if (!(other instanceof KSybjs))
            return false;
        KSybjs castOther = (KSybjs)other;
        return new EqualsBuilder().append(this.getComp_id(), castOther.getComp_id()).isEquals();
    }

    /**
     * Gives 17 * 37 + comp_id.hashCode(), that is 629 plus the key's hash, or 629 when comp_id is
     * null.
     */
    public int hashCode() {
        return new HashCodeBuilder().append(getComp_id()).toHashCode();
    }
    
    // 任意の列情報プロパティ
    private Map<String, Object> customProps = new HashMap<String, Object>();

    /**
     * Creates an empty map whenever the field is null, so the caller never receives null.
     */
    public Map<String, Object> getCustomProps() {
        if (customProps == null) {
            customProps = new HashMap<String, Object>();
        }
        return customProps;
    }
    
    /**
     * Null resets the field to a new empty map; any other map is adopted by reference rather than
     * copied.
     */
    public void setCustomProps(Map<String, Object> customProps) {
        if (customProps == null) {
            this.customProps = new HashMap<String, Object>();
        } else {
            this.customProps = customProps;
        }
    }

}
