/*
 * Holds a record identified by a JKjyusPK composite key, plus a BigDecimal, an Integer, a String
 * and five further fields: an Integer, two Dates and two Strings. Identity lives entirely in
 * comp_id, because equals, hashCode and toString read only the key. The other fields can therefore
 * change freely without affecting set or map membership. Instances are plain mutable beans, filled
 * through one of the three constructors or through the setters.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

public class JKjyus implements Serializable{

    // Fields

    private JKjyusPK comp_id;

	
    /**
     * None of the fields below take part in equality or hashing, so two instances with the same
     * key but different values here compare equal.
     */
    private BigDecimal sytknisu;
    private Integer sytkjikn;
    private String sytkjiyu;
    private Integer updateno;
    private Date createdy;
    private Date updatedy;
    private String updatskn;
    private String updatuid;
    // Constructors

    /** full constructor */
    public JKjyus(JKjyusPK comp_id, BigDecimal sytknisu, Integer sytkjikn, String sytkjiyu, Integer updateno, Date createdy, Date updatedy, String updatskn, String updatuid) {
        // Stores every argument by reference, including the key and the Date objects, so later
        // changes made through the caller's references show here; null is accepted for any
        // argument.
        this.comp_id = comp_id;
        this.sytknisu = sytknisu;
        this.sytkjikn = sytkjikn;
        this.sytkjiyu = sytkjiyu;
        this.updateno = updateno;
        this.createdy = createdy;
        this.updatedy = updatedy;
        this.updatskn = updatskn;
        this.updatuid = updatuid;
    }

    /** default constructor */
    public JKjyus() {
    }

	/** minimal constructor */
    public JKjyus(JKjyusPK comp_id) {
        // Leaves every non-key field null until its setter runs.
        this.comp_id = comp_id;
    }
    
	

    public JKjyusPK getComp_id() {
        return this.comp_id;
    }
    
    public void setComp_id(JKjyusPK comp_id) {
        // Replacing or mutating the key changes hashCode, so an instance already held in a
        // HashSet, or used as a HashMap key, must be removed before the key changes and re-added
        // afterwards, or lookups will miss it.
        this.comp_id = comp_id;
    }
    
    

    public BigDecimal getSytknisu() {
        return this.sytknisu;
    }
    
    public void setSytknisu(BigDecimal sytknisu) {
        this.sytknisu = sytknisu;
    }

    public Integer getSytkjikn() {
        return this.sytkjikn;
    }
    
    public void setSytkjikn(Integer sytkjikn) {
        this.sytkjikn = sytkjikn;
    }

    public String getSytkjiyu() {
        return this.sytkjiyu;
    }
    
    public void setSytkjiyu(String sytkjiyu) {
        this.sytkjiyu = sytkjiyu;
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
        // Prints only the key, and the key's own toString lists its four parts.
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
         
        // instanceof is false for null, so equals(null) returns false without a
        // NullPointerException.
        if ( !(other instanceof JKjyus) ) {
            return false;
        }
          
        JKjyus castOther = (JKjyus) other;
           
        // EqualsBuilder treats two null keys as equal, so two instances made with the default
        // constructor compare equal to each other.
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
        // With the builder's default seeds 17 and 37, a null key yields 17 × 37 = 629; otherwise
        // the result is 629 plus the key's hashCode, which keeps it consistent with equals.
        return new HashCodeBuilder()
            .append( getComp_id())
            .toHashCode();
    }


}
