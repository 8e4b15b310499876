/*
 * Holds a row identified by the composite CCtgarPK in comp_id, carrying a nullable sortNo,
 * maskItm, nodspitm, audit fields and references to a CCtgry and a CArea. equals and hashCode look
 * only at comp_id, so two objects with the same key are interchangeable in sets whatever their
 * other fields hold. The minimal constructor requires only comp_id; every other field may stay
 * null. customProps carries extra data, and its accessors never return null.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

public class CCtgar implements Serializable {
    
    /** identifier field */
    private CCtgarPK comp_id;

    /** nullable persistent field */
    private Integer sortNo;

    /** nullable persistent field */
    private String maskItm;

    /** nullable persistent field */
    private String nodspitm;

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
    private CCtgry CCtgry;

    /** persistent field */
    private CArea CArea;

    /** full constructor */
    public CCtgar(CCtgarPK comp_id, Integer sortNo, String maskItm, String nodspitm, Integer updateno, java.util.Date createdy, java.util.Date updatedy, String updatskn, String updatuid, CCtgry CCtgry, CArea CArea) {
        // comp_id carries a ctgryCd and an areaId, but nothing here checks that they agree with
        // the CCtgry and CArea passed in.
        this.comp_id = comp_id;
        this.sortNo = sortNo;
        this.maskItm = maskItm;
        this.nodspitm = nodspitm;
        this.updateno = updateno;
        this.createdy = createdy;
        this.updatedy = updatedy;
        this.updatskn = updatskn;
        this.updatuid = updatuid;
        this.CCtgry = CCtgry;
        this.CArea = CArea;
    }

    /** default constructor */
    public CCtgar() {
    }

    /** minimal constructor */
    public CCtgar(CCtgarPK comp_id) {
        this.comp_id = comp_id;
    }

    public CCtgarPK getComp_id() {
        return this.comp_id;
    }

    public void setComp_id(CCtgarPK comp_id) {
        this.comp_id = comp_id;
    }

    /**
     * Unlike CCgrpk's sortNo this is an Integer, so it may be null, and unboxing a null into an
     * int throws NullPointerException.
     */
    public Integer getSortNo() {
        return this.sortNo;
    }

    public void setSortNo(Integer sortNo) {
        this.sortNo = sortNo;
    }

    public String getMaskItm() {
        return this.maskItm;
    }

    public void setMaskItm(String maskItm) {
        this.maskItm = maskItm;
    }

    public String getNodspitm() {
        return this.nodspitm;
    }

    public void setNodspitm(String nodspitm) {
        this.nodspitm = nodspitm;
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

    public CCtgry getCCtgry() {
        return this.CCtgry;
    }

    public void setCCtgry(CCtgry CCtgry) {
        this.CCtgry = CCtgry;
    }

    public CArea getCArea() {
        return this.CArea;
    }

    /**
     * Only this side is assigned; the given CArea's CCtgars set is not updated to include this
     * object.
     */
    public void setCArea(CArea CArea) {
        this.CArea = CArea;
    }

    @Override
    public String toString() {
        // Prints comp_id, whose own toString lists ctgryCd and areaId.
        return new ToStringBuilder(this)
            .append("comp_id", getComp_id())
            .toString();
    }

    @Override
    public boolean equals(Object other) {
        // A null other fails the instanceof check and returns false; subclasses of CCtgar pass it.
        if ( this == other ) return true;
        if ( !(other instanceof CCtgar) ) return false;
        CCtgar castOther = (CCtgar) other;
        // Delegates to CCtgarPK.equals. Two instances whose comp_id is null both count as equal.
        return new EqualsBuilder()
            .append(this.getComp_id(), castOther.getComp_id())
            .isEquals();
    }

    @Override
    public int hashCode() {
        // The hash is 629 plus comp_id's hash, or 629 when comp_id is null. Changing comp_id while
        // the object sits in a hashed set leaves the entry unreachable.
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
        // Restores an empty map if the field is null so the getter never returns null.
        if (this.customProps == null) {
            this.customProps = new HashMap<>();
        }
        // Live map, not a copy; stored values must be Serializable for the object to serialize.
        return customProps;
    }

    /**
     * カスタム項目情報を設定する。
     * 
     * @param customProps カスタム項目情報
     */
    public void setCustomProps(Map<String, Object> customProps) {
        // A null argument becomes a fresh empty map.
        if (customProps == null) {
            this.customProps = new HashMap<>();
        } else {
            // Keeps the caller's map by reference.
            this.customProps = customProps;
        }
    }
}
