/*
 * Holds a record identified by a JBusyoPK kept in comp_id, plus the tekenddy date, four bsynam
 * strings and further integers, dates and strings, with a free-form customProps map alongside.
 * Equality, hashing and text output depend on comp_id alone. So two objects sharing a key but
 * holding different names or sortNo compare equal. The map accessors ensure callers never receive
 * null.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

public class JBusyo implements Serializable {

	private JBusyoPK comp_id;
	private Date tekenddy;
	private String bsynamC;
	private String bsynamR;
	private String bsynamK;
	private String bsynamE;
	private Integer sortNo;
	private Integer updateno;
	private Date createdy;
	private Date updatedy;
	private String updatskn;
	private String updatuid;

	public JBusyo(JBusyoPK comp_id, Date tekenddy, String bsynamC,
			String bsynamR, String bsynamK, String bsynamE, Integer sortNo,
			Integer updateno, Date createdy, Date updatedy, String updatskn,
			String updatuid) {
		super();
		this.comp_id = comp_id;
		this.tekenddy = tekenddy;
		this.bsynamC = bsynamC;
		this.bsynamR = bsynamR;
		this.bsynamK = bsynamK;
		this.bsynamE = bsynamE;
		this.sortNo = sortNo;
		this.updateno = updateno;
		this.createdy = createdy;
		this.updatedy = updatedy;
		this.updatskn = updatskn;
		this.updatuid = updatuid;
	}

	public JBusyo() {

	}

	/**
	 * Fills only comp_id, tekenddy and bsynamC. The remaining nine plain fields stay null, and
	 * customProps is already an empty map from its initializer.
	 */
	public JBusyo(JBusyoPK comp_id, Date tekenddy, String bsynamC) {
		super();
		this.comp_id = comp_id;
		this.tekenddy = tekenddy;
		this.bsynamC = bsynamC;
	}

	public JBusyoPK getComp_id() {
		return this.comp_id;
	}

	public void setComp_id(JBusyoPK comp_id) {
		this.comp_id = comp_id;
	}

	public Date getTekenddy() {
		return this.tekenddy;
	}

	public void setTekenddy(Date tekenddy) {
		this.tekenddy = tekenddy;
	}

	public String getBsynamC() {
		return this.bsynamC;
	}

	public void setBsynamC(String bsynamC) {
		this.bsynamC = bsynamC;
	}

	public String getBsynamR() {
		return this.bsynamR;
	}

	public void setBsynamR(String bsynamR) {
		this.bsynamR = bsynamR;
	}

	public String getBsynamK() {
		return this.bsynamK;
	}

	public void setBsynamK(String bsynamK) {
		this.bsynamK = bsynamK;
	}

	public String getBsynamE() {
		return this.bsynamE;
	}

	public void setBsynamE(String bsynamE) {
		this.bsynamE = bsynamE;
	}

	public Integer getSortNo() {
		return this.sortNo;
	}

	public void setSortNo(Integer sortNo) {
		this.sortNo = sortNo;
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

	/**
	 * Compares the two comp_id values through JBusyoPK.equals and nothing else. If both comp_id
	 * fields are null, EqualsBuilder treats them as matching, so two freshly built empty instances
	 * are equal.
	 */
	public boolean equals(Object other) {
		if (this == other)
			return true;
		if (!(other instanceof JBusyo))
			return false;
		JBusyo castOther = (JBusyo) other;
		return new EqualsBuilder().append(getComp_id(), castOther.getComp_id())
				.isEquals();
	}

	/**
	 * Uses only comp_id, matching equals. Swapping the key with setComp_id, or mutating its
	 * fields, moves the object to a different hash.
	 */
	public int hashCode() {
		return new HashCodeBuilder().append(getComp_id()).toHashCode();
	}

	/**
	 * Extra values are excluded from equals, hashCode and toString. Because the field is not
	 * transient, serializing the object also serializes every map value and fails if one is not
	 * Serializable.
	 */
	private Map<String, Object> customProps = new HashMap<>();

	public Map<String, Object> getCustomProps() {
		// Replaces a null field with a new empty map before returning it, so the result can always
		// be written to.
		if (customProps == null)
			customProps = new HashMap<>();
		return customProps;
	}

	/**
	 * Null is swapped for an empty map. A non-null map is kept by reference, not copied, so the
	 * caller and this object see the same entries.
	 */
	public void setCustomProps(Map<String, Object> customProps) {
		if (customProps == null)
			this.customProps = new HashMap<>();
		else
			this.customProps = customProps;
	}

}
