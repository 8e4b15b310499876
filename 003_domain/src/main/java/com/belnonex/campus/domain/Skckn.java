/*
 * Serializable bean that holds a composite SkcknPK key, the string skngrpcd, the Integers risyusu,
 * syuyosu and updateno, two Dates, two update strings, and references to one Skjkh and one Kyost.
 * Identity rests entirely on comp_id: equals, hashCode and toString read only that key, so no
 * other field or reference affects equality or appears in printed output. A side map, customProps,
 * carries extra named values outside the fixed fields, and its getter and setter together keep it
 * from ever being handed out as null.
 */
package com.belnonex.campus.domain;

import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * Because the class is Serializable, every non-transient field is written when an instance is
 * serialized, customProps included. Each value placed in that map must itself be serializable, or
 * writing fails with NotSerializableException.
 */
public class Skckn implements java.io.Serializable
{

    /**
     * Composite key and the sole input to equals, hashCode and toString. The no-arg constructor
     * leaves it null, and two instances that both have a null key compare equal.
     */
    private com.belnonex.campus.domain.SkcknPK comp_id;

    private java.lang.String skngrpcd;

    private java.lang.Integer risyusu;

    private java.lang.Integer syuyosu;

    private java.lang.Integer updateno;

    private java.util.Date createdy;

    private java.util.Date updatedy;

    private java.lang.String updatskn;

    private java.lang.String updatuid;

    private com.belnonex.campus.domain.Skjkh skjkh;

    private com.belnonex.campus.domain.Kyost kyost;

    /**
     * Full constructor
     */
    public Skckn(com.belnonex.campus.domain.SkcknPK comp_id, java.lang.String skngrpcd,
            java.lang.Integer risyusu, java.lang.Integer syuyosu, java.lang.Integer updateno,
            java.util.Date createdy, java.util.Date updatedy, java.lang.String updatskn,
            java.lang.String updatuid, com.belnonex.campus.domain.Skjkh skjkh,
            com.belnonex.campus.domain.Kyost kyost) {
        // Each argument is stored as given, with no null checks and no copies, so the Date and
        // entity arguments remain shared with the caller.
        this.comp_id = comp_id;
        this.skngrpcd = skngrpcd;
        this.risyusu = risyusu;
        this.syuyosu = syuyosu;
        this.updateno = updateno;
        this.createdy = createdy;
        this.updatedy = updatedy;
        this.updatskn = updatskn;
        this.updatuid = updatuid;
        this.skjkh = skjkh;
        this.kyost = kyost;
    }

    /**
     * Leaves every declared field null; only customProps is set, by its own initializer, to an
     * empty map.
     */
    public Skckn()
    {
    }

    /**
     * Constructor of required fields
     */
    public Skckn(com.belnonex.campus.domain.SkcknPK comp_id, java.lang.String skngrpcd)
    {
        // Only the key and skngrpcd are set. The Integer fields stay null rather than 0, so code
        // that unboxes them must check for null first.
        this.comp_id = comp_id;
        this.skngrpcd = skngrpcd;
    }

    public com.belnonex.campus.domain.SkcknPK getComp_id()
    {
        return this.comp_id;
    }

    public void setComp_id(com.belnonex.campus.domain.SkcknPK comp_id)
    {
        this.comp_id = comp_id;
    }

    public java.lang.String getSkngrpcd()
    {
        return this.skngrpcd;
    }

    public void setSkngrpcd(java.lang.String skngrpcd)
    {
        this.skngrpcd = skngrpcd;
    }

    public java.lang.Integer getRisyusu()
    {
        return this.risyusu;
    }

    public void setRisyusu(java.lang.Integer risyusu)
    {
        this.risyusu = risyusu;
    }

    public java.lang.Integer getSyuyosu()
    {
        return this.syuyosu;
    }

    public void setSyuyosu(java.lang.Integer syuyosu)
    {
        this.syuyosu = syuyosu;
    }

    public java.lang.Integer getUpdateno()
    {
        return this.updateno;
    }

    public void setUpdateno(java.lang.Integer updateno)
    {
        this.updateno = updateno;
    }

    public java.util.Date getCreatedy()
    {
        // Returns the stored Date object itself, so a caller that mutates it changes this entity's
        // state.
        return this.createdy;
    }

    public void setCreatedy(java.util.Date createdy)
    {
        this.createdy = createdy;
    }

    public java.util.Date getUpdatedy()
    {
        return this.updatedy;
    }

    public void setUpdatedy(java.util.Date updatedy)
    {
        this.updatedy = updatedy;
    }

    public java.lang.String getUpdatskn()
    {
        return this.updatskn;
    }

    public void setUpdatskn(java.lang.String updatskn)
    {
        this.updatskn = updatskn;
    }

    public java.lang.String getUpdatuid()
    {
        return this.updatuid;
    }

    public void setUpdatuid(java.lang.String updatuid)
    {
        this.updatuid = updatuid;
    }

    public com.belnonex.campus.domain.Skjkh getSkjkh()
    {
        return this.skjkh;
    }

    public void setSkjkh(com.belnonex.campus.domain.Skjkh skjkh)
    {
        this.skjkh = skjkh;
    }

    public com.belnonex.campus.domain.Kyost getKyost()
    {
        return this.kyost;
    }

    public void setKyost(com.belnonex.campus.domain.Kyost kyost)
    {
        this.kyost = kyost;
    }

    public String toString()
    {
        // Prints only the key, in ToStringBuilder's default style, so the related Skjkh and Kyost
        // objects are never rendered from here.
        return new ToStringBuilder(this)
            .append("comp_id", getComp_id())
            .toString();
    }

    public boolean equals(Object other)
    {
        if (this == other)
            return true;
        // The instanceof test rejects null and unrelated types. It also lets a subclass instance
        // equal a Skckn that carries the same key.
        if (!(other instanceof Skckn))
            return false;
        Skckn castOther = (Skckn) other;
        // EqualsBuilder treats two null keys as equal and one null key as unequal; otherwise it
        // defers to SkcknPK.equals, which compares all five key parts.
        return new EqualsBuilder()
            .append(this.getComp_id(), castOther.getComp_id())
            .isEquals();
    }

    public int hashCode()
    {
        // Hashes only comp_id, matching equals. If comp_id changes while the object is in a
        // HashSet or is a HashMap key, the entry stays in its old bucket and lookups miss it.
        return new HashCodeBuilder()
            .append(getComp_id())
            .toHashCode();
    }

    /*
     * calculated and dynamics properties support
     */
    private Map<String, Object> customProps = new HashMap<String, Object>();

    /**
     * Gets a Map containing all calculated or dynamics properties that are not
     * part of the entity.
     * 
     * @return the customProps
     */
    public Map<String, Object> getCustomProps()
    {
        // The map is rebuilt if the field is null, so callers can put into the result without a
        // null check.
        if (customProps == null)
        {
            customProps = new HashMap<String, Object>();
        }
        // Hands back the live map, not a copy. Entries added through it stay on this object, but
        // equals, hashCode and toString ignore them.
        return customProps;
    }

    /**
     * Sets the Map containing all calculated or dynamics properties that are
     * not part of the entity.
     * 
     * @param customProps
     *            the customProps to set
     */
    public void setCustomProps(Map<String, Object> customProps)
    {
        // A null argument is replaced by a fresh empty map, which upholds the getter's non-null
        // rule.
        if (customProps == null)
        {
            this.customProps = new HashMap<String, Object>();
        }
        else
        {
            // Keeps the caller's map by reference, so later changes made through either reference
            // are seen by both.
            this.customProps = customProps;
        }
    }

}
