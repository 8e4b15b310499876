/*
 * Composite key of a Date, two Strings and two Integers that identifies a JKkryh. Each part is
 * compared in equals, hashed in hashCode and printed in toString in the same order. Two keys are
 * equal only when all five parts are equal, with null matching null.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;
import java.util.Date;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

public class JKkryhPK implements Serializable{

    // Fields

    private Date teksttdy;
    private String kyryhycd;
    /**
     * kyu and gou are Integer objects compared by value through EqualsBuilder, so keys built from
     * separately boxed numbers still match.
     */
    private Integer kyu;
    private Integer gou;
    private String ksnkmkcd;

    // Constructors

    /** full constructor */
    public JKkryhPK(Date teksttdy, String kyryhycd, Integer kyu, Integer gou, String ksnkmkcd) {
        // Any part may be null; nothing is validated or copied, and the Date is stored by
        // reference.
        this.teksttdy = teksttdy;
        this.kyryhycd = kyryhycd;
        this.kyu = kyu;
        this.gou = gou;
        this.ksnkmkcd = ksnkmkcd;
    }

    /** default constructor */
    public JKkryhPK() {
    }   
	

    public Date getTeksttdy() {
        return this.teksttdy;
    }
    
    public void setTeksttdy(Date teksttdy) {
        // Changing any part of a key that is already in use, for example inside an entity held in
        // a hash collection, changes its hash code and hides it from lookups.
        this.teksttdy = teksttdy;
    }

    public String getKyryhycd() {
        return this.kyryhycd;
    }
    
    public void setKyryhycd(String kyryhycd) {
        this.kyryhycd = kyryhycd;
    }

    public Integer getKyu() {
        return this.kyu;
    }
    
    public void setKyu(Integer kyu) {
        this.kyu = kyu;
    }

    public Integer getGou() {
        return this.gou;
    }
    
    public void setGou(Integer gou) {
        this.gou = gou;
    }

    public String getKsnkmkcd() {
        return this.ksnkmkcd;
    }
    
    public void setKsnkmkcd(String ksnkmkcd) {
        this.ksnkmkcd = ksnkmkcd;
    }
   
    /**
     * Returns a string representation of the object.
     * 
     * @return the toString result 
     */
    public String toString() {
        return new ToStringBuilder(this)
            .append("teksttdy", getTeksttdy())
            .append("kyryhycd", getKyryhycd())
            .append("kyu", getKyu())
            .append("gou", getGou())
            .append("ksnkmkcd", getKsnkmkcd())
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
         
        if ( !(other instanceof JKkryhPK) ) {
            return false;
        }
          
        JKkryhPK castOther = (JKkryhPK) other;
           
        // Integers are compared with equals rather than ==, so 1000 boxed twice still matches;
        // Dates must match to the millisecond.
        return new EqualsBuilder()
            .append( getTeksttdy(), castOther.getTeksttdy() )
            .append( getKyryhycd(), castOther.getKyryhycd() )
            .append( getKyu(), castOther.getKyu() )
            .append( getGou(), castOther.getGou() )
            .append( getKsnkmkcd(), castOther.getKsnkmkcd() )
            .isEquals();
        
    }
            
    /**
     * Returns a hash code based on this object's identifiers.
     * 
     * @return the object's hash code
     */
    public int hashCode() {
        // With every part null the result is 17 × 37^5 = 1,178,847,269, which fits in an int; with
        // non-null parts the arithmetic can overflow and wrap, which only scrambles the value and
        // keeps it consistent with equals.
        return new HashCodeBuilder()
            .append( getTeksttdy())
            .append( getKyryhycd() )
            .append( getKyu() )
            .append( getGou() )
            .append( getKsnkmkcd() )
            .toHashCode();
    }
}
