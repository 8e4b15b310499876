/*
 * Holds a record identified by an SSuibnPK, carrying only an Integer, two Dates and two Strings
 * besides the key. Its equality, hash code and printed form depend on the key alone, so two
 * instances with the same key are interchangeable in sets and maps whatever their other fields
 * hold. A customProps map carries any extra values outside that identity, and every field can be
 * changed after construction through its setter.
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
 * 遂年累積
 */
public class SSuibn implements Serializable {
   	
	/**
	 * Null until set by a constructor or setComp_id; two instances that both still lack a key
	 * compare equal.
	 */
	private SSuibnPK comp_id;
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
    public SSuibn(SSuibnPK comp_id,Integer updateno,Date createdy,Date updatedy,String updatskn,String updatuid) {
    	
    	this.comp_id = comp_id;
    	this.updateno = updateno;
    	this.createdy = createdy;
    	this.updatedy = updatedy;
    	this.updatskn = updatskn;
    	this.updatuid = updatuid;
    }
    /**
     * default constructor
     */
    public SSuibn() {
    }
    /**
     * minimal constructor
     */
    public SSuibn(SSuibnPK comp_id) {
    	// Only the key is set; every other field stays null until its setter is called.
    	this.comp_id = comp_id;
    }
    public SSuibnPK getComp_id(){
    	return comp_id;
    }
    
    public void setComp_id(SSuibnPK comp_id){
    	// Set the key before putting the instance into a hash-based collection; changing it later
    	// moves its hash code away from the stored entry.
    	this.comp_id= comp_id;
    }
    
    /**
     * 更新回数 
     */
    public Integer getUpdateno(){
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
        return new ToStringBuilder(this)
            .append("comp_id", getComp_id())
            .toString();
    }
    
    public boolean equals(Object other) {
        if ( this == other ) return true;
        if ( !(other instanceof SSuibn) ) return false;
        SSuibn castOther = (SSuibn) other;
        // Delegates to SSuibnPK.equals, so key objects are compared by value, not by reference.
        return new EqualsBuilder()
            .append(this.getComp_id(), castOther.getComp_id())
            .isEquals();
    }
    
    public int hashCode() {
        return new HashCodeBuilder()
            .append(getComp_id())
            .toHashCode();
    }

    private Map<String,Object> customProps = new HashMap<String,Object>();
    
    /**
     * Any custom business properties can be added to this map
     */
    public Map<String,Object> getCustomProps() {
        // Never returns null; the map returned is the live one held by this instance.
        if(customProps == null) customProps = new HashMap<String,Object>();
        return customProps;
    }
    
    public void setCustomProps(Map<String,Object> customProps) {
        // Null becomes an empty map; any other map is kept by reference rather than copied.
        if(customProps == null) this.customProps = new HashMap<String,Object>();
        else this.customProps = customProps; 
    }
}
