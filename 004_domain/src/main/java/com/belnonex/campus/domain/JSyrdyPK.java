package com.belnonex.campus.domain;

import java.io.Serializable;
import java.util.Date;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

/** 
 * Composite primary key of JSyrdy.
 */
public class JSyrdyPK
    implements Serializable {
        
        /** The composite primary key value. */
    private String syorinen;
    
    /** The composite primary key value. */
    private Integer syoritno;
    
    /** The composite primary key value. */
    private Date syoritdy;
    
    /** The composite primary key value. */
    private String shikyukn;
        
    /**
     * Creates a new JSyrdyPK object.
     */    
    public JSyrdyPK(String syorinen, Integer syoritno, Date syoritdy, String shikyukn) {
		// The Date is kept as the same object the caller passed, so changing that Date later
		// changes this key and its hash code.
		this.syorinen = syorinen;
		this.syoritno = syoritno;
		this.syoritdy = syoritdy;
		this.shikyukn = shikyukn;
    }
    
    /**
     * Creates a new JSyrdyPK object.
     */    
    public JSyrdyPK() {
    } 
   
    public String getSyorinen() {
        return syorinen;
    }
	
    public void setSyorinen(String syorinen) {
        this.syorinen = syorinen;
    }

    public Integer getSyoritno() {
        return syoritno;
    }
	
    public void setSyoritno(Integer syoritno) {
        this.syoritno = syoritno;
    }

    public Date getSyoritdy() {
        return syoritdy;
    }
	
    public void setSyoritdy(Date syoritdy) {
        this.syoritdy = syoritdy;
    }

    public String getShikyukn() {
        return shikyukn;
    }
	
    public void setShikyukn(String shikyukn) {
        this.shikyukn = shikyukn;
    }
    
    /**
     * To string.
     *
     * @return the string
     */
    public String toString() {
        return new ToStringBuilder(this)
            .append("syorinen", getSyorinen())
            .append("syoritno", getSyoritno())
            .append("syoritdy", getSyoritdy())
            .append("shikyukn", getShikyukn())
            .toString();
    }
  
    /**
     * <pre>
     * Composite key equality method.
     * The equality method will cast to JSyrdyPK and compare each of the composite key elements.
     * </pre>
     * @param other the object to compare to
     * @return boolean
     */
    public boolean equals(final Object other) {
         // Uses instanceof rather than a class comparison, so an instance of a subclass can
         // compare equal to this key; null is rejected here.
         if ( this == other ) return true;
         if ( !(other instanceof JSyrdyPK) ) return false;
         JSyrdyPK castOther = (JSyrdyPK) other;
         // Components are compared with equals, and null matches only null. syoritdy matches only
         // when both Dates hold the same millisecond, not merely the same day.
         return new EqualsBuilder()
             
            .append(this.getSyorinen(), castOther.getSyorinen())
            .append(this.getSyoritno(), castOther.getSyoritno())
            .append(this.getSyoritdy(), castOther.getSyoritdy())
            .append(this.getShikyukn(), castOther.getShikyukn())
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
        // Must cover the same four components as equals so equal keys hash alike. A key whose
        // setters run after it is placed in a hash set or map will no longer be found there.
        return new HashCodeBuilder()
        .append(this.getSyorinen())
        .append(this.getSyoritno())
        .append(this.getSyoritdy())
        .append(this.getShikyukn())
        .toHashCode();
    }
}
