/*
 * Serves as a value key made of five fields: crclumcd, haitaNo, kamsyucd, kamokucd and groupCd.
 * equals and hashCode read the same five values in the same order, so equal keys always give the
 * same hash, and toString lists all five. Unlike the entity classes, it carries no customProps
 * map.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

public class HaitaPK implements Serializable {

	// Fields    

     private String crclumcd;
     /**
      * Boxed Integer, compared with equals rather than ==, so two separately boxed 1000 values
      * still match.
      */
     private Integer haitaNo;
     private String kamsyucd;
     private String kamokucd;
     private String groupCd;


    // Constructors

    /** default constructor */
    public HaitaPK() {
    }

    
    /** full constructor */
    public HaitaPK(String crclumcd, Integer haitaNo, String kamsyucd, String kamokucd, String groupCd) {
        // Values are stored as given; none is checked for null or trimmed.
        this.crclumcd = crclumcd;
        this.haitaNo = haitaNo;
        this.kamsyucd = kamsyucd;
        this.kamokucd = kamokucd;
        this.groupCd = groupCd;
    }

    
    // Property accessors

    public String getCrclumcd() {
        return this.crclumcd;
    }
    
    public void setCrclumcd(String crclumcd) {
        this.crclumcd = crclumcd;
    }

    public Integer getHaitaNo() {
        return this.haitaNo;
    }
    
    public void setHaitaNo(Integer haitaNo) {
        this.haitaNo = haitaNo;
    }

    public String getKamsyucd() {
        return this.kamsyucd;
    }
    
    public void setKamsyucd(String kamsyucd) {
        this.kamsyucd = kamsyucd;
    }

    public String getKamokucd() {
        return this.kamokucd;
    }
    
    public void setKamokucd(String kamokucd) {
        this.kamokucd = kamokucd;
    }

    public String getGroupCd() {
        return this.groupCd;
    }
    
    public void setGroupCd(String groupCd) {
        this.groupCd = groupCd;
    }



    public String toString() {
        return new ToStringBuilder(this)
                .append("crclumcd", getCrclumcd())
                .append("haitaNo", getHaitaNo())
                .append("kamsyucd", getKamsyucd())
                .append("kamokucd", getKamokucd())
                .append("groupCd", getGroupCd())
                .toString();
    }   
     public boolean equals(Object other) {
         if ( (this == other ) ) return true;
		 if ( !(other instanceof HaitaPK) ) return false;
		 HaitaPK castOther = (HaitaPK) other; 
         
		 // All five fields must match; for example, keys that agree on everything but haitaNo, 1
		 // against 2, are unequal. A field that is null on both sides counts as a match.
		 return new EqualsBuilder()
				 .append(this.getCrclumcd(), castOther.getCrclumcd())
				 .append(this.getHaitaNo(), castOther.getHaitaNo())
				 .append(this.getKamsyucd(), castOther.getKamsyucd())
				 .append(this.getKamokucd(), castOther.getKamokucd())
				 .append(this.getGroupCd(), castOther.getGroupCd())
				 .isEquals();
    }   
    
    public int hashCode() {
        // Hashes the same five fields as equals, so changing any of them after the key is placed
        // in a hashed collection changes its hash.
        return new HashCodeBuilder()
                .append(getCrclumcd())
                .append(getHaitaNo())
                .append(getKamsyucd())
                .append(getKamokucd())
                .append(getGroupCd())
                .toHashCode();
    }
}
