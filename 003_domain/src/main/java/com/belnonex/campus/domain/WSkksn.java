/*
 * A mutable serializable record keyed by a WSkksnPK held in comp_id. It carries one String, two
 * Integers, two Dates, two more Strings and a free-form property map. Equality, hash code and text
 * form look only at comp_id, so the other fields can change without affecting how the object
 * behaves in sets or maps. Both the getter and the setter of the property map keep it from being
 * null.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

public class WSkksn implements Serializable
{

    private WSkksnPK comp_id;

    private String sikkjokn;

    private Integer sinsenen;

    private Integer updateno;

    private Date createdy;

    private Date updatedy;

    private String updatskn;

    private String updatuid;

    /** full constructor */
    public WSkksn(WSkksnPK comp_id, String sikkjokn, Integer sinsenen,
            Integer updateno, Date createdy, Date updatedy, String updatskn,
            String updatuid)
    {
        this.comp_id = comp_id;
        this.sikkjokn = sikkjokn;
        this.sinsenen = sinsenen;
        this.updateno = updateno;
        this.createdy = createdy;
        this.updatedy = updatedy;
        this.updatskn = updatskn;
        this.updatuid = updatuid;
    }

    /** default constructor */
    public WSkksn()
    {
    }

    /** minimal constructor */
    public WSkksn(WSkksnPK comp_id)
    {
        this.comp_id = comp_id;
    }

    public WSkksnPK getComp_id()
    {
        return this.comp_id;
    }

    public void setComp_id(WSkksnPK comp_id)
    {
        this.comp_id = comp_id;
    }

    public String getSikkjokn()
    {
        return this.sikkjokn;
    }

    public void setSikkjokn(String sikkjokn)
    {
        this.sikkjokn = sikkjokn;
    }

    public Integer getSinsenen()
    {
        return this.sinsenen;
    }

    public void setSinsenen(Integer sinsenen)
    {
        this.sinsenen = sinsenen;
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
     * Compares only comp_id. Two records whose comp_id are both null count as equal under
     * EqualsBuilder, while a null and a non-null comp_id do not.
     */
    public boolean equals(Object other)
    {
        if (this == other)
        {
            return true;
        }
        if (!(other instanceof WSkksn))
        {
            return false;
        }
        WSkksn castOther = (WSkksn)other;
        return new EqualsBuilder().append(getComp_id(), castOther.getComp_id())
                .isEquals();
    }

    /**
     * The hash code is 17*37 plus comp_id's own hash code, or 629 when comp_id is null, which
     * matches equals because that also uses comp_id alone.
     */
    public int hashCode()
    {
        return new HashCodeBuilder().append(getComp_id()).toHashCode();
    }

    /**
     * Extra key-value data attached at runtime; it takes no part in equals, hashCode or toString.
     */
    private Map<String, Object> customProps = new HashMap<String, Object>();

    /**
     * Recreates an empty map if the field has become null, so callers can put entries without
     * checking for null.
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
     * A null argument is replaced by a new empty map. Otherwise the caller's map object itself is
     * stored, so later changes made through either reference are seen by both.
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
