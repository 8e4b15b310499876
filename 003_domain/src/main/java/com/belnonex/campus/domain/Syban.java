/*
 * Holds one Syban record: its composite key SybanPK in comp_id, the value syomeino, and the
 * bookkeeping fields updateno, createdy, updatedy, updatskn and updatuid. Identity rests on
 * comp_id alone, so equals and hashCode delegate to SybanPK and ignore every other field,
 * customProps included. customProps is a free-form name-to-value map, kept apart from the other
 * fields and never null when read.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

public class Syban  implements Serializable {

	// Fields

	private SybanPK comp_id;
	private Integer syomeino;
	private Integer updateno;
	private Date createdy;
	private Date updatedy;
	private String updatskn;
	private String updatuid;
	
	// Constructors

	/** 全項目を定義可能なフルコンストラクタ */
	public Syban(SybanPK comp_id, Integer syomeino, Integer updateno, Date createdy, Date updatedy, String updatskn, String updatuid) {
		// Assigns every argument as given, comp_id included, without checks.
		this.comp_id = comp_id;
		this.syomeino = syomeino;
		this.updateno = updateno;
		this.createdy = createdy;
		this.updatedy = updatedy;
		this.updatskn = updatskn;
		this.updatuid = updatuid;
	}

	/** 割り当て最小限のデフォルトコンストラクタ */
	public Syban() {}
	

	/** 割り当て最小限の拡張コンストラクタ */
	public Syban(SybanPK comp_id,
		Integer syomeino
	) { 
		// Sets only the key and syomeino; updateno, the two dates, updatskn and updatuid stay null
		// until set.
		this.comp_id = comp_id;
		this.syomeino = syomeino;
	}

	// Property accessors

	public SybanPK getComp_id() {
		return this.comp_id;
	}
	
	/**
	 * Replacing comp_id changes equals and hashCode for this entity, so set it before adding the
	 * entity to a hash-based collection, not after.
	 */
	public void setComp_id(SybanPK comp_id) {
		this.comp_id = comp_id;
	}
	
	public Integer getSyomeino() {
		return this.syomeino;
	}
	
	public void setSyomeino(Integer syomeino) {
		this.syomeino = syomeino;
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
	 * (非 Javadoc)
	 * @see java.lang.Object#toString()
	 */
	public String toString() {
		// Only the key is printed, through SybanPK.toString; syomeino, the bookkeeping fields and
		// customProps are left out.
		return new ToStringBuilder(this)
			.append("comp_id", getComp_id())
			.toString();
	}

	/**
	 * 同一性チェック（比較）<br>
	 * 複合キーが一致する場合に等価
	 * (非 Javadoc)
	 * @see java.lang.Object#equals(java.lang.Object)
	 */
	public boolean equals(Object other) {
		if ( (this == other ) ) return true;
		if ( !(other instanceof Syban) ) return false;
		Syban castOther = (Syban) other;
		// Two instances whose comp_id are both null compare equal here, because EqualsBuilder
		// treats a pair of nulls as equal.
		return new EqualsBuilder()
			.append(this.getComp_id(), castOther.getComp_id())
			.isEquals();
	}

	/**
	 * ハッシュコード生成
	 * (非 Javadoc)
	 * @see java.lang.Object#hashCode()
	 */
	public int hashCode() {
		// The result is 17*37 = 629 plus the key's own hashCode, or just 629 when comp_id is null,
		// which matches equals reading only comp_id.
		return new HashCodeBuilder()
			.append(getComp_id())
			.toHashCode();
	}

//----------------------------------------------------------
// CUSTOM PROPERTIES (AFTER HERE)
//----------------------------------------------------------

	private Map<String, Object> customProps = new HashMap<String, Object>();

	/**
	 * Returns the live map, not a copy, so entries a caller puts are kept on this entity; the null
	 * check recreates an empty map so callers never receive null.
	 */
	public Map<String, Object> getCustomProps() {
		if (customProps == null) this.customProps = new HashMap<String, Object>();
		return customProps;
	}

	/** null が渡された場合は空のマップを設定する */
	public void setCustomProps(Map<String, Object> customProps) {
		// A non-null map is stored by reference, so later changes the caller makes to it show
		// through getCustomProps.
		if (customProps == null) {
			this.customProps = new HashMap<String, Object>();
		} else {
			this.customProps = customProps;
		}
	}

}
