/*
 * Serializable bean keyed by a composite SkcrcPK. It carries skngrpcd, updateno, two Dates and two
 * update strings, plus three references: a Skjkh named skjkh, a second Skjkh named tyfkSkjkh, and
 * a Gakse. As with its sibling beans, equals, hashCode and toString read comp_id only, so none of
 * the three references affects identity. A customProps map holds extra named values outside the
 * fixed fields and is never exposed as null.
 */
package com.belnonex.campus.domain;

import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * Being Serializable, an instance writes customProps along with its other fields, so every map
 * value must be serializable as well.
 */
public class Skcrc implements java.io.Serializable
{

    /**
     * Sole basis for identity. Left null by the no-arg constructor, in which case two instances
     * compare equal.
     */
    private com.belnonex.campus.domain.SkcrcPK comp_id;

    private java.lang.String skngrpcd;

    private java.lang.Integer updateno;

    private java.util.Date createdy;

    private java.util.Date updatedy;

    private java.lang.String updatskn;

    private java.lang.String updatuid;

    private com.belnonex.campus.domain.Skjkh skjkh;

    /**
     * A second Skjkh slot, separate from skjkh. The two may point to the same object or to
     * different ones, and neither is read by equals, hashCode or toString.
     */
    private com.belnonex.campus.domain.Skjkh tyfkSkjkh;

    private com.belnonex.campus.domain.Gakse gakse;

    /**
     * Full constructor
     */
    public Skcrc(com.belnonex.campus.domain.SkcrcPK comp_id, java.lang.String skngrpcd,
            java.lang.Integer updateno, java.util.Date createdy, java.util.Date updatedy,
            java.lang.String updatskn, java.lang.String updatuid,
            com.belnonex.campus.domain.Skjkh skjkh, com.belnonex.campus.domain.Skjkh tyfkSkjkh,
            com.belnonex.campus.domain.Gakse gakse) {
        // Arguments are assigned as passed, with no null checks or copying of the Date or entity
        // objects.
        this.comp_id = comp_id;
        this.skngrpcd = skngrpcd;
        this.updateno = updateno;
        this.createdy = createdy;
        this.updatedy = updatedy;
        this.updatskn = updatskn;
        this.updatuid = updatuid;
        this.skjkh = skjkh;
        this.tyfkSkjkh = tyfkSkjkh;
        this.gakse = gakse;
    }

    /**
     * Only customProps starts non-null, set by its field initializer.
     */
    public Skcrc()
    {
    }

    /**
     * Constructor of required fields
     */
    public Skcrc(com.belnonex.campus.domain.SkcrcPK comp_id, java.lang.String skngrpcd)
    {
        // Sets just the key and skngrpcd, leaving updateno, the Dates and all three references
        // null.
        this.comp_id = comp_id;
        this.skngrpcd = skngrpcd;
    }

    public com.belnonex.campus.domain.SkcrcPK getComp_id()
    {
        return this.comp_id;
    }

    public void setComp_id(com.belnonex.campus.domain.SkcrcPK comp_id)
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
        // The stored Date is returned as is, so mutating it alters this entity.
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

    public com.belnonex.campus.domain.Skjkh getTyfkSkjkh()
    {
        return this.tyfkSkjkh;
    }

    public void setTyfkSkjkh(com.belnonex.campus.domain.Skjkh tyfkSkjkh)
    {
        this.tyfkSkjkh = tyfkSkjkh;
    }

    public com.belnonex.campus.domain.Gakse getGakse()
    {
        return this.gakse;
    }

    public void setGakse(com.belnonex.campus.domain.Gakse gakse)
    {
        this.gakse = gakse;
    }

    public String toString()
    {
        // Prints only the key, which keeps the output free of the two Skjkh objects and the Gakse.
        return new ToStringBuilder(this)
            .append("comp_id", getComp_id())
            .toString();
    }

    public boolean equals(Object other)
    {
        if (this == other)
            return true;
        // Rejects null and other types, but a subclass with an equal key compares equal.
        if (!(other instanceof Skcrc))
            return false;
        Skcrc castOther = (Skcrc) other;
        // A null key equals only another null key. Otherwise SkcrcPK.equals decides, which
        // compares all eight key parts.
        return new EqualsBuilder()
            .append(this.getComp_id(), castOther.getComp_id())
            .isEquals();
    }

    public int hashCode()
    {
        // Keyed on comp_id alone, matching equals. Mutating the key inside a HashSet or HashMap
        // makes the entry unreachable by lookup.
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
        // A null field is replaced on access, so the result is always a usable map.
        if (customProps == null)
        {
            customProps = new HashMap<String, Object>();
        }
        // Returns the live map rather than a copy. Its contents are ignored by equals, hashCode
        // and toString.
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
        if (customProps == null)
        {
            // null becomes an empty map, keeping the getter's promise that the map is never null.
            this.customProps = new HashMap<String, Object>();
        }
        else
        {
            // Stores the caller's map by reference, so both sides see later changes.
            this.customProps = customProps;
        }
    }

}
