/*
 * Holds one record as a mutable bean: a JikanPK key, a run of String values, an update counter
 * with two dates and two strings, a Kougi reference, four raw Set collections and a map of extra
 * properties. Equality and hashing rest on the key alone, as in Idrrk, so the sets and the Kougi
 * reference never affect them. Nothing here fills, copies or checks the sets; each is null unless
 * a constructor or setter supplies it.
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

/**
 * Java serialization writes the Kougi reference, all four sets with their elements and the
 * custom-property map, so every object reachable through them must be serializable for writeObject
 * to succeed.
 */
public class Jikan implements Serializable
{

    // Fields  
    private JikanPK comp_id;

    private String jkikancd;

    private String yobikn;

    private String jigencd;

    private String kzengokn;

    private String jzengokn;

    private String kaksyucd;

    private String campuscd;

    private Integer updateno;

    private Date createdy;

    private Date updatedy;

    private String updatskn;

    private String updatuid;

    private String syutyukn;

    private String kikankn;

    private String jigenkn;

    private String kaksyukn;

    /**
     * Set only by the full constructor or setKougi; the minimal and default constructors leave it
     * null.
     */
    private Kougi kougi;

    /**
     * The four sets are declared raw, and getJikkies and getJiktts return them as Set<Jikky> and
     * Set<Jiktt> through an unchecked conversion, so an element of another type fails only where
     * it is read as that type.
     */
    private Set jikkies;

    private Set jiktts;

    private Set kjknexes;

    private Set kjkndies;

    // Constructors
    /** full constructor */
    public Jikan(JikanPK comp_id, String jkikancd, String yobikn, String jigencd, String kzengokn, String jzengokn, String kaksyucd, String campuscd, Integer updateno, Date createdy, Date updatedy, String updatskn, String updatuid, String syutyukn, String kikankn, String jigenkn, String kaksyukn, Kougi kougi, Set jikkies, Set jiktts, Set kjknexes, Set kjkndies)
    {
        // Stores every argument as passed, including the four set references, so the caller and
        // this object share the same collections.
        this.comp_id = comp_id;
        this.jkikancd = jkikancd;
        this.yobikn = yobikn;
        this.jigencd = jigencd;
        this.kzengokn = kzengokn;
        this.jzengokn = jzengokn;
        this.kaksyucd = kaksyucd;
        this.campuscd = campuscd;
        this.updateno = updateno;
        this.createdy = createdy;
        this.updatedy = updatedy;
        this.updatskn = updatskn;
        this.updatuid = updatuid;
        this.syutyukn = syutyukn;
        this.kikankn = kikankn;
        this.jigenkn = jigenkn;
        this.kaksyukn = kaksyukn;
        this.kougi = kougi;
        this.jikkies = jikkies;
        this.jiktts = jiktts;
        this.kjknexes = kjknexes;
        this.kjkndies = kjkndies;
    }

    /** default constructor */
    public Jikan()
    {
    }

    /** minimal constructor */
    public Jikan(JikanPK comp_id, String jkikancd, String yobikn, String jigencd, String kzengokn, String jzengokn, String syutyukn, String kikankn, String jigenkn, Set jikkies, Set jiktts)
    {
        // Sets the key, eight strings and two of the sets; kaksyucd, campuscd, kaksyukn, all
        // update values, kougi, kjknexes and kjkndies stay null, while customProps already holds
        // an empty map.
        this.comp_id = comp_id;
        this.jkikancd = jkikancd;
        this.yobikn = yobikn;
        this.jigencd = jigencd;
        this.kzengokn = kzengokn;
        this.jzengokn = jzengokn;
        this.syutyukn = syutyukn;
        this.kikankn = kikankn;
        this.jigenkn = jigenkn;
        this.jikkies = jikkies;
        this.jiktts = jiktts;
    }

    // Property accessors  

    public JikanPK getComp_id()
    {
        return this.comp_id;
    }

    /**
     * As with Idrrk, a new key changes equals and hashCode, so take the instance out of any
     * hash-based collection before calling this and put it back after.
     */
    public void setComp_id(JikanPK comp_id)
    {
        this.comp_id = comp_id;
    }

    public String getJkikancd()
    {
        return this.jkikancd;
    }

    public void setJkikancd(String jkikancd)
    {
        this.jkikancd = jkikancd;
    }

