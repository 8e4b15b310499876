/*
 * Carries one row keyed by a JikkyPK, with the flag syukyflg, an update counter, creation and
 * update timestamps, last-updater codes, and references to a Kyost and a Jikan. Identity rests on
 * comp_id alone: equals, hashCode and toString read only that key, so the other fields and the
 * linked objects never affect comparison or output. A separate customProps map holds extra
 * per-instance data, and its accessors keep it non-null.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

public class Jikky implements Serializable {
	private JikkyPK comp_id;	//CompId
	private String syukyflg;	//出欠状態フラグ
	private Integer updateno;	//更新NO
	private Date createdy;		//登録データ
	private Date updatedy;		//最新更新データ
	private String updatskn;	//最新更新者上位コード
	private String updatuid;	//最新更新者uID
	private Kyost kyost;		//教師
	private Jikan jikan;		//時間


	/**
	 * Stores each argument as given, without checks. The two Date objects and both references are
	 * kept by reference, not copied.
	 */
	public Jikky(JikkyPK comp_id, String syukyflg, Integer updateno,
			Date createdy, Date updatedy, String updatskn, String updatuid,
			Kyost kyost, Jikan jikan) {
		super();
		this.comp_id = comp_id;
		this.syukyflg = syukyflg;
		this.updateno = updateno;
		this.createdy = createdy;
		this.updatedy = updatedy;
		this.updatskn = updatskn;
		this.updatuid = updatuid;
		this.kyost = kyost;
		this.jikan = jikan;
	}

	public Jikky() {
		super();
	}

	/**
	 * Key-only constructor: every other field stays null until set.
	 */
	public Jikky(JikkyPK comp_id) {
		super();
		this.comp_id = comp_id;
	}

	/**
	 * CompId
	 */
	public JikkyPK getComp_id() {
		return comp_id;
	}
	public void setComp_id(JikkyPK comp_id) {
		this.comp_id = comp_id;
	}

	/**
	 * 出欠状態フラグ
	 */
	public String getSyukyflg() {
		return syukyflg;
	}
	public void setSyukyflg(String syukyflg) {
		this.syukyflg = syukyflg;
	}

	/**
	 * 更新NO
	 */
	public Integer getUpdateno() {
		return updateno;
	}
	public void setUpdateno(Integer updateno) {
		this.updateno = updateno;
	}

	/**
	 * 登録データ
	 */
	public Date getCreatedy() {
		return createdy;
	}
	public void setCreatedy(Date createdy) {
		this.createdy = createdy;
	}

	/**
	 * 最新更新データ
	 */
	public Date getUpdatedy() {
		return updatedy;
	}
	public void setUpdatedy(Date updatedy) {
		this.updatedy = updatedy;
	}

	/**
	 * 最新更新者上位コード
	 */
	public String getUpdatskn() {
		return updatskn;
	}
	public void setUpdatskn(String updatskn) {
		this.updatskn = updatskn;
	}

	/**
	 * 最新更新者uID
	 */
	public String getUpdatuid() {
		return updatuid;
	}
	public void setUpdatuid(String updatuid) {
		this.updatuid = updatuid;
	}

	/**
	 * 教師
	 */
	public Kyost getKyost() {
		return kyost;
	}
	public void setKyost(Kyost kyost) {
		this.kyost = kyost;
	}

	/**
	 * 時間
	 */
	public Jikan getJikan() {
		return jikan;
	}
	public void setJikan(Jikan jikan) {
		this.jikan = jikan;
	}

	public String toString() {
		return new ToStringBuilder(this)
			.append("comp_id", getComp_id())
			.toString();
	}

	/**
	 * Two Jikky with the same key but different syukyflg or timestamps are equal. Two instances
	 * whose comp_id is still null are also equal, because EqualsBuilder treats two nulls as a
	 * match.
	 */
	public boolean equals(Object other) {
		if ( (this == other ) ) return true;
		if ( !(other instanceof Jikky) ) return false;
		Jikky castOther = (Jikky) other;
		return new EqualsBuilder()
			.append(this.getComp_id(), castOther.getComp_id())
			.isEquals();
	}

	/**
	 * Hashes only comp_id, to match equals. Replacing comp_id while the object is in a hash-based
	 * set or map leaves it under its old hash.
	 */
	public int hashCode() {
		return new HashCodeBuilder()
			.append(getComp_id())
			.toHashCode();
	}

	/**
	 * Used to store any user properties on the object instance.
	 * This can be used for transient properties or any other temporary data.
	 * These properties will not cause database persistence operations.
	 */
	private Map<String, Object> customProps = new HashMap<String, Object>();
	/**
	 * Recreates an empty map if the field is null, so callers always get a map they can put into.
	 */
	public Map<String, Object> getCustomProps(){
		if (customProps == null) {
			customProps = new HashMap<String, Object>();
		}
		return customProps;
	}
	/**
	 * @param customProps The customProps to set.
	 */
	public void setCustomProps(Map<String, Object> customProps){
		// A null argument becomes a fresh empty map. Otherwise the caller's own map is stored by
		// reference, so later changes to it show through getCustomProps.
		if (customProps == null) {
			this.customProps = new HashMap<String, Object>();
		} else {
			this.customProps = customProps;
		}
	}
}
