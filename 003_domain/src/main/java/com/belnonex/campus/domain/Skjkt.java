/*
 * Holds one record keyed by a five-part SkjktPK, along with a group code, a status code, an update
 * counter, creation and update dates, the updater's system name and user ID, and references to
 * Skjkh, Kyosy and Kyost objects. Its identity rests on comp_id alone: equals, hashCode and
 * toString read only the key. The other fields and the three references never affect comparison or
 * hashing. A customProps map travels with each instance, and its getter never returns null.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;
import java.util.Date;
import java.util.HashMap;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

public class Skjkt  implements Serializable{
	
	/** 履修年度,履修期間区分,受身着科目区分,講義コード,教職員ＩＤ */
	private SkjktPK comp_id;
	
	/** 科目グループコード */
	private String skngrpcd; 
	
	/** 教科状態区分 */
	private String kyositcd; 
	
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
	 * This reference and the next two are left out of equals, hashCode and toString, so setting
	 * them never changes how the object compares or hashes.
	 */
	private Skjkh skjkh;
	
	private Kyosy kyosy;
	
	private Kyost kyost;
	
	/**
	 * The status code is a plain field here, while in Skjky it is part of the key.
	 */
	public Skjkt(SkjktPK comp_id, String skngrpcd, String kyositcd,
			Integer updateno, Date createdy, Date updatedy, String updatskn,
			String updatuid, Skjkh skjkh, Kyosy kyosy, Kyost kyost) {
		super();
		this.comp_id = comp_id;
		this.skngrpcd = skngrpcd;
		this.kyositcd = kyositcd;
		this.updateno = updateno;
		this.createdy = createdy;
		this.updatedy = updatedy;
		this.updatskn = updatskn;
		this.updatuid = updatuid;
		this.skjkh = skjkh;
		this.kyosy = kyosy;
		this.kyost = kyost;
	}

	/** constructor */
	public Skjkt()
	{
		super();
	}
	
	/**
	 * Sets only the key and the group code, and every other field and reference stays null.
	 * customProps still starts as an empty map because field initializers run in every
	 * constructor.
	 */
	public Skjkt(com.belnonex.campus.domain.SkjktPK comp_id, String skngrpcd)
	{
		super();
		this.comp_id = comp_id;
		this.skngrpcd = skngrpcd;
	}
	
	public SkjktPK getComp_id() {
		return comp_id;
	}
	
	/**
	 * Replacing the key of an instance already held in a HashSet, or used as a HashMap key,
	 * changes its hashCode, so later lookups miss it.
	 */
	public void setComp_id(SkjktPK comp_id) 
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
	
	public String getKyositcd() 
	{
		return kyositcd;
	}
	
	public void setKyositcd(String kyositcd) 
	{
		this.kyositcd = kyositcd;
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

	public Kyosy getKyosy() {
		return kyosy;
	}

	public void setKyosy(Kyosy kyosy) {
		this.kyosy = kyosy;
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
	 * Two instances whose keys are both null compare equal, because EqualsBuilder treats two nulls
	 * as equal; a null key against a non-null one is unequal. The comparison goes through
	 * getComp_id, so a subclass that overrides it is compared by what it returns.
	 */
	public boolean equals(Object other) {
		if ( this == other ) return true;
		if ( !(other instanceof Skjkt) ) return false;
		Skjkt castOther = (Skjkt) other;
		return new EqualsBuilder()
		.append(this.getComp_id(), castOther.getComp_id())
		.isEquals();
	}
	
	/**
	 * Hashes only the key, as equals does, so equal objects get equal hash codes. A null key gives
	 * the builder's start value 17 times 37, which is 629.
	 */
	public int hashCode() {
		return new HashCodeBuilder()
		.append(getComp_id())
		.toHashCode();
	}

	/**
	 * This map is serialized along with the entity, so any value stored in it must itself be
	 * serializable.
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
			// Stores the caller's map itself rather than a copy, so later changes made through
			// either reference are seen by both.
			this.customProps=aValue;
		}
	}
}
