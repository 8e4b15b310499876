/*
 * Serializable bean for one record keyed by a five-part JKysskPK in comp_id, with String, Integer
 * and Date values and a String-to-Object map of extra values. Equality, hashing and toString
 * depend on comp_id only, so neither the map nor the other fields affect them. The map starts as
 * an empty HashMap. The getter never returns null because it recreates the map when it finds null,
 * and the setter turns a null argument into a fresh empty map.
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
 * JKYSSK
 * 
 */
public class JKyssk implements Serializable {

    //Fields

    private JKysskPK comp_id;

    private String kysskykn;

    private Integer updateno;

    private Date createdy;

    private Date updatedy;

    private String updatskn;

    private String updatuid;

    // Constructors

    public JKyssk(JKysskPK comp_id, String kysskykn, Integer updateno, Date createdy, Date updatedy, String updatskn,
            String updatuid) {
        super();
        this.comp_id = comp_id;
        this.kysskykn = kysskykn;
        this.updateno = updateno;
        this.createdy = createdy;
        this.updatedy = updatedy;
        this.updatskn = updatskn;
        this.updatuid = updatuid;
    }

    /** default constructor */
    public JKyssk() {
    }

    /** minimal constructor */
    public JKyssk(JKysskPK comp_id) {
        // Every field except the key stays null, while customProps still starts as an empty map
        // from its initializer.
        this.comp_id = comp_id;
    }

    // Property accessors

    public JKysskPK getComp_id() {
        return this.comp_id;
    }

    public void setComp_id(JKysskPK comp_id) {
        this.comp_id = comp_id;
    }

    public String getKysskykn() {
        return this.kysskykn;
    }

    public void setKysskykn(String kysskykn) {
        this.kysskykn = kysskykn;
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

    public String toString() {
        return new ToStringBuilder(this).append("comp_id", getComp_id()).toString();
    }

    public boolean equals(Object other) {
        if ((this == other))
            return true;
        if ((other == null))
            return false;
        if (!(other instanceof JKyssk))
            return false;
        JKyssk castOther = (JKyssk) other;
        // Null keys on both sides compare as equal here.
        return new EqualsBuilder().append(this.getComp_id(), castOther.getComp_id()).isEquals();
    }

    public int hashCode() {
        return new HashCodeBuilder().append(getComp_id()).toHashCode();
    }

    /**
     * This map is left out of equals and hashCode, so two records with the same key but different
     * extra values are equal.
     */
    private Map<String, Object> customProps = new HashMap<String, Object>();

    public Map<String, Object> getCustomProps() {
        if (customProps == null) {
            customProps = new HashMap<String, Object>();
        }
        // The live map is returned rather than a copy, so a put through the result changes this
        // object.
        return customProps;
    }

    public void setCustomProps(Map<String, Object> customProps) {
        if (customProps == null) {
            this.customProps = new HashMap<String, Object>();
        } else {
            // The caller's map is kept by reference, so later changes the caller makes to it show
            // up here too.
            this.customProps = customProps;
        }
    }

}
