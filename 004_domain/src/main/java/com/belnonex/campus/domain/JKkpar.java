/*
 * Stores a record keyed by a JKkparPK, carrying an end Date, a BigDecimal, two Integers and five
 * further fields, plus a customProps map for arbitrary extra values. As in the sibling entity
 * classes, equals, hashCode and toString use only comp_id, and customProps and every other field
 * are ignored by all three. The minimal constructor takes the key and the end Date. The full
 * constructor sets every field except customProps, and the setters fill the rest in any order.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * JKkpar 
 */
public class JKkpar implements Serializable{

    // Fields

    private JKkparPK comp_id;

	
    /**
     * Nothing relates minGaku to maxGaku or checks the Date against the key, so any combination,
     * including nulls, is accepted.
     */
    private Date tekenddy;
    private BigDecimal kakkinrt;
    private Integer minGaku;
    private Integer maxGaku;
    private Integer updateno;
    private Date createdy;
    private Date updatedy;
    private String updatskn;
    private String updatuid;

    // Constructors

    /** full constructor */
    public JKkpar(JKkparPK comp_id, Date tekenddy, BigDecimal kakkinrt, Integer minGaku, Integer maxGaku, Integer updateno, Date createdy, Date updatedy, String updatskn, String updatuid) {
        // Arguments are stored as given, without copying or validation.
        this.comp_id = comp_id;
        this.tekenddy = tekenddy;
        this.kakkinrt = kakkinrt;
        this.minGaku = minGaku;
        this.maxGaku = maxGaku;
        this.updateno = updateno;
        this.createdy = createdy;
        this.updatedy = updatedy;
        this.updatskn = updatskn;
        this.updatuid = updatuid;
    }

    /** default constructor */
    public JKkpar() {
    }

	/** minimal constructor */
    public JKkpar(JKkparPK comp_id, Date tekenddy) {
        // Leaves the BigDecimal, both Integers and the remaining fields null.
        this.comp_id = comp_id;
        this.tekenddy = tekenddy;
    }
    
	

    public JKkparPK getComp_id() {
        return this.comp_id;
    }
    
    public void setComp_id(JKkparPK comp_id) {
        // Changing the key changes hashCode, so remove the instance from any hash-based collection
        // before calling this and re-add it afterwards.
        this.comp_id = comp_id;
    }
    
	

    public Date getTekenddy() {
        return this.tekenddy;
    }
    
    public void setTekenddy(Date tekenddy) {
        this.tekenddy = tekenddy;
    }
	

    public BigDecimal getKakkinrt() {
        return this.kakkinrt;
    }
    
    public void setKakkinrt(BigDecimal kakkinrt) {
        this.kakkinrt = kakkinrt;
    }

    public Integer getMinGaku() {
        return this.minGaku;
    }
    
    public void setMinGaku(Integer minGaku) {
        this.minGaku = minGaku;
    }

    public Integer getMaxGaku() {
        return this.maxGaku;
    }
    
    public void setMaxGaku(Integer maxGaku) {
        this.maxGaku = maxGaku;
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
    
    /**
     * Returns a string representation of the object.
     * 
     * @return the toString result 
     */
    public String toString() {
        return new ToStringBuilder(this)
            .append("comp_id", getComp_id())
            .toString();
    }

    /**
     * Implements the equals comparison for the object.
     * 
     * @param other the object to test for equality with 
     * @return true/false based on equality tests
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
         
        // instanceof is false for null, so equals(null) returns false.
        if ( !(other instanceof JKkpar) ) {
            return false;
        }
          
        JKkpar castOther = (JKkpar) other;
           
        return new EqualsBuilder()
            .append( getComp_id(), castOther.getComp_id() )
            .isEquals();
        
    }
            
    /**
     * Returns a hash code based on this object's identifiers.
     * 
     * @return the object's hash code
     */
    public int hashCode() {
        // A null key gives 629 (17 × 37) with the builder defaults; otherwise the result is 629
        // plus the key's hashCode.
        return new HashCodeBuilder()
            .append( getComp_id())
            .toHashCode();
    }


	/**
	 * Initialized when the object is built, so a fresh instance starts with an empty map; no
	 * constructor touches it, and equals ignores it.
	 */
	private Map<String,Object> customProps = new HashMap<String,Object>();
    public Map<String, Object> getCustomProps( ) {
        // Together with the field initializer and the setter, this guarantees the getter never
        // returns null, so callers can put entries straight into the returned map.
        if ( customProps == null ) {
            customProps = new HashMap<String, Object>();
        }
        return customProps;
    }
    
    public void setCustomProps( Map<String, Object> map ) {
        // A null argument is replaced by a new empty map rather than stored.
        if ( map == null ) {
            customProps = new HashMap<String, Object>();
        } else {
            // The caller's map is kept by reference, so later changes made through either
            // reference are seen by both.
            customProps = map;
        }
    }
}
