/*
 * Seven-part composite key mixing Integer, String and Date fields, used as the comp_id of JKmsai.
 * equals, hashCode and toString each walk the same seven fields in the same order. A field added
 * to the key must be added to all three to keep equals and hashCode consistent. Every field is
 * mutable and may be null.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;
import java.util.Date;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * JKmsaiPK entity.
 */

public class JKmsaiPK  implements Serializable {


    // Fields    

     private Integer kyosyoid;
     private String syorinen;
     /**
      * A Date compares by its exact millisecond value, so two dates on the same day with different
      * time parts make different keys. The Date is held by reference, so mutating it after hashing
      * changes this key's hash.
      */
     private Date syoritdy;
     private String shikyukn;
     private Integer keyakNo;
     private String himokucd;
     private String ksnkmkcd;


    // Constructors

    /** full constructor */
    public JKmsaiPK(Integer kyosyoid, String syorinen, Date syoritdy, String shikyukn, Integer keyakNo, String himokucd, String ksnkmkcd) {
        this.kyosyoid = kyosyoid;
        this.syorinen = syorinen;
        this.syoritdy = syoritdy;
        this.shikyukn = shikyukn;
        this.keyakNo = keyakNo;
        this.himokucd = himokucd;
        this.ksnkmkcd = ksnkmkcd;
    }

    
    /** default constructor */
    public JKmsaiPK() {
    }

    
    // Property accessors

    public Integer getKyosyoid() {
        return this.kyosyoid;
    }
    
    public void setKyosyoid(Integer kyosyoid) {
        this.kyosyoid = kyosyoid;
    }

    public String getSyorinen() {
        return this.syorinen;
    }
    
    public void setSyorinen(String syorinen) {
        this.syorinen = syorinen;
    }

    public Date getSyoritdy() {
        return this.syoritdy;
    }
    
    public void setSyoritdy(Date syoritdy) {
        this.syoritdy = syoritdy;
    }

    public String getShikyukn() {
        return this.shikyukn;
    }
    
    public void setShikyukn(String shikyukn) {
        this.shikyukn = shikyukn;
    }

    public Integer getKeyakNo() {
        return this.keyakNo;
    }
    
    public void setKeyakNo(Integer keyakNo) {
        this.keyakNo = keyakNo;
    }

    public String getHimokucd() {
        return this.himokucd;
    }
    
    public void setHimokucd(String himokucd) {
        this.himokucd = himokucd;
    }

    public String getKsnkmkcd() {
        return this.ksnkmkcd;
    }
    
    public void setKsnkmkcd(String ksnkmkcd) {
        this.ksnkmkcd = ksnkmkcd;
    }
   



public String toString() {
	// Lists all seven fields by name. Null fields appear as <null> in ToStringBuilder's default
	// style.
	return new ToStringBuilder(this).append("kyosyoid", getKyosyoid()).append("syorinen", getSyorinen()).append("syoritdy", getSyoritdy()).append("shikyukn", getShikyukn()).append("keyakNo", getKeyakNo()).append("himokucd", getHimokucd()).append("ksnkmkcd", getKsnkmkcd()).toString();
}

public boolean equals(Object other) {
	if ((this==other)) {
		return true;
	}
	if (!(other instanceof JKmsaiPK)) {
		return false;
	}
	JKmsaiPK castOther = (JKmsaiPK) other;
	// Every field is compared with null equal to null, and one mismatch makes the whole result
	// false. Integer fields compare by value, not by reference.
	return new EqualsBuilder().append(getKyosyoid(), castOther.getKyosyoid()).append(getSyorinen(), castOther.getSyorinen()).append(getSyoritdy(), castOther.getSyoritdy()).append(getShikyukn(), castOther.getShikyukn()).append(getKeyakNo(), castOther.getKeyakNo()).append(getHimokucd(), castOther.getHimokucd()).append(getKsnkmkcd(), castOther.getKsnkmkcd()).isEquals();
}

public int hashCode() {
	// Starting from 17, each step multiplies the running total by 37 and then adds the field's
	// hash. A null field adds nothing at its step, so the result stays consistent with equals.
	return new HashCodeBuilder().append(getKyosyoid()).append(getSyorinen()).append(getSyoritdy()).append(getShikyukn()).append(getKeyakNo()).append(getHimokucd()).append(getKsnkmkcd()).toHashCode();
} 



}
