/*
 * Holds one record keyed by a five-part SkjkyPK whose last part is the status code, along with a
 * group code, an update counter, creation and update dates, the updater's system name and user ID,
 * and references to Skjkh and Kyost objects. Because the status code is in the key, records that
 * differ only in it are distinct, unlike Skjkt, where it is an ordinary field. equals, hashCode
 * and toString read only comp_id, so the other fields, the two references and customProps play no
 * part in them.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;
import java.util.Date;
import java.util.HashMap;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

public class Skjky  implements Serializable{
	
	/** 履修年度,履修期間区分,受身着科目区分,講義コード,教科状態区分 */
	private SkjkyPK comp_id;
	
	/** 科目グループコード */
	private String skngrpcd; 
	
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
	 * Neither this reference nor the Kyost below is compared or hashed, so both can change on an
	 * object already held in a set.
	 */
	private Skjkh skjkh;
	
	private Kyost kyost;
	
	public Skjky(SkjkyPK comp_id, String skngrpcd, Integer updateno,
			Date createdy, Date updatedy, String updatskn, String updatuid,
			Skjkh skjkh, Kyost kyost) {
		super();
		this.comp_id = comp_id;
		this.skngrpcd = skngrpcd;
		this.updateno = updateno;
		this.createdy = createdy;
		this.updatedy = updatedy;
		this.updatskn = updatskn;
		this.updatuid = updatuid;
		this.skjkh = skjkh;
		this.kyost = kyost;
	}

	/** constructor */
	public Skjky()
	{
		super();
	}
	
	/**
	 * Leaves every field except the key and the group code null. customProps is still an empty map
	 * because its initializer runs in each constructor.
	 */
	public Skjky(com.belnonex.campus.domain.SkjkyPK comp_id, String skngrpcd)
	{
		super();
		this.comp_id = comp_id;
		this.skngrpcd = skngrpcd;
	}
	
	public SkjkyPK getComp_id() {
		return comp_id;
	}
	
	/**
	 * Changing the key after the object is placed in a hash-based collection changes its hashCode
	 * and hides it from lookups.
	 */
	public void setComp_id(SkjkyPK comp_id) 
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

	
	public Skjkh getSkjkh() {
		return skjkh;
	}

	public void setSkjkh(Skjkh skjkh) {
		this.skjkh = skjkh;
	}

	public Kyost getKyost() {
		return kyost;
	}

	public void setKyost(Kyost kyost) {
		this.kyost = kyost;
	}

	
	public String toString() {
		return new ToStringBuilder(this)
		.append("comp_id", getComp_id())
		.toString();
	}
	
	/**
	 * Delegates entirely to SkjkyPK.equals, so two instances with null keys count as equal.
	 */
	public boolean equals(Object other) {
		if ( this == other ) return true;
		if ( !(other instanceof Skjky) ) return false;
		Skjky castOther = (Skjky) other;
		return new EqualsBuilder()
		.append(this.getComp_id(), castOther.getComp_id())
		.isEquals();
	}
	
	public int hashCode() {
		return new HashCodeBuilder()
		.append(getComp_id())
		.toHashCode();
	}

	/**
	 * This map is serialized with the object, so the values stored in it must be serializable too.
	 */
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
			// Keeps the caller's map rather than copying it, so both sides see later changes.
			this.customProps=aValue;
		}
	}
}
