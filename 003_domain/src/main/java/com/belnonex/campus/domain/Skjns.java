/*
 * Holds one record keyed by a four-part SkjnsPK, carrying a group code, upload and download dates,
 * an update counter, creation and update dates, and the updater's system name and user ID. Unlike
 * Skjkt and Skjky, it holds no references to other domain objects. equals, hashCode and toString
 * look only at comp_id, so two instances with the same key are interchangeable in sets and maps
 * whatever their dates or counters say.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;
import java.util.Date;
import java.util.HashMap;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

public class Skjns  implements Serializable{
	
	/** 履修年度,履修期間区分,受身着科目区分,講義コード */
	private SkjnsPK comp_id;
	
	/** 科目グループコード */
	private String skngrpcd; 
	
	/** アップロード日 */
	private Date uploaddy; 
	
	/** ダウンロード日 */
	private Date downlddy; 
	
	/** アップデートＮＯ */
	private Integer updateno; 
	
	/** 作成日 */
	private Date createdy; 
	
	/** 更新日 */
	private Date updatedy; 
	
	/** 更新者（システム名） */
	private String updatskn; 
	
	/** 更新者（ユーザＩＤ） */
	private String updatuid; 

	
	/**
	 * Takes all nine fields in declaration order. The two Date parameters after the group code are
	 * upload, then download, and because both are Date a swapped pair still compiles.
	 */
	public Skjns(SkjnsPK comp_id, String skngrpcd, Date uploaddy,
			Date downlddy, Integer updateno, Date createdy, Date updatedy,
			String updatskn, String updatuid) {
		super();
		this.comp_id = comp_id;
		this.skngrpcd = skngrpcd;
		this.uploaddy = uploaddy;
		this.downlddy = downlddy;
		this.updateno = updateno;
		this.createdy = createdy;
		this.updatedy = updatedy;
		this.updatskn = updatskn;
		this.updatuid = updatuid;
	}

	/** constructor */
	public Skjns()
	{
		super();
	}
	
	/**
	 * Sets only the key and the group code; both transfer dates and all the audit fields stay
	 * null.
	 */
	public Skjns(com.belnonex.campus.domain.SkjnsPK comp_id, String skngrpcd)
	{
		super();
		this.comp_id = comp_id;
		this.skngrpcd = skngrpcd;
	}
	
	public SkjnsPK getComp_id() {
		return comp_id;
	}
	
	/**
	 * Changing the key of an instance already in a HashSet or HashMap changes its hash and strands
	 * it in the wrong bucket.
	 */
	public void setComp_id(SkjnsPK comp_id) 
	{
		this.comp_id = comp_id;
	}
	
	public String getSkngrpcd() 
	{
		return skngrpcd;
	}
	
	public void setSkngrpcd(String skngrpcd) 
	{
		this.skngrpcd = skngrpcd;
	}
	
	public Date getUploaddy() 
	{
		return uploaddy;
	}
	
	public void setUploaddy(Date uploaddy) 
	{
		this.uploaddy = uploaddy;
	}
	
	public Date getDownlddy() 
	{
		return downlddy;
	}
	
	public void setDownlddy(Date downlddy) 
	{
		this.downlddy = downlddy;
	}
	
	public Integer getUpdateno() 
	{
		return updateno;
	}
	
	public void setUpdateno(Integer updateno) 
	{
		this.updateno = updateno;
	}
	
	public Date getCreatedy() 
	{
		return createdy;
	}
	
	public void setCreatedy(Date createdy) 
	{
		this.createdy = createdy;
	}
	
	public Date getUpdatedy() 
	{
		return updatedy;
	}
	
	public void setUpdatedy(Date updatedy) 
	{
		this.updatedy = updatedy;
	}
	
	public String getUpdatskn() 
	{
		return updatskn;
	}
	
	public void setUpdatskn(String updatskn) 
	{
		this.updatskn = updatskn;
	}
	
	public String getUpdatuid() 
	{
		return updatuid;
	}
	
	public void setUpdatuid(String updatuid) 
	{
		this.updatuid = updatuid;
	}

	
	public String toString() {
		return new ToStringBuilder(this)
		.append("comp_id", getComp_id())
		.toString();
	}
	
	/**
	 * A null key equals another null key, because EqualsBuilder treats two nulls as equal; a null
	 * key against a non-null one is unequal.
	 */
	public boolean equals(Object other) {
		if ( this == other ) return true;
		if ( !(other instanceof Skjns) ) return false;
		Skjns castOther = (Skjns) other;
		return new EqualsBuilder()
		.append(this.getComp_id(), castOther.getComp_id())
		.isEquals();
	}
	
	/**
	 * Hashes only the key to stay consistent with equals. A null key gives 17 × 37 = 629.
	 */
	public int hashCode() {
		return new HashCodeBuilder()
		.append(getComp_id())
		.toHashCode();
	}

	private java.util.Map<java.lang.String, java.lang.Object> customProps=new HashMap();

	/**
	 * Return the custom property map, creating an empty one if none is set
	 */
	public java.util.Map<java.lang.String, java.lang.Object> getCustomProps () {
		if(this.customProps==null){
			this.customProps=new HashMap<java.lang.String, java.lang.Object>();
		}
		return customProps;
	}

	/**
	 * Set the custom property map; null is replaced by an empty map
	 */
	public void setCustomProps (java.util.Map<java.lang.String, java.lang.Object> aValue) {
		if(aValue==null){
			this.customProps=new HashMap<java.lang.String, java.lang.Object>();
		}else{
			// Keeps the given map as it is, not a copy, so the caller and this object share later
			// changes.
			this.customProps=aValue;
		}
	}
}
