package com.belnonex.campus.domain;

import java.io.Serializable;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * This class represents the basic "s_evtkg" table mapping.
 */
public class SEvtkg implements Serializable {

    /** The composite primary key value. */
    private SEvtkgPK comp_id;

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

    /** The value of the many-to-one SEvent association. */
    private SEvent SEvent;

    /** The value of the many-to-one SKigyo association. */
    private SKigyo SKigyo;

    /**
     * Simple constructor of SEvtkg instances.
     */
    public SEvtkg(SEvtkgPK comp_id, Integer updateno, Date createdy,
            Date updatedy, String updatskn, String updatuid, SEvent SEvent,
            SKigyo SKigyo) {
        // Every argument is stored by reference, so the Date values, SEvent and SKigyo are shared
        // with the caller, not copied.
        this.comp_id = comp_id;
        this.updateno = updateno;
        this.createdy = createdy;
        this.updatedy = updatedy;
        this.updatskn = updatskn;
        this.updatuid = updatuid;
        this.SEvent = SEvent;
        this.SKigyo = SKigyo;
    }

    /**
     * Constructor of SEvtkg instances given a composite primary key.
     * @param primaryKey
     */
    public SEvtkg(SEvtkgPK primaryKey) {
        // Only the key is set. Every other property, including both associations, stays null until
        // it is set.
        this.comp_id = primaryKey;
    }

    /**
     * Default constructor of SEvtkg instances.
     */
    public SEvtkg() {
    }

    /**
     * Return the composite primary key value.
     */
    public SEvtkgPK getComp_id() {
        return comp_id;
    }

    /**
     * Set the composite primary key value.
     * @param primaryKey
     */
    public void setComp_id(SEvtkgPK primaryKey) {
        this.comp_id = primaryKey;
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
     * Return the value associated with the column: SEvent.
     */
    public SEvent getSEvent() {
        return this.SEvent;
    }

    /**
     * Set the value related to the column: SEvent.
     * @param SEvent the SEvent value you wish to set
     */
    public void setSEvent(SEvent SEvent) {
        this.SEvent = SEvent;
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
     * See if the argument is an instance of this class (or a forwarding proxy) and represents the same composite
     * primary key value.
     * @param other the object to compare against
     * @return true if other is an instance of this class and holds the same primary key value
     */
    public boolean equals(Object other) {
        // Equality rests on comp_id alone, so two rows with the same key are equal even when their
        // other columns differ.
        if (this == other) {
            return true;
        }

        // instanceof also accepts subclasses, so a subclass instance holding the same key compares
        // equal to a plain instance.
        if (!(other instanceof SEvtkg)) {
            return false;
        }

        SEvtkg castOther = (SEvtkg) other;

        // The key is read through getComp_id() rather than the field, so a subclass that overrides
        // the getter supplies its own value here. Two instances whose keys are both null compare
        // equal.
        return new EqualsBuilder().append(this.getComp_id(), castOther.getComp_id()).isEquals();
    }

    /**
     * Compute an aggregate hash code value.
     */
    public int hashCode() {
        // Hashes the same key that equals compares, so equal objects always hash alike. Changing
        // comp_id while the object sits in a hashed set or map leaves it filed under its old hash.
        return new HashCodeBuilder().append(this.getComp_id()).toHashCode();
    }

    /**
     * Generate textual representation using the composite primary key from this class.
     */
    public String toString() {
        // Only the key is printed, so building the text never reads SEvent or SKigyo.
        return new ToStringBuilder(this).append("comp_id", this.getComp_id()).toString();
    }

    /**
     * This map takes no part in equals, hashCode or toString. It is a non-transient field of a
     * Serializable class, so it is serialized with the entity, and every value put in it must
     * itself be serializable.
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
        // A null argument resets the field to a fresh empty map instead of storing null. A
        // non-null map is kept by reference, so the caller's later changes to it show here.
        if (customProps == null) {
            this.customProps = new HashMap<String, Object>();
        } else {
            this.customProps = customProps;
        }
    }

}
