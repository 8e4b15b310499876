package com.belnonex.campus.domain;

import java.io.Serializable;
import java.util.Date;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * Three-part composite key. All parts take part in equals, hashCode and toString, and any may be
 * null.
 */
public class JKkvalPK implements Serializable{

    // Fields

    private String ksnkmkcd;
    private String kskmsycd;
    private Date teksttdy;

    // Constructors

    /** full constructor */
    public JKkvalPK(String ksnkmkcd, String kskmsycd, Date teksttdy) {
        this.ksnkmkcd = ksnkmkcd;
        this.kskmsycd = kskmsycd;
        this.teksttdy = teksttdy;
    }

    /** default constructor */
    public JKkvalPK() {
    }   
	

    public String getKsnkmkcd() {
        return this.ksnkmkcd;
    }
    
    public void setKsnkmkcd(String ksnkmkcd) {
        this.ksnkmkcd = ksnkmkcd;
    }

    public String getKskmsycd() {
        return this.kskmsycd;
    }
    
    public void setKskmsycd(String kskmsycd) {
        this.kskmsycd = kskmsycd;
    }

    public Date getTeksttdy() {
        return this.teksttdy;
    }
    
    /**
     * The Date is kept by reference. Mutating it afterwards changes this key's hash.
     */
    public void setTeksttdy(Date teksttdy) {
        this.teksttdy = teksttdy;
    }
   
    /**
     * Returns a string representation of the object.
     * 
     * @return the toString result 
     */
    public String toString() {
        return new ToStringBuilder(this)
            .append("ksnkmkcd", getKsnkmkcd())
            .append("kskmsycd", getKskmsycd())
            .append("teksttdy", getTeksttdy())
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
         
        if ( !(other instanceof JKkvalPK) ) {
            return false;
        }
          
        JKkvalPK castOther = (JKkvalPK) other;
           
        // teksttdy must match to the exact millisecond. A null part matches only another null.
        return new EqualsBuilder()
            .append( getKsnkmkcd(), castOther.getKsnkmkcd() )
            .append( getKskmsycd(), castOther.getKskmsycd() )
            .append( getTeksttdy(), castOther.getTeksttdy() )
            .isEquals();
        
    }
            
    /**
     * Returns a hash code based on this object's identifiers.
     * 
     * @return the object's hash code
     */
    public int hashCode() {
        // The append order mirrors equals. Change both together if a key part is added.
        return new HashCodeBuilder()
            .append( getKsnkmkcd())
            .append( getKskmsycd() )
            .append( getTeksttdy() )
            .toHashCode();
    }
}
