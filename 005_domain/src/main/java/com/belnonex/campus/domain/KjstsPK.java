/*
 * Two-field key of kojinId and kjnsyucd, filled by the constructor or by setters. equals, hashCode
 * and toString read both fields through the getters.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

public class KjstsPK
    implements Serializable {
    
        private Integer kojinId;
        private String kjnsyucd;
        
        public KjstsPK(Integer kojinId, String kjnsyucd) { 
            this.kojinId = kojinId;
            this.kjnsyucd = kjnsyucd;
           }
        

        /**
         * Both fields stay null until the setters run, and two such keys compare equal.
         */
        public KjstsPK() {
        }

		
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

        
        public String toString() {
            return new ToStringBuilder(this)
            	.append("kojinId", getKojinId())
            	.append("kjnsyucd", getKjnsyucd())
            	.toString();
        }
        
        /**
         * Matches only another KjstsPK, so a KjstrPK with identical values is unequal. Two nulls
         * in the same position count as equal.
         */
        public boolean equals(Object other) {
            if ( (this == other ) ) return true;
		    if ( !(other instanceof KjstsPK) ) return false;
		    KjstsPK castOther = (KjstsPK) other; 
            
		    return new EqualsBuilder()
		    	.append(getKojinId(), castOther.getKojinId())
		    	.append(getKjnsyucd(), castOther.getKjnsyucd())
		    	.isEquals();
        }
        
        /**
         * The hash is (17*37 + hash of kojinId) * 37 + hash of kjnsyucd, with a null adding 0. For
         * example, kojinId 5 with a null kjnsyucd gives (629+5)*37 = 23458.
         */
        public int hashCode() {
            return new HashCodeBuilder()
            	.append(getKojinId())
            	.append(getKjnsyucd())
            	.toHashCode();
        }
    
}
