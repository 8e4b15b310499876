/*
 * A serializable record keyed by a YwknuPK that carries a single string value, opengflg, plus
 * update bookkeeping fields. Comparison and hashing use only comp_id, so two objects with the same
 * key but different opengflg values are interchangeable in sets and maps. The customProps side map
 * sits outside equality, and its accessors keep it non-null.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * 約割・権限対応
 * 
 */
public class Ywknu implements Serializable {

    /** PK属性 */
    private YwknuPK comp_id;

    private String opengflg;

    private Integer updateno;

    private Date createdy;

    private Date updatedy;

    private String updatskn;

    private String updatuid;

    public Ywknu(YwknuPK comp_id, String opengflg, Integer updateno,
        Date createdy, Date updatedy, String updatskn, String updatuid) {
        this.comp_id = comp_id;
        this.opengflg = opengflg;
        this.updateno = updateno;
        this.createdy = createdy;
        this.updatedy = updatedy;
        this.updatskn = updatskn;
        this.updatuid = updatuid;
    }

    public Ywknu() {
        
    }

    /**
     * Leaves opengflg and every bookkeeping field null. Only the key is assigned.
     */
    public Ywknu(YwknuPK comp_id) {
        this.comp_id = comp_id;
    }

    public YwknuPK getComp_id() {
        return comp_id;
    }

    public void setComp_id(YwknuPK comp_id) {
        this.comp_id = comp_id;
    }

    public String getOpengflg() {
        return opengflg;
    }

    public void setOpengflg(String opengflg) {
        this.opengflg = opengflg;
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

    public String toString() {
        return new ToStringBuilder(this)
            .append("comp_id", getComp_id())
            .toString();
    }

    /**
     * Returns true for the same reference first, then false for null or any non-Ywknu. Otherwise
     * it compares the two keys with null-safe equality.
     */
    public boolean equals(Object other) {
        if ( (this == other ) ) return true;
        if ( !(other instanceof Ywknu) ) return false;
        Ywknu castOther = (Ywknu) other;
        return new EqualsBuilder()
            .append(this.getComp_id(), castOther.getComp_id())
            .isEquals();
    }

    /**
     * Hashes the key only, so it agrees with equals. If comp_id is replaced, or its fields are
     * set, after the object is placed in a hash-based collection, lookups by the new key will miss
     * it.
     */
    public int hashCode() {
        return new HashCodeBuilder()
            .append(getComp_id())
            .toHashCode();
    }

	private Map<String, Object> customProps = new HashMap<String, Object>(); 
	
	/**
	 * Never yields null: a null field is replaced by a new HashMap before the live map is
	 * returned.
	 */
	public Map<String, Object> getCustomProps() {
		if(customProps == null){
			customProps = new HashMap();
		}
		return customProps;
	}

	public void setCustomProps(Map<String, Object> customProps) {
		if(customProps == null){
			this.customProps = new HashMap();
		}else{
		this.customProps = customProps;
		}
	}

}
