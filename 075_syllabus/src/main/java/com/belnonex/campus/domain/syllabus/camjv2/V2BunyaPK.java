/*
 * Composite key of three bunyacd parts plus a crclumcd, used as the identifier type of V2Bunya.
 * Equality and hashing cover all four strings in the same order, so two keys match only when every
 * part matches, with null matching null.
 */
package com.belnonex.campus.domain.syllabus.camjv2;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * 分野マスタテーブル
 */
public class V2BunyaPK implements Serializable {

	/** 分野コード１ */
	private String bunyacd1;

	/** 分野コード２ */
	private String bunyacd2;

	/** 分野コード３ */
	private String bunyacd3;

	/** カリキュラム */
	private String crclumcd;

	/** full constructor */
	public V2BunyaPK(String bunyacd1, String bunyacd2, String bunyacd3,
			String crclumcd) {
		// Stores the four parts as given, nulls included; argument order is bunyacd1, bunyacd2,
		// bunyacd3, then crclumcd.
		this.bunyacd1 = bunyacd1;
		this.bunyacd2 = bunyacd2;
		this.bunyacd3 = bunyacd3;
		this.crclumcd = crclumcd;
	}

	/** default constructor */
	public V2BunyaPK() {
	}

	public String getBunyacd1() {
		return this.bunyacd1;
	}

	/**
	 * Parts are mutable; altering one on a key already used in a hash-based collection leaves that
	 * entry under the old hash.
	 */
	public void setBunyacd1(String bunyacd1) {
		this.bunyacd1 = bunyacd1;
	}

	public String getBunyacd2() {
		return this.bunyacd2;
	}

	public void setBunyacd2(String bunyacd2) {
		this.bunyacd2 = bunyacd2;
	}

	public String getBunyacd3() {
		return this.bunyacd3;
	}

	public void setBunyacd3(String bunyacd3) {
		this.bunyacd3 = bunyacd3;
	}

	public String getCrclumcd() {
		return this.crclumcd;
	}

	public void setCrclumcd(String crclumcd) {
		this.crclumcd = crclumcd;
	}

	public String toString() {
		return new ToStringBuilder(this)
				.append("bunyacd1", getBunyacd1())
				.append("bunyacd2", getBunyacd2())
				.append("bunyacd3", getBunyacd3())
				.append("crclumcd", getCrclumcd())
				.toString();
	}

	public boolean equals(Object other) {
		if ( this == other ) {
			return true;
		}
		if ( !(other instanceof V2BunyaPK) ) {
			return false;
		}
		V2BunyaPK castOther = (V2BunyaPK) other;
		// Compares part by part; keys that differ only in crclumcd are unequal.
		return new EqualsBuilder()
				.append(this.getBunyacd1(), castOther.getBunyacd1())
				.append(this.getBunyacd2(), castOther.getBunyacd2())
				.append(this.getBunyacd3(), castOther.getBunyacd3())
				.append(this.getCrclumcd(), castOther.getCrclumcd())
				.isEquals();
	}

	public int hashCode() {
		// With all four parts null the result is 17 × 37⁴ = 31,860,737; each non-null part adds
		// its own hashCode before the next multiply by 37.
		return new HashCodeBuilder()
				.append(getBunyacd1())
				.append(getBunyacd2())
				.append(getBunyacd3())
				.append(getCrclumcd())
				.toHashCode();
	}

}
