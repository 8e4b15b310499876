package com.belnonex.campus.domain;

import java.io.Serializable;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * Entity whose identity is the composite key alone. equals, hashCode and toString read only
 * comp_id, never the update fields or NSgnjy.
 */
public class NSyrui
    implements Serializable
{
    /** 
     * Constructs an instance of <code>NSyrui</code>. 
     */
    public NSyrui(NSyruiPK comp_id, Integer updateno, Date createdy, Date updatedy, String updatskn, String updatuid, NSgnjy NSgnjy)
    {
        // The Date arguments are stored by reference, not copied, so later changes the caller
        // makes to them show through this object.
        this.comp_id = comp_id;
        this.updateno = updateno;
        this.createdy = createdy;
        this.updatedy = updatedy;
        this.updatskn = updatskn;
        this.updatuid = updatuid;
        this.NSgnjy = NSgnjy;
    }

    public NSyrui()
    {
    }

    /** 
     * Constructs an instance of <code>NSyrui</code> with only the composite id set.
     */
    public NSyrui(NSyruiPK comp_id)
    {
        // Leaves updateno, both dates, updatskn, updatuid and NSgnjy null.
        this.comp_id = comp_id;
    }

    private NSyruiPK comp_id;

    /** 
     * <p>
     * コンポジットID。
     * 
     * </p>
     * 
     *
     */
    public NSyruiPK getComp_id()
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
    public void setComp_id(NSyruiPK comp_id)
    {
        // hashCode follows comp_id. Replacing or changing the key while this object is in a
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

    private NSgnjy NSgnjy;

    public NSgnjy getNSgnjy()
    {
        return this.NSgnjy;
    }

    public void setNSgnjy(NSgnjy NSgnjy)
    {
        this.NSgnjy = NSgnjy;
    }

    /**
     * @see java.lang.Object#toString()
     */
    public String toString()
    {
        // Only the key is printed, so logging never touches NSgnjy.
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
        if (!(other instanceof NSyrui)) return false;
        NSyrui castOther = (NSyrui) other;

        // Equal keys make equal instances even when every other field differs. Two instances whose
        // comp_id is null also compare equal.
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
        // Callers always get a non-null, live map. Every value put here must be Serializable or
        // writing this object fails.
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
        // A non-null map is shared with the caller, not copied.
        if (customProps == null) 
        { 
            this.customProps = new HashMap<String, Object>(); 
        } else 
        { 
            this.customProps = customProps; 
        } 
    }
}
