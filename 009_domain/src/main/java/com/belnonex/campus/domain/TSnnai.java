/*
 * Mutable, serializable record holding one answer string under a TSnnaiPK identity in comp_id. It
 * also carries the update-tracking values, a reference to one TSngak and a customProps map. equals
 * and hashCode depend on comp_id only, so answer and the other fields can change without moving
 * the object within a hashed collection, while a change to comp_id does move its hash.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

public class TSnnai implements Serializable {


    // Fields    

     private TSnnaiPK comp_id;
     private String answer;
     private Integer updateno;
     private Date createdy;
     private Date updatedy;
     private String updatskn;
     private String updatuid;
     private TSngak TSngak;


    // Constructors

    /** full constructor */
    public TSnnai(TSnnaiPK comp_id, String answer, Integer updateno, Date createdy, Date updatedy, String updatskn, String updatuid, TSngak TSngak) {
        this.comp_id = comp_id;
        this.answer = answer;
        this.updateno = updateno;
        this.createdy = createdy;
        this.updatedy = updatedy;
        this.updatskn = updatskn;
        this.updatuid = updatuid;
        this.TSngak = TSngak;
    }

    /** default constructor */
    public TSnnai() {
    }
    
	/** minimal constructor */
    public TSnnai(TSnnaiPK comp_id) {
        // Sets only comp_id, which is enough for equality and hashing; answer and the rest stay
        // null.
        this.comp_id = comp_id;
    }

	// Property accessors

   
    
    public TSnnaiPK getComp_id() {
        return this.comp_id;
    }
    
    /**
     * Replacing comp_id changes the results of equals and hashCode, so take the object out of any
     * hashed collection first and add it back afterwards.
     */
    public void setComp_id(TSnnaiPK comp_id) {
        this.comp_id = comp_id;
    }

    
    public String getAnswer() {
        return this.answer;
    }
    
    public void setAnswer(String answer) {
        this.answer = answer;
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
	
	public String toString(){
		return new ToStringBuilder(this)
			.append("comp_id", getComp_id())
			.toString();
	}
	
	/**
	 * Two instances with null comp_id compare equal, because EqualsBuilder treats a pair of nulls
	 * as a match. The instanceof test keeps out null and other types.
	 */
	public boolean equals(Object other){
		if ( (this == other ) ) return true;
		if ( !(other instanceof TSnnai) ) return false;
		TSnnai castOther = (TSnnai) other;
		return new EqualsBuilder()
			.append(this.getComp_id(), castOther.getComp_id())
			.isEquals();
	}
	
	/**
	 * Gives 17*37 plus comp_id's hash, so the result is 629 when comp_id is null.
	 */
	public int hashCode(){
		return new HashCodeBuilder()
			.append(getComp_id())
			.toHashCode();
	}
	
	/**
	 * Left out of equals and hashCode. It is written out with the object on serialization, so its
	 * values must be serializable.
	 */
	private Map<String, Object> customProps = new HashMap<String, Object>();
	
	/**
	 * Creates and keeps an empty map when the field is null, so it never returns null.
	 */
	public Map<String, Object> getCustomProps() {
		if(customProps == null) {
			customProps = new HashMap<String, Object>();
		}
        
		return customProps ;
    }
	
	/**
	 * Null is turned into a fresh empty map; any other map is shared with the caller.
	 */
	public void setCustomProps(Map<String, Object> customProps) {
		if(customProps == null) {
			this.customProps = new HashMap<String, Object>();
		} else {
			this.customProps = customProps;
		}
    }
}
