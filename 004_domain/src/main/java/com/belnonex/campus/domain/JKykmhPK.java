/*
 * Defines a four-part key of a String, a Date and two String codes, with value equality over all
 * four parts. It has the layout of JKykmPK without tankaCd. JKykmh uses it as comp_id.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;
import java.util.Date;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

public class JKykmhPK implements Serializable {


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
	 * Full Constructor
	 */	
	public JKykmhPK(	String syorinen,
						Date syoritdy,
						String shikyukn,
						String skeitakn) {

		// Values are stored by reference with no checks. The Date is shared with the caller, so a
		// later change to it changes this key.
		this.syorinen = syorinen;
		this.syoritdy = syoritdy;
		this.shikyukn = shikyukn;
		this.skeitakn = skeitakn;
	}			
    
    /**
	 * Minimal Constructor
	 */	
	public JKykmhPK() {
		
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

	public String toString() {
	    
	    return new ToStringBuilder(this)
			 .append("syorinen", getSyorinen())
			 .append("syoritdy", getSyoritdy())
			 .append("shikyukn", getShikyukn())
			 .append("skeitakn", getSkeitakn())
			.toString();
	}
	
	/**
	 * Overriden method of java.lang.Object
	 * @param other
	 */
	public boolean equals(Object other) {

		// A null or foreign-typed argument returns false here, while subclasses of JKykmhPK pass
		// the check.
		if ( this == other ) return true;
		if ( !(other instanceof JKykmhPK) ) return false;
		JKykmhPK castOther = (JKykmhPK) other;
		// Each part compares with its own equals, and null matches null. The Date must agree to
		// the millisecond for keys to match.
		return new EqualsBuilder()
				  .append( getSyorinen(), castOther.getSyorinen() )
				  .append( getSyoritdy(), castOther.getSyoritdy() )
				  .append( getShikyukn(), castOther.getShikyukn() )
				  .append( getSkeitakn(), castOther.getSkeitakn() )
				.isEquals();
	}
	
	
	/**
	 * Overriden method of java.lang.Object
	 */
	public int hashCode() {
		// Folds the four parts in as total*37+hash from 17, in the same order equals uses, so
		// equal keys hash alike. Mutating the Date after using the key in a map moves its hash.
		return new HashCodeBuilder()
				  .append( getSyorinen() )
				  .append( getSyoritdy() )
				  .append( getShikyukn() )
				  .append( getSkeitakn() )
				.toHashCode();
	}
}
