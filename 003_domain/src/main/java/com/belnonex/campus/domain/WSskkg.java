/*
 * A mutable serializable record keyed by a WSskkgPK in comp_id. It holds three Strings, two Dates,
 * an Integer updateno, two more Dates, two Strings, a raw Set named WSkgtts and a free-form
 * property map. Equality, hash code and text form use comp_id only, so neither the set nor the map
 * affects identity. Both constructors that take WSkgtts store the caller's set directly, and the
 * getter returns that same set, so changes made through any of these references are shared.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

public class WSskkg implements Serializable
{

    private WSskkgPK comp_id;

    private String tisyjokn;

    private Date steidate;

    private Date stridate;

    private String tusaiflg;

    private Integer updateno;

    private Date createdy;

    private Date updatedy;

    private String updatskn;

    private String updatuid;

    /**
     * An untyped Set, so the compiler checks nothing about its elements and callers must agree on
     * what it holds. It is null after the default constructor.
     */
    private Set WSkgtts;

    /** full constructor */
    public WSskkg(WSskkgPK comp_id, String tisyjokn, Date steidate,
            Date stridate, String tusaiflg, Integer updateno, Date createdy,
            Date updatedy, String updatskn, String updatuid, Set WSkgtts)
    {
        this.comp_id = comp_id;
        this.tisyjokn = tisyjokn;
        this.steidate = steidate;
        this.stridate = stridate;
        this.tusaiflg = tusaiflg;
        this.updateno = updateno;
        this.createdy = createdy;
        this.updatedy = updatedy;
        this.updatskn = updatskn;
        this.updatuid = updatuid;
        this.WSkgtts = WSkgtts;
    }

    /** default constructor */
    public WSskkg()
    {
    }

    /** minimal constructor */
    public WSskkg(WSskkgPK comp_id, String tisyjokn, Set WSkgtts)
    {
        // The minimal constructor fills comp_id, tisyjokn and WSkgtts; all other fields stay null.
        this.comp_id = comp_id;
        this.tisyjokn = tisyjokn;
        this.WSkgtts = WSkgtts;
    }

    public WSskkgPK getComp_id()
    {
        return this.comp_id;
    }

    public void setComp_id(WSskkgPK comp_id)
    {
        this.comp_id = comp_id;
    }

    public String getTisyjokn()
    {
        return this.tisyjokn;
    }

    public void setTisyjokn(String tisyjokn)
    {
        this.tisyjokn = tisyjokn;
    }

    public Date getSteidate()
    {
        return this.steidate;
    }

    public void setSteidate(Date steidate)
    {
        this.steidate = steidate;
    }

    public Date getStridate()
    {
        return this.stridate;
    }

    public void setStridate(Date stridate)
    {
        this.stridate = stridate;
    }

    public String getTusaiflg()
    {
        return this.tusaiflg;
    }

    public void setTusaiflg(String tusaiflg)
    {
        this.tusaiflg = tusaiflg;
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

    public Set getWSkgtts()
    {
        return this.WSkgtts;
    }

    /**
     * Replaces the set reference; the old set is neither cleared nor copied.
     */
    public void setWSkgtts(Set WSkgtts)
    {
        this.WSkgtts = WSkgtts;
    }

    public String toString()
    {
        return new ToStringBuilder(this).append("comp_id", getComp_id())
                .toString();
    }

    /**
     * Only comp_id is compared, through WSskkgPK.equals, so all five key values must agree;
     * WSkgtts and the dates are ignored.
     */
    public boolean equals(Object other)
    {
        if (this == other)
        {
            return true;
        }
        if (!(other instanceof WSskkg))
        {
            return false;
        }
        WSskkg castOther = (WSskkg)other;
        return new EqualsBuilder().append(getComp_id(), castOther.getComp_id())
                .isEquals();
    }

    /**
     * The hash is 629 plus comp_id's hash code, or 629 for a null comp_id, which is consistent
     * with equals.
     */
    public int hashCode()
    {
        return new HashCodeBuilder().append(getComp_id()).toHashCode();
    }

    /**
     * Holds runtime-only values outside equals, hashCode and toString.
     */
    private Map<String, Object> customProps = new HashMap<String, Object>();

    /**
     * Never returns null: a null field is replaced by a new empty map first.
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
     * A null argument becomes a new empty map; any other map is kept by reference, not copied.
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
