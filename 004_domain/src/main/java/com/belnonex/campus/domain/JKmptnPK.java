/*
 * Composite key of two strings, kinmptcd and syorinen, that identifies a JKmptn record and is
 * compared and hashed field by field. Both fields are mutable and may be null.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * JKmptnPK entity.
 */

public class JKmptnPK  implements Serializable {


    // Fields    

     private String kinmptcd;
     private String syorinen;


    // Constructors

    /** full constructor */
    public JKmptnPK(String kinmptcd, String syorinen) {
        this.kinmptcd = kinmptcd;
        this.syorinen = syorinen;
    }

    
    /** default constructor */
    public JKmptnPK() {
    }

    
    // Property accessors

    public String getKinmptcd() {
        return this.kinmptcd;
    }
    
    public void setKinmptcd(String kinmptcd) {
        this.kinmptcd = kinmptcd;
    }

    public String getSyorinen() {
        return this.syorinen;
    }
    
    public void setSyorinen(String syorinen) {
        this.syorinen = syorinen;
    }
   



public String toString() {
	return new ToStringBuilder(this).append("kinmptcd", getKinmptcd()).append("syorinen", getSyorinen()).toString();
}

public boolean equals(Object other) {
	if ((this==other)) {
		return true;
	}
	if (!(other instanceof JKmptnPK)) {
		return false;
	}
	JKmptnPK castOther = (JKmptnPK) other;
	// Equal only when both fields match, with null matching null on either field.
	return new EqualsBuilder().append(getKinmptcd(), castOther.getKinmptcd()).append(getSyorinen(), castOther.getSyorinen()).isEquals();
}

public int hashCode() {
	// Both fields null gives 17 * 37 * 37 = 23273. A non-null field instead adds its String hash
	// at its step, which mirrors the two fields that equals checks.
	return new HashCodeBuilder().append(getKinmptcd()).append(getSyorinen()).toHashCode();
} 



}
