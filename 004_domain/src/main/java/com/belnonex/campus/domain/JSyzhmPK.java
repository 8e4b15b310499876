package com.belnonex.campus.domain;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

/** 
 * Composite primary key of JSyzhm.
 */
public class JSyzhmPK
    implements Serializable {
        
        /** The composite primary key value. */
    private String settiCd;
    
    /** The composite primary key value. */
    private String syozkcd1;
    
    /** The composite primary key value. */
    private String syozkcd2;
    
    /** The composite primary key value. */
    private String syozkcd3;
    
    /** The composite primary key value. */
    private String syozkcd4;
    
    /** The composite primary key value. */
    private String syozkcd5;
    
    /** The composite primary key value. */
    private String himokucd;
        
    /**
     * Creates a new JSyzhmPK object.
     */    
    public JSyzhmPK(String settiCd, String syozkcd1, String syozkcd2, String syozkcd3, String syozkcd4, String syozkcd5, String himokucd) {
		// All seven components are plain strings stored as given; none is trimmed or checked for
		// null.
		this.settiCd = settiCd;
		this.syozkcd1 = syozkcd1;
		this.syozkcd2 = syozkcd2;
		this.syozkcd3 = syozkcd3;
		this.syozkcd4 = syozkcd4;
		this.syozkcd5 = syozkcd5;
		this.himokucd = himokucd;
    }
    
    /**
     * Creates a new JSyzhmPK object.
     */    
    public JSyzhmPK() {
    } 
   
    public String getSettiCd() {
        return settiCd;
    }
	
    public void setSettiCd(String settiCd) {
        this.settiCd = settiCd;
    }

    public String getSyozkcd1() {
        return syozkcd1;
    }
	
    public void setSyozkcd1(String syozkcd1) {
        this.syozkcd1 = syozkcd1;
    }

    public String getSyozkcd2() {
        return syozkcd2;
    }
	
    public void setSyozkcd2(String syozkcd2) {
        this.syozkcd2 = syozkcd2;
    }

    public String getSyozkcd3() {
        return syozkcd3;
    }
	
    public void setSyozkcd3(String syozkcd3) {
        this.syozkcd3 = syozkcd3;
    }

    public String getSyozkcd4() {
        return syozkcd4;
    }
	
    public void setSyozkcd4(String syozkcd4) {
        this.syozkcd4 = syozkcd4;
    }

    public String getSyozkcd5() {
        return syozkcd5;
    }
	
    public void setSyozkcd5(String syozkcd5) {
        this.syozkcd5 = syozkcd5;
    }

    public String getHimokucd() {
        return himokucd;
    }
	
    public void setHimokucd(String himokucd) {
        this.himokucd = himokucd;
    }
    
    /**
     * To string.
     *
     * @return the string
     */
    public String toString() {
        // Prints every component, including those that are null.
        return new ToStringBuilder(this)
            .append("settiCd", getSettiCd())
            .append("syozkcd1", getSyozkcd1())
            .append("syozkcd2", getSyozkcd2())
            .append("syozkcd3", getSyozkcd3())
            .append("syozkcd4", getSyozkcd4())
            .append("syozkcd5", getSyozkcd5())
            .append("himokucd", getHimokucd())
            .toString();
    }
  
    /**
     * <pre>
     * Composite key equality method.
     * The equality method will cast to JSyzhmPK and compare each of the composite key elements.
     * </pre>
     * @param other the object to compare to
     * @return boolean
     */
    public boolean equals(final Object other) {
         // The identity shortcut runs first, then instanceof, which also rejects null.
         if ( this == other ) return true;
         if ( !(other instanceof JSyzhmPK) ) return false;
         JSyzhmPK castOther = (JSyzhmPK) other;
         // Strings match only exactly, so a difference in case or trailing spaces makes two keys
         // differ. The seven components are compared in the same order that hashCode appends them.
         return new EqualsBuilder()
             
            .append(this.getSettiCd(), castOther.getSettiCd())
            .append(this.getSyozkcd1(), castOther.getSyozkcd1())
            .append(this.getSyozkcd2(), castOther.getSyozkcd2())
            .append(this.getSyozkcd3(), castOther.getSyozkcd3())
            .append(this.getSyozkcd4(), castOther.getSyozkcd4())
            .append(this.getSyozkcd5(), castOther.getSyozkcd5())
            .append(this.getHimokucd(), castOther.getHimokucd())
            .isEquals();
    }
    
    /**
     * <pre>
     * Composite key hashCode method.
     * The hash code is built from each of the composite key elements.
     * </pre>
     * @return int
     */
    public int hashCode() {
        // Equal keys give equal hashes only while this list matches the one in equals, so a
        // component added to one must be added to the other. Changing any component after the key
        // is used in a hash-based collection hides the entry.
        return new HashCodeBuilder()
        .append(this.getSettiCd())
        .append(this.getSyozkcd1())
        .append(this.getSyozkcd2())
        .append(this.getSyozkcd3())
        .append(this.getSyozkcd4())
        .append(this.getSyozkcd5())
        .append(this.getHimokucd())
        .toHashCode();
    }
}
