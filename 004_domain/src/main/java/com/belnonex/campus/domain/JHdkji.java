/*
 * Holds a BigDecimal value for one composite JHdkjiPK key, together with kojinId and update
 * bookkeeping: updateno, creation and update dates, updatskn and updatuid. Equality, hashing and
 * toString read only comp_id, and an extra customProps map carries values outside that identity.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

public class JHdkji implements Serializable {

	/** identifier field */
	private JHdkjiPK comp_id;

	/** persistent field */
	private int kojinId;

	/** nullable persistent field */
	private BigDecimal value;

	/** persistent field */
	private Integer updateno;

	/** nullable persistent field */
	private Date createdy;

	/** nullable persistent field */
	private Date updatedy;

	/** nullable persistent field */
	private String updatskn;

	/** nullable persistent field */
	private String updatuid;

	/** full constructor */
	public JHdkji(JHdkjiPK comp_id, int kojinId, BigDecimal value,
			Integer updateno, Date createdy, Date updatedy, String updatskn,
			String updatuid) {
		// Stores every argument as given with no checks; Date arguments are kept by reference, not
		// copied.
		this.comp_id = comp_id;
		this.kojinId = kojinId;
		this.value = value;
		this.updateno = updateno;
		this.createdy = createdy;
		this.updatedy = updatedy;
		this.updatskn = updatskn;
		this.updatuid = updatuid;
	}

	/** default constructor */
	public JHdkji() {
	}

	/** minimal constructor */
	public JHdkji(JHdkjiPK comp_id, int kojinId) {
		// Sets only the key and kojinId; value, updateno and the date and updater fields stay
		// null.
		this.comp_id = comp_id;
		this.kojinId = kojinId;
	}

	public JHdkjiPK getComp_id() {
		return this.comp_id;
	}

	public void setComp_id(JHdkjiPK comp_id) {
		this.comp_id = comp_id;
	}

	public int getKojinId() {
		return this.kojinId;
	}

	public void setKojinId(int kojinId) {
		this.kojinId = kojinId;
	}

	/**
	 * Returns null until the full constructor or setValue supplies an amount.
	 */
	public BigDecimal getValue() {
		return this.value;
	}

	public void setValue(BigDecimal value) {
		this.value = value;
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

	public String toString() {
		return new ToStringBuilder(this).append("comp_id", getComp_id())
				.toString();
	}

	public boolean equals(Object other) {
		if (this == other) {
			return true;
		}
		if (!(other instanceof JHdkji)) {
			return false;
		}
		JHdkji castOther = (JHdkji) other;
		// Records sharing a key are equal even when value differs, because only comp_id is
		// compared, through JHdkjiPK.equals; two null keys also match.
		return new EqualsBuilder().append(this.getComp_id(),
				castOther.getComp_id()).isEquals();
	}

	/**
	 * Hashes only comp_id, matching equals; a null key yields 17 × 37 = 629.
	 */
	public int hashCode() {
		return new HashCodeBuilder().append(getComp_id()).toHashCode();
	}

	/** 任意の追加プロパティ */
	private Map<String, Object> customProps = new HashMap<String, Object>();

	/**
	 * Creates an empty map whenever the field is null, so the result is never null.
	 */
	public Map<String, Object> getCustomProps() {
		if (customProps == null) {
			customProps = new HashMap<String, Object>();
		}
		return customProps;
	}

	/**
	 * Null installs a fresh empty map; any other map is kept by reference rather than copied.
	 */
	public void setCustomProps(Map<String, Object> customProps) {
		if (customProps == null) {
			this.customProps = new HashMap<String, Object>();
		} else {
			this.customProps = customProps;
		}
	}
}
