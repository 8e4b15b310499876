/*
 * Four-field key holding the same kjnsyucd, devicekn and kjnmnNo as KjsmnPK plus kjsukNo. The
 * fields are set together by the constructor or one at a time by setters. equals, hashCode and
 * toString read all four through the getters. A KjsukPK never equals a KjsmnPK even when the first
 * three fields match, because its equals checks instanceof KjsukPK and the class does not extend
 * KjsmnPK.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

public class KjsukPK
    implements Serializable {
    
        private String kjnsyucd;
        private String devicekn;
        private Integer kjnmnNo;
        /**
         * Two keys that share the first three fields but differ here are unequal and hash
         * differently unless the hashes happen to collide.
         */
        private Integer kjsukNo;
        
        public KjsukPK(String kjnsyucd, String devicekn, Integer kjnmnNo, Integer kjsukNo) { 
            this.kjnsyucd = kjnsyucd;
            this.devicekn = devicekn;
            this.kjnmnNo = kjnmnNo;
            this.kjsukNo = kjsukNo;
           }
        

        /**
         * All four fields start null, and two such keys compare equal.
         */
        public KjsukPK() {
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

        public Integer getKjsukNo() {
            return this.kjsukNo;
        }
        
        public void setKjsukNo(Integer kjsukNo) {
            this.kjsukNo = kjsukNo;
        }

        
        public String toString() {
            return new ToStringBuilder(this)
                .append("kjnsyucd", getKjnsyucd())
                .append("devicekn", getDevicekn())
                .append("kjnmnNo", getKjnmnNo())
                .append("kjsukNo", getKjsukNo())
                .toString();
        }
        
        /**
         * Fields are compared in declaration order, and EqualsBuilder skips the remaining
         * comparisons after the first mismatch. Two nulls in the same position count as equal.
         */
        public boolean equals(Object other) {
            if ( (this == other ) ) return true;
		    if ( !(other instanceof KjsukPK) ) return false;
		    KjsukPK castOther = (KjsukPK) other; 
            
		    return new EqualsBuilder()
		        .append(getKjnsyucd(), castOther.getKjnsyucd())
		        .append(getDevicekn(), castOther.getDevicekn())
		        .append(getKjnmnNo(), castOther.getKjnmnNo())
		        .append(getKjsukNo(), castOther.getKjsukNo())
		        .isEquals();
        }
        
        /**
         * Each append multiplies the running total by 37 and adds the field's hash, so an all-null
         * key gives 17*37*37*37*37 = 31860737. Changing the append order changes hash values but
         * not equality; keep it consistent with any stored hashes.
         */
        public int hashCode() {
            return new HashCodeBuilder()
                .append(getKjnsyucd())
                .append(getDevicekn())
                .append(getKjnmnNo())
                .append(getKjsukNo())
                .toHashCode();
        }
   

}
