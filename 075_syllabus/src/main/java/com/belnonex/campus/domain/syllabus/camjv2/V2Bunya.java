/*
 * Holds one record keyed by a V2BunyaPK, with a separate bunyacd, sort number, status and audit
 * values, and a reference to a V2Crclm. equals, hashCode and toString read only comp_id, so two
 * instances with the same key are equal whatever their other fields hold. Every field is a plain
 * mutable property with no checks.
 */
package com.belnonex.campus.domain.syllabus.camjv2;

import java.io.Serializable;
import java.util.Date;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * 分野マスタテーブル
 */
public class V2Bunya implements Serializable {

	/** identifier field */
	private V2BunyaPK comp_id;

	/** 分野コード */
	private String bunyacd;

	/** 初期登録区分 */
	private String syokeflg;

	/** ソートNo */
	private Integer sortNo;

	/** 有効／無効区分 */
	private String yukreckn;

	/** 更新カウンタ */
	private Integer updateno;

	/** 作成日時 */
	private Date createdy;

	/** 更新日時 */
	private Date updatedy;

	/** 更新者 */
	private String updatskn;

	/** 変更ユーザID */
	private String updatuid;

	/** カリキュラムマスタテーブル */
	private V2Crclm crclm;

	/** full constructor */
	public V2Bunya(V2BunyaPK comp_id, String bunyacd, String syokeflg,
			Integer sortNo, String yukreckn, Integer updateno, Date createdy,
			Date updatedy, String updatskn, String updatuid, V2Crclm crclm) {
		// Stores each argument as given with no validation; the Date objects and crclm are shared
		// with the caller, so later changes to them show through this record.
		this.comp_id = comp_id;
		this.bunyacd = bunyacd;
		this.syokeflg = syokeflg;
		this.sortNo = sortNo;
		this.yukreckn = yukreckn;
		this.updateno = updateno;
		this.createdy = createdy;
		this.updatedy = updatedy;
		this.updatskn = updatskn;
		this.updatuid = updatuid;
		this.crclm = crclm;
	}

	/** default constructor */
	public V2Bunya() {
	}

	/** minimal constructor */
	public V2Bunya(V2BunyaPK comp_id, String bunyacd) {
		// All other fields stay null, so Integer getters such as getSortNo return null until set,
		// and unboxing them would throw.
		this.comp_id = comp_id;
		this.bunyacd = bunyacd;
	}

	public V2BunyaPK getComp_id() {
		return this.comp_id;
	}

	/**
	 * Replacing the key changes equals and hashCode, so an instance already held in a HashSet, or
	 * used as a HashMap key, is no longer found there.
	 */
	public void setComp_id(V2BunyaPK comp_id) {
		this.comp_id = comp_id;
	}

	public String getBunyacd() {
		return this.bunyacd;
	}

	public void setBunyacd(String bunyacd) {
		this.bunyacd = bunyacd;
	}

	public String getSyokeflg() {
		return this.syokeflg;
	}

	public void setSyokeflg(String syokeflg) {
		this.syokeflg = syokeflg;
	}

	public Integer getSortNo() {
		return this.sortNo;
	}

	public void setSortNo(Integer sortNo) {
		this.sortNo = sortNo;
	}

	public String getYukreckn() {
		return this.yukreckn;
	}

	public void setYukreckn(String yukreckn) {
		this.yukreckn = yukreckn;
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

	public V2Crclm getCrclm() {
		return this.crclm;
	}

	public void setCrclm(V2Crclm crclm) {
		this.crclm = crclm;
	}

	public String toString() {
		// Prints only the key, so it never follows crclm into the curriculum record and its Sets.
		return new ToStringBuilder(this).append("comp_id", getComp_id())
				.toString();
	}

	public boolean equals(Object other) {
		if ( this == other ) {
			return true;
		}
		if ( !(other instanceof V2Bunya) ) {
			return false;
		}
		V2Bunya castOther = (V2Bunya) other;
		// A null key equals another null key and nothing else, so two default-constructed
		// instances compare equal.
		return new EqualsBuilder().append(this.getComp_id(), castOther.getComp_id()).isEquals();
	}

	public int hashCode() {
		// HashCodeBuilder starts at 17 with multiplier 37: a null comp_id gives 17 × 37 = 629,
		// otherwise 629 + comp_id.hashCode(), which keeps it consistent with equals.
		return new HashCodeBuilder().append(getComp_id()).toHashCode();
	}

}
