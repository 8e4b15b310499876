/*
 * Defines a five-part key of a String, a Date and three String codes, with value equality over all
 * five parts. equals and hashCode read every part through the getters in the same order, and
 * toString prints each part by name. JKykm takes it as comp_id.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;
import java.util.Date;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

public class JKykmPK implements Serializable {


    /**
     * 処理年
     */
	private String syorinen;
	
    /**
     * 処理日
     */
    private Date syoritdy;
    
    /**
     * 支給区分
     */
    private String shikyukn;
    
    /**
     * 契約形態区分
     */
    private String skeitakn;
    
    /**
     * 短価コード
     */
    private String tankaCd;


    /**
	 * Full Constructor
	 */	
	public JKykmPK(	String syorinen,
						Date syoritdy,
						String shikyukn,
						String skeitakn,
						String tankaCd) {

		// The Date is kept by reference, not copied. If the caller later changes that Date, this
		// key changes with it and its hash shifts.
		this.syorinen = syorinen;
		this.syoritdy = syoritdy;
		this.shikyukn = shikyukn;
		this.skeitakn = skeitakn;
		this.tankaCd = tankaCd;
	}			
    
    /**
	 * Minimal Constructor
	 */	
	public JKykmPK() {
		
	}
	
    /**
	 * @return 処理年
	 */	
	public String getSyorinen() {
		return syorinen;
	}   

	/**
	 * @param syorinen 処理年
	 */	
	public void setSyorinen(String syorinen) {
		this.syorinen = syorinen;
	}
	
	/**
	 * @return 処理日
	 */
	public Date getSyoritdy() {
		// Returns the stored Date itself, so calling setTime on the result alters the key in
		// place.
		return syoritdy;
	}
	
	/**
	 * @param syoritdy 処理日
	 */
	public void setSyoritdy(Date syoritdy) {
		this.syoritdy = syoritdy;
	}
	
    /**
     * @return 支給区分
     */	
	public String getShikyukn() {
		return shikyukn;
	}

    /**
     * @param shikyukn 支給区分
     */	
	public void setShikyukn(String shikyukn) {
		this.shikyukn = shikyukn;
	}

	/**
	 * @return 契約形態区分
	 */
	public String getSkeitakn() {
		return skeitakn;
	}

	/**
	 * @param skeitakn 契約形態区分
	 */
	public void setSkeitakn(String skeitakn) {
		this.skeitakn = skeitakn;
	}
	
	/**
	 * @return 短価コード
	 */
	public String getTankaCd() {
		return tankaCd;
	}

	/**
	 * @param tankaCd 短価コード
	 */
	public void setTankaCd(String tankaCd) {
		this.tankaCd = tankaCd;
	}

	public String toString() {
	    
	    return new ToStringBuilder(this)
			 .append("syorinen", getSyorinen())
			 .append("syoritdy", getSyoritdy())
			 .append("shikyukn", getShikyukn())
			 .append("skeitakn", getSkeitakn())
			 .append("tankaCd", getTankaCd())
			.toString();
	}
	
	/**
	 * Overriden method of java.lang.Object
	 * @param other
	 */
	public boolean equals(Object other) {

		if ( this == other ) return true;
		if ( !(other instanceof JKykmPK) ) return false;
		JKykmPK castOther = (JKykmPK) other;
		// Dates compare through Date.equals, which matches on the exact millisecond. Two keys on
		// the same calendar day but at different times of day are therefore not equal.
		return new EqualsBuilder()
				  .append( getSyorinen(), castOther.getSyorinen() )
				  .append( getSyoritdy(), castOther.getSyoritdy() )
				  .append( getShikyukn(), castOther.getShikyukn() )
				  .append( getSkeitakn(), castOther.getSkeitakn() )
				  .append( getTankaCd(), castOther.getTankaCd() )
				.isEquals();
	}
	
	
	/**
	 * Overriden method of java.lang.Object
	 */
	public int hashCode() {
		// The five parts fold in as total*37+hash from 17. The Date contributes its own hashCode,
		// derived from its millisecond value, so a difference in time of day also changes the
		// hash.
		return new HashCodeBuilder()
				  .append( getSyorinen() )
				  .append( getSyoritdy() )
				  .append( getShikyukn() )
				  .append( getSkeitakn() )
				  .append( getTankaCd() )
				.toHashCode();
	}
}
