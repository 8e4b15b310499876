/*
 * Holds one record as a serializable bean: an HUsecdPK key in comp_id, five further values and a
 * map of custom properties. Identity rests on the key alone, since equals, hashCode and toString
 * read only comp_id. So two instances with the same key are equal even when every other value
 * differs. The custom-property map is never returned null and takes no part in identity.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

public class HUsecd
    implements Serializable
{
    /**
     * This constructor requires all argument fields except any association identifiers. If your class has many fields you can
     * remove ones that are not needed
     */
    public HUsecd(
        HUsecdPK comp_id,
        Integer updateno,
        Date createdy,
        Date updatedy,
        String updatskn,
        String updatuid)
    {
        // Stores each argument as given, with no checks; the Date objects are kept by reference,
        // not copied.
        this.comp_id = comp_id;
        this.updateno = updateno;
        this.createdy = createdy;
        this.updatedy = updatedy;
        this.updatskn = updatskn;
        this.updatuid = updatuid;
    }

    /**
     * Leaves every value null except customProps, so two instances built this way are equal,
     * because EqualsBuilder treats two null keys as equal.
     */
    public HUsecd()
    {
    }

    public HUsecd(
        HUsecdPK comp_id)
    {
        this.comp_id = comp_id;
    }

    private HUsecdPK comp_id;

    public HUsecdPK getComp_id()
    {
        return this.comp_id;
    }

    public void setComp_id(HUsecdPK comp_id)
    {
        this.comp_id = comp_id;
    }

    private Integer updateno;

    public Integer getUpdateno()
    {
        return this.updateno;
    }

    public void setUpdateno(Integer updateno)
    {
        this.updateno = updateno;
    }

    private Date createdy;

    public Date getCreatedy()
    {
        return this.createdy;
    }

    public void setCreatedy(Date createdy)
    {
        this.createdy = createdy;
    }

    private Date updatedy;

    public Date getUpdatedy()
    {
        return this.updatedy;
    }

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
        return new ToStringBuilder(this)
            .append("comp_id", getComp_id())
            .toString();
    }

    public boolean equals(Object other)
    {
        if ( this == other ) return true;
        if ( !(other instanceof HUsecd)) return false;
        HUsecd castOther = (HUsecd)other;
        return new EqualsBuilder()
            .append(this.getComp_id(), castOther.getComp_id())
    		.isEquals();
    }

    public int hashCode()
    {
        // Hashes comp_id alone so the result agrees with equals; with the default builder a null
        // key yields 17 * 37 = 629.
        return new HashCodeBuilder()
            .append(this.getComp_id())
    		.toHashCode();
    }
    
    // ---------------------------
    // カスタムプロパティ操作用フィールド＆メソッド
    // ---------------------------
    private Map<String,Object> customProps = new HashMap<String,Object>();

    /**
     * Recreates an empty map if the field is null, so callers can put entries without a null
     * check; the stored map itself is returned, so changes to it persist on this object.
     */
    public Map<String,Object> getCustomProps() {
		if( customProps == null )
			customProps = new HashMap<String,Object>();
		return customProps;
	}

	public void setCustomProps(Map<String,Object> customProps) {
		if( customProps == null )
			this.customProps = new HashMap<String,Object>();
		else
			this.customProps = customProps;
	}
}
