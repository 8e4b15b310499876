/*
 * Three-part value, a string sinseino and two Integers kmkseqno and ansseqno, used as the identity
 * of TSnnai. equals and hashCode combine all three in the same order, and any part may be null.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

public class TSnnaiPK implements Serializable {


    // Fields    

     private String sinseino;
     private Integer kmkseqno;
     private Integer ansseqno;


    /** full constructor */
    public TSnnaiPK(String sinseino, Integer kmkseqno, Integer ansseqno) {
        this.sinseino = sinseino;
        this.kmkseqno = kmkseqno;
        this.ansseqno = ansseqno;
    }

    /** default constructor */
    public TSnnaiPK() {
    }
	
    // Property accessors
    
    public String getSinseino() {
        return this.sinseino;
    }
    
    public void setSinseino(String sinseino) {
        this.sinseino = sinseino;
    }

    public Integer getKmkseqno() {
        return this.kmkseqno;
    }
    
    public void setKmkseqno(Integer kmkseqno) {
        this.kmkseqno = kmkseqno;
    }

    public Integer getAnsseqno() {
        return this.ansseqno;
    }
    
    public void setAnsseqno(Integer ansseqno) {
        this.ansseqno = ansseqno;
    }
	
	public String toString(){
		return new ToStringBuilder(this)
			.append("sinseino", getSinseino())
			.append("kmkseqno", getKmkseqno())
			.append("ansseqno", getAnsseqno())
			.toString();
	}
	
	/**
	 * Parts are compared in order, and once one differs the result stays false. A null part
	 * matches only another null.
	 */
	public boolean equals(Object other){
		if ( (this == other ) ) return true;
		if ( !(other instanceof TSnnaiPK) ) return false;
		TSnnaiPK castOther = (TSnnaiPK) other;
		return new EqualsBuilder()
			.append(this.getSinseino(), castOther.getSinseino())
			.append(this.getKmkseqno(), castOther.getKmkseqno())
			.append(this.getAnsseqno(), castOther.getAnsseqno())
			.isEquals();
	}
	
	/**
	 * Starting from a seed of 17, each part folds in as total*37 + its hash. With sinseino null,
	 * kmkseqno 1 and ansseqno 2 the result is ((629*37)+1)*37+2 = 861140; with all three null it
	 * is 17*37^3 = 861101.
	 */
	public int hashCode(){
		return new HashCodeBuilder()
			.append(getSinseino())
			.append(getKmkseqno())
			.append(getAnsseqno())
			.toHashCode();
	}
}
