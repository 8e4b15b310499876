/*
 * Serializable entity identified by an MKensmPK composite key. It also carries a string flag, two
 * dates, two strings, an Integer counter, an untyped Set and a map of extra properties. equals,
 * hashCode and toString read only comp_id and ignore every other field, including the Set. The Set
 * is stored by reference from the constructor or setter, and because it is declared raw, its
 * element type is not checked.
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

public class MKensm implements Serializable {
    private MKensmPK comp_id;

    private String hakkoflg;

    private Date createdy;

    private Date updatedy;

    private String updatskn;

    private String updatuid;

    private Integer updateno;

    private Set MKenkos;

    /** full constructor */
    public MKensm(MKensmPK comp_id, String hakkoflg, Date createdy, Date updatedy, String updatskn, String updatuid, Integer updateno, Set MKenkos) {
        this.comp_id = comp_id;
        this.hakkoflg = hakkoflg;
        this.createdy = createdy;
        this.updatedy = updatedy;
        this.updatskn = updatskn;
        this.updatuid = updatuid;
        this.updateno = updateno;
        this.MKenkos = MKenkos;
    }

    /** default constructor */
    public MKensm() {
    }

    /** minimal constructor */
    public MKensm(MKensmPK comp_id, Set MKenkos) {
        // The minimal form sets only the key and the Set, so the flag, both dates, both strings
        // and the counter stay null.
        this.comp_id = comp_id;
        this.MKenkos = MKenkos;
    }

    public MKensmPK getComp_id() {
        return this.comp_id;
    }

    public void setComp_id(MKensmPK comp_id) {
        this.comp_id = comp_id;
    }

    public String getHakkoflg() {
        return this.hakkoflg;
    }

    public void setHakkoflg(String hakkoflg) {
        this.hakkoflg = hakkoflg;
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

    public Set getMKenkos() {
        return this.MKenkos;
    }

    public void setMKenkos(Set MKenkos) {
        this.MKenkos = MKenkos;
    }

    @Override
    public String toString() {
        // Printing only the key keeps toString from walking the Set or its elements.
        return new ToStringBuilder(this)
            .append("comp_id", getComp_id())
            .toString();
    }

    @Override
    public boolean equals(Object other) {
        if ( this == other ) return true;
        if ( !(other instanceof MKensm) ) return false;
        MKensm castOther = (MKensm) other;
        // Two instances with equal keys are equal even when every other field differs, and two
        // instances whose keys are both null are also equal.
        return new EqualsBuilder()
            .append(this.getComp_id(), castOther.getComp_id())
            .isEquals();
    }

    @Override
    public int hashCode() {
        // The hash comes from comp_id alone. Replacing or changing the key while the entity sits
        // in a HashSet, or is used as a HashMap key, leaves it filed under the old hash.
        return new HashCodeBuilder()
            .append(getComp_id())
            .toHashCode();
    }
    /**
     * Initialized for every constructor, so each instance starts with its own empty map.
     */
    private Map<String, Object> customProps = new HashMap<String, Object>();

    public Map<String, Object> getCustomProps() {
        if(customProps == null) {
            customProps = new HashMap<String, Object>();
        }
        return customProps;
    }

    public void setCustomProps(Map<String, Object> customProps) {
        // Null becomes a fresh empty map, so the getter hands out a map again. Any other map is
        // kept by reference and shared with the caller.
        if(customProps == null) {
            this.customProps = new HashMap<String, Object>();
        } else {
            this.customProps = customProps;
        }
    }

}
