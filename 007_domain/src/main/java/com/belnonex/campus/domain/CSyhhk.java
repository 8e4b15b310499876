/*
 * Holds a record keyed by CSyhhkPK with three strings, an Integer count and the shared update
 * number, date and user fields. State is plain mutable properties with no validation or derived
 * values. Only comp_id decides equals, hashCode and toString, so records with the same key compare
 * equal whatever their other fields hold. A custom-property map, kept non-null by its accessors,
 * carries extra values beside the fixed fields.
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
 * CSyhhkエンティティ。
 */
public class CSyhhk implements Serializable {

	// PK部分クラス
	private CSyhhkPK comp_id;

	/**
	 * None of the non-key fields takes part in equals or hashCode.
	 */
	private String symknnam;
	private String symcdnam;
	private String hakkkyka;
	/**
	 * hakkousu is a boxed Integer and may be null, so unboxing it into int arithmetic needs a null
	 * check first.
	 */
	private Integer hakkousu;
	private Integer updateno;
	private Date createdy;
	private Date updatedy;
	private String updatskn;
	private String updatuid;

	/**
	 * Assigns each argument unchanged, in field order, without checks.
	 */
	public CSyhhk(CSyhhkPK comp_id, String symknnam, String symcdnam,
			String hakkkyka, Integer hakkousu, Integer updateno, Date createdy,
			Date updatedy, String updatskn, String updatuid) {
		this.comp_id = comp_id;
		this.symknnam = symknnam;
		this.symcdnam = symcdnam;
		this.hakkkyka = hakkkyka;
		this.hakkousu = hakkousu;
		this.updateno = updateno;
		this.createdy = createdy;
		this.updatedy = updatedy;
		this.updatskn = updatskn;
		this.updatuid = updatuid;
	}

	/**
	 * Leaves every field null except customProps, which starts as an empty map.
	 */
	public CSyhhk() {
	}

	public CSyhhk(CSyhhkPK comp_id) {
		this.comp_id = comp_id;
	}

	public CSyhhkPK getComp_id() {
		return this.comp_id;
	}

	public void setComp_id(CSyhhkPK comp_id) {
		this.comp_id = comp_id;
	}

	public String getSymknnam() {
		return this.symknnam;
	}

	public void setSymknnam(String symknnam) {
		this.symknnam = symknnam;
	}

	public String getSymcdnam() {
		return this.symcdnam;
	}

	public void setSymcdnam(String symcdnam) {
		this.symcdnam = symcdnam;
	}

	public String getHakkkyka() {
		return this.hakkkyka;
	}

	public void setHakkkyka(String hakkkyka) {
		this.hakkkyka = hakkkyka;
	}

	public Integer getHakkousu() {
		return this.hakkousu;
	}

	public void setHakkousu(Integer hakkousu) {
		this.hakkousu = hakkousu;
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
		// Only the key appears in the output.
		return new ToStringBuilder(this).append("comp_id", getComp_id())
				.toString();
	}

	@Override
	public boolean equals(Object other) {
		if (this == other) {
			return true;
		}
		if (!(other instanceof CSyhhk)) {
			return false;
		}
		CSyhhk castOther = (CSyhhk) other;
		// Delegates to CSyhhkPK.equals; two null keys count as equal and a single null key as
		// unequal.
		return new EqualsBuilder().append(this.getComp_id(),
				castOther.getComp_id()).isEquals();
	}

	@Override
	public int hashCode() {
		// A null key hashes to 629, and changing the key while the entity sits in a hash-based
		// collection leaves it under its old hash.
		return new HashCodeBuilder().append(getComp_id()).toHashCode();
	}

	// カスタム属性を追加
	private Map<String, Object> customProps = new HashMap<String, Object>();

	/**
	 * Never returns null and hands back the live map, so puts go straight into the entity.
	 */
	public Map<String, Object> getCustomProps() {
		if (customProps == null) {
			this.customProps = new HashMap<String, Object>();
		}
		return this.customProps;
	}

	/**
	 * null installs a new empty map; a non-null map is kept by reference, not copied.
	 */
	public void setCustomProps(Map<String, Object> customProps) {
		if (customProps == null) {
			this.customProps = new HashMap<String, Object>();
		} else {
			this.customProps = customProps;
		}
	}
}
