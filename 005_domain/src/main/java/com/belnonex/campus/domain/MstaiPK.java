/*
 * Forms a serializable composite key from a Long messgId and an Integer kojinId, with value
 * equality, hashing and text over both parts in that order.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

public class MstaiPK implements Serializable {

    /** identifier field */
    private Long messgId;

    /** identifier field */
    private Integer kojinId;
     
    /** full constructor */
    public MstaiPK(Long messgId, Integer kojinId) {
        this.messgId = messgId;
        this.kojinId = kojinId;
    }

    /** default constructor */
    public MstaiPK() {
    }
    
    public Long getMessgId() {
        return this.messgId;
    }

    public void setMessgId(Long messgId) {
        this.messgId = messgId;
    }
   
    public Integer getKojinId() {
        return this.kojinId;
    }

    public void setKojinId(Integer kojinId) {
        this.kojinId = kojinId;
    }

    public String toString() {
        return new ToStringBuilder(this)
            .append("messgId", getMessgId())
            .append("kojinId", getKojinId())
            .toString();
    }

    /**
     * Both parts must match by equals: (1, 5) equals (1, 5) but not (1, 6), and two keys whose
     * parts are all null compare equal.
     */
    public boolean equals(Object other) {
        if ( this == other ) return true;
        if ( !(other instanceof MstaiPK) ) return false;
        MstaiPK castOther = (MstaiPK) other;
        return new EqualsBuilder()
            .append(this.getMessgId(), castOther.getMessgId())
            .append(this.getKojinId(), castOther.getKojinId())
            .isEquals();
    }

    /**
     * Hashes the same two fields as equals, so equal keys give equal hashes; changing either field
     * after the key is stored in a hash set changes its hash.
     */
    public int hashCode() {
        return new HashCodeBuilder()
            .append(getMessgId())
            .append(getKojinId())
            .toHashCode();
    }

  
}
