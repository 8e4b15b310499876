/*
 * Holds a record identified by a four-part SSuisnPK, with String codes, two primitive int numbers,
 * and Integer, Date and String bookkeeping values. Identity, hashing and printing use only the
 * key, so the other fields can change freely without affecting set or map membership. Because
 * ssnsrnum and snjseqno are primitive ints, they hold 0 rather than null when never set, for
 * example after the no-argument constructor. Extra untyped values go into customProps, which stays
 * outside identity.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

/** 
 * 関連テーブル,合同推薦の推薦実績をセットします
 */
public class SSuisn implements Serializable {
   	
	/**
	 * Decides equality and hash code on its own; two instances with equal keys are equal even when
	 * their codes and numbers differ.
	 */
	private SSuisnPK comp_id;
	/**
	 * 推薦フラグ
	 */
	private String suihkflg;
	/**
	 * 基業コード
	 */
	private String kigyoucd;
	/**
	 * 事業番号
	 */
	private String jigyonum;
	/**
	 * 事業内連番
	 */
	private int ssnsrnum;
	/**
	 * 進路番号
	 */
	private int snjseqno;
	/**
	 * 応募法コード
	 */
	private String otsycd;
	/**
	 * 更新回数
	 */
	private Integer updateno;
	/**
	 * 生成年月日
	 */
	private Date createdy;
	/**
	 * 更新年月日
	 */
	private Date updatedy;
	/**
	 * 更新者所属1
	 */
	private String updatskn;
	/**
	 * 更新者社員番号
	 */
	private String updatuid;


    /**
     * full constructor
     */
    public SSuisn(SSuisnPK comp_id,String suihkflg,String kigyoucd,String jigyonum,int ssnsrnum,int snjseqno,String otsycd,Integer updateno,Date createdy,Date updatedy,String updatskn,String updatuid) {
    	
    	// Positional assignments only. Several String parameters sit next to each other, so a
    	// swapped argument still compiles and lands in the wrong field.
    	this.comp_id = comp_id;
    	this.suihkflg = suihkflg;
    	this.kigyoucd = kigyoucd;
    	this.jigyonum = jigyonum;
    	this.ssnsrnum = ssnsrnum;
    	this.snjseqno = snjseqno;
    	this.otsycd = otsycd;
    	this.updateno = updateno;
    	this.createdy = createdy;
    	this.updatedy = updatedy;
    	this.updatskn = updatskn;
    	this.updatuid = updatuid;
    }
    /**
     * default constructor
     */
    public SSuisn() {
    }
    /**
     * minimal constructor
     */
    public SSuisn(SSuisnPK comp_id, String kigyoucd, String jigyonum, int ssnsrnum, int snjseqno) {
    	// Fills the key and four attributes; suihkflg, otsycd and the bookkeeping fields stay
    	// null.
    	this.comp_id = comp_id;
    	this.kigyoucd = kigyoucd;
    	this.jigyonum = jigyonum;
    	this.ssnsrnum = ssnsrnum;
    	this.snjseqno = snjseqno;
    }
    public SSuisnPK getComp_id(){
    	return comp_id;
    }
    
    public void setComp_id(SSuisnPK comp_id){
    	this.comp_id= comp_id;
    }
    
    /**
     * 推薦フラグ 
     */
    public String getSuihkflg(){
    	return suihkflg;
    }
    
    /**
     * @param suihkflg 推薦フラグを設定します。
     */
    public void setSuihkflg(String suihkflg){
    	this.suihkflg= suihkflg;
    }
    
    /**
     * 基業コード 
     */
    public String getKigyoucd(){
    	return kigyoucd;
    }
    
    /**
     * @param kigyoucd 基業コードを設定します。
     */
    public void setKigyoucd(String kigyoucd){
    	this.kigyoucd= kigyoucd;
    }
    
    /**
     * 事業番号 
     */
    public String getJigyonum(){
    	return jigyonum;
    }
    
    /**
     * @param jigyonum 事業番号を設定します。
     */
    public void setJigyonum(String jigyonum){
    	this.jigyonum= jigyonum;
    }
    
