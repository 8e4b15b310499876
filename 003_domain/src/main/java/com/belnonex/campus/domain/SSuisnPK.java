/*
 * Four-part Integer key for SSuisn. equals, hashCode and toString all walk the same four fields in
 * the same order, so adding a part means updating all three together. Any part may be null,
 * because neither the constructor nor the setters check it.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

/** 
 * 関連テーブル,合同推薦の推薦実績をセットします
 */
public class SSuisnPK implements Serializable {
   	
	/**
	 * 求人年
	 */
	private Integer kyujinen;
	/**
	 * 求人ＳＥＱＮＯ
	 */
	private Integer kyuseqno;
	/**
	 * 照供ＳＥＱＮＯ
	 */
	private Integer sykseqno;
	/**
	 * 学準
	 */
	private Integer gakseId;


    /**
     * full constructor
     */
    public SSuisnPK(Integer kyujinen,Integer kyuseqno,Integer sykseqno,Integer gakseId) {
    	
    	// Assignments in parameter order. All four parameters are Integers, so the compiler cannot
    	// catch arguments passed in the wrong position.
    	this.kyujinen = kyujinen;
    	this.kyuseqno = kyuseqno;
    	this.sykseqno = sykseqno;
    	this.gakseId = gakseId;
    }
    /**
     * default constructor
     */
    public SSuisnPK() {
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
     * 求人ＳＥＱＮＯ 
     */
    public Integer getKyuseqno(){
    	return kyuseqno;
    }
    
    /**
     * @param kyuseqno 求人ＳＥＱＮＯを設定します。
     */
    public void setKyuseqno(Integer kyuseqno){
    	this.kyuseqno= kyuseqno;
    }
    
    /**
     * 照供ＳＥＱＮＯ 
     */
    public Integer getSykseqno(){
    	return sykseqno;
    }
    
    /**
     * @param sykseqno 照供ＳＥＱＮＯを設定します。
     */
    public void setSykseqno(Integer sykseqno){
    	this.sykseqno= sykseqno;
    }
    
    /**
     * 学準 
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
    
    public String toString() {
        // Lists all four parts by name, in the default ToStringBuilder style.
        return new ToStringBuilder(this)
            .append("kyujinen", getKyujinen())
            .append("kyuseqno", getKyuseqno())
            .append("sykseqno", getSykseqno())
            .append("gakseId", getGakseId())
            .toString();
    }
    
    public boolean equals(Object other) {
        if ( this == other ) return true;
        if ( !(other instanceof SSuisnPK) ) return false;
        SSuisnPK castOther = (SSuisnPK) other;
        // Every part must match by Integer.equals. The builder stops comparing after the first
        // mismatch, and a null is equal only to another null.
        return new EqualsBuilder()
            .append(this.getKyujinen(), castOther.getKyujinen())
            .append(this.getKyuseqno(), castOther.getKyuseqno())
            .append(this.getSykseqno(), castOther.getSykseqno())
            .append(this.getGakseId(), castOther.getGakseId())
            .isEquals();
    }
    
    public int hashCode() {
        // Each step multiplies the running total by 37 and adds the next part, so order matters:
        // (1, 2, 3, 4) gives 630, 23312, 862547 and finally 31914243. Large parts make the int
        // arithmetic wrap around, which Java does without raising any error.
        return new HashCodeBuilder()
            .append(getKyujinen())
            .append(getKyuseqno())
            .append(getSykseqno())
            .append(getGakseId())
            .toHashCode();
    }

}
