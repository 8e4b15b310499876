/*
 * Holds one record identified by a CGkssjPK composite key, along with names, codes, dates, an
 * update counter and a map of extra values. Identity depends on comp_id alone. equals, hashCode
 * and toString read only the key, so two instances with the same key but different field values
 * compare equal and print the same. Callers build it with the full constructor, the four-value
 * constructor, or the no-argument constructor followed by setters. Fields that are not passed stay
 * null, except sinsenen, which stays 0.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

public class CGkssj implements Serializable {

    private CGkssjPK comp_id;

    private String gaksknam;

    /**
     * This is a primitive int, so it reads 0 rather than null until a constructor argument or
     * setter gives it a value.
     */
    private int sinsenen;

    private String sikkjokn;

    private String mikomnam;

    private String hantenam;

    private Date syumkmdy;

    private Date syutkDy;

    private Integer updateno;

    private Date createdy;

    private Date updatedy;

    private String updatskn;

    private String updatuid;

    private String gakskkcd;

    private String mikomikn;

    private String hanteikn;

    /**
     * Copies every argument as given, with no checks. A null comp_id is accepted and still yields
     * a working equals and hashCode.
     */
    public CGkssj(CGkssjPK comp_id, String gaksknam, int sinsenen, String sikkjokn, String mikomnam, String hantenam,
            Date syumkmdy, Date syutkDy, Integer updateno, Date createdy, Date updatedy, String updatskn, String updatuid,
            String gakskkcd, String mikomikn, String hanteikn) {
        super();
        this.comp_id = comp_id;
        this.gaksknam = gaksknam;
        this.sinsenen = sinsenen;
        this.sikkjokn = sikkjokn;
        this.mikomnam = mikomnam;
        this.hantenam = hantenam;
        this.syumkmdy = syumkmdy;
        this.syutkDy = syutkDy;
        this.updateno = updateno;
        this.createdy = createdy;
        this.updatedy = updatedy;
        this.updatskn = updatskn;
        this.updatuid = updatuid;
        this.gakskkcd = gakskkcd;
        this.mikomikn = mikomikn;
        this.hanteikn = hanteikn;
    }

    public CGkssj() {
        super();
    }

    /**
     * Sets only the key and three values. Every other reference field stays null, and customProps
     * starts as an empty map from its initializer.
     */
    public CGkssj(CGkssjPK comp_id, String gaksknam, int sinsenen, String sikkjokn) {
        super();
        this.comp_id = comp_id;
        this.gaksknam = gaksknam;
        this.sinsenen = sinsenen;
        this.sikkjokn = sikkjokn;
    }

    public CGkssjPK getComp_id() {
        return comp_id;
    }

    /**
     * Changing the key changes both equals and hashCode. Only change it while the object is not
     * held in a hash-based set or used as a map key, or later lookups will miss it.
     */
    public void setComp_id(CGkssjPK comp_id) {
        this.comp_id = comp_id;
    }

    public String getGaksknam() {
        return gaksknam;
    }

    public void setGaksknam(String gaksknam) {
        this.gaksknam = gaksknam;
    }

    public int getSinsenen() {
        return sinsenen;
    }

    public void setSinsenen(int sinsenen) {
        this.sinsenen = sinsenen;
    }

    public String getSikkjokn() {
        return sikkjokn;
    }

    public void setSikkjokn(String sikkjokn) {
        this.sikkjokn = sikkjokn;
    }

    public String getMikomnam() {
        return mikomnam;
    }

    public void setMikomnam(String mikomnam) {
        this.mikomnam = mikomnam;
    }

    public String getHantenam() {
        return hantenam;
    }

    public void setHantenam(String hantenam) {
        this.hantenam = hantenam;
    }

    public Date getSyumkmdy() {
        return syumkmdy;
    }

    public void setSyumkmdy(Date syumkmdy) {
        this.syumkmdy = syumkmdy;
    }

    public Date getSyutkDy() {
        return syutkDy;
    }

    public void setSyutkDy(Date syutkDy) {
        this.syutkDy = syutkDy;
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

    public String getGakskkcd() {
        return gakskkcd;
    }

    public void setGakskkcd(String gakskkcd) {
        this.gakskkcd = gakskkcd;
    }

    public String getMikomikn() {
        return mikomikn;
    }

    public void setMikomikn(String mikomikn) {
        this.mikomikn = mikomikn;
    }

    public String getHanteikn() {
        return hanteikn;
    }

    public void setHanteikn(String hanteikn) {
        this.hanteikn = hanteikn;
    }

    /**
     * Prints only the key and relies on CGkssjPK.toString for its parts. Other fields never appear
     * in log output built from this method.
     */
    public String toString() {
        return new ToStringBuilder(this).append("comp_id", getComp_id()).toString();
    }

    /**
     * Two instances are equal when their keys are equal by CGkssjPK.equals. If both keys are null,
     * EqualsBuilder sees the same reference and reports equal. A null key against a non-null key
     * gives false.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CGkssj)) {
            return false;
        }
        CGkssj castOther = (CGkssj) other;
        return new EqualsBuilder().append(this.getComp_id(), castOther.getComp_id()).isEquals();
    }

    /**
     * Hashes only the key to stay consistent with equals. HashCodeBuilder starts at 17, multiplies
     * by 37 and adds the key's hashCode, so a null key always gives 17 * 37 = 629.
     */
    public int hashCode() {
        return new HashCodeBuilder().append(getComp_id()).toHashCode();
    }

    /**
     * カスタムプロパティ
     */
    private Map<String, Object> customProps = new HashMap<String, Object>();

    /**
     * Returns the live map, not a copy, so callers add and remove entries on the entity directly.
     * Values put here must be serializable for the entity itself to serialize.
     */
    public Map<String, Object> getCustomProps() {
        if (customProps == null) {
            customProps = new HashMap<String, Object>();
        }
        return customProps;
    }

    /**
     * Stores the caller's map by reference, so later changes the caller makes to that map show
     * through. A null argument is replaced with a fresh empty map, which keeps getCustomProps from
     * ever returning null.
     */
    public void setCustomProps(Map<String, Object> customProps) {
        if (customProps == null) {
            this.customProps = new HashMap<String, Object>();
        } else {
            this.customProps = customProps;
        }
    }
}
