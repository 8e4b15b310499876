/*
 * Models one record identified by a separate JSkmsiPK key object, alongside a primitive number and
 * several amount, date and update-tracking fields. Identity rests on the key alone: equals,
 * hashCode and toString read only comp_id. Two instances with the same key therefore compare equal
 * even when every other field differs. The other fields can be changed freely without moving the
 * object in a hash-based collection.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

public class JSkmsi implements Serializable {

	/**
	 * This composite key is the only field that takes part in equality, hashing and the text form.
	 */
	private JSkmsiPK comp_id;
	/**
	 * Because this is a primitive int, the no-argument constructor leaves it at 0 rather than
	 * null.
	 */
	private int kojinId;
	private BigDecimal value;
	private Date sksyrtdy;
	private String sksikykn;
	private BigDecimal zenvalue;
	private Date createdy;
	private Date updatedy;
	private String updatskn;
	private String updatuid;
	private Integer updateno;

	public JSkmsi(JSkmsiPK comp_id, int kojinId, BigDecimal value, Date sksyrtdy, String sksikykn, BigDecimal zenvalue, Date createdy,
			Date updatedy, String updatskn, String updatuid, Integer updateno) {
		this.comp_id = comp_id;
		this.kojinId = kojinId;
		this.value = value;
		this.sksyrtdy = sksyrtdy;
		this.sksikykn = sksikykn;
		this.zenvalue = zenvalue;
		this.createdy = createdy;
		this.updatedy = updatedy;
		this.updatskn = updatskn;
		this.updatuid = updatuid;
		this.updateno = updateno;
	}

	public JSkmsi() {
	}

	/**
	 * Sets only the key and the number; every other field stays null until its setter runs.
	 */
	public JSkmsi(JSkmsiPK comp_id, int kojinId) {
		this.comp_id = comp_id;
		this.kojinId = kojinId;
	}

	public JSkmsiPK getComp_id() {
		return comp_id;
	}

	public void setComp_id(JSkmsiPK comp_id) {
		this.comp_id = comp_id;
	}

	public int getKojinId() {
		return kojinId;
	}

	public void setKojinId(int kojinId) {
		this.kojinId = kojinId;
	}

	public BigDecimal getValue() {
		return value;
	}

	public void setValue(BigDecimal value) {
		this.value = value;
	}

	public Date getSksyrtdy() {
		return sksyrtdy;
	}

	public void setSksyrtdy(Date sksyrtdy) {
		this.sksyrtdy = sksyrtdy;
	}

	public String getSksikykn() {
		return sksikykn;
	}

	public void setSksikykn(String sksikykn) {
		this.sksikykn = sksikykn;
	}

	public BigDecimal getZenvalue() {
		return zenvalue;
	}

	public void setZenvalue(BigDecimal zenvalue) {
		this.zenvalue = zenvalue;
	}

	public Date getCreatedy() {
		return createdy;
	}

	public void setCreatedy(Date createdy) {
		this.createdy = createdy;
	}

	public Date getUpdatedy() {
		return updatedy;
	}

	public void setUpdatedy(Date updatedy) {
		this.updatedy = updatedy;
	}

	public String getUpdatskn() {
		return updatskn;
	}

	public void setUpdatskn(String updatskn) {
		this.updatskn = updatskn;
	}

	public String getUpdatuid() {
		return updatuid;
	}

	public void setUpdatuid(String updatuid) {
		this.updatuid = updatuid;
	}

	public Integer getUpdateno() {
		return updateno;
	}

	public void setUpdateno(Integer updateno) {
		this.updateno = updateno;
	}

	/**
	 * Prints only the key, so the output shows none of the amounts, dates or update fields.
	 */
	public String toString() {
		return new ToStringBuilder(this).append("comp_id", getComp_id()).toString();
	}

	/**
	 * Equality is delegated to JSkmsiPK.equals, and two instances whose keys are both null also
	 * count as equal. Any JSkmsi subclass instance passes the instanceof check.
	 */
	public boolean equals(Object other) {
		if (this == other)
			return true;
		if (!(other instanceof JSkmsi))
			return false;
		JSkmsi castOther = (JSkmsi) other;
		return new EqualsBuilder().append(this.getComp_id(), castOther.getComp_id()).isEquals();
	}

	/**
	 * A null key adds nothing beyond the builder's multiplier, giving 17 times 37, that is 629.
	 * Two instances that are equal always get this same value.
	 */
	public int hashCode() {
		return new HashCodeBuilder().append(getComp_id()).toHashCode();
	}

}
