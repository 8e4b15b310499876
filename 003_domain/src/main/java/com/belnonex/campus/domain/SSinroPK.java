/*
 * Serves as the two-part key of SSinro: a pair of Integers that together define identity, with
 * equals, hashCode and toString all built from both parts in the same order. Either part may be
 * null, since nothing checks them.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

public class SSinroPK implements Serializable {
   	
	/**
	 * 学準
	 */
	private Integer gakseId;
	/**
	 * 進路番号
	 */
	private Integer snjseqno;


    /**
     * full constructor
     */
    public SSinroPK(Integer gakseId,Integer snjseqno) {
    	
    	this.gakseId = gakseId;
    	this.snjseqno = snjseqno;
    }
    /**
     * default constructor
     */
    public SSinroPK() {
    }

    /**
     * @return 学準を取得します。
     */
    public Integer getGakseId(){
    	return gakseId;
    }
    
    /**
     * @param gakseId 学準を設定します。
     */
    public void setGakseId(Integer gakseId){
    	this.gakseId= gakseId;
    }
    
    /**
     * @return 進路番号を取得します。
     */
    public Integer getSnjseqno(){
    	return snjseqno;
    }
    
    /**
     * @param snjseqno 進路番号を設定します。
     */
    public void setSnjseqno(Integer snjseqno){
    	this.snjseqno= snjseqno;
    }
    
    public String toString() {
        return new ToStringBuilder(this)
            .append("gakseId", getGakseId())
            .append("snjseqno", getSnjseqno())
            .toString();
    }
    
    public boolean equals(Object other) {
        if ( this == other ) return true;
        if ( !(other instanceof SSinroPK) ) return false;
        SSinroPK castOther = (SSinroPK) other;
        // Both parts must match by Integer.equals. A pair of nulls in the same position counts as
        // a match; a null against a value does not.
        return new EqualsBuilder()
            .append(this.getGakseId(), castOther.getGakseId())
            .append(this.getSnjseqno(), castOther.getSnjseqno())
            .isEquals();
    }
    
    public int hashCode() {
        // Order matters: the pair (5, 2) hashes to (17 * 37 + 5) * 37 + 2 = 23460, while (2, 5)
        // gives 23352.
        return new HashCodeBuilder()
            .append(getGakseId())
            .append(getSnjseqno())
            .toHashCode();
    }

}
