/*
 * Two-field key of kojinId and kjnsyucd, filled by the constructor or by setters. equals, hashCode
 * and toString all read both fields through the getters.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

public class KjstrPK
    implements Serializable {
    
        private Integer kojinId;
        private String kjnsyucd;
        
        public KjstrPK(Integer kojinId, String kjnsyucd) { 
            this.kojinId = kojinId;
            this.kjnsyucd = kjnsyucd;
           }
        

        /**
         * Leaves both fields null, and two such keys compare equal.
         */
        public KjstrPK() {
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
         * Matches only another KjstrPK, so a KjstsPK holding the same two values is not equal to
         * it. Two nulls in the same position count as equal.
         */
        public boolean equals(Object other) {
            if ( (this == other ) ) return true;
		    if ( !(other instanceof KjstrPK) ) return false;
		    KjstrPK castOther = (KjstrPK) other; 
            
		    return new EqualsBuilder()
		    	.append(getKojinId(), castOther.getKojinId())
		    	.append(getKjnsyucd(), castOther.getKjnsyucd())
		    	.isEquals();
        }
        
        /**
         * The hash is (17*37 + hash of kojinId) * 37 + hash of kjnsyucd, with a null adding 0. For
         * example, kojinId 1 with a null kjnsyucd gives (629+1)*37 = 23310.
         */
        public int hashCode() {
            return new HashCodeBuilder()
            	.append(getKojinId())
            	.append(getKjnsyucd())
            	.toHashCode();
        }
    
}
