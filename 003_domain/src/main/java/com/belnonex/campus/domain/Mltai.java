/*
 * Serializable bean whose identity is its comp_id of type MltaiPK: equals, hashCode and toString
 * all read that key and nothing else. Besides the key it carries haisinkn, an update number, two
 * dates, two update strings, a userId and taisyokn, set through constructors or setters without
 * checks. Two instances with the same key therefore compare equal even when every other field
 * differs. The customProps map is never returned as null.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

public class Mltai implements Serializable {

    /**
     * Changing comp_id after the object has been put in a HashSet or used as a HashMap key changes
     * its hash code, so the collection can no longer find it.
     */
    private MltaiPK comp_id;
    private String haisinkn;
    private Integer updateno;
    private Date createdy;
    private Date updatedy;
    private String updatskn;
    private String updatuid;
    private Integer userId;
    private String taisyokn;
    
    /**
     * Stores each argument as given; userId and taisyokn are taken as passed and not derived from
     * the key.
     */
    public Mltai(final MltaiPK compId, final String haisinkn, final Integer updateno, final Date createdy, final Date updatedy,
            final String updatskn, final String updatuid, final Integer userId, final String taisyokn) {
        this.comp_id = compId;
        this.haisinkn = haisinkn;
        this.updateno = updateno;
        this.createdy = createdy;
        this.updatedy = updatedy;
        this.updatskn = updatskn;
        this.updatuid = updatuid;
        this.userId = userId;
        this.taisyokn = taisyokn;
    }

    public Mltai() {
    }

    /**
     * Sets only the key and haisinkn; the other seven fields stay null.
     */
    public Mltai(final MltaiPK compId, final String haisinkn) {
        this.comp_id = compId;
        this.haisinkn = haisinkn;
    }

    public MltaiPK getComp_id() {
        return comp_id;
    }

    public void setComp_id(MltaiPK comp_id) {
        this.comp_id = comp_id;
    }

    public String getHaisinkn() {
        return haisinkn;
    }

    public void setHaisinkn(String haisinkn) {
        this.haisinkn = haisinkn;
    }

    public Integer getUpdateno() {
        return updateno;
    }

    public void setUpdateno(Integer updateno) {
        this.updateno = updateno;
    }

    public Date getCreatedy() {
        return createdy;
    }

    public void setCreatedy(Date createdy) {
        this.createdy = createdy;
    }

    public Date getUpdatedy() {
        return updatedy;
    }

    public void setUpdatedy(Date updatedy) {
        this.updatedy = updatedy;
    }

    public String getUpdatskn() {
        return updatskn;
    }

    public void setUpdatskn(String updatskn) {
        this.updatskn = updatskn;
    }

    public String getUpdatuid() {
        return updatuid;
    }

    public void setUpdatuid(String updatuid) {
        this.updatuid = updatuid;
    }

    public Integer getUserId() {
        return userId;
    }

    public void setUserId(Integer userId) {
        this.userId = userId;
    }

    public String getTaisyokn() {
        return taisyokn;
    }

    public void setTaisyokn(String taisyokn) {
        this.taisyokn = taisyokn;
    }

    @Override
    public String toString() {
        return new ToStringBuilder(this).append("comp_id", getComp_id()).toString();
    }

    @Override
    public boolean equals(Object other) {
        // The same reference is equal at once. instanceof then rejects null and unrelated types,
        // while a subclass instance can still match.
        if (this == other) {
            return true;
        }
        if ( !(other instanceof Mltai) ) {
            return false;
        }
        Mltai castOther = (Mltai) other;
        // EqualsBuilder treats two null keys as equal, so two Mltai built with the no-arg
        // constructor are equal; otherwise the result is MltaiPK's own equals.
        return new EqualsBuilder().append(getComp_id(), castOther.getComp_id()).isEquals();
    }

    @Override
    public int hashCode() {
        // HashCodeBuilder starts at 17 and multiplies by 37 per appended value. A null key gives
        // 17 * 37 = 629, and a key with hash h gives 629 + h, which matches equals.
        return new HashCodeBuilder().append(getComp_id()).toHashCode();
    }

    private Map<String, Object> customProps = new HashMap<String, Object>();

    /**
     * The getter returns the live map, creating one only if the field is null. The setter below
     * keeps the caller's map itself or swaps null for a new empty one.
     */
    public Map<String, Object> getCustomProps() {
        if (customProps == null) {
            customProps = new HashMap<String, Object>();
        }
        return customProps;
    }

    public void setCustomProps(Map<String, Object> custom) {
        if (custom == null) {
            this.customProps = new HashMap<String, Object>();
        } else {
            this.customProps = custom;
        }
    }

}
