/*
 * Holds one record keyed by a three-part KjscoPK, with integer posX and posY values, an expndflg
 * string, audit fields (createdy, updatedy, updatskn, updatuid, updateno) and a reference to a
 * Conte. Identity rests wholly on comp_id: equals, hashCode and toString read only that key. Two
 * instances with equal keys therefore count as the same record whatever their other fields hold. A
 * separate customProps map lets callers attach extra values that take no part in identity.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

public class Kjsco implements Serializable {

    /** identifier field */
    private KjscoPK comp_id;

    /**
     * Primitive, so with the default constructor this is 0 rather than null; the same holds for
     * posY.
     */
    private int posX;

    private int posY;

    private String expndflg;

    private Date createdy;

    private Date updatedy;

    private String updatskn;

    private String updatuid;

    private Integer updateno;

    /**
     * Kept apart from comp_id: setting conte does not change the contenam inside the key, and
     * nothing here checks that the two agree.
     */
    private Conte conte;

    /** full constructor */
    public Kjsco(com.belnonex.campus.domain.KjscoPK comp_id, int posX, int posY, String expndflg, Date createdy, Date updatedy, String updatskn, String updatuid, Integer updateno, Conte conte) {
        this.comp_id = comp_id;
        this.posX = posX;
        this.posY = posY;
        this.expndflg = expndflg;
        this.createdy = createdy;
        this.updatedy = updatedy;
        this.updatskn = updatskn;
        this.updatuid = updatuid;
        this.updateno = updateno;
        this.conte = conte;
    }

    /** default constructor */
    public Kjsco() {
    }

    /** minimal constructor */
    public Kjsco(com.belnonex.campus.domain.KjscoPK comp_id, int posX, int posY) {
        // Only the key and the two positions are set; every other field stays null until its
        // setter is called.
        this.comp_id = comp_id;
        this.posX = posX;
        this.posY = posY;
    }

    public KjscoPK getComp_id() {
        return this.comp_id;
    }

    /**
     * Changing the key changes equals and hashCode. Calling this while the instance sits in a
     * HashSet or serves as a HashMap key leaves it unreachable there.
     */
    public void setComp_id(KjscoPK comp_id) {
        this.comp_id = comp_id;
    }

    public int getPosX() {
        return this.posX;
    }

    public void setPosX(int posX) {
        this.posX = posX;
    }

    public int getPosY() {
        return this.posY;
    }

    public void setPosY(int posY) {
        this.posY = posY;
    }

    public String getExpndflg() {
        return this.expndflg;
    }

    public void setExpndflg(String expndflg) {
        this.expndflg = expndflg;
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

    public Conte getConte() {
        return this.conte;
    }

    public void setConte(Conte conte) {
        this.conte = conte;
    }

    public String toString() {
        return new ToStringBuilder(this)
            .append("comp_id", getComp_id())
            .toString();
    }

    /**
     * Compares only the keys. EqualsBuilder treats two null keys as equal, so two
     * default-constructed instances are equal; the instanceof test also accepts subclasses.
     */
    public boolean equals(Object other) {
        if ( this == other ) return true;
        if ( !(other instanceof Kjsco) ) return false;
        Kjsco castOther = (Kjsco) other;
        return new EqualsBuilder()
            .append(this.getComp_id(), castOther.getComp_id())
            .isEquals();
    }

    /**
     * HashCodeBuilder starts at 17 and multiplies by 37 before adding the key's hashCode. A null
     * key gives 17*37 = 629 and a key hashing to h gives 629 + h, wrapping on overflow, which
     * keeps this consistent with equals.
     */
    public int hashCode() {
        return new HashCodeBuilder()
            .append(getComp_id())
            .toHashCode();
    }

    /**
     * Extra values outside the record's own fields; not read by equals, hashCode or toString.
     */
    private Map<String, Object> customProps = new HashMap<String, Object>();;

    /**
     * Never returns null: a null field is replaced by a new empty map, and the same map is
     * returned on each call, so callers can put entries into it directly.
     */
    public Map<String, Object> getCustomProps() {
        if (customProps == null) {
            customProps = new HashMap<String, Object>();
        }
        return customProps;
    }

    /**
     * A null argument becomes a fresh empty map; any other map is stored as given, not copied, so
     * later changes the caller makes to it show here.
     */
    public void setCustomProps(Map<String, Object> customProps) {
        if (customProps == null) {
            this.customProps = new HashMap<String, Object>();
        } else {
            this.customProps = customProps;
        }
    }
}
