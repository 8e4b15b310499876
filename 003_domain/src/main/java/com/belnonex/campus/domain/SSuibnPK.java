/*
 * Two-part Integer key for SSuibn, whose equals, hashCode and toString each use both parts in the
 * same order. Nothing validates the parts, so either can be null.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

/** 
 * 遂年累積
 */
public class SSuibnPK implements Serializable {
   	
	/**
	 * 求人年
	 */
	private Integer kyujinen;
	/**
	 * 推薦番号
	 */
	private Integer suisenno;


    /**
     * full constructor
     */
    public SSuibnPK(Integer kyujinen,Integer suisenno) {
    	
    	this.kyujinen = kyujinen;
    	this.suisenno = suisenno;
    }
    /**
     * default constructor
     */
    public SSuibnPK() {
    }

    /**
     * 求人年 
     */
    public Integer getKyujinen(){
    	return kyujinen;
    }
    
    /**
     * @param kyujinen 求人年を設定します。
     */
    public void setKyujinen(Integer kyujinen){
    	this.kyujinen= kyujinen;
    }
    
    /**
     * 推薦番号 
     */
    public Integer getSuisenno(){
    	return suisenno;
    }
    
    /**
     * @param suisenno 推薦番号を設定します。
     */
    public void setSuisenno(Integer suisenno){
    	this.suisenno= suisenno;
    }
    
    public String toString() {
        return new ToStringBuilder(this)
            .append("kyujinen", getKyujinen())
            .append("suisenno", getSuisenno())
            .toString();
    }
    
    public boolean equals(Object other) {
        if ( this == other ) return true;
        if ( !(other instanceof SSuibnPK) ) return false;
        SSuibnPK castOther = (SSuibnPK) other;
        // Matches only when both Integers are equal by value; a null on one side and a value on
        // the other fails.
        return new EqualsBuilder()
            .append(this.getKyujinen(), castOther.getKyujinen())
            .append(this.getSuisenno(), castOther.getSuisenno())
            .isEquals();
    }
    
    public int hashCode() {
        // A null part adds nothing but still multiplies: (null, 3) hashes to 17 * 37 * 37 + 3 =
        // 23276, while (2, 3) gives (629 + 2) * 37 + 3 = 23350.
        return new HashCodeBuilder()
            .append(getKyujinen())
            .append(getSuisenno())
            .toHashCode();
    }

}
