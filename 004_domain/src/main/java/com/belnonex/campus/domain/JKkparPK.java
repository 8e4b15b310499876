package com.belnonex.campus.domain;

import java.io.Serializable;
import java.util.Date;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * Three-part composite key. Every part is compared, hashed and printed, and any part may be null.
 */
public class JKkparPK implements Serializable{

    // Fields

    private Date teksttdy;
    private String kykanykn;
    private String kykkrtkn;

    // Constructors

    /** full constructor */
    public JKkparPK(Date teksttdy, String kykanykn, String kykkrtkn) {
        this.teksttdy = teksttdy;
        this.kykanykn = kykanykn;
        this.kykkrtkn = kykkrtkn;
    }

    /** default constructor */
    public JKkparPK() {
    }   
	

    public Date getTeksttdy() {
        return this.teksttdy;
    }
    
    /**
     * The Date is stored by reference. Changing it afterwards alters this key's hash.
     */
    public void setTeksttdy(Date teksttdy) {
        this.teksttdy = teksttdy;
    }

    public String getKykanykn() {
        return this.kykanykn;
    }
    
    public void setKykanykn(String kykanykn) {
        this.kykanykn = kykanykn;
    }

    public String getKykkrtkn() {
        return this.kykkrtkn;
    }
    
    public void setKykkrtkn(String kykkrtkn) {
        this.kykkrtkn = kykkrtkn;
    }
   
    /**
     * Returns a string representation of the object.
     * 
     * @return the toString result 
     */
    public String toString() {
        return new ToStringBuilder(this)
            .append("teksttdy", getTeksttdy())
            .append("kykanykn", getKykanykn())
            .append("kykkrtkn", getKykkrtkn())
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
         
        if ( !(other instanceof JKkparPK) ) {
            return false;
        }
          
        JKkparPK castOther = (JKkparPK) other;
           
        // teksttdy must match to the millisecond. A null part equals only another null.
        return new EqualsBuilder()
            .append( getTeksttdy(), castOther.getTeksttdy() )
            .append( getKykanykn(), castOther.getKykanykn() )
            .append( getKykkrtkn(), castOther.getKykkrtkn() )
            .isEquals();
        
    }
            
    /**
     * Returns a hash code based on this object's identifiers.
     * 
     * @return the object's hash code
     */
    public int hashCode() {
        // The append order matches equals. Update both together when the key changes shape.
        return new HashCodeBuilder()
            .append( getTeksttdy())
            .append( getKykanykn() )
            .append( getKykkrtkn() )
            .toHashCode();
    }
}
