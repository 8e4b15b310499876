/*
 * Composite key of six parts (kyosyoid, haturedy, jireiKn, kenmuNo, keyakNo and bunsyocd) that
 * JHbnrk holds as its comp_id. Equality and hashing combine all six in the same order, so two keys
 * match only when every part matches, and JHbnrk's equals and hashCode inherit that rule.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;
import java.util.Date;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * JHbnrk の複合キー
 */
public class JHbnrkPK implements Serializable {

	/** identifier field */
	private Integer kyosyoid;

	/** identifier field */
	private Date haturedy;

	/** identifier field */
	private String jireiKn;

	/** identifier field */
	private Integer kenmuNo;

	/** identifier field */
	private Integer keyakNo;

	/** identifier field */
	private String bunsyocd;

	/** full constructor */
	public JHbnrkPK(Integer kyosyoid, Date haturedy, String jireiKn,
			Integer kenmuNo, Integer keyakNo, String bunsyocd) {
		// Stores all six parts without checks; a key with null parts is still usable and equals
		// another key whose same parts are null.
		this.kyosyoid = kyosyoid;
		this.haturedy = haturedy;
		this.jireiKn = jireiKn;
		this.kenmuNo = kenmuNo;
		this.keyakNo = keyakNo;
		this.bunsyocd = bunsyocd;
	}

	/** default constructor */
	public JHbnrkPK() {
	}

	public Integer getKyosyoid() {
		return this.kyosyoid;
	}

	public void setKyosyoid(Integer kyosyoid) {
		this.kyosyoid = kyosyoid;
	}

	/**
	 * Returns the stored Date itself; mutating it in place changes this key's hash and strands any
	 * hash-map entry stored under it.
	 */
	public Date getHaturedy() {
		return this.haturedy;
	}

	public void setHaturedy(Date haturedy) {
		this.haturedy = haturedy;
	}

	public String getJireiKn() {
		return this.jireiKn;
	}

	public void setJireiKn(String jireiKn) {
		this.jireiKn = jireiKn;
	}

	public Integer getKenmuNo() {
		return this.kenmuNo;
	}

	public void setKenmuNo(Integer kenmuNo) {
		this.kenmuNo = kenmuNo;
	}

	public Integer getKeyakNo() {
		return this.keyakNo;
	}

	public void setKeyakNo(Integer keyakNo) {
		this.keyakNo = keyakNo;
	}

	public String getBunsyocd() {
		return this.bunsyocd;
	}

	public void setBunsyocd(String bunsyocd) {
		this.bunsyocd = bunsyocd;
	}

	/**
	 * Lists all six parts, and JHbnrk.toString shows this text for its comp_id.
	 */
	public String toString() {
		return new ToStringBuilder(this).append("kyosyoid", getKyosyoid())
				.append("haturedy", getHaturedy())
				.append("jireiKn", getJireiKn())
				.append("kenmuNo", getKenmuNo()).append("keyakNo", getKeyakNo())
				.append("bunsyocd", getBunsyocd()).toString();
	}

	public boolean equals(Object other) {
		if (this == other) {
			return true;
		}
		if (!(other instanceof JHbnrkPK)) {
			return false;
		}
		JHbnrkPK castOther = (JHbnrkPK) other;
		// Compares part by part with null-safe equals; Date parts match when they hold the same
		// millisecond value.
		return new EqualsBuilder().append(this.getKyosyoid(),
				castOther.getKyosyoid()).append(this.getHaturedy(),
				castOther.getHaturedy()).append(this.getJireiKn(),
				castOther.getJireiKn()).append(this.getKenmuNo(),
				castOther.getKenmuNo()).append(this.getKeyakNo(),
				castOther.getKeyakNo()).append(this.getBunsyocd(),
				castOther.getBunsyocd()).isEquals();
	}

	/**
	 * Uses the same six parts in the same order as equals so equal keys hash alike; a part added
	 * to one method must be added to the other.
	 */
	public int hashCode() {
		return new HashCodeBuilder().append(getKyosyoid()).append(getHaturedy())
				.append(getJireiKn()).append(getKenmuNo())
				.append(getKeyakNo()).append(getBunsyocd()).toHashCode();
	}

}
