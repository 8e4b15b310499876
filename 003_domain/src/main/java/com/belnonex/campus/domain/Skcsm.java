/*
 * Serializable bean of seven plain fields: the Integer risyunen and the Strings sknkikn, semekikn,
 * kougicd, sknjkckn, skngrpcd and errorkn. Unlike the keyed beans beside it, it has no composite
 * key object and does not override equals or hashCode. Instances are therefore compared by object
 * identity, while toString prints every field. A customProps map holds extra named values and is
 * kept non-null by its accessors.
 */
package com.belnonex.campus.domain;

import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * Has no equals or hashCode, so two instances built from identical values are distinct in a
 * HashSet and unequal under equals. Matching by content needs field-by-field checks.
 */
public class Skcsm implements java.io.Serializable
{

    private java.lang.Integer risyunen;

    private java.lang.String sknkikn;

    private java.lang.String semekikn;

    private java.lang.String kougicd;

    private java.lang.String sknjkckn;

    private java.lang.String skngrpcd;

    private java.lang.String errorkn;

    /**
     * Full constructor
     */
    public Skcsm(java.lang.Integer risyunen, java.lang.String sknkikn, java.lang.String semekikn,
            java.lang.String kougicd, java.lang.String sknjkckn, java.lang.String skngrpcd,
            java.lang.String errorkn) {
        // Stores all seven arguments unchanged, with no validation; any of them may be null.
        this.risyunen = risyunen;
        this.sknkikn = sknkikn;
        this.semekikn = semekikn;
        this.kougicd = kougicd;
        this.sknjkckn = sknjkckn;
        this.skngrpcd = skngrpcd;
        this.errorkn = errorkn;
    }

    /**
     * Every field except customProps starts null.
     */
    public Skcsm()
    {
    }

    public java.lang.Integer getRisyunen()
    {
        return this.risyunen;
    }

    public void setRisyunen(java.lang.Integer risyunen)
    {
        this.risyunen = risyunen;
    }

    public java.lang.String getSknkikn()
    {
        return this.sknkikn;
    }

    public void setSknkikn(java.lang.String sknkikn)
    {
        this.sknkikn = sknkikn;
    }

    public java.lang.String getSemekikn()
    {
        return this.semekikn;
    }

    public void setSemekikn(java.lang.String semekikn)
    {
        this.semekikn = semekikn;
    }

    public java.lang.String getKougicd()
    {
        return this.kougicd;
    }

    public void setKougicd(java.lang.String kougicd)
    {
        this.kougicd = kougicd;
    }

    public java.lang.String getSknjkckn()
    {
        return this.sknjkckn;
    }

    public void setSknjkckn(java.lang.String sknjkckn)
    {
        this.sknjkckn = sknjkckn;
    }

    public java.lang.String getSkngrpcd()
    {
        return this.skngrpcd;
    }

    public void setSkngrpcd(java.lang.String skngrpcd)
    {
        this.skngrpcd = skngrpcd;
    }

    public java.lang.String getErrorkn()
    {
        return this.errorkn;
    }

    public void setErrorkn(java.lang.String errorkn)
    {
        this.errorkn = errorkn;
    }

    public String toString()
    {
        // Unlike the keyed beans, this prints all seven fields. Null values appear in
        // ToStringBuilder's default null marker rather than causing an error.
        return new ToStringBuilder(this)
            .append("risyunen", getRisyunen())
            .append("sknkikn", getSknkikn())
            .append("semekikn", getSemekikn())
            .append("kougicd", getKougicd())
            .append("sknjkckn", getSknjkckn())
            .append("skngrpcd", getSkngrpcd())
            .append("errorkn", getErrorkn())
            .toString();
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
        // If the field is null, a new map is created so the result is always usable.
        if (customProps == null)
        {
            customProps = new HashMap<String, Object>();
        }
        // Returns the live map; entries added by callers remain on this instance.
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
            // null is swapped for an empty map, so the getter never sees a null field.
            this.customProps = new HashMap<String, Object>();
        }
        else
        {
            // The caller's map is kept by reference and shared from then on.
            this.customProps = customProps;
        }
    }

}
