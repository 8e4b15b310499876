/*
 * Holds a three-part key of Integer values and gives it value semantics: equals, hashCode and
 * toString each read all three parts through the getters in the same order. Two instances with
 * matching values are therefore interchangeable as map keys or set members. The constructors and
 * setters assign fields directly with no checks, so any part may be null.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

public class JKykkjPK implements Serializable {

    /**
     * 供出書ＩＤ
     */
    private Integer kyosyoid;

    /**
     * 契約Ｎｏ
     */
    private Integer keyakNo;

    /**
     * 近創物件番号
     */
    private Integer kinmjino;
    
    /**
	 * Full Constructor
	 */		
	public JKykkjPK(	Integer kyosyoid,
						Integer keyakNo,
						Integer kinmjino) {

		// No validation is done, so null is stored as given for any part, and EqualsBuilder treats
		// two null parts as equal.
		this.kyosyoid = kyosyoid;
		this.keyakNo = keyakNo;
		this.kinmjino = kinmjino;
	}			
    
    /**
	 * Minimal Constructor
	 */	
	public JKykkjPK() {
		
	}

	/**
	 * @return 供出書ＩＤ
	 */
	public Integer getKyosyoid() {
		return kyosyoid;
	}

	/**
	 * @param kyosyoid 供出書ＩＤ
	 */
	public void setKyosyoid(Integer kyosyoid) {
		this.kyosyoid = kyosyoid;
	}

	/**
	 * @return 契約Ｎｏ
	 */
	public Integer getKeyakNo() {
		return keyakNo;
	}

	/**
	 * @param keyakNo 契約Ｎｏ
	 */
	public void setKeyakNo(Integer keyakNo) {
		this.keyakNo = keyakNo;
	}

	/**
	 * @return 近創物件番号
	 */
	public Integer getKinmjino() {
		return kinmjino;
	}

	/**
	 * @param kinmjino 近創物件番号
	 */
	public void setKinmjino(Integer kinmjino) {
		this.kinmjino = kinmjino;
	}
	
public String toString() {
        
        return new ToStringBuilder(this)
  		 		.append("kyosyoid", getKyosyoid())
 		 		.append("keyakNo", getKeyakNo())
 		 		.append("kinmjino", getKinmjino())
			.toString();
	    }
   
	    /**
	     * Overriden method of java.lang.Object
	     * @param other
	     */
	    public boolean equals(Object other) {
	    
           // A null argument fails the instanceof test below and yields false, while a subclass
           // instance passes it.
           if ( this == other ) return true;
           if ( !(other instanceof JKykkjPK) ) return false;
           JKykkjPK castOther = (JKykkjPK) other;
           return new EqualsBuilder()
  		  		  .append( getKyosyoid(), castOther.getKyosyoid() )
  				  .append( getKeyakNo(), castOther.getKeyakNo() )
  				  .append( getKinmjino(), castOther.getKinmjino() )
				  .isEquals();
	    }
	    
	    
	    /**
	     * Overriden method of java.lang.Object
	     */
	    public int hashCode() {
	        // HashCodeBuilder starts at 17 and folds each part in as total*37+hash, so parts 1, 2
	        // and 3 give 630, then 23312, then 862547. Changing a part through a setter while the
	        // key sits in a hash collection leaves it in the wrong bucket.
	        return new HashCodeBuilder()
  		  		  .append( getKyosyoid() )
  				  .append( getKeyakNo() )
  				  .append( getKinmjino() )
				  .toHashCode();
	    }

}
