/*
 * Holds a BigDecimal value and a torikmno number for one composite JHendoPK key, with kojinId and
 * update bookkeeping. Identity is comp_id alone, which equals, hashCode and toString read;
 * customProps carries extra values that take no part in that identity.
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

public class JHendo implements Serializable {

	/** identifier field */
	private JHendoPK comp_id;

	/** persistent field */
	private int kojinId;

	/** nullable persistent field */
	private BigDecimal value;

	/** persistent field */
	private Long torikmno;

	/** nullable persistent field */
	private Date createdy;

	/** nullable persistent field */
	private Date updatedy;

	/** nullable persistent field */
	private String updatskn;

	/** nullable persistent field */
	private String updatuid;

	/** nullable persistent field */
	private Integer updateno;

	/** full constructor */
	public JHendo(JHendoPK comp_id, int kojinId, BigDecimal value,
			long torikmno, Date createdy, Date updatedy, String updatskn,
			String updatuid, Integer updateno) {
		// torikmno arrives as a primitive long and is boxed into the Long field, so this
		// constructor cannot leave it null; the argument order puts updateno last, after updatuid.
		this.comp_id = comp_id;
		this.kojinId = kojinId;
		this.value = value;
		this.torikmno = torikmno;
		this.createdy = createdy;
		this.updatedy = updatedy;
		this.updatskn = updatskn;
		this.updatuid = updatuid;
		this.updateno = updateno;
	}

	/** default constructor */
	public JHendo() {
	}

	/** minimal constructor */
	public JHendo(JHendoPK comp_id, int kojinId, long torikmno) {
		// Besides the key and kojinId, this constructor requires torikmno; value, dates, updater
		// fields and updateno stay null.
		this.comp_id = comp_id;
		this.kojinId = kojinId;
		this.torikmno = torikmno;
	}

	public JHendoPK getComp_id() {
		return this.comp_id;
	}

	public void setComp_id(JHendoPK comp_id) {
		this.comp_id = comp_id;
	}

	public int getKojinId() {
		return this.kojinId;
	}

	public void setKojinId(int kojinId) {
		this.kojinId = kojinId;
	}

	public BigDecimal getValue() {
		return this.value;
	}

	public void setValue(BigDecimal value) {
		this.value = value;
	}

	/**
	 * Returns null for an instance from the default constructor or after setTorikmno(null);
	 * unboxing that result into a long throws NullPointerException.
	 */
	public Long getTorikmno() {
		return this.torikmno;
	}

	/**
	 * Takes a boxed Long, so unlike the constructors it accepts null.
	 */
	public void setTorikmno(Long torikmno) {
		this.torikmno = torikmno;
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

	public Integer getUpdateno() {
		return this.updateno;
	}

	public void setUpdateno(Integer updateno) {
		this.updateno = updateno;
	}

	public String toString() {
		return new ToStringBuilder(this).append("comp_id", getComp_id())
				.toString();
	}

	public boolean equals(Object other) {
		if (this == other) {
			return true;
		}
		if (!(other instanceof JHendo)) {
			return false;
		}
		JHendo castOther = (JHendo) other;
		// Only comp_id is compared, so records that share a key but differ in value or torikmno
		// are equal; two null keys also count as equal.
		return new EqualsBuilder().append(this.getComp_id(),
				castOther.getComp_id()).isEquals();
	}

	/**
	 * Hashes only comp_id to match equals; a null key gives 17 × 37 = 629.
	 */
	public int hashCode() {
		return new HashCodeBuilder().append(getComp_id()).toHashCode();
	}

	/** 任意の追加プロパティ */
	private Map<String, Object> customProps = new HashMap<String, Object>();

	/**
	 * Creates an empty map whenever the field is null, so callers never receive null.
	 */
	public Map<String, Object> getCustomProps() {
		if (customProps == null) {
			customProps = new HashMap<String, Object>();
		}
		return customProps;
	}

	/**
	 * Null installs a fresh empty map; any other map is stored by reference, so the caller's later
	 * changes show here.
	 */
	public void setCustomProps(Map<String, Object> customProps) {
		if (customProps == null) {
			this.customProps = new HashMap<String, Object>();
		} else {
			this.customProps = customProps;
		}
	}
}
