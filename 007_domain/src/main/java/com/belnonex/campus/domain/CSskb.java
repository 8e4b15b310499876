/*
 * Holds a record with two identifier fields, gaksekno and crclmnam, a BigDecimal syutani and the
 * update fields updateno, createdy, updatedy, updatskn and updatuid, plus a custom-property map.
 * It defines no equals or hashCode, so instances compare by object identity even when both
 * identifier fields match. toString prints only gaksekno.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang.builder.ToStringBuilder;

public class CSskb implements Serializable {

    /** identifier field */
    private java.lang.String gaksekno;

    /** identifier field */
    private java.lang.String crclmnam;

    /** nullable persistent field */
    private java.math.BigDecimal syutani;

    /** nullable persistent field */
    private java.lang.Integer updateno;

    /** nullable persistent field */
    private java.util.Date createdy;

    /** nullable persistent field */
    private java.util.Date updatedy;

    /** nullable persistent field */
    private java.lang.String updatskn;

    /** nullable persistent field */
    private java.lang.String updatuid;

    /** full constructor */
    public CSskb(java.lang.String gaksekno, java.lang.String crclmnam, java.math.BigDecimal syutani, java.lang.Integer updateno, java.util.Date createdy, java.util.Date updatedy, java.lang.String updatskn, java.lang.String updatuid) {
        // Stores every argument as given, with no validation. The Date values stay shared with the
        // caller, and customProps keeps the empty map from its initializer.
        this.gaksekno = gaksekno;
        this.crclmnam = crclmnam;
        this.syutani = syutani;
        this.updateno = updateno;
        this.createdy = createdy;
        this.updatedy = updatedy;
        this.updatskn = updatskn;
        this.updatuid = updatuid;
    }

    /** default constructor */
    public CSskb() {
    }

    /** minimal constructor */
    public CSskb(java.lang.String gaksekno, java.lang.String crclmnam) {
        // Sets just the two identifier fields. syutani and all update fields stay null until their
        // setters run.
        this.gaksekno = gaksekno;
        this.crclmnam = crclmnam;
    }

    public java.lang.String getGaksekno() {
        return this.gaksekno;
    }

    public void setGaksekno(java.lang.String gaksekno) {
        this.gaksekno = gaksekno;
    }

    public java.lang.String getCrclmnam() {
        return this.crclmnam;
    }

    public void setCrclmnam(java.lang.String crclmnam) {
        this.crclmnam = crclmnam;
    }

    public java.math.BigDecimal getSyutani() {
        return this.syutani;
    }

    /**
     * syutani is null when unset, so any arithmetic on getSyutani must check for null first.
     */
    public void setSyutani(java.math.BigDecimal syutani) {
        this.syutani = syutani;
    }

    public java.lang.Integer getUpdateno() {
        return this.updateno;
    }

    /**
     * Only stored: no method here increments updateno or sets the dates and user fields.
     */
    public void setUpdateno(java.lang.Integer updateno) {
        this.updateno = updateno;
    }

    public java.util.Date getCreatedy() {
        return this.createdy;
    }

    public void setCreatedy(java.util.Date createdy) {
        this.createdy = createdy;
    }

    public java.util.Date getUpdatedy() {
        return this.updatedy;
    }

    public void setUpdatedy(java.util.Date updatedy) {
        this.updatedy = updatedy;
    }

    public java.lang.String getUpdatskn() {
        return this.updatskn;
    }

    public void setUpdatskn(java.lang.String updatskn) {
        this.updatskn = updatskn;
    }

    public java.lang.String getUpdatuid() {
        return this.updatuid;
    }

    public void setUpdatuid(java.lang.String updatuid) {
        this.updatuid = updatuid;
    }

    /**
     * Only gaksekno is printed. Two records that differ only in crclmnam give the same text apart
     * from the identity hash that ToStringBuilder places after the class name.
     */
    public String toString() {
        return new ToStringBuilder(this)
                .append("gaksekno", getGaksekno())
                .toString();
    }

    /**
     * カスタムプロパティ
     */
    private Map<String, Object> customProps = new HashMap<String, Object>();

    /**
     * Returns the live map, creating an empty one first if the field is null, so callers never
     * receive null and their edits change this object.
     */
    public Map<String, Object> getCustomProps() {
        if (this.customProps == null) {
            this.customProps = new HashMap<String, Object>();
        }
        return customProps;
    }

    /**
     * Takes the given map by reference. A null argument is replaced by a new empty HashMap.
     */
    public void setCustomProps(Map<String, Object> customProps) {
        if (customProps == null) {
            this.customProps = new HashMap<String, Object>();
        } else {
            this.customProps = customProps;
        }
    }
}
