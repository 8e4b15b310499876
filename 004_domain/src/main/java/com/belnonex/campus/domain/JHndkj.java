/*
 * Holds one record keyed by JHndkjPK, with a single BigDecimal value, audit values and a map of
 * extra properties. Identity, hashing and printing depend only on comp_id, so the stored value
 * never affects equality. customProps is kept outside identity and is never null when read through
 * its getter.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

public class JHndkj implements Serializable {

	private JHndkjPK comp_id;
	/**
	* 略称：値, 論理名：値
	*  
	*/
	private BigDecimal value;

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
	 * Stores every argument as passed. No field is validated or defaulted.
	 */
	public JHndkj(JHndkjPK comp_id, BigDecimal value, Integer updateno, Date createdy, Date updatedy, String updatskn, String updatuid) {
		this.comp_id = comp_id;
		this.value = value;
		this.updateno = updateno;
		this.createdy = createdy;
		this.updatedy = updatedy;
		this.updatskn = updatskn;
		this.updatuid = updatuid;
	}

	public JHndkj() {
	}

	/**
	 * Sets only the key. value and the audit fields remain null.
	 */
	public JHndkj(JHndkjPK comp_id) {
		this.comp_id = comp_id;
	}

	public JHndkjPK getComp_id() {
		return this.comp_id;
	}

	public void setComp_id(JHndkjPK comp_id) {
		this.comp_id = comp_id;
	}

	/**
	* 略称：値, 論理名：値
	*  
	*/
	public BigDecimal getValue() {
		// Returned as stored. BigDecimal.equals treats 1.0 and 1.00 as different, so compare
		// amounts with compareTo when their scale may vary.
		return value;
	}

	/**
	* 略称：値, 論理名：値
	*  
	*/
	public void setValue(BigDecimal value) {
		this.value = value;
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
		return new ToStringBuilder(this).append("comp_id", getComp_id()).toString();
	}

	public boolean equals(Object other) {
		if (this == other)
			return true;
		if (!(other instanceof JHndkj))
			return false;
		JHndkj castOther = (JHndkj) other;
		// value is not compared here, so two records with the same key but values of 1 and 2 are
		// equal.
		return new EqualsBuilder().append(this.getComp_id(), castOther.getComp_id()).isEquals();
	}

	public int hashCode() {
		// Hashes comp_id alone, which matches equals. A null key hashes the same on every
		// instance.
		return new HashCodeBuilder().append(getComp_id()).toHashCode();
	}
	/**
	* カスタムフィールド
	*/
	private Map<String,Object> customProps = new HashMap<String,Object>();

	public Map<String, Object> getCustomProps() {
		// Lazily replaces a null map with an empty one. It returns the live map, not a copy.
		if(this.customProps == null){
			this.customProps = new HashMap<String,Object>();
		}
		return this.customProps;
	}
	public void setCustomProps(Map<String, Object> customProps) {
		// Stores an empty map in place of null. A non-null map is kept by reference, so the caller
		// and this object share it.
		if(customProps == null){
			this.customProps = new HashMap<String,Object>();	
		}else{
			this.customProps = customProps;
		}
	}
}
