package com.belnonex.campus.domain;

import java.io.Serializable;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * This class represents the basic "s_gbkgy" table mapping.
 */
public class SGbkgy implements Serializable {

    /** The simple primary key value. */
    private String kigyoucd;

    /** The value of the simple kigyouid property. */
    private String kigyouid;

    /** The value of the simple kgysyukn property. */
    private String kgysyukn;

    /** The value of the simple updateno property. */
    private Integer updateno;

    /** The value of the simple createdy property. */
    private Date createdy;

    /** The value of the simple updatedy property. */
    private Date updatedy;

    /** The value of the simple updatskn property. */
    private String updatskn;

    /** The value of the simple updatuid property. */
    private String updatuid;

    /** The value of the many-to-one SKigyo association. */
    private SKigyo SKigyo;

    /**
     * Simple constructor of SGbkgy instances.
     */
    public SGbkgy(String kigyoucd, String kigyouid, String kgysyukn, Integer updateno, Date createdy, Date updatedy,
            String updatskn, String updatuid, SKigyo SKigyo) {
        // Every argument is stored by reference, so the Date values and SKigyo are shared with the
        // caller.
        this.kigyoucd = kigyoucd;
        this.kigyouid = kigyouid;
        this.kgysyukn = kgysyukn;
        this.updateno = updateno;
        this.createdy = createdy;
        this.updatedy = updatedy;
        this.updatskn = updatskn;
        this.updatuid = updatuid;
        this.SKigyo = SKigyo;
    }

    /**
     * Default constructor of SGbkgy instances.
     */
    public SGbkgy() {
    }

    /**
     * Constructor of SGbkgy instances given a simple primary key.
     * @param primaryKey
     */
    public SGbkgy(String primaryKey) {
        // Only kigyoucd is set. All other properties, including SKigyo, remain null.
        this.kigyoucd = primaryKey;
    }

    /**
     * Return the simple primary key value that identifies this object.
     * @return String
     */
    public String getKigyoucd() {
        return kigyoucd;
    }

    /**
     * Set the simple primary key value that identifies this object.
     * @param kigyoucd
     */
    public void setKigyoucd(String kigyoucd) {
        // kigyoucd is the value toString shows. equals and hashCode are not overridden, so
        // changing it affects neither.
        this.kigyoucd = kigyoucd;
    }

    /**
     * Return the value associated with the column: kigyouid.
     */
    public String getKigyouid() {
        return this.kigyouid;
    }

    /**
     * Set the value related to the column: kigyouid.
     * @param kigyouid the kigyouid value you wish to set
     */
    public void setKigyouid(String kigyouid) {
        this.kigyouid = kigyouid;
    }

    /**
     * Return the value associated with the column: kgysyukn.
     */
    public String getKgysyukn() {
        return this.kgysyukn;
    }

    /**
     * Set the value related to the column: kgysyukn.
     * @param kgysyukn the kgysyukn value you wish to set
     */
    public void setKgysyukn(String kgysyukn) {
        this.kgysyukn = kgysyukn;
    }

    /**
     * Return the value associated with the column: updateno.
     */
    public Integer getUpdateno() {
        return this.updateno;
    }

    /**
     * Set the value related to the column: updateno.
     * @param updateno the updateno value you wish to set
     */
    public void setUpdateno(Integer updateno) {
        this.updateno = updateno;
    }

    /**
     * Return the value associated with the column: createdy.
     */
    public Date getCreatedy() {
        return this.createdy;
    }

    /**
     * Set the value related to the column: createdy.
     * @param createdy the createdy value you wish to set
     */
    public void setCreatedy(Date createdy) {
        this.createdy = createdy;
    }

    /**
     * Return the value associated with the column: updatedy.
     */
    public Date getUpdatedy() {
        return this.updatedy;
    }

    /**
     * Set the value related to the column: updatedy.
     * @param updatedy the updatedy value you wish to set
     */
    public void setUpdatedy(Date updatedy) {
        this.updatedy = updatedy;
    }

    /**
     * Return the value associated with the column: updatskn.
     */
    public String getUpdatskn() {
        return this.updatskn;
    }

    /**
     * Set the value related to the column: updatskn.
     * @param updatskn the updatskn value you wish to set
     */
    public void setUpdatskn(String updatskn) {
        this.updatskn = updatskn;
    }

    /**
     * Return the value associated with the column: updatuid.
     */
    public String getUpdatuid() {
        return this.updatuid;
    }

    /**
     * Set the value related to the column: updatuid.
     * @param updatuid the updatuid value you wish to set
     */
    public void setUpdatuid(String updatuid) {
        this.updatuid = updatuid;
    }

    /**
     * Return the value associated with the column: SKigyo.
     */
    public SKigyo getSKigyo() {
        return this.SKigyo;
    }

    /**
     * Set the value related to the column: SKigyo.
     * @param SKigyo the SKigyo value you wish to set
     */
    public void setSKigyo(SKigyo SKigyo) {
        this.SKigyo = SKigyo;
    }

    /**
     * Generate textual representation of this object using the simple primary key value.
     */
    public String toString() {
        // Only the key is printed, so SKigyo is never read here. Because equals and hashCode come
        // from Object, two instances with the same kigyoucd are still distinct to sets and maps.
        return new ToStringBuilder(this).append("kigyoucd", this.getKigyoucd()).toString();
    }

    /**
     * This map takes no part in toString. Being a non-transient field of a Serializable class, it
     * is serialized with the object, so every value put in it must itself be serializable.
     */
    private Map<String, Object> customProps = new HashMap<String, Object>();

    /**
     * Get the custom property.
     *
     * @return A Map containing custom properties.
     */
    public Map<String, Object> getCustomProps() {
        // This getter never returns null, because a null map is replaced by an empty one on first
        // read. The returned map is the live one, so changes made through it change this object.
        if (this.customProps == null) {
            this.customProps = new HashMap<String, Object>();
        }
        return this.customProps;
    }

    /**
     * Set the custom property.
     *
     * @param customProps A Map containing custom properties.
     */
    public void setCustomProps(Map<String, Object> customProps) {
        // A null argument resets the field to a fresh empty map rather than storing null. A
        // non-null map is kept by reference, so the caller's later changes to it show here.
        if (customProps == null) {
            this.customProps = new HashMap<String, Object>();
        } else {
            this.customProps = customProps;
        }
    }
}
