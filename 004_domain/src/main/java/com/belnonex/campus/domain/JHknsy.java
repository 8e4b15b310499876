/*
 * Holds one record keyed by JHknsyPK, with four text values, audit values and a map of extra
 * properties. equals, hashCode and toString use comp_id alone. Records with the same key but
 * different text or audit values therefore count as one in sets and maps. customProps is left out
 * of identity and is always returned non-null.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

public class JHknsy implements Serializable {

	private JHknsyPK comp_id;

	private String hokkainm;

	private String hoksyunm;

	private String siharagk;

	private String sinkyukn;

	/**
	* 略称：更新No, 論理名：更新No
	*  
	*/
	private Integer updateno;

	/**
	* 略称：作成日時, 論理名：登録年月日
	*  
	*/
	private Date createdy;

	/**
	* 略称：最終更新日時, 論理名：更新年月日
	*  
	*/
	private Date updatedy;

	/**
	* 略称：最終更新識別, 論理名：更新識別
	*  
	*/
	private String updatskn;

	/**
	* 略称：最終更新ユーザID, 論理名：更新ユーザID
	*  
	*/
	private String updatuid;

	/**
	 * Sets all ten fields as given. None is checked or defaulted, so any of them may be null.
	 */
	public JHknsy(JHknsyPK comp_id, String hokkainm, String hoksyunm, String siharagk, String sinkyukn, Integer updateno, Date createdy, Date updatedy, String updatskn, String updatuid) {
		this.comp_id = comp_id;
		this.hokkainm = hokkainm;
		this.hoksyunm = hoksyunm;
		this.siharagk = siharagk;
		this.sinkyukn = sinkyukn;
		this.updateno = updateno;
		this.createdy = createdy;
		this.updatedy = updatedy;
		this.updatskn = updatskn;
		this.updatuid = updatuid;
	}

	public JHknsy() {
	}

	/**
	 * Sets only the key. The text and audit fields stay null until they are set.
	 */
	public JHknsy(JHknsyPK comp_id) {
		this.comp_id = comp_id;
	}

	public JHknsyPK getComp_id() {
		return this.comp_id;
	}

	public void setComp_id(JHknsyPK comp_id) {
		this.comp_id = comp_id;
	}

	public String getHokkainm() {
		return hokkainm;
	}

	public void setHokkainm(String hokkainm) {
		this.hokkainm = hokkainm;
	}

	public String getHoksyunm() {
		return hoksyunm;
	}

	public void setHoksyunm(String hoksyunm) {
		this.hoksyunm = hoksyunm;
	}

	public String getSiharagk() {
		return siharagk;
	}

	public void setSiharagk(String siharagk) {
		this.siharagk = siharagk;
	}

	public String getSinkyukn() {
		return sinkyukn;
	}

	public void setSinkyukn(String sinkyukn) {
		this.sinkyukn = sinkyukn;
	}

	/**
	* 略称：更新No, 論理名：更新No
	*  
	*/
	public Integer getUpdateno() {
		return updateno;
	}

	/**
	* 略称：更新No, 論理名：更新No
	*  
	*/
	public void setUpdateno(Integer updateno) {
		this.updateno = updateno;
	}

	/**
	* 略称：作成日時, 論理名：登録年月日
	*  
	*/
	public Date getCreatedy() {
		return createdy;
	}

	/**
	* 略称：作成日時, 論理名：登録年月日
	*  
	*/
	public void setCreatedy(Date createdy) {
		this.createdy = createdy;
	}

	/**
	* 略称：最終更新日時, 論理名：更新年月日
	*  
	*/
	public Date getUpdatedy() {
		return updatedy;
	}

	/**
	* 略称：最終更新日時, 論理名：更新年月日
	*  
	*/
	public void setUpdatedy(Date updatedy) {
		this.updatedy = updatedy;
	}

	/**
	* 略称：最終更新識別, 論理名：更新識別
	*  
	*/
	public String getUpdatskn() {
		return updatskn;
	}

	/**
	* 略称：最終更新識別, 論理名：更新識別
	*  
	*/
	public void setUpdatskn(String updatskn) {
		this.updatskn = updatskn;
	}

	/**
	* 略称：最終更新ユーザID, 論理名：更新ユーザID
	*  
	*/
	public String getUpdatuid() {
		return updatuid;
	}

	/**
	* 略称：最終更新ユーザID, 論理名：更新ユーザID
	*  
	*/
	public void setUpdatuid(String updatuid) {
		this.updatuid = updatuid;
	}

	public String toString() {
		// Shows only the key, so two records that differ in their other fields print alike.
		return new ToStringBuilder(this).append("comp_id", getComp_id()).toString();
	}

	public boolean equals(Object other) {
		if (this == other)
			return true;
		if (!(other instanceof JHknsy))
			return false;
		JHknsy castOther = (JHknsy) other;
		// Two instances whose comp_id is null on both sides compare equal here, since
		// EqualsBuilder treats a pair of nulls as a match.
		return new EqualsBuilder().append(this.getComp_id(), castOther.getComp_id()).isEquals();
	}

	public int hashCode() {
		// Depends only on comp_id's hash. Changing the key, or a field inside it, while this
		// object sits in a hash set makes the set lose track of it.
		return new HashCodeBuilder().append(getComp_id()).toHashCode();
	}
	/**
	* カスタムフィールド
	*/
	private Map<String,Object> customProps = new HashMap<String,Object>();

	public Map<String, Object> getCustomProps() {
		// Rebuilds an empty map when the field is null, then hands out the live map so callers can
		// add entries in place.
		if(this.customProps == null){
			this.customProps = new HashMap<String,Object>();
		}
		return this.customProps;
	}
	public void setCustomProps(Map<String, Object> customProps) {
		// Null becomes a new empty map. Any other map is stored by reference rather than copied.
		if(customProps == null){
			this.customProps = new HashMap<String,Object>();	
		}else{
			this.customProps = customProps;
		}
	}
}
