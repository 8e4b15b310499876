/*
 * Holds a record identified by a JBusy5PK kept in comp_id, plus the tekenddy date, four bsynam
 * strings and further integers, dates and strings, with a free-form customProps map alongside.
 * Identity rests on comp_id alone: equals, hashCode and toString read nothing else. So two objects
 * with the same key but different bsynamC values compare equal. The customProps accessors never
 * leave the map null.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

public class JBusy5 implements Serializable {

	private JBusy5PK comp_id;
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

	public JBusy5(JBusy5PK comp_id, Date tekenddy, String bsynamC,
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

	public JBusy5() {
	}

	/**
	 * Sets only comp_id, tekenddy and bsynamC. The other nine plain fields stay null, while
	 * customProps still starts as an empty map from its initializer.
	 */
	public JBusy5(JBusy5PK comp_id, Date tekenddy, String bsynamC) {
		super();
		this.comp_id = comp_id;
		this.tekenddy = tekenddy;
		this.bsynamC = bsynamC;
	}

	public JBusy5PK getComp_id() {
		return this.comp_id;
	}

	public void setComp_id(JBusy5PK comp_id) {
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
	 * Delegates wholly to JBusy5PK.equals on the two comp_id values. When both comp_id fields are
	 * null, EqualsBuilder reports a match, so two instances made with the no-argument constructor
	 * compare equal.
	 */
	public boolean equals(Object other) {
		if (this == other)
			return true;
		if (!(other instanceof JBusy5))
			return false;
		JBusy5 castOther = (JBusy5) other;
		return new EqualsBuilder().append(getComp_id(), castOther.getComp_id())
				.isEquals();
	}

	/**
	 * Reads only comp_id to stay consistent with equals. Replacing the key through setComp_id, or
	 * changing a field inside it, gives the object a new hash.
	 */
	public int hashCode() {
		return new HashCodeBuilder().append(getComp_id()).toHashCode();
	}

	/**
	 * Extra values are kept outside equals, hashCode and toString. As a plain field it is
	 * serialized with the object, which throws NotSerializableException if any stored value is not
	 * Serializable.
	 */
	private Map<String, Object> customProps = new HashMap<>();

	public Map<String, Object> getCustomProps() {
		// Recreates an empty map when the field is null, so callers can put entries without a null
		// check.
		if (customProps == null)
			customProps = new HashMap<>();
		return customProps;
	}

	/**
	 * A null argument becomes a fresh empty map. Otherwise the caller's map itself is stored, so
	 * later changes made through either reference are shared.
	 */
	public void setCustomProps(Map<String, Object> customProps) {
		if (customProps == null)
			this.customProps = new HashMap<>();
		else
			this.customProps = customProps;
	}

}
