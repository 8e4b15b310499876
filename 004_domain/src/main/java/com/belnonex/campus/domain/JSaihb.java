/*
 * Mutable record of one number plus update bookkeeping values (a counter, two dates and two
 * strings), with a string-keyed map of extra properties attached. It overrides toString but not
 * equals or hashCode, so two instances compare by identity even when every field matches.
 */
package com.belnonex.campus.domain;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * JSaihb entity.
 */

public class JSaihb implements java.io.Serializable {

	// Fields

	private Integer saiyoNo;
	private Integer updateno;
	private Date createdy;
	private Date updatedy;
	private String updatskn;
	private String updatuid;

	// Constructors

	/** full constructor */
	public JSaihb(Integer saiyoNo, Integer updateno, Date createdy,
			Date updatedy, String updatskn, String updatuid) {
		
		this.saiyoNo = saiyoNo;
		this.updateno = updateno;
		this.createdy = createdy;
		this.updatedy = updatedy;
		this.updatskn = updatskn;
		this.updatuid = updatuid;
	}

	/** default constructor */
	public JSaihb() {
		// Default constructor
	}
	
	/**
	 * Sets only saiyoNo and leaves every other field null. customProps still starts as an empty
	 * map, because field initializers run before any constructor body.
	 */
	public JSaihb( Integer saiyoNo ) {
		this.saiyoNo = saiyoNo;
	}

	// Property accessors

	public Integer getSaiyoNo() {
		return this.saiyoNo;
	}

	public void setSaiyoNo(Integer saiyoNo) {
		this.saiyoNo = saiyoNo;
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
	 * Prints only saiyoNo, so two instances that differ in any other field render the same text.
	 */
	public String toString() {
		return new ToStringBuilder(this).append(
				"saiyoNo", getSaiyoNo()).toString();
	}
	
	private Map<String, Object> customProps = new HashMap<String, Object>();
	
	/**
	 * カスタムフィールドのMapを取得します。
	 */
	public Map<String, Object> getCustomProps() {
		// Re-creates the map if the field is null, so callers can put entries without checking for
		// null first.
		if( customProps == null ) {
			customProps = new HashMap<String, Object>();
		}
		return customProps;
	}
 
	/**
	 * カスタムフィールドのMapを設定します。
	 */
	public void setCustomProps(Map<String, Object> customProps) {
		// A null argument becomes a fresh empty map. Any other map is stored as-is, so later
		// changes made through either reference are seen by both.
		if( customProps == null ) {
			this.customProps = new HashMap<String, Object>();
		} else {
			this.customProps = customProps;
		}
	}
}
