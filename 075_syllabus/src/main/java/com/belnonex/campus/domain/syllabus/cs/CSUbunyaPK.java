/*
 * Two-field key for CSUbunya made of crclmnen and bunyacd, set by the two-argument constructor or
 * by setters after the default one. equals and hashCode both cover exactly these two fields, so
 * the key works in hash-based collections as long as neither field changes while it is stored.
 */
package com.belnonex.campus.domain.syllabus.cs;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * 分野マスター<br>
 * 複合キー
 */
public class CSUbunyaPK implements Serializable
{

	// Fields
	/**
	 * カリキュラム年度
	 */
	private Integer crclmnen;

	/**
	 * 分野コード
	 */
	private String bunyacd;

	// Constructors
	/**
	 * フルコンストラクタ
	 */
	public CSUbunyaPK(Integer crclmnen, String bunyacd) {
		this.crclmnen = crclmnen;
		this.bunyacd = bunyacd;
	}

	/**
	 * デフォルトコンストラクタ
	 */
	public CSUbunyaPK() {
	}

	// Property accessors
	/**
	 * crclmnen を取得します。
	 * 
	 * @return crclmnen
	 */
	public Integer getCrclmnen() {
		return this.crclmnen;
	}

	/**
	 * crclmnen を設定します。
	 * 
	 * @param crclmnen
	 *            crclmnen
	 */
	public void setCrclmnen(Integer crclmnen) {
		this.crclmnen = crclmnen;
	}

	/**
	 * bunyacd を取得します。
	 * 
	 * @return bunyacd
	 */
	public String getBunyacd() {
		return this.bunyacd;
	}

	/**
	 * bunyacd を設定します。
	 * 
	 * @param bunyacd
	 *            bunyacd
	 */
	public void setBunyacd(String bunyacd) {
		this.bunyacd = bunyacd;
	}

	public String toString() {
		return new ToStringBuilder(this).append("crclmnen", getCrclmnen())
				.append("bunyacd", getBunyacd()).toString();
	}

	public boolean equals(Object other) {
		if ((this == other))
			return true;
		if (!(other instanceof CSUbunyaPK))
			return false;
		CSUbunyaPK castOther = (CSUbunyaPK) other;
		// Fields compare null-safely with equals, so keys (2020, null) and (2020, null) are equal,
		// while (2020, "A") and (2021, "A") are not.
		return new EqualsBuilder().append(this.getCrclmnen(),
				castOther.getCrclmnen()).append(this.getBunyacd(),
				castOther.getBunyacd()).isEquals();
	}

	public int hashCode() {
		// Builds the hash from the same two fields, in the same order, that equals checks, so
		// equal keys hash alike.
		return new HashCodeBuilder().append(getCrclmnen())
				.append(getBunyacd()).toHashCode();
	}

}
