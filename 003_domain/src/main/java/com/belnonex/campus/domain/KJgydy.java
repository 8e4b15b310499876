/*
 * Mutable bean for a row keyed by a KJgydyPK (jgydyscd, risyunen, jygyoDy), holding flag and text
 * columns plus creation and update timestamps, update attribution and an update counter. Equality,
 * hash and toString depend on comp_id only, so two instances count as the same row whenever their
 * keys match. Like KJgycd, it carries a customProps map outside the keyed fields, and its
 * accessors never hand back null.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

public class KJgydy implements Serializable {
    
    /**
     * This is the only value read by equals, hashCode and toString, so the other nine bean fields
     * can differ between equal instances.
     */
    private KJgydyPK comp_id;
    private String yobikn;
    private String noschflg;
    private String bikoutxt;
    private String datebnkn;
    private Date createdy;
    private Date updatedy;
    private String updatskn;
    private String updatuid;
    private Integer updateno;

    /**
     * Assigns each bean field from the same-named parameter in declaration order. customProps
     * keeps its initializer's empty map.
     */
    public KJgydy(
            KJgydyPK comp_id,
            String yobikn,
            String noschflg,
            String bikoutxt,
            String datebnkn,
            Date createdy,
            Date updatedy,
            String updatskn,
            String updatuid,
            Integer updateno) {
        this.comp_id = comp_id;
        this.yobikn = yobikn;
        this.noschflg = noschflg;
        this.bikoutxt = bikoutxt;
        this.datebnkn = datebnkn;
        this.createdy = createdy;
        this.updatedy = updatedy;
        this.updatskn = updatskn;
        this.updatuid = updatuid;
        this.updateno = updateno;
    }

    public KJgydy() {
    }

    /**
     * Sets only the key and datebnkn. All other bean fields stay null.
     */
    public KJgydy(KJgydyPK comp_id, String datebnkn) {
        this.comp_id = comp_id;
        this.datebnkn = datebnkn;
    }

    public KJgydyPK getComp_id() {
        return this.comp_id;
    }

    public void setComp_id(KJgydyPK comp_id) {
        this.comp_id = comp_id;
    }

    public String getYobikn() {
        return this.yobikn;
    }

    public void setYobikn(String yobikn) {
        this.yobikn = yobikn;
    }

    public String getNoschflg() {
        return this.noschflg;
    }

    public void setNoschflg(String noschflg) {
        this.noschflg = noschflg;
    }

    public String getBikoutxt() {
        return this.bikoutxt;
    }

    public void setBikoutxt(String bikoutxt) {
        this.bikoutxt = bikoutxt;
    }

    public String getDatebnkn() {
        return this.datebnkn;
    }

    public void setDatebnkn(String datebnkn) {
        this.datebnkn = datebnkn;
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

    public Integer getUpdateno() {
        return this.updateno;
    }

    public void setUpdateno(Integer updateno) {
        this.updateno = updateno;
    }


    public String toString() {
        return new ToStringBuilder(this)
            .append("comp_id", getComp_id())
            .toString();
    }

    /**
     * Two instances with null keys compare equal through EqualsBuilder. Because the check uses
     * instanceof, this object also equals a subclass instance with a matching key.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof KJgydy)) {
            return false;
        }
        KJgydy castOther = (KJgydy) other;
        return new EqualsBuilder()
            .append(this.getComp_id(), castOther.getComp_id())
            .isEquals();
    }

    /**
     * Delegates to KJgydyPK.hashCode. Changing the key's parts after this object is placed in a
     * hash-based collection leaves it under a stale hash.
     */
    public int hashCode() {
        return new HashCodeBuilder()
            .append(getComp_id())
            .toHashCode();
    }
 
    private Map<String, Object> customProps = new HashMap<String, Object>();
     
	/**
	 * Replaces a null field with an empty map, then returns the live map rather than a copy.
	 */
	public Map<String, Object> getCustomProps() {
        if (customProps == null) {
            customProps = new HashMap<String, Object>();
        }
		return customProps;
	}

	/**
	 * Keeps the caller's map by reference, so later changes on either side are shared. A null
	 * argument becomes a new empty map.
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
