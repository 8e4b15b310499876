/*
 * Holds one row of a kignam string, a syozoku string, a recnum and three BigDecimal counts under
 * an eight-part SSaiyoPK. Only comp_id takes part in equals, hashCode and toString, so rows with
 * equal keys match no matter what their counts hold. There is no minimal constructor; the default
 * one leaves every fixed field null. No method relates countM, countW and countT to one another,
 * so any total among them must be kept by whoever sets them.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

public class SSaiyo implements Serializable {

	// Fields

	private SSaiyoPK comp_id;

	private BigDecimal recnum;

	private String kignam;

	private String syozoku;

	private BigDecimal countM;

	private BigDecimal countW;

	private BigDecimal countT;

	// Constructors

	/** full constructor */
	public SSaiyo(SSaiyoPK comp_id, BigDecimal recnum, String kignam,
			String syozoku, BigDecimal countM, BigDecimal countW,
			BigDecimal countT) {
		// Stores each argument as given; BigDecimal values keep whatever scale the caller used.
		this.comp_id = comp_id;
		this.recnum = recnum;
		this.kignam = kignam;
		this.syozoku = syozoku;
		this.countM = countM;
		this.countW = countW;
		this.countT = countT;
	}

	/** default constructor */
	public SSaiyo() {
	}

	// Property accessors

	public SSaiyoPK getComp_id() {
		return this.comp_id;
	}

	/**
	 * Changing the key changes hashCode, so a row held in a hash-based collection must be removed
	 * before and re-added after.
	 */
	public void setComp_id(SSaiyoPK comp_id) {
		this.comp_id = comp_id;
	}

	public BigDecimal getRecnum() {
		return this.recnum;
	}

	public void setRecnum(BigDecimal recnum) {
		this.recnum = recnum;
	}

	public String getKignam() {
		return this.kignam;
	}

	public void setKignam(String kignam) {
		this.kignam = kignam;
	}

	public String getSyozoku() {
		return this.syozoku;
	}

	public void setSyozoku(String syozoku) {
		this.syozoku = syozoku;
	}

	public BigDecimal getCountM() {
		return this.countM;
	}

	public void setCountM(BigDecimal countM) {
		this.countM = countM;
	}

	public BigDecimal getCountW() {
		return this.countW;
	}

	public void setCountW(BigDecimal countW) {
		this.countW = countW;
	}

	public BigDecimal getCountT() {
		return this.countT;
	}

	public void setCountT(BigDecimal countT) {
		this.countT = countT;
	}

	public String toString() {
		return new ToStringBuilder(this).append("comp_id", getComp_id())
				.toString();
	}

	/**
	 * The BigDecimal fields are never compared, so values such as 1.0 and 1.00 never affect
	 * equality here; only the key decides.
	 */
	public boolean equals(Object other) {
		if (this == other)
			return true;
		if (!(other instanceof SSaiyo))
			return false;
		SSaiyo castOther = (SSaiyo) other;
		return new EqualsBuilder().append(getComp_id(),
				castOther.getComp_id()).isEquals();
	}

	public int hashCode() {
		return new HashCodeBuilder().append(getComp_id()).toHashCode();
	}

	private Map<String, Object> customProps = new HashMap<String, Object>();

	/**
	 * Returns a non-null map, creating and storing an empty one if needed.
	 */
	public Map<String, Object> getCustomProps() {
		if (customProps == null) {
			customProps = new HashMap<String, Object>();
		}
		return customProps;
	}

	/**
	 * Null is replaced by a new empty map; any other map is stored by reference.
	 */
	public void setCustomProps(Map<String, Object> customProps) {
		if (customProps == null) {
			this.customProps = new HashMap<String, Object>();
		} else {
			this.customProps = customProps;
		}
	}

}
