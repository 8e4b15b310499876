/*
 * Composite key of two code strings. It is compared and hashed by both so it can serve as the
 * identity of a CSdywk.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

public class CSdywkPK implements Serializable {

    // Fields    

     private String sdykwCd;
     private String ctggrpcd;


    // Constructors

    public CSdywkPK(String sdykwCd, String ctggrpcd) {
		super();
		this.sdykwCd = sdykwCd;
		this.ctggrpcd = ctggrpcd;
	}

	/** default constructor */
    public CSdywkPK() {
    }

   
    // Property accessors

    public String getSdykwCd() {
        return this.sdykwCd;
    }
    
    public void setSdykwCd(String sdykwCd) {
        this.sdykwCd = sdykwCd;
    }

    public String getCtggrpcd() {
        return this.ctggrpcd;
    }
    
    public void setCtggrpcd(String ctggrpcd) {
        this.ctggrpcd = ctggrpcd;
    }


	public String toString() {
        return new ToStringBuilder(this)
            .append("sdykwCd", getSdykwCd())
            .append("ctggrpcd", getCtggrpcd())
            .toString();
    }

    /**
     * Both codes must match exactly, so ("A", "X") equals ("A", "X") but not ("A", "x"). Two keys
     * whose parts are all null are also equal.
     */
    public boolean equals(Object other) {
        if ( (this == other ) ) return true;
		if ( (other == null ) ) return false;
		if ( !(other instanceof CSdywkPK) ) return false;
		CSdywkPK castOther = (CSdywkPK) other;
        
		return new EqualsBuilder()
			.append(this.getSdykwCd(), castOther.getSdykwCd())
			.append(this.getCtggrpcd(), castOther.getCtggrpcd())
			.isEquals();
    }
    
    /**
     * Combines both codes in the order equals checks them, so equal keys hash alike. Changing
     * either code through a setter while the key is in a hashed collection leaves it under the
     * wrong hash.
     */
    public int hashCode() {
        return new HashCodeBuilder()
            .append(getSdykwCd())
            .append(getCtggrpcd())
            .toHashCode();
    }

}
