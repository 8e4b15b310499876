/*
 * Two-part value, a string sinseCd and an Integer kmkseqno, that TSnkmk uses as its identity.
 * Equality and hashing cover both parts in that order, and either part may be null.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

public class TSnkmkPK implements Serializable {


    // Fields    

     private String sinseCd;
     private Integer kmkseqno;


    // Constructors

    /** full constructor */
    public TSnkmkPK(String sinseCd, Integer kmkseqno) {
        this.sinseCd = sinseCd;
        this.kmkseqno = kmkseqno;
    }

    /** default constructor */
    public TSnkmkPK() {
    }
	
    // Property accessors
    
    public String getSinseCd() {
        return this.sinseCd;
    }
    
    public void setSinseCd(String sinseCd) {
        this.sinseCd = sinseCd;
    }

    public Integer getKmkseqno() {
        return this.kmkseqno;
    }
    
    public void setKmkseqno(Integer kmkseqno) {
        this.kmkseqno = kmkseqno;
    }
	
	public String toString(){
		return new ToStringBuilder(this)
			.append("sinseCd", getSinseCd())
			.append("kmkseqno", getKmkseqno())
			.toString();
	}
	
	/**
	 * Equal only when both parts match; a null part matches only another null.
	 */
	public boolean equals(Object other){
		if ( (this == other ) ) return true;
		if ( !(other instanceof TSnkmkPK) ) return false;
		TSnkmkPK castOther = (TSnkmkPK) other;
		return new EqualsBuilder()
			.append(this.getSinseCd(), castOther.getSinseCd())
			.append(this.getKmkseqno(), castOther.getKmkseqno())
			.isEquals();
	}
	
	/**
	 * The hash is (17*37 + hash of sinseCd)*37 + hash of kmkseqno. With sinseCd null and kmkseqno
	 * 3 that is 629*37 + 3 = 23276.
	 */
	public int hashCode(){
		return new HashCodeBuilder()
			.append(getSinseCd())
			.append(getKmkseqno())
			.toHashCode();
	}
}
