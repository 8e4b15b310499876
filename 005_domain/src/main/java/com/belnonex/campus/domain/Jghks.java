/*
 * Holds one record keyed by a JghksPK, with an updateno value, two Dates, two Strings, a Jgtdy
 * reference and a free-form property map. Equality, hashing and printing rest only on comp_id, so
 * the other fields, the Jgtdy link and the map never affect equals or hashCode. The key reuses the
 * jgknrNo and jgdayNo names from JgtdyPK and adds jgkstCd.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

public class Jghks
    implements Serializable
{

    public Jghks(JghksPK comp_id, Integer updateno, Date createdy, Date updatedy, String updatskn, String updatuid, Jgtdy jgtdy)
    {
        this.comp_id = comp_id;
        this.updateno = updateno;
        this.createdy = createdy;
        this.updatedy = updatedy;
        this.updatskn = updatskn;
        this.updatuid = updatuid;
        this.jgtdy = jgtdy;
    }

    public Jghks() {}
    
    /**
     * Key-only constructor: every other field stays null and customProps starts empty, which is
     * enough for equals and hashCode since both read only comp_id.
     */
    public Jghks(JghksPK comp_id)
    {
        this.comp_id = comp_id;
    }
    
    private JghksPK comp_id;
    public JghksPK getComp_id()
    {
        return comp_id;
    }

    public void setComp_id(JghksPK comp_id)
    {
        this.comp_id = comp_id;
    }

    private Integer updateno;
    public Integer getUpdateno()
    {
        return updateno;
    }

    public void setUpdateno(Integer updateno)
    {
        this.updateno = updateno;
    }

    private Date createdy;
    public Date getCreatedy()
    {
        return createdy;
    }

    public void setCreatedy(Date createdy)
    {
        this.createdy = createdy;
    }

    private Date updatedy;
    public Date getUpdatedy()
    {
        return updatedy;
    }

    public void setUpdatedy(Date updatedy)
    {
        this.updatedy = updatedy;
    }

    private String updatskn;
    public String getUpdatskn()
    {
        return updatskn;
    }

    public void setUpdatskn(String updatskn)
    {
        this.updatskn = updatskn;
    }

    private String updatuid;
    public String getUpdatuid()
    {
        return updatuid;
    }

    public void setUpdatuid(String updatuid)
    {
        this.updatuid = updatuid;
    }

    private Jgtdy jgtdy;
    public Jgtdy getJgtdy()
    {
        return jgtdy;
    }

    public void setJgtdy(Jgtdy jgtdy)
    {
        this.jgtdy = jgtdy;
    }

    public String toString()
    {
        return new ToStringBuilder(this).append("comp_id", getComp_id())
                .toString();
    }

    /**
     * Two instances whose comp_id are both null compare equal, so several unkeyed Jghks placed in
     * a HashSet collapse to one; changing comp_id after insertion changes hashCode and hides the
     * entry from hash lookups.
     */
    public boolean equals(Object other)
    {
        if (this == other) return true;
        if (!(other instanceof Jghks )) return false;
        Jghks castOther = (Jghks) other;
        return new EqualsBuilder()
            .append(getComp_id(),castOther.getComp_id())
            .isEquals();
    }

    public int hashCode()
    {
        return new HashCodeBuilder()
            .append(getComp_id())
            .toHashCode();
    }
    
    /**
     * Not part of equals, hashCode or toString; starts as an empty HashMap per instance.
     */
    private Map<String, Object> customProps = new HashMap<String, Object>();

    /**
     * Never returns null: a null field is replaced by a new empty map before return, and callers
     * get the live map, so puts on the result change this object.
     */
    public Map<String, Object> getCustomProps() {
        if (customProps == null) {
            customProps = new HashMap<String, Object>();
        }
        return customProps;
    }

    /**
     * A null argument becomes a fresh empty map; any other map is stored by reference, so later
     * changes by the caller show through getCustomProps.
     */
    public void setCustomProps(Map<String, Object> customProps) {
        if (customProps == null) {
            this.customProps = new HashMap<String, Object>();
        } else {
            this.customProps = customProps;
        }
    }
}
