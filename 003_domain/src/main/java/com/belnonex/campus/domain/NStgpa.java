/*
 * Carries an Integer gakseId, a String gpasyucd and a BigDecimal gpatotal, plus a map of extra
 * properties. The constructors and setters only store what they are given. No equals or hashCode
 * is declared, so two instances are equal only when they are the same object.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang.builder.ToStringBuilder;

public class NStgpa
    implements Serializable
{
    /** 
     * Constructs an instance of <code>NStgpa</code>. 
     */
    public NStgpa(Integer gakseId, String gpasyucd, BigDecimal gpatotal)
    {
        this.gakseId = gakseId;
        this.gpasyucd = gpasyucd;
        this.gpatotal = gpatotal;
    }

    public NStgpa()
    {
    }

    private Integer gakseId;

    public Integer getGakseId()
    {
        return this.gakseId;
    }

    public void setGakseId(Integer gakseId)
    {
        this.gakseId = gakseId;
    }

    private String gpasyucd;

    public String getGpasyucd()
    {
        return this.gpasyucd;
    }

    public void setGpasyucd(String gpasyucd)
    {
        this.gpasyucd = gpasyucd;
    }

    private BigDecimal gpatotal;

    public BigDecimal getGpatotal()
    {
        return this.gpatotal;
    }

    public void setGpatotal(BigDecimal gpatotal)
    {
        this.gpatotal = gpatotal;
    }

    /**
     * @see java.lang.Object#toString()
     */
    public String toString()
    {
        // Lists all three fields, and Commons Lang's default style prints a null field as <null>.
        return new ToStringBuilder(this)
                .append("gakseId", getGakseId())
                .append("gpasyucd", getGpasyucd())
                .append("gpatotal", getGpatotal())
                .toString();
    }

    /** Holder for custom properties. */
    private java.util.Map<String, Object> customProps = new java.util.HashMap<String,Object>();

    /** Getter for custom properties holder.
     *  @return the map of custom properties.
     */
    public Map<String, Object> getCustomProps() 
    { 
        // The field initializer already creates the map and the setter never stores null. This
        // branch is a guard so that callers never receive null.
        if (customProps == null) 
        { 
            customProps = new HashMap<String, Object>(); 
        } 
        return customProps; 
    }

    /** Setter for custom properties holder; null is replaced by an empty map.
     *  @param customProps map of custom properties.
     */
    public void setCustomProps(Map<String, Object> customProps) 
    { 
        if (customProps == null) 
        { 
            this.customProps = new HashMap<String, Object>(); 
        } else 
        { 
            // The caller's map is kept by reference, not copied, so later changes made through
            // either side are seen by both.
            this.customProps = customProps; 
        } 
    }
}
