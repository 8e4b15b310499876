/*
 * Carries one record made of a two-part key in comp_id, two text fields, an end date, audit values
 * and a map of extra properties. Identity depends on comp_id alone: equals, hashCode and toString
 * read nothing else. Two instances with the same key but different names or dates are therefore
 * equal and collapse to one entry in a set. customProps is outside that identity, and it is never
 * null when read through its getter or after its setter runs.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

public class JHimok implements Serializable {

	/**
	 * The only field read by equals, hashCode and toString. When it is null on two instances, they
	 * compare equal.
	 */
	private JHimokPK comp_id;
	/**
	* 略称：適用終了日, 論理名：適用終了日
	*  
	*/
	private Date tekenddy;

	private String himoknam;

	private String himokrya;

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
	 * Sets every field exactly as passed, with no validation and no defaults.
	 */
	public JHimok(JHimokPK comp_id, Date tekenddy, String himoknam, String himokrya, Integer updateno, Date createdy, Date updatedy, String updatskn, String updatuid) {
		this.comp_id = comp_id;
		this.tekenddy = tekenddy;
		this.himoknam = himoknam;
		this.himokrya = himokrya;
		this.updateno = updateno;
		this.createdy = createdy;
		this.updatedy = updatedy;
		this.updatskn = updatskn;
		this.updatuid = updatuid;
	}

	public JHimok() {
	}

	/**
	 * Sets the key and the three descriptive values. updateno and the other audit fields stay null
	 * until their setters are called.
	 */
	public JHimok(JHimokPK comp_id, Date tekenddy, String himoknam, String himokrya) {
		this.comp_id = comp_id;
		this.tekenddy = tekenddy;
		this.himoknam = himoknam;
		this.himokrya = himokrya;
	}

	public JHimokPK getComp_id() {
		return this.comp_id;
	}

	public void setComp_id(JHimokPK comp_id) {
		this.comp_id = comp_id;
	}

	/**
	* 略称：適用終了日, 論理名：適用終了日
	*  
	*/
	public Date getTekenddy() {
		return tekenddy;
	}

	/**
	* 略称：適用終了日, 論理名：適用終了日
	*  
	*/
	public void setTekenddy(Date tekenddy) {
		this.tekenddy = tekenddy;
	}

	public String getHimoknam() {
		return himoknam;
	}

	public void setHimoknam(String himoknam) {
		this.himoknam = himoknam;
	}

	public String getHimokrya() {
		return himokrya;
	}

	public void setHimokrya(String himokrya) {
		this.himokrya = himokrya;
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
		// Prints only comp_id, whose own toString lists the key fields. The other values never
		// appear in output built from this.
		return new ToStringBuilder(this).append("comp_id", getComp_id()).toString();
	}

	public boolean equals(Object other) {
		if (this == other)
			return true;
		if (!(other instanceof JHimok))
			return false;
		JHimok castOther = (JHimok) other;
		// Delegates to JHimokPK.equals, so a match depends only on the key's himokucd and
		// teksttdy.
		return new EqualsBuilder().append(this.getComp_id(), castOther.getComp_id()).isEquals();
	}

	public int hashCode() {
		// Hashes the key object alone, which keeps hashCode consistent with equals.
		return new HashCodeBuilder().append(getComp_id()).toHashCode();
	}
	/**
	* カスタムフィールド
	*/
	private Map<String,Object> customProps = new HashMap<String,Object>();

	public Map<String, Object> getCustomProps() {
		// Recreates an empty map if the field holds null. It returns the live map rather than a
		// copy, so entries a caller adds go straight into this object.
		if(this.customProps == null){
			this.customProps = new HashMap<String,Object>();
		}
		return this.customProps;
	}
	public void setCustomProps(Map<String, Object> customProps) {
		// A null argument is replaced with a fresh empty map instead of being stored. A non-null
		// map is kept by reference, so later changes the caller makes to it show here.
		if(customProps == null){
			this.customProps = new HashMap<String,Object>();	
		}else{
			this.customProps = customProps;
		}
	}
}