    /**
     * 事業内連番 
     */
    public int getSsnsrnum(){
    	// Returns 0 for a record whose value was never set, so a stored 0 cannot be told apart
    	// from an unset value.
    	return ssnsrnum;
    }
    
    /**
     * @param ssnsrnum 事業内連番を設定します。
     */
    public void setSsnsrnum(int ssnsrnum){
    	this.ssnsrnum= ssnsrnum;
    }
    
    /**
     * 進路番号 
     */
    public int getSnjseqno(){
    	// Same primitive behaviour as ssnsrnum: never null, and 0 by default.
    	return snjseqno;
    }
    
    /**
     * @param snjseqno 進路番号を設定します。
     */
    public void setSnjseqno(int snjseqno){
    	this.snjseqno= snjseqno;
    }
    
    /**
     * 応募法コード 
     */
    public String getOtsycd(){
    	return otsycd;
    }
    
    /**
     * @param otsycd 応募法コードを設定します。
     */
    public void setOtsycd(String otsycd){
    	this.otsycd= otsycd;
    }
    
    /**
     * 更新回数 
     */
    public Integer getUpdateno(){
    	// Integer, unlike the two int fields, so it can be null and must be checked before
    	// unboxing.
    	return updateno;
    }
    
    /**
     * @param updateno 更新回数を設定します。
     */
    public void setUpdateno(Integer updateno){
    	this.updateno= updateno;
    }
    
    /**
     * 生成年月日 
     */
    public Date getCreatedy(){
    	return createdy;
    }
    
    /**
     * @param createdy 生成年月日を設定します。
     */
    public void setCreatedy(Date createdy){
    	this.createdy= createdy;
    }
    
    /**
     * 更新年月日 
     */
    public Date getUpdatedy(){
    	return updatedy;
    }
    
    /**
     * @param updatedy 更新年月日を設定します。
     */
    public void setUpdatedy(Date updatedy){
    	this.updatedy= updatedy;
    }
    
    /**
     * 更新者所属1 
     */
    public String getUpdatskn(){
    	return updatskn;
    }
    
    /**
     * @param updatskn 更新者所属1を設定します。
     */
    public void setUpdatskn(String updatskn){
    	this.updatskn= updatskn;
    }
    
    /**
     * 更新者社員番号 
     */
    public String getUpdatuid(){
    	return updatuid;
    }
    
    /**
     * @param updatuid 更新者社員番号を設定します。
     */
    public void setUpdatuid(String updatuid){
    	this.updatuid= updatuid;
    }
    
    public String toString() {
        // Output shows the key, with its four parts, through SSuisnPK.toString, and nothing else.
        return new ToStringBuilder(this)
            .append("comp_id", getComp_id())
            .toString();
    }
    
    public boolean equals(Object other) {
        if ( this == other ) return true;
        if ( !(other instanceof SSuisn) ) return false;
        SSuisn castOther = (SSuisn) other;
        // Compares keys through SSuisnPK.equals, so all four parts must match by value; keys that
        // are both null compare equal.
        return new EqualsBuilder()
            .append(this.getComp_id(), castOther.getComp_id())
            .isEquals();
    }
    
    public int hashCode() {
        // Built from the key alone, matching equals. With a key of (1, 2, 3, 4) the key hashes to
        // 31914243, and this method returns 629 + 31914243 = 31914872.
        return new HashCodeBuilder()
            .append(getComp_id())
            .toHashCode();
    }

    private Map<String,Object> customProps = new HashMap<String,Object>();
    
    /**
     * Any custom business properties can be added to this map
     */
    public Map<String,Object> getCustomProps() {
        // Lazily recreates the map if it is null, then returns the live map rather than a copy.
        if(customProps == null) customProps = new HashMap<String,Object>();
        return customProps;
    }
    
    public void setCustomProps(Map<String,Object> customProps) {
        // A null argument becomes an empty map, so getCustomProps keeps returning a usable map;
        // non-null maps are stored as given.
        if(customProps == null) this.customProps = new HashMap<String,Object>();
        else this.customProps = customProps; 
    }
}
