/*
 * Holds a CSykdkPK composite key plus an update number, two dates and two strings. Beyond the key
 * it stores no other data, so records differ only through comp_id, which alone drives equals,
 * hashCode and toString. A never-null custom-property map lets callers attach extra values, and it
 * is serialized with the entity.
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
 * CSykdkエンティティ
 */
public class CSykdk implements Serializable {

	// PK部分クラス
	private CSykdkPK comp_id;

	private Integer updateno;
	private Date createdy;
	private Date updatedy;
	private String updatskn;
	private String updatuid;

	/**
	 * Copies each argument into its field without checks.
	 */
	public CSykdk(CSykdkPK comp_id, Integer updateno, Date createdy,
			Date updatedy, String updatskn, String updatuid) {
		this.comp_id = comp_id;
		this.updateno = updateno;
		this.createdy = createdy;
		this.updatedy = updatedy;
		this.updatskn = updatskn;
		this.updatuid = updatuid;
	}

	/**
	 * Every field but customProps starts null.
	 */
	public CSykdk() {
	}

	/**
	 * Key-only form; the other fields stay null until set.
	 */
	public CSykdk(CSykdkPK comp_id) {
		this.comp_id = comp_id;
	}

	public CSykdkPK getComp_id() {
		return this.comp_id;
	}

	public void setComp_id(CSykdkPK comp_id) {
		this.comp_id = comp_id;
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

	@Override
	public String toString() {
		return new ToStringBuilder(this).append("comp_id", getComp_id())
				.toString();
	}

	@Override
	public boolean equals(Object other) {
		if (this == other) {
			return true;
		}
		if (!(other instanceof CSykdk)) {
			return false;
		}
		CSykdk castOther = (CSykdk) other;
		// Delegates to the key's equals; two null keys compare equal under EqualsBuilder.
		return new EqualsBuilder().append(this.getComp_id(),
				castOther.getComp_id()).isEquals();
	}

	@Override
	public int hashCode() {
		// A null key hashes to 629; a key changed after insertion into a hash-based collection
		// leaves the entity under its old hash.
		return new HashCodeBuilder().append(getComp_id()).toHashCode();
	}

	// カスタム属性を追加
	private Map<String, Object> customProps = new HashMap<String, Object>();

	/**
	 * Replaces a null map lazily and returns the live map, so callers can always put into it.
	 */
	public Map<String, Object> getCustomProps() {
		if (customProps == null) {
			this.customProps = new HashMap<String, Object>();
		}
		return this.customProps;
	}

	/**
	 * null resets the field to an empty map; a non-null map is stored by reference.
	 */
	public void setCustomProps(Map<String, Object> customProps) {
		if (customProps == null) {
			this.customProps = new HashMap<String, Object>();
		} else {
			this.customProps = customProps;
		}
	}
}
