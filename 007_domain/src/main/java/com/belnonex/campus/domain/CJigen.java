/*
 * Holds a record keyed directly by the String jigenCd, with a name and update-tracking fields
 * stored as given. The class does not override equals or hashCode, so it keeps Object's identity
 * semantics. Two instances with the same jigenCd are distinct in sets and maps. Only toString
 * reads the key.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang.builder.ToStringBuilder;

public class CJigen implements Serializable {

	private String jigenCd;
	
	private String jigennam;
	
	private Integer updateno;
	
	private Date createdy;
	
	private Date updatedy;
	
	private String updatskn;
	
	private String updatuid;
	
	/* constructors */
	public CJigen (
		String jigenCd,	
		String jigennam,	
		Integer updateno,	
		Date createdy,	
		Date updatedy,	
		String updatskn,	
		String updatuid	
	 ){
		this.jigenCd = jigenCd;	
		this.jigennam = jigennam;	
		this.updateno = updateno;	
		this.createdy = createdy;	
		this.updatedy = updatedy;	
		this.updatskn = updatskn;	
		this.updatuid = updatuid;	
	}

	/** default constructor */
	public CJigen() {
	}
	
	/**
	 * Fills the key and the name only; the update-tracking fields stay null.
	 */
	public CJigen(
		String jigenCd,	
		String jigennam	
		){
		this.jigenCd = jigenCd;	
		this.jigennam = jigennam;	
	}
	/** primary key */
	public String getJigenCd() {
		return this.jigenCd;
	}
	
	public void setJigenCd(String jigenCd) {
		this.jigenCd = jigenCd;
	}

	public String getJigennam() {
		return this.jigennam;
	}
	
	public void setJigennam(String jigennam) {
		this.jigennam = jigennam;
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


	/**
	 * Shows only jigenCd and leaves the name and update fields out.
	 */
	public String toString() {
		return new ToStringBuilder(this)
			.append("jigenCd", getJigenCd())
			.toString();
	}
		  
		  
	/**
	 * Initialised at construction; the getter below also recreates the map if the field is ever
	 * null.
	 */
	private Map<String, Object> customProps = new HashMap<String, Object>();

	/**
	 * 他のテーブルと結合した際のカスタムプロパティーを格納します。
	 * キーは任意ですが、"テーブル名_カラム名"に統一してください（例 B_HAKKOU_PROD_INFO）
	 */
	public Map<String, Object> getCustomProps() {
		// Returns the live map, so entries a caller adds stay attached to this object.
		if (customProps == null) {
			customProps = new HashMap<String, Object>();
		}
		return customProps;
	}
	
	public void setCustomProps(Map<String, Object> customProps) {
		// Null resets the field to an empty map; a non-null map is kept by reference, not copied.
		if (customProps == null) {
			this.customProps = new HashMap<String, Object>();
		} else {
			this.customProps = customProps;
		}
	}
}
