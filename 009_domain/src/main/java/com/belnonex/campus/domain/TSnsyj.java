/*
 * Carries one record keyed by a TSnsyjPK, with two strings, an Integer counter, two dates, two
 * more strings, a TSngak link and a map of extra properties. equals, hashCode and toString look
 * only at comp_id, so records with one key match regardless of the rest. Setters and constructors
 * accept any values, nulls included, in any order.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

public class TSnsyj implements Serializable {

	private TSnsyjPK comp_id;

	private String syoninkn;

	private String gnsntflg; 

	private Integer updateno; 

	private Date createdy; 

	private Date updatedy; 

	private String updatskn; 

	private String updatuid; 

	/**
	 * Named like its type; a bare TSngak used as a value inside this class resolves to this field.
	 */
	private TSngak TSngak; 

	/**
	 * Full constructor
	 */
	public TSnsyj(TSnsyjPK comp_id, String syoninkn, String gnsntflg, Integer updateno, Date createdy, Date updatedy, String updatskn, String updatuid, TSngak TSngak) {
		this.comp_id = comp_id;
		this.syoninkn = syoninkn;
		this.gnsntflg = gnsntflg;
		this.updateno = updateno;
		this.createdy = createdy;
		this.updatedy = updatedy;
		this.updatskn = updatskn;
		this.updatuid = updatuid;
		this.TSngak = TSngak;
	}

	/**
	 * Default constructor
	 */
	public TSnsyj() {
		super();
	}

	/**
	 * Fills the key and syoninkn only; gnsntflg, the counter, dates, strings and link remain null,
	 * and customProps begins empty.
	 */
	public TSnsyj(TSnsyjPK comp_id, String syoninkn) {
		this.comp_id = comp_id;
		this.syoninkn = syoninkn;
	}

	public TSnsyjPK getComp_id() {
		return this.comp_id;
	}
	
	public void setComp_id(TSnsyjPK comp_id) {
		this.comp_id = comp_id;
	}

	public String getSyoninkn() {
		return this.syoninkn;
	}
	
	public void setSyoninkn(String syoninkn) {
		this.syoninkn = syoninkn;
	}

	public String getGnsntflg() {
		return this.gnsntflg;
	}
	
	public void setGnsntflg(String gnsntflg) {
		this.gnsntflg = gnsntflg;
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

	public TSngak getTSngak() {
		return this.TSngak;
	}
	
	public void setTSngak(TSngak TSngak) {
		this.TSngak = TSngak;
	}


	public String toString() {
		return new ToStringBuilder(this)
			.append("comp_id", getComp_id() )
			.toString();
	}

	/**
	 * Uses instanceof, so a subclass instance with the same key also compares equal; two null keys
	 * count as equal.
	 */
	public boolean equals(Object other) {
		if ( this == other ) return true;
		if ( !(other instanceof TSnsyj) ) return false;
		TSnsyj castOther = (TSnsyj) other; 
		return new EqualsBuilder()
			.append(this.getComp_id(), castOther.getComp_id() )
			.isEquals();
	}

	/**
	 * Yields 17 * 37 = 629 when comp_id is null and 629 plus the key's hash otherwise, matching
	 * equals; mutating the key of an object already in a hash-based collection hides it from
	 * lookups.
	 */
	public int hashCode() {
		return new HashCodeBuilder()
			.append(getComp_id())
			.toHashCode();
	}

    private Map<String,Object> customProps = new HashMap<String, Object>();

    /**
     * Never returns null: a null field is replaced with an empty map first.
     */
    public Map<String,Object> getCustomProps() {
    	if ( customProps == null ) {
    		customProps = new HashMap<String, Object>();
    	}
        return customProps;
    }
    
    /**
     * Stores the caller's map itself rather than a copy, and turns null into an empty map.
     */
    public void setCustomProps(Map<String,Object> customProps) {
    	if ( customProps == null ) {
    		this.customProps = new HashMap<String, Object>();
    	} else {
    		this.customProps = customProps;
    	}
    }

}
