/*
 * Holds one record keyed by a composite of two codes, with references to a CSdykw and a CCtgrp
 * plus an update count and audit fields. equals and hashCode depend only on comp_id, so two
 * records with the same key count as one in sets and maps, whatever their references hold. The
 * key's sdykwCd and the referenced CSdykw are stored separately. Nothing here checks that they
 * agree, so a maintainer changing one must change the other.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

public class CSdywk implements Serializable {

    // Fields    

     private CSdywkPK comp_id;
     private Integer updateno;
     private Date createdy;
     private Date updatedy;
     private String updatskn;
     private String updatuid;
     private CCtgrp CCtgrp;
     private CSdykw CSdykw;


    // Constructors

    public CSdywk(CSdywkPK comp_id, Integer updateno, Date createdy,
            Date updatedy, String updatskn, String updatuid, CCtgrp cCtgrp,
            CSdykw cSdykw) {
        super();
        this.comp_id = comp_id;
        this.updateno = updateno;
        this.createdy = createdy;
        this.updatedy = updatedy;
        this.updatskn = updatskn;
        this.updatuid = updatuid;
        // The lower-case parameter names let these bare names reach the fields. Without that case
        // difference, the parameters would shadow the fields and these assignments would change
        // nothing.
        CCtgrp = cCtgrp;
        CSdykw = cSdykw;
    }

    public CSdywk() {
    }

	/** minimal constructor */
    public CSdywk(CSdywkPK comp_id) {
        this.comp_id = comp_id;
    }

    
    // Property accessors

    public CSdywkPK getComp_id() {
        return this.comp_id;
    }
    
    public void setComp_id(CSdywkPK comp_id) {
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

    public CCtgrp getCCtgrp() {
        return this.CCtgrp;
    }
    
    public void setCCtgrp(CCtgrp CCtgrp) {
        this.CCtgrp = CCtgrp;
    }

    public CSdykw getCSdykw() {
        return this.CSdykw;
    }
    
    public void setCSdykw(CSdykw CSdykw) {
        this.CSdykw = CSdykw;
    }


	/**
	 * Shows the key through its own toString, which prints both codes.
	 */
	public String toString() {
        return new ToStringBuilder(this)
            .append("comp_id", getComp_id())
            .toString();
    }

    /**
     * Records are equal when their keys are equal, even if their references or audit fields
     * differ. Two records with null keys are also equal, because EqualsBuilder matches two nulls.
     */
    public boolean equals(Object other) {
        if ( (this == other ) ) return true;
		if ( (other == null ) ) return false;
		if ( !(other instanceof CSdywk) ) return false;
		CSdywk castOther = (CSdywk) other;
        
		return new EqualsBuilder()
			.append(this.getComp_id(), castOther.getComp_id())
			.isEquals();
    }
    
    /**
     * Hashes only the key, matching equals. If the key or its codes change after the record is
     * placed in a hashed collection, the record is stranded under its old hash.
     */
    public int hashCode() {
        return new HashCodeBuilder()
            .append(getComp_id())
            .toHashCode();
    }
    
    

	private Map<String, Object> customProps = new HashMap<String, Object>();

    
    
    /**
     * Never returns null, because a null field is replaced by a new empty map first.
     */
    public Map<String, Object> getCustomProps() {
    	if (customProps == null) {
    		customProps =new HashMap<String, Object>();
    	}
    	return customProps;
    }

	/**
	 * Stores the caller's map itself, not a copy. Null resets the field to an empty map.
	 */
	public void setCustomProps(Map<String, Object> customProps) {
		if (customProps == null) {
			this.customProps = new HashMap<String, Object>();
    	} else {
    		this.customProps = customProps;
    	}
	}
}
