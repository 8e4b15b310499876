/*
 * Composite key value made of kjnsyucd, devicekn and kjnmnNo. It is either built whole by the
 * three-argument constructor or built empty and filled through setters. equals, hashCode and
 * toString all read the same three fields through the getters, so two keys holding equal values
 * can stand in for each other in hashed collections.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

public class KjsmnPK
    implements Serializable {
    
        private String kjnsyucd;
        private String devicekn;
        private Integer kjnmnNo;
        
        public KjsmnPK(String kjnsyucd, String devicekn, Integer kjnmnNo) { 
            this.kjnsyucd = kjnsyucd;
            this.devicekn = devicekn;
            this.kjnmnNo = kjnmnNo;
           }
        

        /**
         * Leaves all three fields null, so the key only compares usefully once the setters have
         * run.
         */
        public KjsmnPK() {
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

        
        public String toString() {
            return new ToStringBuilder(this)
                .append("kjnsyucd", getKjnsyucd())
                .append("devicekn", getDevicekn())
                .append("kjnmnNo", getKjnmnNo())
                .toString();
        }
        
        /**
         * Commons-lang EqualsBuilder treats two nulls as equal and a null against a value as
         * unequal, so two keys made with the no-argument constructor compare equal. Because the
         * check is instanceof, an instance of a subclass can also match.
         */
        public boolean equals(Object other) {
            if ( (this == other ) ) return true;
		    if ( !(other instanceof KjsmnPK) ) return false;
		    KjsmnPK castOther = (KjsmnPK) other; 
            
		    return new EqualsBuilder()
		        .append(getKjnsyucd(), castOther.getKjnsyucd())
		        .append(getDevicekn(), castOther.getDevicekn())
		        .append(getKjnmnNo(), castOther.getKjnmnNo())
		        .isEquals();
        }
        
        /**
         * The builder starts at seed 17 and, for each append, multiplies the total by 37 and adds
         * the field's hash, with a null adding nothing. An all-null key therefore hashes to
         * 17*37*37*37 = 861101. Changing a field after the key is in a HashMap or HashSet moves
         * its hash, and the entry can no longer be found.
         */
        public int hashCode() {
            return new HashCodeBuilder()
                .append(getKjnsyucd())
                .append(getDevicekn())
                .append(getKjnmnNo())
                .toHashCode();
        }
   

}
