/*
 * Four-string value (kjnsyucd, contenam, devicekn, btnNam) used as the comp_id of Kjsbt. equals
 * and hashCode cover all four strings in the same order, so separately built keys with identical
 * text match in hash-based collections.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

public class KjsbtPK implements Serializable {
    // Fields    

     private String kjnsyucd;
     private String contenam;
     private String devicekn;
     private String btnNam;


    // Constructors

    /** full constructor */
    public KjsbtPK(String kjnsyucd, String contenam, String devicekn, String btnNam) {
        this.kjnsyucd = kjnsyucd;
        this.contenam = contenam;
        this.devicekn = devicekn;
        this.btnNam = btnNam;
    }
    
    /** default constructor */
    public KjsbtPK() {
    }

    
    // Property accessors

    public String getKjnsyucd() {
        return this.kjnsyucd;
    }
    
    public void setKjnsyucd(String kjnsyucd) {
        this.kjnsyucd = kjnsyucd;
    }
    public String getContenam() {
        return this.contenam;
    }
    
    public void setContenam(String contenam) {
        this.contenam = contenam;
    }
    public String getDevicekn() {
        return this.devicekn;
    }
    
    public void setDevicekn(String devicekn) {
        this.devicekn = devicekn;
    }
    public String getBtnNam() {
        return this.btnNam;
    }
    
    public void setBtnNam(String btnNam) {
        this.btnNam = btnNam;
    }




    @Override
    public String toString() {
        return new ToStringBuilder(this)
            .append("kjnsyucd", getKjnsyucd())
            .append("contenam", getContenam())
            .append("devicekn", getDevicekn())
            .append("btnNam", getBtnNam())
            .toString();
    }

    /**
     * Strings are compared exactly and case-sensitively through String.equals. A null field
     * matches only another null, and comparison stops at the first field that differs.
     */
    @Override
    public boolean equals(Object other) {
         if ( (this == other ) ) return true;
		 if ( !(other instanceof KjsbtPK) ) return false;
		 KjsbtPK castOther = ( KjsbtPK ) other; 
         
		 return new EqualsBuilder()
            .append(this.getKjnsyucd(), castOther.getKjnsyucd())
            .append(this.getContenam(), castOther.getContenam())
            .append(this.getDevicekn(), castOther.getDevicekn())
            .append(this.getBtnNam(), castOther.getBtnNam())
            .isEquals();
    }
    
    /**
     * Each step computes total * 37 + hash, starting from 17, with a null adding 0. Example: only
     * btnNam set to "A" (String hash 65) and the rest null gives 17 * 37^4 + 65 = 31860802.
     */
    @Override
    public int hashCode() {
        return new HashCodeBuilder()
            .append(getKjnsyucd())
            .append(getContenam())
            .append(getDevicekn())
            .append(getBtnNam())
            .toHashCode();
    }

}
