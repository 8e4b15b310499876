/*
 * Represents a record keyed by KjsjyPK, which is a string plus an Integer sequence number. The
 * record links to a Kjnsy and a Jkmst and carries the usual audit fields. Equality, hashing and
 * the string form all come from comp_id alone. A customProps map holds extra caller data outside
 * identity.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

public class Kjsjy implements Serializable {

    /** identifier field */
    private KjsjyPK comp_id;

    private Integer updateno;

    private Date createdy;

    private Date updatedy;

    private String updatskn;

    private String updatuid;

    private Kjnsy kjnsy;

    /**
     * The minimal constructor sets this together with the key, while kjnsy is left null.
     */
    private Jkmst jkmst;

    /** full constructor */
    public Kjsjy(com.belnonex.campus.domain.KjsjyPK comp_id, Integer updateno, Date createdy, Date updatedy, String updatskn, String updatuid, Kjnsy kjnsy, Jkmst jkmst) {
        this.comp_id = comp_id;
        this.updateno = updateno;
        this.createdy = createdy;
        this.updatedy = updatedy;
        this.updatskn = updatskn;
        this.updatuid = updatuid;
        this.kjnsy = kjnsy;
        this.jkmst = jkmst;
    }

    /** default constructor */
    public Kjsjy() {
    }

    /** minimal constructor */
    public Kjsjy(com.belnonex.campus.domain.KjsjyPK comp_id, Jkmst jkmst) {
        // Sets only the key and jkmst; updateno, both dates, both user fields and kjnsy stay null.
        this.comp_id = comp_id;
        this.jkmst = jkmst;
    }

    public KjsjyPK getComp_id() {
        return this.comp_id;
    }

    /**
     * equals and hashCode follow the key, so replace it only while the instance is outside any
     * hash-based collection.
     */
    public void setComp_id(KjsjyPK comp_id) {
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

    public Kjnsy getKjnsy() {
        return this.kjnsy;
    }

    public void setKjnsy(Kjnsy kjnsy) {
        this.kjnsy = kjnsy;
    }

    public Jkmst getJkmst() {
        return this.jkmst;
    }

    public void setJkmst(Jkmst jkmst) {
        this.jkmst = jkmst;
    }

    public String toString() {
        return new ToStringBuilder(this)
            .append("comp_id", getComp_id())
            .toString();
    }

    /**
     * Key-only comparison. A null key equals another null key, so two instances that have no key
     * yet compare equal to each other.
     */
    public boolean equals(Object other) {
        if ( this == other ) return true;
        if ( !(other instanceof Kjsjy) ) return false;
        Kjsjy castOther = (Kjsjy) other;
        return new EqualsBuilder()
            .append(this.getComp_id(), castOther.getComp_id())
            .isEquals();
    }

    /**
     * Yields 629 + comp_id.hashCode(), or 629 when comp_id is null, from HashCodeBuilder's
     * constants 17 and 37.
     */
    public int hashCode() {
        return new HashCodeBuilder()
            .append(getComp_id())
            .toHashCode();
    }

    /**
     * Caller-owned extras; they never affect equality or hashing.
     */
    private Map<String, Object> customProps = new HashMap<String, Object>();;

    /**
     * Lazily replaces a null field, so the result is never null and is the live map, not a copy.
     */
    public Map<String, Object> getCustomProps() {
        if (customProps == null) {
            customProps = new HashMap<String, Object>();
        }
        return customProps;
    }

    /**
     * Null resets to an empty map; otherwise the given map itself is kept.
     */
    public void setCustomProps(Map<String, Object> customProps) {
        if (customProps == null) {
            this.customProps = new HashMap<String, Object>();
        } else {
            this.customProps = customProps;
        }
    }
}
