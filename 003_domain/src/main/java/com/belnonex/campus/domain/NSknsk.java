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
 * Entity whose identity is the composite key alone. equals, hashCode and toString read only
 * comp_id, never the update fields, NKaijo or NSgnjies.
 */
public class NSknsk
    implements Serializable
{
    /** 
     * Constructs an instance of <code>NSknsk</code>. 
     */
    public NSknsk(NSknskPK comp_id, Integer updateno, Date createdy, Date updatedy, String updatskn, String updatuid, NKaijo NKaijo, Set NSgnjies)
    {
        // The Date and Set arguments are stored as given, not copied, so later changes the caller
        // makes to them show through this object.
        this.comp_id = comp_id;
        this.updateno = updateno;
        this.createdy = createdy;
        this.updatedy = updatedy;
        this.updatskn = updatskn;
        this.updatuid = updatuid;
        this.NKaijo = NKaijo;
        this.NSgnjies = NSgnjies;
    }

    public NSknsk()
    {
    }

    /** 
     * Constructs an instance of <code>NSknsk</code> with only the given attributes set.
     */
    public NSknsk(NSknskPK comp_id, Set NSgnjies)
    {
        // Leaves updateno, both dates, updatskn, updatuid and NKaijo null.
        this.comp_id = comp_id;
        this.NSgnjies = NSgnjies;
    }

    private NSknskPK comp_id;

    /** 
     * <p>
     * コンポジットID。
     * 
     * </p>
     * 
     *
     */
    public NSknskPK getComp_id()
    {
        return this.comp_id;
    }

    /** 
     * <p>
     * コンポジットID。
     * 
     * </p>
     * 
     * @param comp_id 
     */
    public void setComp_id(NSknskPK comp_id)
    {
        // hashCode follows comp_id. Replacing or changing the key while this object sits in a
        // HashSet or is a HashMap key strands it in the wrong bucket.
        this.comp_id = comp_id;
    }

    private Integer updateno;

    /** 
     * <p>
     * 更新番号。
     * 
     * </p>
     * 
     *
     */
    public Integer getUpdateno()
    {
        return this.updateno;
    }

    /** 
     * <p>
     * 更新番号。
     * 
     * </p>
     * 
     * @param updateno 
     */
    public void setUpdateno(Integer updateno)
    {
        this.updateno = updateno;
    }

    private Date createdy;

    /** 
     * <p>
     * 作成日。
     * 
     * </p>
     * 
     *
     */
    public Date getCreatedy()
    {
        return this.createdy;
    }

    /** 
     * <p>
     * 作成日。
     * 
     * </p>
     * 
     * @param createdy 
     */
    public void setCreatedy(Date createdy)
    {
        this.createdy = createdy;
    }

    private Date updatedy;

    /** 
     * <p>
     * 更新日。
     * 
     * </p>
     * 
     *
     */
    public Date getUpdatedy()
    {
        return this.updatedy;
    }

    /** 
     * <p>
     * 更新日。
     * 
     * </p>
     * 
     * @param updatedy 
     */
    public void setUpdatedy(Date updatedy)
    {
        this.updatedy = updatedy;
    }

    private String updatskn;

    public String getUpdatskn()
    {
        return this.updatskn;
    }

    public void setUpdatskn(String updatskn)
    {
        this.updatskn = updatskn;
    }

    private String updatuid;

    /** 
     * <p>
     * 更新ユーザID。
     * 
     * </p>
     * 
     *
     */
    public String getUpdatuid()
    {
        return this.updatuid;
    }

    /** 
     * <p>
     * 更新ユーザID。
     * 
     * </p>
     * 
     * @param updatuid 
     */
    public void setUpdatuid(String updatuid)
    {
        this.updatuid = updatuid;
    }

    private NKaijo NKaijo;

    public NKaijo getNKaijo()
    {
        return this.NKaijo;
    }

    public void setNKaijo(NKaijo NKaijo)
    {
        this.NKaijo = NKaijo;
    }

    private Set NSgnjies;

    public Set getNSgnjies()
    {
        return this.NSgnjies;
    }

    public void setNSgnjies(Set NSgnjies)
    {
        this.NSgnjies = NSgnjies;
    }

    /**
     * @see java.lang.Object#toString()
     */
    public String toString()
    {
        // Only the key is printed, so logging never touches NKaijo or walks the NSgnjies set.
        return new ToStringBuilder(this)
                .append("comp_id", getComp_id())
                .toString();
    }

    /**
     * @see java.lang.Object#equals(Object)
     */
    public boolean equals(Object other)
    {
        if (this == other) return true;
        if (!(other instanceof NSknsk)) return false;
        NSknsk castOther = (NSknsk) other;

        // Instances with equal keys are equal even when every other field differs. Two instances
        // whose comp_id is null are also equal to each other.
        return new EqualsBuilder()
            .append(this.getComp_id(), castOther.getComp_id())
            .isEquals();
    }

    /**
     * @see java.lang.Object#hashCode()
     */
    public int hashCode()
    {
        return new HashCodeBuilder()
            .append(getComp_id())
            .toHashCode();
    }

    /** Holder for custom properties. */
    private java.util.Map<String, Object> customProps = new java.util.HashMap<String,Object>();

    /** Getter for custom properties holder.
     *  @return the map of custom properties.
     */
    public Map<String, Object> getCustomProps() 
    { 
        // Callers always get a non-null, live map, and writes through it change this object.
        // Because the map is a field of a Serializable class, every value put here must itself be
        // Serializable or writing the object fails.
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
        // A non-null map is kept by reference, not copied, so the caller and this object share it
        // afterwards.
        if (customProps == null) 
        { 
            this.customProps = new HashMap<String, Object>(); 
        } else 
        { 
            this.customProps = customProps; 
        } 
    }
}
