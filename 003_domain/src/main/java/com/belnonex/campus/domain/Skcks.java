/*
 * Serializable bean keyed by a composite SkcksPK. It also holds skngrpcd, the Integers sknktksu,
 * kyositsu and updateno, two Dates, two update strings and a single Skjkh reference. Equality,
 * hashing and string output depend on comp_id alone, so two objects with equal keys are
 * interchangeable in sets and maps whatever their other values. customProps adds a free-form map
 * outside the fixed fields, and its accessors never return null.
 */
package com.belnonex.campus.domain;

import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * Serializing an instance writes all of its fields, customProps included. Any value stored in that
 * map therefore has to be serializable too.
 */
public class Skcks implements java.io.Serializable
{

    /**
     * Only comp_id decides equals, hashCode and toString. A null key, as left by the no-arg
     * constructor, makes any two such instances equal.
     */
    private com.belnonex.campus.domain.SkcksPK comp_id;

    private java.lang.String skngrpcd;

    private java.lang.Integer sknktksu;

    private java.lang.Integer kyositsu;

    private java.lang.Integer updateno;

    private java.util.Date createdy;

    private java.util.Date updatedy;

    private java.lang.String updatskn;

    private java.lang.String updatuid;

    /**
     * This reference plays no part in equality or hashing. Two objects with the same key but
     * different Skjkh values still compare equal.
     */
    private com.belnonex.campus.domain.Skjkh skjkh;

    /**
     * Full constructor
     */
    public Skcks(com.belnonex.campus.domain.SkcksPK comp_id, java.lang.String skngrpcd,
            java.lang.Integer sknktksu, java.lang.Integer kyositsu, java.lang.Integer updateno,
            java.util.Date createdy, java.util.Date updatedy, java.lang.String updatskn,
            java.lang.String updatuid, com.belnonex.campus.domain.Skjkh skjkh) {
        // Assigns the arguments directly, without validation or defensive copies.
        this.comp_id = comp_id;
        this.skngrpcd = skngrpcd;
        this.sknktksu = sknktksu;
        this.kyositsu = kyositsu;
        this.updateno = updateno;
        this.createdy = createdy;
        this.updatedy = updatedy;
        this.updatskn = updatskn;
        this.updatuid = updatuid;
        this.skjkh = skjkh;
    }

    /**
     * All declared fields start null, apart from customProps, which begins as an empty HashMap.
     */
    public Skcks()
    {
    }

    /**
     * Constructor of required fields
     */
    public Skcks(com.belnonex.campus.domain.SkcksPK comp_id, java.lang.String skngrpcd)
    {
        // Only comp_id and skngrpcd receive values. sknktksu, kyositsu and updateno remain null
        // Integers, not zero.
        this.comp_id = comp_id;
        this.skngrpcd = skngrpcd;
    }

    public com.belnonex.campus.domain.SkcksPK getComp_id()
    {
        return this.comp_id;
    }

    public void setComp_id(com.belnonex.campus.domain.SkcksPK comp_id)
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

    public java.lang.Integer getSknktksu()
    {
        return this.sknktksu;
    }

    public void setSknktksu(java.lang.Integer sknktksu)
    {
        this.sknktksu = sknktksu;
    }

    public java.lang.Integer getKyositsu()
    {
        return this.kyositsu;
    }

    public void setKyositsu(java.lang.Integer kyositsu)
    {
        this.kyositsu = kyositsu;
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
        // The Date returned is the stored instance itself, so editing it edits this object.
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

    public String toString()
    {
        // Output shows just the key, in ToStringBuilder's default format. Related objects are not
        // printed.
        return new ToStringBuilder(this)
            .append("comp_id", getComp_id())
            .toString();
    }

    public boolean equals(Object other)
    {
        if (this == other)
            return true;
        // Besides null and foreign types, this test also accepts subclass instances, which are
        // then compared by key.
        if (!(other instanceof Skcks))
            return false;
        Skcks castOther = (Skcks) other;
        // Null keys on both sides compare equal, and a null key on one side compares unequal.
        // Otherwise the result comes from SkcksPK.equals over its four parts.
        return new EqualsBuilder()
            .append(this.getComp_id(), castOther.getComp_id())
            .isEquals();
    }

    public int hashCode()
    {
        // Derived solely from comp_id, consistent with equals. Reassigning the key while the
        // object sits in a hash-based collection strands its entry under the old hash.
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
        // The map is recreated if the field is found null, so the getter's result is always
        // usable.
        if (customProps == null)
        {
            customProps = new HashMap<String, Object>();
        }
        // Returns the map itself, so additions persist on this object. They still do not influence
        // equality, hashing or printing.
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
            // null is turned into an empty map instead of being stored.
            this.customProps = new HashMap<String, Object>();
        }
        else
        {
            // The given map is stored by reference. This object and the caller then share a single
            // map.
            this.customProps = customProps;
        }
    }

}
