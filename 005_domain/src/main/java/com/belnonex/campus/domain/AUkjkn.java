/*
 * Serializable record keyed by a three-part AUkjknPK, carrying four Integer values with F and T
 * suffixes, five further values, an AUktuk reference and a side map of extra properties. Equality
 * and hashing read only comp_id, so two records with the same three key parts are equal whatever
 * their other values. The AUktuk reference and the key's uketukcd are set separately, and nothing
 * checks that they match.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

public class AUkjkn implements Serializable {
	private AUkjknPK comp_id;
	/**
	 * These four Integers are stored as given; no check requires any of them to be non-null or
	 * orders one against another.
	 */
	private Integer uktkthF;
	private Integer uktktmF;
	private Integer uktkthT;
	private Integer uktktmT;
	private Integer updateno;
	private Date createdy;
	private Date updatedy;
	private String updatskn;
	private String updatuid;
	private com.belnonex.campus.domain.AUktuk AUktuk;

	/**
	 * Copies every argument unchecked; customProps already holds its empty map.
	 */
	public AUkjkn(AUkjknPK comp_id, Integer uktkthF, Integer uktktmF, Integer uktkthT, Integer uktktmT, Integer updateno, Date createdy, Date updatedy, String updatskn, String updatuid, com.belnonex.campus.domain.AUktuk AUktuk) {
		super();
		this.comp_id = comp_id;
		this.uktkthF = uktkthF;
		this.uktktmF = uktktmF;
		this.uktkthT = uktkthT;
		this.uktktmT = uktktmT;
		this.updateno = updateno;
		this.createdy = createdy;
		this.updatedy = updatedy;
		this.updatskn = updatskn;
		this.updatuid = updatuid;
		this.AUktuk = AUktuk;
	}

	public AUkjkn() {
	}

	/**
	 * Sets only the key; the four Integers, the five further values and AUktuk stay null.
	 */
	public AUkjkn(AUkjknPK comp_id) {
		super();
		this.comp_id = comp_id;
	}

	public AUkjknPK getComp_id() {
		return comp_id;
	}

	public void setComp_id(AUkjknPK comp_id) {
		this.comp_id = comp_id;
	}

	public Integer getUktkthF() {
		return uktkthF;
	}

	public void setUktkthF(Integer uktkthF) {
		this.uktkthF = uktkthF;
	}

	public Integer getUktktmF() {
		return uktktmF;
	}

	public void setUktktmF(Integer uktktmF) {
		this.uktktmF = uktktmF;
	}

	public Integer getUktkthT() {
		return uktkthT;
	}

	public void setUktkthT(Integer uktkthT) {
		this.uktkthT = uktkthT;
	}

	public Integer getUktktmT() {
		return uktktmT;
	}

	public void setUktktmT(Integer uktktmT) {
		this.uktktmT = uktktmT;
	}

	public Integer getUpdateno() {
		return updateno;
	}

	public void setUpdateno(Integer updateno) {
		this.updateno = updateno;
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

	public com.belnonex.campus.domain.AUktuk getAUktuk() {
		return AUktuk;
	}

	/**
	 * Stores this side only; the AUkjkns set of the given AUktuk is not changed.
	 */
	public void setAUktuk(com.belnonex.campus.domain.AUktuk AUktuk) {
		this.AUktuk = AUktuk;
	}

	public String toString() {
		return new ToStringBuilder(this).append("comp_id", getComp_id())
				.toString();
	}

	/**
	 * Delegates to AUkjknPK.equals. Keys ("A","B","C") and ("A","B","C") match whatever the four
	 * Integers hold, while a difference in any one part gives false. Two null keys count as equal.
	 */
	public boolean equals(Object other) {
		if (this == other)
			return true;
		if (!(other instanceof AUkjkn))
			return false;
		AUkjkn castOther = (AUkjkn) other;
		return new EqualsBuilder().append(this.getComp_id(),
				castOther.getComp_id()).isEquals();
	}

	/**
	 * Uses only comp_id, the same input as equals, so equal records hash alike. Changing comp_id
	 * while the record sits in a HashSet leaves it under its old hash.
	 */
	public int hashCode() {
		return new HashCodeBuilder().append(getComp_id()).toHashCode();
	}

	private Map<String, Object> customProps = new HashMap<String, Object>();

	/**
	 * Returns the live map and creates an empty one when the field is null, so callers never get
	 * null.
	 */
	public Map<String, Object> getCustomProps() {
		if (customProps == null) {
			customProps = new HashMap<String, Object>();
		}
		return customProps;
	}

	public void setCustomProps(Map<String, Object> customProps) {
		// null change empty hashMap
		if (customProps == null) {
			this.customProps = new HashMap<String, Object>();
		} else {
			this.customProps = customProps;
		}
	}
}
