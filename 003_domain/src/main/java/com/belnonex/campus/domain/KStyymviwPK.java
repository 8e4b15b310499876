/*
 * Serves as a five-part value key made of rirekino, a Date and three Strings; it has no sstyykid,
 * and rirekino stands first. equals and hashCode cover all five fields in declaration order, so
 * keys that differ only in rirekino are distinct.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;
import java.util.Date;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

public class KStyymviwPK  implements Serializable {

     /**
      * Boxed Long that comes first in equals, hashCode and toString; it is what keeps apart keys
      * whose remaining four fields are identical.
      */
     private Long rirekino;
     private Date sstyykdy;
     private String stime;
     private String etime;
     private String sisetucd;

    public KStyymviwPK(Long rirekino, Date sstyykdy, String stime, String etime, String sisetucd) {
        this.rirekino = rirekino;
        this.sstyykdy = sstyykdy;
        this.stime = stime;
        this.etime = etime;
        this.sisetucd = sisetucd;
    }
    
   public KStyymviwPK() {
    }

	
    public Long getRirekino() {
       return this.rirekino;
    }
    
    public void setRirekino(Long rirekino) {
        this.rirekino = rirekino;
    }

    public Date getSstyykdy() {
       return this.sstyykdy;
    }
    
    public void setSstyykdy(Date sstyykdy) {
        this.sstyykdy = sstyykdy;
    }

    public String getStime() {
       return this.stime;
    }
    
    public void setStime(String stime) {
        this.stime = stime;
    }

    public String getEtime() {
       return this.etime;
    }
    
    public void setEtime(String etime) {
        this.etime = etime;
    }

    public String getSisetucd() {
       return this.sisetucd;
    }
    
    public void setSisetucd(String sisetucd) {
        this.sisetucd = sisetucd;
    }




   @Override
   public String toString() {
     return new ToStringBuilder(this)
        .append("rirekino", getRirekino())
        .append("sstyykdy", getSstyykdy())
        .append("stime", getStime())
        .append("etime", getEtime())
        .append("sisetucd", getSisetucd())
        .toString();
   }
   
   /**
    * True only when all five fields match, with nulls counting equal to nulls; the Date part
    * compares to the millisecond.
    */
   @Override
   public boolean equals(Object other) {
      if ( (this == other ) ) return true;
      if ( !(other instanceof KStyymviwPK) ) return false;
      KStyymviwPK castOther = ( KStyymviwPK ) other;
      return new EqualsBuilder()
            .append(this.getRirekino(), castOther.getRirekino())
            .append(this.getSstyykdy(), castOther.getSstyykdy())
            .append(this.getStime(), castOther.getStime())
            .append(this.getEtime(), castOther.getEtime())
            .append(this.getSisetucd(), castOther.getSisetucd())
            .isEquals();
   }
   
   /**
    * Starts at 17, then multiplies by 37 and adds each field's hash in turn, with null adding
    * nothing. All five null gives 1178847269, the same as an empty KStyymPK, so the two key types
    * collide there but never compare equal.
    */
   @Override
   public int hashCode() {
      return new HashCodeBuilder()
         .append(getRirekino())
         .append(getSstyykdy())
         .append(getStime())
         .append(getEtime())
         .append(getSisetucd())
         .toHashCode();
   }
}
