/*
 * Carries one record keyed by a TSntaiPK, with links to a TSinse and a Gakse, an Integer counter,
 * two dates, two strings and a map of extra properties. equals, hashCode and toString use only
 * comp_id, so two instances with the same key are the same record to any collection. Constructors
 * and setters store values without checks.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

public class TSntai implements Serializable {

	private TSntaiPK comp_id;

	private Integer updateno; 

	private Date createdy; 

	private Date updatedy; 

	private String updatskn; 

	private String updatuid; 

	/**
	 * Named like its type; a bare TSinse used as a value in this class resolves to the field.
	 */
	private TSinse TSinse;

	/**
	 * Kept apart from comp_id; setting it leaves gakseId in the key unchanged.
	 */
	private Gakse gakse; 

	/**
	 * Full constructor
	 */
	public TSntai(TSntaiPK comp_id, Integer updateno, Date createdy, Date updatedy, String updatskn, String updatuid, TSinse TSinse, Gakse gakse) {
		this.comp_id = comp_id;
		this.updateno = updateno;
		this.createdy = createdy;
		this.updatedy = updatedy;
		this.updatskn = updatskn;
		this.updatuid = updatuid;
		this.TSinse = TSinse;
		this.gakse = gakse;
	}

	/**
	 * Default constructor
	 */
	public TSntai() {
		super();
	}

	/**
	 * Constructor with primary key
	 */
	public TSntai(TSntaiPK comp_id) {
		this.comp_id = comp_id;
	}

	public TSntaiPK getComp_id() {
		return this.comp_id;
	}
	
	public void setComp_id(TSntaiPK comp_id) {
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

	public TSinse getTSinse() {
		return this.TSinse;
	}
	
	public void setTSinse(TSinse TSinse) {
		this.TSinse = TSinse;
	}

	public Gakse getGakse() {
		return this.gakse;
	}
	
	public void setGakse(Gakse gakse) {
		this.gakse = gakse;
	}


	public String toString() {
		return new ToStringBuilder(this)
			.append("comp_id", getComp_id() )
			.toString();
	}

	/**
	 * Two null keys compare equal, so unkeyed instances collapse together in sets.
	 */
	public boolean equals(Object other) {
		if ( this == other ) return true;
		if ( !(other instanceof TSntai) ) return false;
		TSntai castOther = (TSntai) other; 
		return new EqualsBuilder()
			.append(this.getComp_id(), castOther.getComp_id() )
			.isEquals();
	}

	/**
	 * Yields 629 for a null key, else 629 plus the key's hash; for key ("A", 5) that is 629 +
	 * 25683 = 26312.
	 */
	public int hashCode() {
		return new HashCodeBuilder()
			.append(getComp_id())
			.toHashCode();
	}

    private Map<String,Object> customProps = new HashMap<String, Object>();

    /**
     * Creates an empty map on demand if the field is null, so callers can always put into the
     * result.
     */
    public Map<String,Object> getCustomProps() {
    	if ( customProps == null ) {
    		customProps = new HashMap<String, Object>();
    	}
        return customProps;
    }
    
    /**
     * Null becomes an empty map; any other map is kept by reference.
     */
    public void setCustomProps(Map<String,Object> customProps) {
    	if ( customProps == null ) {
    		this.customProps = new HashMap<String, Object>();
    	} else {
    		this.customProps = customProps;
    	}
    }

}
