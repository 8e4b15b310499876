/*
 * Four-field value (kojinId, kjnsyucd, devicekn, kjnmnNo) used as the comp_id of Kjnmn. Equality
 * and hashing cover all four fields, so separately built keys with the same values match in maps
 * and sets.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

public class KjnmnPK implements Serializable {
    // Fields    

     private Integer kojinId;
     private String kjnsyucd;
     private String devicekn;
     private Integer kjnmnNo;


    // Constructors

    /** full constructor */
    public KjnmnPK(Integer kojinId, String kjnsyucd, String devicekn, Integer kjnmnNo) {
        this.kojinId = kojinId;
        this.kjnsyucd = kjnsyucd;
        this.devicekn = devicekn;
        this.kjnmnNo = kjnmnNo;
    }
    
    /** default constructor */
    public KjnmnPK() {
    }

    
    // Property accessors

    public Integer getKojinId() {
        return this.kojinId;
    }
    
    public void setKojinId(Integer kojinId) {
        this.kojinId = kojinId;
    }
    public String getKjnsyucd() {
        return this.kjnsyucd;
    }
    
    public void setKjnsyucd(String kjnsyucd) {
        this.kjnsyucd = kjnsyucd;
    }
    public String getDevicekn() {
        return this.devicekn;
    }
    
    public void setDevicekn(String devicekn) {
        this.devicekn = devicekn;
    }
    public Integer getKjnmnNo() {
        return this.kjnmnNo;
    }
    
    public void setKjnmnNo(Integer kjnmnNo) {
        this.kjnmnNo = kjnmnNo;
    }




    @Override
    public String toString() {
        return new ToStringBuilder(this)
            .append("kojinId", getKojinId())
            .append("kjnsyucd", getKjnsyucd())
            .append("devicekn", getDevicekn())
            .append("kjnmnNo", getKjnmnNo())
            .toString();
    }

    /**
     * EqualsBuilder checks the fields in the order listed and stops comparing after the first
     * mismatch. A field that is null on both sides counts as equal, but null against a value does
     * not.
     */
    @Override
    public boolean equals(Object other) {
         if ( (this == other ) ) return true;
		 if ( !(other instanceof KjnmnPK) ) return false;
		 KjnmnPK castOther = ( KjnmnPK ) other; 
         
		 return new EqualsBuilder()
            .append(this.getKojinId(), castOther.getKojinId())
            .append(this.getKjnsyucd(), castOther.getKjnsyucd())
            .append(this.getDevicekn(), castOther.getDevicekn())
            .append(this.getKjnmnNo(), castOther.getKjnmnNo())
            .isEquals();
    }
    
    /**
     * Uses the same field order as equals: starting at 17, each step multiplies by 37 and adds the
     * field's hash, with a null adding 0. An all-null key therefore hashes to 17 * 37^4 =
     * 31860737.
     */
    @Override
    public int hashCode() {
        return new HashCodeBuilder()
            .append(getKojinId())
            .append(getKjnsyucd())
            .append(getDevicekn())
            .append(getKjnmnNo())
            .toHashCode();
    }

}
