/*
 * Holds one record keyed by a JKykhmPK composite key, with a person id, a flag string, an update
 * counter, two dates, two further strings and a reference to a JKeyak object. Identity rests on
 * the key alone: equals, hashCode and toString read only comp_id, so two instances with the same
 * key compare equal even when every other field differs. A side map of custom properties travels
 * with the object and is never handed out as null.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

public class JKykhm implements Serializable {

    /**
     * The composite key. Changing it while the object sits in a HashSet, or serves as a HashMap
     * key, moves its hash bucket, so set it before the object is stored there.
     */
    private JKykhmPK comp_id;
    private Integer kojinId;
    private String syuhmflg;
    private Integer updateno;
    private Date createdy;
    private Date updatedy;
    private String updatskn;
    private String updatuid;
    /**
     * A plain reference to a JKeyak that takes no part in equals, hashCode or toString, so
     * comparing or printing this object never touches it.
     */
    private JKeyak JKeyak;

    public JKykhm(JKykhmPK comp_id, Integer kojinId, String syuhmflg, Integer updateno, Date createdy, Date updatedy, String updatskn, String updatuid, JKeyak JKeyak) {
        this.comp_id = comp_id;
        this.kojinId = kojinId;
        this.syuhmflg = syuhmflg;
        this.updateno = updateno;
        this.createdy = createdy;
        this.updatedy = updatedy;
        this.updatskn = updatskn;
        this.updatuid = updatuid;
        this.JKeyak = JKeyak;
    }

    public JKykhm() {
    }

    /**
     * Sets only the key and kojinId, and every other field stays null; customProps still starts as
     * an empty map from its field initializer.
     */
    public JKykhm(JKykhmPK comp_id, Integer kojinId) {
        this.comp_id = comp_id;
        this.kojinId = kojinId;
    }

    public JKykhmPK getComp_id() {
        return this.comp_id;
    }

    public void setComp_id(JKykhmPK comp_id) {
        this.comp_id = comp_id;
    }

    public Integer getKojinId() {
        return this.kojinId;
    }

    public void setKojinId(Integer kojinId) {
        this.kojinId = kojinId;
    }

    public String getSyuhmflg() {
        return this.syuhmflg;
    }

    public void setSyuhmflg(String syuhmflg) {
        this.syuhmflg = syuhmflg;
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

    public JKeyak getJKeyak() {
        return this.JKeyak;
    }

    public void setJKeyak(JKeyak JKeyak) {
        this.JKeyak = JKeyak;
    }

    @Override
    public String toString() {
        return new ToStringBuilder(this).append("comp_id", getComp_id()).toString();
    }

    @Override
    public boolean equals(Object other) {
        if (this == other){
            return true;
        }
        if ( !(other instanceof JKykhm) ){
            return false;
        }
        JKykhm castOther = (JKykhm) other;
        // EqualsBuilder compares the two keys with their own equals, so a null key on both sides
        // counts as equal.
        return new EqualsBuilder().append(getComp_id(), castOther.getComp_id()).isEquals();
    }

    @Override
    public int hashCode() {
        return new HashCodeBuilder().append(getComp_id()).toHashCode();
    }
    
    private Map<String, Object> customProps = new HashMap<String, Object>();
    
    public Map<String, Object> getCustomProps() {
        // The getter never returns null and hands back the live map, so entries put through it are
        // stored on this object.
        if (customProps == null) customProps = new HashMap<String, Object>();
        return customProps;
    }
    
    public void setCustomProps(Map<String, Object> customProps) {
        // A null argument becomes a fresh empty map; any other map is kept by reference, so the
        // caller and this object share it.
        if (customProps == null) {  
            this.customProps = new HashMap<String, Object>();
        }else {
            this.customProps = customProps;
        }
    }
}
