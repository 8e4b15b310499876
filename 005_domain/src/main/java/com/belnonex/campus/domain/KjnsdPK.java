/*
 * Two-part value pairing an Integer kojinId with a Long sdsyoId, used as the comp_id of Kjnsd;
 * both parts take part in equals and hashCode.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

public class KjnsdPK implements Serializable {
    // Fields    

     private Integer kojinId;
     private Long sdsyoId;


    // Constructors

    /** full constructor */
    public KjnsdPK(Integer kojinId, Long sdsyoId) {
        this.kojinId = kojinId;
        this.sdsyoId = sdsyoId;
    }
    
    /** default constructor */
    public KjnsdPK() {
    }

    
    // Property accessors

    public Integer getKojinId() {
        return this.kojinId;
    }
    
    public void setKojinId(Integer kojinId) {
        this.kojinId = kojinId;
    }
    public Long getSdsyoId() {
        return this.sdsyoId;
    }
    
    public void setSdsyoId(Long sdsyoId) {
        this.sdsyoId = sdsyoId;
    }




    @Override
    public String toString() {
        return new ToStringBuilder(this)
            .append("kojinId", getKojinId())
            .append("sdsyoId", getSdsyoId())
            .toString();
    }

    /**
     * Both parts must match through their own equals; a part that is null on both objects counts
     * as a match.
     */
    @Override
    public boolean equals(Object other) {
         if ( (this == other ) ) return true;
		 if ( !(other instanceof KjnsdPK) ) return false;
		 KjnsdPK castOther = ( KjnsdPK ) other; 
         
		 return new EqualsBuilder()
            .append(this.getKojinId(), castOther.getKojinId())
            .append(this.getSdsyoId(), castOther.getSdsyoId())
            .isEquals();
    }
    
    /**
     * Example: kojinId 1 and sdsyoId 2 give (17 * 37 + 1) * 37 + 2 = 23312, since Integer 1 hashes
     * to 1 and Long 2 to 2.
     */
    @Override
    public int hashCode() {
        return new HashCodeBuilder()
            .append(getKojinId())
            .append(getSdsyoId())
            .toHashCode();
    }

}
