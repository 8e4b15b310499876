/*
 * Carries one row keyed by a JkbsyPK (jokenId plus sybsyocd), with an update counter, creation and
 * update timestamps, last-updater codes, and a link to a Jkmst whose jkbsies set holds rows of
 * this type. Identity is the key alone: equals, hashCode and toString read only comp_id.
 * customProps carries extra per-instance data and is kept non-null by its accessors.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

public class Jkbsy implements Serializable {
	private JkbsyPK comp_id;	//CompId
	private Integer updateno;	//更新NO
	private Date createdy;		//登録データ
	private Date updatedy;		//最新更新データ
	private String updatskn;	//最新更新者上位コード
	private String updatuid;	//最新更新者uID
	private Jkmst jkmst;		//授業条件

	/**
	 * Stores all seven arguments as given. The jkmst reference is not added to that Jkmst's
	 * jkbsies set, so a caller wiring both sides must do that separately.
	 */
	public Jkbsy(JkbsyPK comp_id, Integer updateno, Date createdy,
			Date updatedy, String updatskn, String updatuid, Jkmst jkmst) {
		super();
		this.comp_id = comp_id;
		this.updateno = updateno;
		this.createdy = createdy;
		this.updatedy = updatedy;
		this.updatskn = updatskn;
		this.updatuid = updatuid;
		this.jkmst = jkmst;
	}

	public Jkbsy() {
		super();
	}

	/**
	 * Key-only form: the counter, dates, updater codes and jkmst stay null.
	 */
	public Jkbsy(JkbsyPK comp_id) {
		super();
		this.comp_id = comp_id;
	}

	/**
	 * CompId
	 */
	public JkbsyPK getComp_id() {
		return comp_id;
	}
	public void setComp_id(JkbsyPK comp_id) {
		this.comp_id = comp_id;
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
	 * 授業条件
	 */
	public Jkmst getJkmst() {
		return jkmst;
	}
	public void setJkmst(Jkmst jkmst) {
		this.jkmst = jkmst;
	}

	public String toString() {
		return new ToStringBuilder(this)
			.append("comp_id", getComp_id())
			.toString();
	}

	/**
	 * Compares comp_id only, so the linked Jkmst plays no part; that class keeps plain object
	 * identity anyway. Two keyless instances compare equal.
	 */
	public boolean equals(Object other) {
		if ( (this == other ) ) return true;
		if ( !(other instanceof Jkbsy) ) return false;
		Jkbsy castOther = (Jkbsy) other;
		return new EqualsBuilder()
			.append(this.getComp_id(), castOther.getComp_id())
			.isEquals();
	}

	/**
	 * Hashes only comp_id, consistent with equals. Replacing the key while the object sits in a
	 * HashSet leaves it under the old hash.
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
	 * Lazily replaces a null map, so the returned map is never null.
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
		// Null becomes a new empty map; otherwise the given map is stored by reference.
		if (customProps == null) {
			this.customProps = new HashMap<String, Object>();
		} else {
			this.customProps = customProps;
		}
	}
}
