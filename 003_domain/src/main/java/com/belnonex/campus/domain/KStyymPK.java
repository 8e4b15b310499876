/*
 * Serves as a five-part value key, made of a Date, three Strings and a Long, with no behavior
 * beyond storage. equals and hashCode both run over all five fields in the same order, so two keys
 * match only when every part matches, and equal keys always hash alike.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;
import java.util.Date;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

public class KStyymPK  implements Serializable {

     /**
      * Compared with Date.equals, that is, to the millisecond, so two values on the same day but
      * with different time parts make the keys unequal.
      */
     private Date sstyykdy;
     private String stime;
     private String etime;
     private String sisetucd;
     private Long sstyykid;

    public KStyymPK(Date sstyykdy, String stime, String etime, String sisetucd, Long sstyykid) {
        this.sstyykdy = sstyykdy;
        this.stime = stime;
        this.etime = etime;
        this.sisetucd = sisetucd;
        this.sstyykid = sstyykid;
    }
    
   public KStyymPK() {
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

    public Long getSstyykid() {
       return this.sstyykid;
    }
    
    public void setSstyykid(Long sstyykid) {
        this.sstyykid = sstyykid;
    }




   @Override
   public String toString() {
     return new ToStringBuilder(this)
        .append("sstyykdy", getSstyykdy())
        .append("stime", getStime())
        .append("etime", getEtime())
        .append("sisetucd", getSisetucd())
        .append("sstyykid", getSstyykid())
        .toString();
   }
   
   /**
    * Requires every one of the five fields to be equal, with nulls matching only nulls; a subclass
    * instance can also match, since the check is instanceof.
    */
   @Override
   public boolean equals(Object other) {
      if ( (this == other ) ) return true;
      if ( !(other instanceof KStyymPK) ) return false;
      KStyymPK castOther = ( KStyymPK ) other;
      return new EqualsBuilder()
            .append(this.getSstyykdy(), castOther.getSstyykdy())
            .append(this.getStime(), castOther.getStime())
            .append(this.getEtime(), castOther.getEtime())
            .append(this.getSisetucd(), castOther.getSisetucd())
            .append(this.getSstyykid(), castOther.getSstyykid())
            .isEquals();
   }
   
   /**
    * Folds the five hashes from left to right: start at 17, then for each field multiply by 37 and
    * add its hash, or add nothing when it is null. With all five null, the result is 17 × 37^5 =
    * 1178847269.
    */
   @Override
   public int hashCode() {
      return new HashCodeBuilder()
         .append(getSstyykdy())
         .append(getStime())
         .append(getEtime())
         .append(getSisetucd())
         .append(getSstyykid())
         .toHashCode();
   }
}
