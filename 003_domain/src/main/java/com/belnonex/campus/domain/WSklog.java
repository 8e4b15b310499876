/*
 * A mutable serializable record keyed by a WSklogPK in comp_id. Besides the key it holds a Date
 * set by the minimal constructor, an Integer updateno, two more Dates, two Strings and a free-form
 * property map. Only comp_id drives equals, hashCode and toString, so two instances with the same
 * key count as the same record whatever their other fields hold. The property map accessors never
 * return null.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

public class WSklog implements Serializable
{

    private WSklogPK comp_id;

    private Date ssindate;

    private Integer updateno;

    private Date createdy;

    private Date updatedy;

    private String updatskn;

    private String updatuid;

    /** full constructor */
    public WSklog(WSklogPK comp_id, Date ssindate, Integer updateno,
            Date createdy, Date updatedy, String updatskn, String updatuid)
    {
        this.comp_id = comp_id;
        this.ssindate = ssindate;
        this.updateno = updateno;
        this.createdy = createdy;
        this.updatedy = updatedy;
        this.updatskn = updatskn;
        this.updatuid = updatuid;
    }

    /** default constructor */
    public WSklog()
    {
    }

    /** minimal constructor */
    public WSklog(WSklogPK comp_id, Date ssindate)
    {
        // The minimal constructor sets comp_id and ssindate only; every other field stays null
        // until its setter is called.
        this.comp_id = comp_id;
        this.ssindate = ssindate;
    }

    public WSklogPK getComp_id()
    {
        return this.comp_id;
    }

    public void setComp_id(WSklogPK comp_id)
    {
        this.comp_id = comp_id;
    }

    public Date getSsindate()
    {
        return this.ssindate;
    }

    public void setSsindate(Date ssindate)
    {
        this.ssindate = ssindate;
    }

    public Integer getUpdateno()
    {
        return this.updateno;
    }

    public void setUpdateno(Integer updateno)
    {
        this.updateno = updateno;
    }

    public Date getCreatedy()
    {
        return this.createdy;
    }

    public void setCreatedy(Date createdy)
    {
        this.createdy = createdy;
    }

    public Date getUpdatedy()
    {
        return this.updatedy;
    }

    public void setUpdatedy(Date updatedy)
    {
        this.updatedy = updatedy;
    }

    public String getUpdatskn()
    {
        return this.updatskn;
    }

    public void setUpdatskn(String updatskn)
    {
        this.updatskn = updatskn;
    }

    public String getUpdatuid()
    {
        return this.updatuid;
    }

    public void setUpdatuid(String updatuid)
    {
        this.updatuid = updatuid;
    }

    public String toString()
    {
        return new ToStringBuilder(this).append("comp_id", getComp_id())
                .toString();
    }

    /**
     * Matches on comp_id only, through WSklogPK.equals, so all three key values must agree.
     */
    public boolean equals(Object other)
    {
        if (this == other)
        {
            return true;
        }
        if (!(other instanceof WSklog))
        {
            return false;
        }
        WSklog castOther = (WSklog)other;
        return new EqualsBuilder().append(getComp_id(), castOther.getComp_id())
                .isEquals();
    }

    /**
     * The hash is 629 plus comp_id's hash code, or 629 when comp_id is null.
     */
    public int hashCode()
    {
        return new HashCodeBuilder().append(getComp_id()).toHashCode();
    }

    /**
     * Runtime-only extra values, excluded from equality, hash code and text output.
     */
    private Map<String, Object> customProps = new HashMap<String, Object>();

    /**
     * Replaces a null field with an empty map, so the result is never null.
     */
    public Map<String, Object> getCustomProps()
    {
        if (customProps == null)
        {
            customProps = new HashMap<String, Object>();
        }
        return customProps;
    }

    /**
     * Stores the given map by reference, not as a copy; a null argument becomes a new empty map.
     */
    public void setCustomProps(Map<String, Object> customProps)
    {
        if (customProps == null)
        {
            this.customProps = new HashMap<String, Object>();
        }
        else
        {
            this.customProps = customProps;
        }
    }

}
