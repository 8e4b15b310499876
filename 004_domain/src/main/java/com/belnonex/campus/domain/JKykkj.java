/*
 * Holds one record keyed by JKykkjPK, with a person id, six String fields, an update counter, two
 * dates, two more strings and a JKeyak reference. It has the same shape as JKykhm, with more
 * String fields. Its identity is the key alone: equals, hashCode and toString never read the other
 * fields. A custom properties map, never null when read, lets callers attach extra values.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

public class JKykkj implements Serializable {

    /**
     * The only input to equality; this entity delegates to JKykkjPK.equals and JKykkjPK.hashCode
     * through the commons-lang builders.
     */
    private JKykkjPK comp_id;
    /**
     * A boxed Integer, so unlike in JKykin and JKykk it may be null, for example after the
     * no-argument constructor.
     */
    private Integer kojinId;
    /**
     * These six values are stored as plain Strings, with no parsing or format check anywhere in
     * this class.
     */
    private String kmyostkn;
    private String kmyoenkn;
    private String kimtmrep;
    private String kinmsttt;
    private String kinmendt;
    private String kyukeifn;
    private Integer updateno;
    private Date createdy;
    private Date updatedy;
    private String updatskn;
    private String updatuid;
    /**
     * Not included in equals, hashCode or toString, so two objects with the same key but different
     * JKeyak references are still equal.
     */
    private JKeyak JKeyak;

    /**
     * Assigns fourteen parameters in declaration order. Six consecutive String parameters mean
     * that a swapped argument is not caught by the compiler.
     */
    public JKykkj(JKykkjPK comp_id, Integer kojinId, String kmyostkn, String kmyoenkn, String kimtmrep, String kinmsttt, String kinmendt, String kyukeifn, Integer updateno, Date createdy, Date updatedy, String updatskn, String updatuid, JKeyak JKeyak) {
        this.comp_id = comp_id;
        this.kojinId = kojinId;
        this.kmyostkn = kmyostkn;
        this.kmyoenkn = kmyoenkn;
        this.kimtmrep = kimtmrep;
        this.kinmsttt = kinmsttt;
        this.kinmendt = kinmendt;
        this.kyukeifn = kyukeifn;
        this.updateno = updateno;
        this.createdy = createdy;
        this.updatedy = updatedy;
        this.updatskn = updatskn;
        this.updatuid = updatuid;
        this.JKeyak = JKeyak;
    }

    public JKykkj() {
    }

    /**
     * A minimal constructor that sets only the key and kojinId.
     */
    public JKykkj(JKykkjPK comp_id, Integer kojinId) {
        this.comp_id = comp_id;
        this.kojinId = kojinId;
    }

    public JKykkjPK getComp_id() {
        return this.comp_id;
    }

    public void setComp_id(JKykkjPK comp_id) {
        this.comp_id = comp_id;
    }

    public Integer getKojinId() {
        return this.kojinId;
    }

    public void setKojinId(Integer kojinId) {
        this.kojinId = kojinId;
    }

    public String getKmyostkn() {
        return this.kmyostkn;
    }

    public void setKmyostkn(String kmyostkn) {
        this.kmyostkn = kmyostkn;
    }

    public String getKmyoenkn() {
        return this.kmyoenkn;
    }

    public void setKmyoenkn(String kmyoenkn) {
        this.kmyoenkn = kmyoenkn;
    }

    public String getKimtmrep() {
        return this.kimtmrep;
    }

    public void setKimtmrep(String kimtmrep) {
        this.kimtmrep = kimtmrep;
    }

    public String getKinmsttt() {
        return this.kinmsttt;
    }

    public void setKinmsttt(String kinmsttt) {
        this.kinmsttt = kinmsttt;
    }

    public String getKinmendt() {
        return this.kinmendt;
    }

    public void setKinmendt(String kinmendt) {
        this.kinmendt = kinmendt;
    }

    public String getKyukeifn() {
        return this.kyukeifn;
    }

    public void setKyukeifn(String kyukeifn) {
        this.kyukeifn = kyukeifn;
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
        // The output shows only the key, so none of the six String fields appears in the string it
        // returns.
        return new ToStringBuilder(this).append("comp_id", getComp_id()).toString();
    }

    @Override
    public boolean equals(Object other) {
        if (this == other){
            return true;
        }
        if ( !(other instanceof JKykkj) ){
            return false;
        }
        JKykkj castOther = (JKykkj) other;
        // EqualsBuilder calls JKykkjPK.equals on the two keys, and a null key on both sides counts
        // as equal.
        return new EqualsBuilder().append(getComp_id(), castOther.getComp_id()).isEquals();
    }

    @Override
    public int hashCode() {
        // Hashes only the key, matching equals, so the key must not change while the object is
        // inside a hash-based set or map.
        return new HashCodeBuilder().append(getComp_id()).toHashCode();
    }
    
    private Map<String, Object> customProps = new HashMap<String, Object>();
    
    public Map<String, Object> getCustomProps() {
        // Replaces a null field with an empty map before returning the live map.
        if (customProps == null) customProps = new HashMap<String, Object>();
        return customProps;
    }
    
    public void setCustomProps(Map<String, Object> customProps) {
        // Keeps the field non-null after any call to this setter.
        if (customProps == null) {  
            this.customProps = new HashMap<String, Object>();
        }else {
            this.customProps = customProps;
        }
    }
}
