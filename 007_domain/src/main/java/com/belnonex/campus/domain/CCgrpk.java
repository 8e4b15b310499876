/*
 * Holds a row identified by the composite CCgrpkPK in comp_id, with a required int sortNo, audit
 * fields and references to a CCtgrp and a CCtgry. Identity rests only on comp_id: equals and
 * hashCode compare and hash that key alone, so sortNo and the references play no part. The minimal
 * constructor sets just comp_id and sortNo. customProps carries extra data, and its accessors
 * never return null.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

public class CCgrpk implements Serializable {
    
    /** identifier field */
    private CCgrpkPK comp_id;

    /** persistent field */
    private int sortNo;

    /** nullable persistent field */
    private Integer updateno;

    /** nullable persistent field */
    private java.util.Date createdy;

    /** nullable persistent field */
    private java.util.Date updatedy;

    /** nullable persistent field */
    private String updatskn;

    /** nullable persistent field */
    private String updatuid;

    /** persistent field */
    private CCtgrp CCtgrp;

    /** persistent field */
    private CCtgry CCtgry;

    /** full constructor */
    public CCgrpk(CCgrpkPK comp_id, int sortNo, Integer updateno, java.util.Date createdy,
            java.util.Date updatedy, String updatskn, String updatuid, CCtgrp CCtgrp, CCtgry CCtgry) {
        // Nothing checks that the codes inside comp_id match the CCtgrp and CCtgry passed in; each
        // is stored on its own.
        this.comp_id = comp_id;
        this.sortNo = sortNo;
        this.updateno = updateno;
        this.createdy = createdy;
        this.updatedy = updatedy;
        this.updatskn = updatskn;
        this.updatuid = updatuid;
        this.CCtgrp = CCtgrp;
        this.CCtgry = CCtgry;
    }

    /** default constructor */
    public CCgrpk() {
    }

    /** minimal constructor */
    public CCgrpk(CCgrpkPK comp_id, int sortNo) {
        this.comp_id = comp_id;
        this.sortNo = sortNo;
    }

    public CCgrpkPK getComp_id() {
        return this.comp_id;
    }

    public void setComp_id(CCgrpkPK comp_id) {
        this.comp_id = comp_id;
    }

    /**
     * sortNo is a primitive, so a default-constructed object reports 0 rather than null.
     */
    public int getSortNo() {
        return this.sortNo;
    }

    public void setSortNo(int sortNo) {
        this.sortNo = sortNo;
    }

    public Integer getUpdateno() {
        return this.updateno;
    }

    public void setUpdateno(Integer updateno) {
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

    public CCtgrp getCCtgrp() {
        return this.CCtgrp;
    }

    public void setCCtgrp(CCtgrp CCtgrp) {
        this.CCtgrp = CCtgrp;
    }

    public CCtgry getCCtgry() {
        return this.CCtgry;
    }

    public void setCCtgry(CCtgry CCtgry) {
        this.CCtgry = CCtgry;
    }

    @Override
    public String toString() {
        // Prints comp_id through CCgrpkPK.toString, which lists both of its codes.
        return new ToStringBuilder(this)
            .append("comp_id", getComp_id())
            .toString();
    }

    @Override
    public boolean equals(Object other) {
        // The same reference is equal at once. A null other fails the instanceof check below and
        // yields false, and subclasses of CCgrpk pass that check.
        if ( this == other ) return true;
        if ( !(other instanceof CCgrpk) ) return false;
        CCgrpk castOther = (CCgrpk) other;
        // Delegates to CCgrpkPK.equals. If both comp_id values are null the objects count as
        // equal, so unkeyed instances collide in sets.
        return new EqualsBuilder()
            .append(this.getComp_id(), castOther.getComp_id())
            .isEquals();
    }

    @Override
    public int hashCode() {
        // The hash is 17*37 plus comp_id's hash, which gives 629 when comp_id is null. comp_id
        // must not change while the object is in a hashed collection, or the entry can no longer
        // be found.
        return new HashCodeBuilder()
            .append(getComp_id())
            .toHashCode();
    }

    /** カスタム項目 */
    private Map<String, Object> customProps = new HashMap<>();

    /**
     * カスタム項目情報を取得する。
     * 
     * @return カスタム項目情報
     */
    public Map<String, Object> getCustomProps() {
        // Replaces a null field with an empty map so callers never get null.
        if (this.customProps == null) {
            this.customProps = new HashMap<>();
        }
        // Returns the live map; its values must be Serializable for the object to serialize.
        return customProps;
    }

    /**
     * カスタム項目情報を設定する。
     * 
     * @param customProps カスタム項目情報
     */
    public void setCustomProps(Map<String, Object> customProps) {
        // Null is turned into a fresh empty map instead of being stored.
        if (customProps == null) {
            this.customProps = new HashMap<>();
        } else {
            // Shares the caller's map rather than copying it.
            this.customProps = customProps;
        }
    }
}
