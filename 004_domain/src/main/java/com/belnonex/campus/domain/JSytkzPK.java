package com.belnonex.campus.domain;

import java.io.Serializable;
import java.util.Date;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

/** 
 * Composite primary key of JSytkz.
 */
public class JSytkzPK
    implements Serializable {
        
        /** The composite primary key value. */
    private String syotkskn;
    
    /** The composite primary key value. */
    private String fuyosu;
    
    /** The composite primary key value. */
    private Integer syotokno;
    
    /** The composite primary key value. */
    private Date teksttdy;
        
    /**
     * Creates a new JSytkzPK object.
     */    
    public JSytkzPK(String syotkskn, String fuyosu, Integer syotokno, Date teksttdy) {
		// teksttdy is held by reference, so mutating the caller's Date afterwards alters this key.
		this.syotkskn = syotkskn;
		this.fuyosu = fuyosu;
		this.syotokno = syotokno;
		this.teksttdy = teksttdy;
    }
    
    /**
     * Creates a new JSytkzPK object.
     */    
    public JSytkzPK() {
    } 
   
    public String getSyotkskn() {
        return syotkskn;
    }
	
    public void setSyotkskn(String syotkskn) {
        this.syotkskn = syotkskn;
    }

    public String getFuyosu() {
        return fuyosu;
    }
	
    public void setFuyosu(String fuyosu) {
        this.fuyosu = fuyosu;
    }

    public Integer getSyotokno() {
        return syotokno;
    }
	
    public void setSyotokno(Integer syotokno) {
        this.syotokno = syotokno;
    }

    public Date getTeksttdy() {
        return teksttdy;
    }
	
    public void setTeksttdy(Date teksttdy) {
        this.teksttdy = teksttdy;
    }
    
    /**
     * To string.
     *
     * @return the string
     */
    public String toString() {
        return new ToStringBuilder(this)
            .append("syotkskn", getSyotkskn())
            .append("fuyosu", getFuyosu())
            .append("syotokno", getSyotokno())
            .append("teksttdy", getTeksttdy())
            .toString();
    }
  
    /**
     * <pre>
     * Composite key equality method.
     * The equality method will cast to JSytkzPK and compare each of the composite key elements.
     * </pre>
     * @param other the object to compare to
     * @return boolean
     */
    public boolean equals(final Object other) {
         if ( this == other ) return true;
         // instanceof lets subclass instances match; a null argument returns false here.
         if ( !(other instanceof JSytkzPK) ) return false;
         JSytkzPK castOther = (JSytkzPK) other;
         // All four components must be equal for a match. Two keys with every component null are
         // equal, and teksttdy compares to the millisecond.
         return new EqualsBuilder()
             
            .append(this.getSyotkskn(), castOther.getSyotkskn())
            .append(this.getFuyosu(), castOther.getFuyosu())
            .append(this.getSyotokno(), castOther.getSyotokno())
            .append(this.getTeksttdy(), castOther.getTeksttdy())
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
        // Hashes the same components as equals, so equal keys hash alike. Calling a setter on a
        // key already stored in a hash-based collection strands that entry.
        return new HashCodeBuilder()
        .append(this.getSyotkskn())
        .append(this.getFuyosu())
        .append(this.getSyotokno())
        .append(this.getTeksttdy())
        .toHashCode();
    }
}
