/*
 * Holds one record keyed by a CIpnskPK, plus a name, a date, a text value and update-tracking
 * fields, all stored and returned as given. equals, hashCode and toString read only comp_id.
 * Instances with the same key are therefore interchangeable in sets and maps, whatever their other
 * fields hold. customProps carries extra values outside the key and never affects equality.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

public class CIpnsk implements Serializable {

	private CIpnskPK comp_id;
	
	private String ipnsknam;
	
	private Date sikakDy;
	
	private String skknaiyo;
	
	private Integer updateno;
	
	private Date createdy;
	
	private Date updatedy;
	
	private String updatskn;
	
	private String updatuid;
	
	/* constructors */
	public CIpnsk (
		CIpnskPK comp_id,	
		String ipnsknam,	
		Date sikakDy,	
		String skknaiyo,	
		Integer updateno,	
		Date createdy,	
		Date updatedy,	
		String updatskn,	
		String updatuid	
	 ){
		// Values are assigned directly, so the Date arguments remain shared with the caller.
		this.comp_id = comp_id;	
		this.ipnsknam = ipnsknam;	
		this.sikakDy = sikakDy;	
		this.skknaiyo = skknaiyo;	
		this.updateno = updateno;	
		this.createdy = createdy;	
		this.updatedy = updatedy;	
		this.updatskn = updatskn;	
		this.updatuid = updatuid;	
	}

	/** default constructor */
	public CIpnsk() {
	}
	
	/**
	 * Sets only the key; every other field, ipnsknam included, starts as null.
	 */
	public CIpnsk(
		CIpnskPK comp_id	
		){
		this.comp_id = comp_id;	
	}
	/** primary key */
	public CIpnskPK getComp_id() {
		return this.comp_id;
	}
	
	public void setComp_id(CIpnskPK comp_id) {
		this.comp_id = comp_id;
	}

	public String getIpnsknam() {
		return this.ipnsknam;
	}
	
	public void setIpnsknam(String ipnsknam) {
		this.ipnsknam = ipnsknam;
	}

	public Date getSikakDy() {
		return this.sikakDy;
	}
	
	public void setSikakDy(Date sikakDy) {
		this.sikakDy = sikakDy;
	}

	public String getSkknaiyo() {
		return this.skknaiyo;
	}
	
	public void setSkknaiyo(String skknaiyo) {
		this.skknaiyo = skknaiyo;
	}

	public Integer getUpdateno() {
		return this.updateno;
	}
	
	public void setUpdateno(Integer updateno) {
		this.updateno = updateno;
	}

	public Date getCreatedy() {
		return this.createdy;
	}
	
	public void setCreatedy(Date createdy) {
		this.createdy = createdy;
	}

	public Date getUpdatedy() {
		return this.updatedy;
	}
	
	public void setUpdatedy(Date updatedy) {
		this.updatedy = updatedy;
	}

	public String getUpdatskn() {
		return this.updatskn;
	}
	
	public void setUpdatskn(String updatskn) {
		this.updatskn = updatskn;
	}

	public String getUpdatuid() {
		return this.updatuid;
	}
	
	public void setUpdatuid(String updatuid) {
		this.updatuid = updatuid;
	}


	public String toString() {
		return new ToStringBuilder(this)
			.append("comp_id", getComp_id())
			.toString();
	}

	public boolean equals(Object other) {
		if ( this == other ) return true;
		// A null argument, or one that is not a CIpnsk, returns false at this test.
		if ( !(other instanceof CIpnsk) ) return false;
		CIpnsk castOther = (CIpnsk) other;
		// Compares the keys through CIpnskPK.equals, and two null keys count as equal.
		return new EqualsBuilder()
			.append(this.getComp_id(), castOther.getComp_id())
			.isEquals();
	}

	public int hashCode() {
		// A null key hashes to 17 * 37 = 629, which matches equals treating two null keys as
		// equal.
		return new HashCodeBuilder()
			.append(getComp_id())
			.toHashCode();
	}
		  
		  
	/**
	 * Filled at construction, so the getter below only has to rebuild the map if the field is ever
	 * set to null some other way.
	 */
	private Map<String, Object> customProps = new HashMap<String, Object>();

	/**
	 * 他のテーブルと結合した際のカスタムプロパティーを格納します。
	 * キーは任意ですが、"テーブル名_カラム名"に統一してください（例 B_HAKKOU_PROD_INFO）
	 */
	public Map<String, Object> getCustomProps() {
		// Rebuilds an empty map if the field is null, then hands back the live map rather than a
		// copy.
		if (customProps == null) {
			customProps = new HashMap<String, Object>();
		}
		return customProps;
	}
	
	public void setCustomProps(Map<String, Object> customProps) {
		// Null becomes a fresh empty map; any other map is stored by reference, so the caller's
		// later edits are visible here.
		if (customProps == null) {
			this.customProps = new HashMap<String, Object>();
		} else {
			this.customProps = customProps;
		}
	}
}
