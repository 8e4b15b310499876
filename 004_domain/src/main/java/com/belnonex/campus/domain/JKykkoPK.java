/*
 * Defines a four-part key of two Integer and two String values with value equality. equals and
 * hashCode both read all four parts through the getters in the same order, which keeps the
 * contract that equal keys hash alike. JKykko uses it as comp_id, so that class's identity comes
 * from here.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

public class JKykkoPK implements Serializable {

    /**
     * 供出書ＩＤ
     */
    private Integer kyosyoid;

    /**
     * 契約Ｎｏ
     */
    private Integer keyakNo;

    /**
     * 契約細目コード
     */
    private String kesnkmcd;

    /**
     * 商材コード
     */
    private String kskmsycd;
    
    /**
	 * Full Constructor
	 */		
	public JKykkoPK(	Integer kyosyoid,
						Integer keyakNo,
						String kesnkmcd,
						String kskmsycd) {

		// Values are stored as given with no checks. String parts compare by exact content, so a
		// difference in case or trailing spaces makes keys differ.
		this.kyosyoid = kyosyoid;
		this.keyakNo = keyakNo;
		this.kesnkmcd = kesnkmcd;
		this.kskmsycd = kskmsycd;
	}			
    
    /**
	 * Minimal Constructor
	 */	
	public JKykkoPK() {
		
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
	 * @return 契約細目コード
	 */
	public String getKesnkmcd() {
		return kesnkmcd;
	}

	/**
	 * @param kesnkmcd 契約細目コード
	 */
	public void setKesnkmcd(String kesnkmcd) {
		this.kesnkmcd = kesnkmcd;
	}

	/**
	 * @return 商材コード
	 */
	public String getKskmsycd() {
		return kskmsycd;
	}

	/**
	 * @param kskmsycd 商材コード
	 */
	public void setKskmsycd(String kskmsycd) {
		this.kskmsycd = kskmsycd;
	}

public String toString() {
        
        return new ToStringBuilder(this)
  		 		.append("kyosyoid", getKyosyoid())
 		 		.append("keyakNo", getKeyakNo())
 		 		.append("kesnkmcd", getKesnkmcd())
 		 		.append("kskmsycd", getKskmsycd())
			.toString();
	    }
   
	    /**
	     * Overriden method of java.lang.Object
	     * @param other
	     */
	    public boolean equals(Object other) {
	    
           // The same reference returns true at once, and null or a non-JKykkoPK returns false
           // before any part is compared.
           if ( this == other ) return true;
           if ( !(other instanceof JKykkoPK) ) return false;
           JKykkoPK castOther = (JKykkoPK) other;
           return new EqualsBuilder()
  		  		  .append( getKyosyoid(), castOther.getKyosyoid() )
  				  .append( getKeyakNo(), castOther.getKeyakNo() )
  				  .append( getKesnkmcd(), castOther.getKesnkmcd() )
  				  .append( getKskmsycd(), castOther.getKskmsycd() )
				  .isEquals();
	    }
	    
	    
	    /**
	     * Overriden method of java.lang.Object
	     */
	    public int hashCode() {
	        // Each part folds in as total*37+hash from a start of 17. A null part adds nothing but
	        // still multiplies, so the order of parts matters, and swapping the two String codes
	        // changes the hash.
	        return new HashCodeBuilder()
  		  		  .append( getKyosyoid() )
  				  .append( getKeyakNo() )
  				  .append( getKesnkmcd() )
  				  .append( getKskmsycd() )
				  .toHashCode();
	    }

}
