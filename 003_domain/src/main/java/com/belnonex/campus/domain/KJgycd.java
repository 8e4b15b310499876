/*
 * Mutable bean for a row identified by a KJgycdPK composite key, carrying an update counter,
 * creation and update timestamps and two update-attribution strings. Its identity rests on the key
 * alone: equals, hashCode and toString all read only comp_id. A free-form customProps map sits
 * beside those fields, and its accessors make sure callers never receive null.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

public class KJgycd implements Serializable {
    
    /**
     * This is the only field used by equals, hashCode and toString, so instances with the same key
     * but different updateno or timestamps compare equal.
     */
    private KJgycdPK comp_id;
    private Integer updateno;
    private Date createdy;
    private Date updatedy;
    private String updatskn;
    private String updatuid;

    public KJgycd(KJgycdPK comp_id, Integer updateno, Date createdy, Date updatedy, String updatskn, String updatuid) {
        this.comp_id = comp_id;
        this.updateno = updateno;
        this.createdy = createdy;
        this.updatedy = updatedy;
        this.updatskn = updatskn;
        this.updatuid = updatuid;
    }

    public KJgycd() {
    }

    /**
     * Sets the key and leaves every other bean field null, with customProps as a new empty map.
     */
    public KJgycd(KJgycdPK comp_id) {
        this.comp_id = comp_id;
    }

    public KJgycdPK getComp_id() {
        return this.comp_id;
    }

    public void setComp_id(KJgycdPK comp_id) {
        this.comp_id = comp_id;
    }

    public Integer getUpdateno() {
        return this.updateno;
    }

    public void setUpdateno(Integer updateno) {
        this.updateno = updateno;
    }

    public Date getCreatedy() {
        return this.createdy;
    }

    public void setCreatedy(Date createdy) {
        this.createdy = createdy;
    }

    public Date getUpdatedy() {
        return this.updatedy;
    }

    public void setUpdatedy(Date updatedy) {
        this.updatedy = updatedy;
    }

    public String getUpdatskn() {
        return this.updatskn;
    }

    public void setUpdatskn(String updatskn) {
        this.updatskn = updatskn;
    }

    public String getUpdatuid() {
        return this.updatuid;
    }

    public void setUpdatuid(String updatuid) {
        this.updatuid = updatuid;
    }


    public String toString() {
        return new ToStringBuilder(this)
            .append("comp_id", getComp_id())
            .toString();
    }

    /**
     * A null comp_id on both sides counts as equal through EqualsBuilder, so two unkeyed instances
     * are equal to each other.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof KJgycd)) {
            return false;
        }
        KJgycd castOther = (KJgycd) other;
        return new EqualsBuilder()
            .append(this.getComp_id(), castOther.getComp_id())
            .isEquals();
    }

    public int hashCode() {
        return new HashCodeBuilder()
            .append(getComp_id())
            .toHashCode();
    }
 
    /**
     * Not part of equality or toString. The field is serialized with the object, so a value put in
     * it that is not Serializable makes serialization fail.
     */
    private Map<String, Object> customProps = new HashMap<String, Object>();
     
	/**
	 * Recreates an empty map if the field is null and returns the live map rather than a copy, so
	 * a caller's changes show in this object.
	 */
	public Map<String, Object> getCustomProps() {
        if (customProps == null) {
            customProps = new HashMap<String, Object>();
        }
		return customProps;
	}

	/**
	 * Stores the given map by reference, so later changes to the caller's map appear here. A null
	 * argument is replaced by a new empty map.
	 */
	public void setCustomProps(Map<String, Object> customProps)
	{
		if (customProps == null) {
			this.customProps = new HashMap<String, Object>();
		} else {
			this.customProps = customProps;
		}
	}

}
