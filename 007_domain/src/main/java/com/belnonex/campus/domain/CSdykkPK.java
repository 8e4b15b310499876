/*
 * Composite key made of a code string and an integer id. It is compared and hashed by both parts
 * together so it can serve as the identity of a CSdykk.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

public class CSdykkPK implements Serializable {

    // Fields    

     private String sdykwCd;
     private Integer kyosyoid;


    // Constructors

    public CSdykkPK(String sdykwCd, Integer kyosyoid) {
		super();
		this.sdykwCd = sdykwCd;
		this.kyosyoid = kyosyoid;
	}

	/** default constructor */
    public CSdykkPK() {
    }

   
    // Property accessors

    public String getSdykwCd() {
        return this.sdykwCd;
    }
    
    public void setSdykwCd(String sdykwCd) {
        this.sdykwCd = sdykwCd;
    }

    public Integer getKyosyoid() {
        return this.kyosyoid;
    }
    
    public void setKyosyoid(Integer kyosyoid) {
        this.kyosyoid = kyosyoid;
    }


	/**
	 * Prints both parts, so the key ("A01", 3) shows sdykwCd=A01 and kyosyoid=3.
	 */
	public String toString() {
        return new ToStringBuilder(this)
            .append("sdykwCd", getSdykwCd())
            .append("kyosyoid", getKyosyoid())
            .toString();
    }

    /**
     * Keys match only when both parts are equal by value. ("A01", 3) equals another ("A01", 3)
     * even when the two Integers are separate objects. It does not equal ("A01", 4) or ("a01", 3),
     * because String comparison is case-sensitive.
     */
    public boolean equals(Object other) {
        if ( (this == other ) ) return true;
		if ( (other == null ) ) return false;
		if ( !(other instanceof CSdykkPK) ) return false;
		CSdykkPK castOther = (CSdykkPK) other;
        
		return new EqualsBuilder()
			.append(this.getSdykwCd(), castOther.getSdykwCd())
			.append(this.getKyosyoid(), castOther.getKyosyoid())
			.isEquals();
    }
    
    /**
     * Hashes the same two parts, in the same order, that equals compares, so equal keys always
     * hash alike. The setters make the key mutable, so do not change it while it sits in a hashed
     * collection.
     */
    public int hashCode() {
        return new HashCodeBuilder()
            .append(getSdykwCd())
            .append(getKyosyoid())
            .toHashCode();
    }

}
