/*
 * Composite key made of an Integer, two Strings and a Date, used as the identity of JKjyus. All
 * four parts take part in equals, hashCode and toString, appended in the same order, so two keys
 * match only when every part matches.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;
import java.util.Date;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

public class JKjyusPK implements Serializable{

    // Fields

    private Integer kojinId;
    private String kyuksbcd;
    /**
     * Date equality compares the exact millisecond value, so two keys for the same calendar day
     * differ if their time-of-day parts differ; Date is also mutable, so changing it in place
     * after the key has been hashed breaks lookups.
     */
    private Date syutokdy;
    private String syutokkn;

    // Constructors

    /** full constructor */
    public JKjyusPK(Integer kojinId, String kyuksbcd, Date syutokdy, String syutokkn) {
        // Nothing is validated or copied: any part may be null, and null parts are matched by
        // equals and hashed without error.
        this.kojinId = kojinId;
        this.kyuksbcd = kyuksbcd;
        this.syutokdy = syutokdy;
        this.syutokkn = syutokkn;
    }

    /** default constructor */
    public JKjyusPK() {
    }   
	

    public Integer getKojinId() {
        return this.kojinId;
    }
    
    public void setKojinId(Integer kojinId) {
        this.kojinId = kojinId;
    }

    public String getKyuksbcd() {
        return this.kyuksbcd;
    }
    
    public void setKyuksbcd(String kyuksbcd) {
        this.kyuksbcd = kyuksbcd;
    }

    public Date getSyutokdy() {
        return this.syutokdy;
    }
    
    public void setSyutokdy(Date syutokdy) {
        this.syutokdy = syutokdy;
    }

    public String getSyutokkn() {
        return this.syutokkn;
    }
    
    public void setSyutokkn(String syutokkn) {
        this.syutokkn = syutokkn;
    }
   
    /**
     * Returns a string representation of the object.
     * 
     * @return the toString result 
     */
    public String toString() {
        return new ToStringBuilder(this)
            .append("kojinId", getKojinId())
            .append("kyuksbcd", getKyuksbcd())
            .append("syutokdy", getSyutokdy())
            .append("syutokkn", getSyutokkn())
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
         
        if ( !(other instanceof JKjyusPK) ) {
            return false;
        }
          
        JKjyusPK castOther = (JKjyusPK) other;
           
        // Comparison stops at the first differing part, and a null part matches only another null
        // part.
        return new EqualsBuilder()
            .append( getKojinId(), castOther.getKojinId() )
            .append( getKyuksbcd(), castOther.getKyuksbcd() )
            .append( getSyutokdy(), castOther.getSyutokdy() )
            .append( getSyutokkn(), castOther.getSyutokkn() )
            .isEquals();
        
    }
            
    /**
     * Returns a hash code based on this object's identifiers.
     * 
     * @return the object's hash code
     */
    public int hashCode() {
        // When every part is null the result is 17 × 37^4 = 31,860,737; each non-null part adds
        // its hashCode after the running total is multiplied by 37, so swapping two parts' values
        // usually changes the hash.
        return new HashCodeBuilder()
            .append( getKojinId())
            .append( getKyuksbcd() )
            .append( getSyutokdy() )
            .append( getSyutokkn() )
            .toHashCode();
    }
}
