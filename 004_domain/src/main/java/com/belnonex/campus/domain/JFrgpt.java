/*
 * Holds one serializable record keyed by a three-part JFrgptPK, with a frkmgpcd string, update
 * fields and a map of extra properties. Equality, hashing and toString use comp_id only, while
 * frkmgpcd and customProps stay outside identity.
 */
package com.belnonex.campus.domain;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

public class JFrgpt implements java.io.Serializable {
	
    private JFrgptPK comp_id;
    private String frkmgpcd;
    private Integer updateno;
    private Date createdy;
    private Date updatedy;
    private String updatskn;
    private String updatuid;

    public JFrgpt(JFrgptPK comp_id, String frkmgpcd, Integer updateno, Date createdy, Date updatedy,
    		String updatskn, String updatuid) {
        this.comp_id = comp_id;
        this.frkmgpcd = frkmgpcd;
        this.updateno = updateno;
        this.createdy = createdy;
        this.updatedy = updatedy;
        this.updatskn = updatskn;
        this.updatuid = updatuid;
    }
    
    public JFrgpt() {}

	/**
	 * Sets only the key and frkmgpcd; updateno, both dates and the two update strings stay null.
	 */
	public JFrgpt(JFrgptPK comp_id, String frkmgpcd) {
		this.comp_id = comp_id;
		this.frkmgpcd = frkmgpcd;
	}

	public JFrgptPK getComp_id() {
		return this.comp_id;
	}

	public void setComp_id(JFrgptPK comp_id) {
		this.comp_id = comp_id;
	}
	
	public String getFrkmgpcd() {
		return this.frkmgpcd;
	}
	
	public void setFrkmgpcd(String frkmgpcd) {
		this.frkmgpcd = frkmgpcd;
	}

	public Integer getUpdateno() {
		return updateno;
	}

	public void setUpdateno(Integer updateno) {
		this.updateno = updateno;
	}

	public Date getCreatedy() {
		return createdy;
	}

	public void setCreatedy(Date createdy) {
		this.createdy = createdy;
	}

	public Date getUpdatedy() {
		return updatedy;
	}

	public void setUpdatedy(Date updatedy) {
		this.updatedy = updatedy;
	}

	public String getUpdatskn() {
		return updatskn;
	}

	public void setUpdatskn(String updatskn) {
		this.updatskn = updatskn;
	}

	public String getUpdatuid() {
		return updatuid;
	}

	public void setUpdatuid(String updatuid) {
		this.updatuid = updatuid;
	}

	@Override
	public String toString() {
        return new ToStringBuilder(this)
            .append("comp_id", getComp_id())
            .toString();
    }

    /**
     * Equal when both keys are equal by JFrgptPK.equals, or both null; two objects with the same
     * key but different frkmgpcd or customProps still compare equal.
     */
    @Override
    public boolean equals(Object other) {
        if ( (this == other ) ) return true;
		if ( !(other instanceof JFrgpt) ) return false;
		
		JFrgpt castOther = (JFrgpt) other;
        return new EqualsBuilder()
            .append(this.getComp_id(), castOther.getComp_id())
            .isEquals();
    }

    /**
     * Uses comp_id alone to match equals; a key changed through setComp_id after the object is put
     * in a hash-based collection leaves it stored under the old hash.
     */
    @Override
    public int hashCode() {
        return new HashCodeBuilder()
            .append(getComp_id())
            .toHashCode();
    }
    
	// カスタムプロパティ
	private Map<String, Object> customProps = new HashMap<String, Object>();
	/**
	 * Like the JFrgp getter, returns the live map and replaces a null field with an empty HashMap,
	 * so the result is never null.
	 */
	public Map<String, Object> getCustomProps() {
		if (this.customProps == null) {
			this.customProps = new HashMap<String, Object>();
		}
		return this.customProps;
	}

	/**
	 * Keeps the caller's map by reference; null is turned into a new empty map, so getCustomProps
	 * never returns null.
	 */
	public void setCustomProps(Map<String, Object> customProps) {
		if (customProps == null) {
			this.customProps = new HashMap<String, Object>();
		} else {
			this.customProps = customProps;
		}
	}

}
