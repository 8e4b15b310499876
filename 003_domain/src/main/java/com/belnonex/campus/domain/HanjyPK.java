/*
 * Holds a four-part key of String fields, hntjknkn, crclumcd, gradeCd and hansyucd, and Hanjy uses
 * it as comp_id. equals, hashCode and toString all read the same four fields, so equal keys hash
 * alike, and Hanjy identity follows these values.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

public class HanjyPK implements Serializable {

	// Fields    

     private String hntjknkn;
     private String crclumcd;
     private String gradeCd;
     private String hansyucd;


    // Constructors

    /** default constructor */
    public HanjyPK() {
    }

    
    /** full constructor */
    public HanjyPK(String hntjknkn, String crclumcd, String gradeCd, String hansyucd) {
        // Strings are stored as given, with no trimming or null checks, so "A" and "A " form
        // different keys.
        this.hntjknkn = hntjknkn;
        this.crclumcd = crclumcd;
        this.gradeCd = gradeCd;
        this.hansyucd = hansyucd;
    }

    
    // Property accessors

    public String getHntjknkn() {
        return this.hntjknkn;
    }
    
    public void setHntjknkn(String hntjknkn) {
        this.hntjknkn = hntjknkn;
    }

    public String getCrclumcd() {
        return this.crclumcd;
    }
    
    public void setCrclumcd(String crclumcd) {
        this.crclumcd = crclumcd;
    }

    public String getGradeCd() {
        return this.gradeCd;
    }
    
    public void setGradeCd(String gradeCd) {
        this.gradeCd = gradeCd;
    }

    public String getHansyucd() {
        return this.hansyucd;
    }
    
    public void setHansyucd(String hansyucd) {
        this.hansyucd = hansyucd;
    }



    public String toString() {
        // Lists all four fields, so the printed form is enough to tell keys apart.
        return new ToStringBuilder(this)
                .append("hntjknkn", getHntjknkn())
                .append("crclumcd", getCrclumcd())
                .append("gradeCd", getGradeCd())
                .append("hansyucd", getHansyucd())
                .toString();
    }   
     public boolean equals(Object other) {
         if ( (this == other ) ) return true;
		 if ( !(other instanceof HanjyPK) ) return false;
		 HanjyPK castOther = (HanjyPK) other; 
         
		 // All four must match through String.equals, which is case-sensitive; a field that is
		 // null on both sides counts as a match.
		 return new EqualsBuilder()
				 .append(this.getHntjknkn(), castOther.getHntjknkn())
				 .append(this.getCrclumcd(), castOther.getCrclumcd())
				 .append(this.getGradeCd(), castOther.getGradeCd())
				 .append(this.getHansyucd(), castOther.getHansyucd())
				 .isEquals();
    }   
    
    public int hashCode() {
        // Hashes the same four fields as equals, in the same order, so mutating a field alters the
        // hash.
        return new HashCodeBuilder()
                .append(getHntjknkn())
                .append(getCrclumcd())
                .append(getGradeCd())
                .append(getHansyucd())
                .toHashCode();
    }
}
