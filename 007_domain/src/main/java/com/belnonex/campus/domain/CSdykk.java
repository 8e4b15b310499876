/*
 * Holds one record keyed by a composite key, with an update count, audit dates and strings, and a
 * reference to a CSdykw. Its identity rests entirely on that key: equals and hashCode look only at
 * comp_id, and toString prints only it. The key carries its own sdykwCd apart from the referenced
 * CSdykw. Nothing here checks that the two agree, so callers must set them together.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

public class CSdykk implements Serializable {

    // Fields    

     private CSdykkPK comp_id;
     private Integer updateno;
     private Date createdy;
     private Date updatedy;
     private String updatskn;
     private String updatuid;
     /**
      * This field has the same name as its type. In a declaration the bare word still names the
      * type, while this.CSdykw names the field.
      */
     private CSdykw CSdykw;


    // Constructors

    public CSdykk(CSdykkPK comp_id, Integer updateno, Date createdy,
            Date updatedy, String updatskn, String updatuid, CSdykw CSdykw) {
        super();
        this.comp_id = comp_id;
        this.updateno = updateno;
        this.createdy = createdy;
        this.updatedy = updatedy;
        this.updatskn = updatskn;
        this.updatuid = updatuid;
        this.CSdykw = CSdykw;
    }

    public CSdykk() {
    }
    
	/** minimal constructor */
    public CSdykk(CSdykkPK comp_id) {
        this.comp_id = comp_id;
    }

   
    // Property accessors

    public CSdykkPK getComp_id() {
        return this.comp_id;
    }
    
    public void setComp_id(CSdykkPK comp_id) {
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

    public CSdykw getCSdykw() {
        return this.CSdykw;
    }
    
    public void setCSdykw(CSdykw CSdykw) {
        this.CSdykw = CSdykw;
    }


	public String toString() {
        return new ToStringBuilder(this)
            .append("comp_id", getComp_id())
            .toString();
    }

    /**
     * Two records with equal keys are equal even when their audit fields or CSdykw references
     * differ. Two records whose keys are both null are also equal, because EqualsBuilder treats
     * two nulls as a match.
     */
    public boolean equals(Object other) {
        if ( (this == other ) ) return true;
		if ( (other == null ) ) return false;
		if ( !(other instanceof CSdykk) ) return false;
		CSdykk castOther = (CSdykk) other;
        
		return new EqualsBuilder()
			.append(this.getComp_id(), castOther.getComp_id())
			.isEquals();
    }
    
    /**
     * Hashes the same single value that equals compares, which keeps the two consistent. If
     * comp_id, or a field inside it, changes after the record is in a HashSet or HashMap, the
     * record stays filed under its old hash and lookups miss it.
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
	 * Stores the given map itself, so the caller and this record share it. Null resets the field
	 * to an empty map.
	 */
	public void setCustomProps(Map<String, Object> customProps) {
		if (customProps == null) {
			this.customProps = new HashMap<String, Object>();
    	} else {
    		this.customProps = customProps;
    	}
	}
}