    public String getYobikn()
    {
        return this.yobikn;
    }

    public void setYobikn(String yobikn)
    {
        this.yobikn = yobikn;
    }

    public String getJigencd()
    {
        return this.jigencd;
    }

    public void setJigencd(String jigencd)
    {
        this.jigencd = jigencd;
    }

    public String getKzengokn()
    {
        return this.kzengokn;
    }

    public void setKzengokn(String kzengokn)
    {
        this.kzengokn = kzengokn;
    }

    public String getJzengokn()
    {
        return this.jzengokn;
    }

    public void setJzengokn(String jzengokn)
    {
        this.jzengokn = jzengokn;
    }

    public String getKaksyucd()
    {
        return this.kaksyucd;
    }

    public void setKaksyucd(String kaksyucd)
    {
        this.kaksyucd = kaksyucd;
    }

    public String getCampuscd()
    {
        return this.campuscd;
    }

    public void setCampuscd(String campuscd)
    {
        this.campuscd = campuscd;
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

    public String getSyutyukn()
    {
        return this.syutyukn;
    }

    public void setSyutyukn(String syutyukn)
    {
        this.syutyukn = syutyukn;
    }

    public String getKikankn()
    {
        return this.kikankn;
    }

    public void setKikankn(String kikankn)
    {
        this.kikankn = kikankn;
    }

    public String getJigenkn()
    {
        return this.jigenkn;
    }

    public void setJigenkn(String jigenkn)
    {
        this.jigenkn = jigenkn;
    }

    public String getKaksyukn()
    {
        return this.kaksyukn;
    }

    public void setKaksyukn(String kaksyukn)
    {
        this.kaksyukn = kaksyukn;
    }

    public Kougi getKougi()
    {
        return this.kougi;
    }

    public void setKougi(Kougi kougi)
    {
        this.kougi = kougi;
    }

    public Set<Jikky> getJikkies()
    {
        // Returns the live set, not a copy, so adding or removing through it changes this object's
        // collection; it is null if no constructor or setter supplied one.
        return this.jikkies;
    }

    public void setJikkies(Set jikkies)
    {
        this.jikkies = jikkies;
    }

    public Set<Jiktt> getJiktts()
    {
        return this.jiktts;
    }

    public void setJiktts(Set jiktts)
    {
        this.jiktts = jiktts;
    }

    /**
     * This getter and getKjkndies return their sets raw, so callers get no element type at all.
     */
    public Set getKjknexes()
    {
        return this.kjknexes;
    }

    public void setKjknexes(Set kjknexes)
    {
        this.kjknexes = kjknexes;
    }

    public Set getKjkndies()
    {
        return this.kjkndies;
    }

    public void setKjkndies(Set kjkndies)
    {
        this.kjkndies = kjkndies;
    }

    public String toString()
    {
        // Only the key is printed, through JikanPK.toString; a null key appears as <null>.
        return new ToStringBuilder(this).append("comp_id", getComp_id()).toString();
    }

    public boolean equals(Object other)
    {
        // The same reference returns true before any key comparison.
        if (this == other)
            return true;
        if (!(other instanceof Jikan))
            return false;
        Jikan castOther = (Jikan) other;
        // Compares only the keys through JikanPK.equals; both null counts as equal, one null as
        // unequal, and a subclass instance passes the instanceof test above.
        return new EqualsBuilder().append(this.getComp_id(), castOther.getComp_id()).isEquals();
    }

    public int hashCode()
    {
        // A null key hashes to 17 × 37 = 629, otherwise to 629 plus JikanPK's own hashCode, which
        // keeps this consistent with equals because both read only the key.
        return new HashCodeBuilder().append(getComp_id()).toHashCode();
    }

    // Method for Dynamic Properties Support (custom_props support)
    private Map<String, Object> customProps = new HashMap<String, Object>();

    public Map<String, Object> getCustomProps()
    {
        // Never returns null: a null field is replaced by a kept empty map first.
        if (this.customProps == null) {
            this.customProps = new HashMap<String, Object>();
        }
        return customProps;
    }

    public void setCustomProps(Map<String, Object> customProps)
    {
        if (customProps == null) {
            // null installs a new empty map and drops the old entries.
            this.customProps = new HashMap<String, Object>();
        } else {
            // Any other map is stored by reference, so the caller and this object share it.
            this.customProps = customProps;
        }
    }

}
