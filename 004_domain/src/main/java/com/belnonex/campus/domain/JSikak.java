/*
 * Holds a record keyed by a JSikakPK, with two String values, the update counter, timestamps, the
 * last updater's process name and user id, and a reference to a JJnkjn object. As in the other
 * records here, equals, hashCode and toString use only comp_id, and customProps is an extra map
 * that its accessors keep non-null.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

public class JSikak implements Serializable {
	/** primary key */
	private JSikakPK comp_id;
	/** 資格取得日 */
	private String sikakDy;
	private String skknaiyo;
	/** バージョン */
	private Integer updateno;
	/** 作成日時 */
	private Date createdy;
	/** 更新日時 */
	private Date updatedy;
	/** 更新処理名 */
	private String updatskn;
	/** 更新ユーザID */
	private String updatuid;
	/**
	 * The field has the same name as its type; it is left out of equals, hashCode and toString, so
	 * the linked object never affects identity.
	 */
	private JJnkjn JJnkjn;

	/** full constructor */
	public JSikak(JSikakPK comp_id, String sikakDy, String skknaiyo,
			Integer updateno, Date createdy, Date updatedy, String updatskn,
			String updatuid, JJnkjn JJnkjn) {
		this.comp_id = comp_id;
		this.sikakDy = sikakDy;
		this.skknaiyo = skknaiyo;
		this.updateno = updateno;
		this.createdy = createdy;
		this.updatedy = updatedy;
		this.updatskn = updatskn;
		this.updatuid = updatuid;
		this.JJnkjn = JJnkjn;
	}

	/** default constructor */
	public JSikak() {
	}

	/** minimal constructor */
	public JSikak(JSikakPK comp_id) {
		// Sets only the key; every other field, including JJnkjn, stays null until its setter is
		// called.
		this.comp_id = comp_id;
	}

	public JSikakPK getComp_id() {
		return this.comp_id;
	}

	public void setComp_id(JSikakPK comp_id) {
		this.comp_id = comp_id;
	}

	public String getSikakDy() {
		return this.sikakDy;
	}

	public void setSikakDy(String sikakDy) {
		this.sikakDy = sikakDy;
	}

	public String getSkknaiyo() {
		return this.skknaiyo;
	}

	public void setSkknaiyo(String skknaiyo) {
		this.skknaiyo = skknaiyo;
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

	public JJnkjn getJJnkjn() {
		return this.JJnkjn;
	}

	public void setJJnkjn(JJnkjn JJnkjn) {
		this.JJnkjn = JJnkjn;
	}

	public String toString() {
		return new ToStringBuilder(this).append("comp_id", getComp_id())
				.toString();
	}

	public boolean equals(Object other) {
		if (this == other)
			return true;
		if ( !(other instanceof JSikak) )
			return false;
		JSikak castOther = (JSikak) other;
		// Comparison delegates to JSikakPK.equals, so two records match when both their id and
		// their code match.
		return new EqualsBuilder().append(this.getComp_id(),
				castOther.getComp_id()).isEquals();
	}

	public int hashCode() {
		return new HashCodeBuilder().append(getComp_id()).toHashCode();
	}

	private Map<String, Object> customProps = new HashMap<String, Object>();

	public Map<String, Object> getCustomProps() {
		// Recreates an empty map if the field was left null, so callers can put entries into the
		// result without a null check.
		if (this.customProps == null) {
			customProps = new HashMap<String, Object>();
		}		
		return customProps;
	}

	public void setCustomProps(Map<String, Object> customProps) {
		// Null becomes a new empty map; otherwise the caller's map itself is kept, not a copy, so
		// both sides see later changes.
		if (customProps == null) {
			this.customProps = new HashMap<String, Object>();
		}
		else {
			this.customProps = customProps;
		}
	}
}
