/*
 * Two-string composite key for JFuthm; equals and hashCode both use futankkn and mibunCd, which
 * keeps them consistent, and toString prints both.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * Primary key class containing entity variables &
 * getter, setter methods. Variables used for inserting
 * data into database.
 *
 */
public class JFuthmPK implements Serializable {

		// Fields    

		private String futankkn;
		private String mibunCd;


		// Constructors

		/** full constructor */
		public JFuthmPK(String futankkn, String mibunCd) {
		    
		    this.futankkn = futankkn;
		    this.mibunCd = mibunCd;
		}

		/** default constructor */
		public JFuthmPK() {
		}

	
		public String getFutankkn() {
		    return this.futankkn;
		}
		
		public void setFutankkn(String futankkn) {
		    this.futankkn = futankkn;
		}

		public String getMibunCd() {
		    return this.mibunCd;
		}
		
		public void setMibunCd(String mibunCd) {
		    this.mibunCd = mibunCd;
		}



		/** @see org.apache.commons.lang.builder.ToStringBuilder#toString() */
		public String toString() {
		    return new ToStringBuilder(this)
		        .append("futankkn", getFutankkn() )
		        .append("mibunCd", getMibunCd() )
		        .toString();
		}

		/** @see java.lang.Object#equals(java.lang.Object) */
		public boolean equals(Object other) {
		    if ( this == other ) return true;
		    // instanceof also returns false for null.
		    if ( !(other instanceof JFuthmPK) ) return false;
		    JFuthmPK castOther = (JFuthmPK) other;
		    // EqualsBuilder handles nulls, so keys ("A", null) and ("A", null) are equal, while
		    // ("A", null) and ("A", "1") are not.
		    return new EqualsBuilder()
		        .append(this.getFutankkn(), castOther.getFutankkn() )
		        .append(this.getMibunCd(), castOther.getMibunCd() )
		        .isEquals();
		}

		/** @see java.lang.Object#hashCode() */
		public int hashCode() {
		    // Uses the same two fields in the same order as equals; any change to either method's
		    // field list must be mirrored in the other, or equal keys could hash apart.
		    return new HashCodeBuilder()
		        .append(getFutankkn() )
		        .append(getMibunCd() )
		        .toHashCode();
		}

}
