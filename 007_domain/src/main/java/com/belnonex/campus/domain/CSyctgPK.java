/*
 * Two-part key of a Long and a String that CSyctg uses for identity. Both parts feed equals,
 * hashCode and toString in the same order, so a key matches another only when both parts match.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * CSyctgエンティティPK部。
 */
public class CSyctgPK implements Serializable {

	private Long syorenno;
	private String syocatcd;

	public CSyctgPK(Long syorenno, String syocatcd) {
		this.syorenno = syorenno;
		this.syocatcd = syocatcd;
	}

	public CSyctgPK() {
	}

	/**
	 * ゲッターメソッド。
	 *
	 * @return フィールド[syorenno] 値
	 */
	public Long getSyorenno() {
		return this.syorenno;
	}

	/**
	 * セッターメソッド。
	 *
	 * @param syorenno フィールド[syorenno]の新しい値
	 */
	public void setSyorenno(Long syorenno) {
		this.syorenno = syorenno;
	}

	/**
	 * ゲッターメソッド。
	 *
	 * @return フィールド[syocatcd] 値
	 */
	public String getSyocatcd() {
		return this.syocatcd;
	}

	/**
	 * セッターメソッド。
	 *
	 * @param syocatcd フィールド[syocatcd]の新しい値
	 */
	public void setSyocatcd(String syocatcd) {
		this.syocatcd = syocatcd;
	}

	@Override
	public String toString() {
		// Prints both parts in ToStringBuilder's default style, for example
		// [syorenno=12,syocatcd=...] after the class name and hash.
		return new ToStringBuilder(this).append("syorenno", getSyorenno())
				.append("syocatcd", getSyocatcd()).toString();
	}

	@Override
	public boolean equals(Object other) {
		if (this == other) {
			return true;
		}
		if (!(other instanceof CSyctgPK)) {
			return false;
		}
		CSyctgPK castOther = (CSyctgPK) other;
		// Long is compared through equals, so keys built from separately boxed longs of the same
		// value still match, while two nulls in the same position also count as equal.
		return new EqualsBuilder()
				.append(this.getSyorenno(), castOther.getSyorenno())
				.append(this.getSyocatcd(), castOther.getSyocatcd()).isEquals();
	}

	@Override
	public int hashCode() {
		// Long's hash is (int)(v ^ (v >>> 32)), which is 12 for 12, so syorenno = 12 with a null
		// syocatcd gives (629 + 12) × 37 = 23717.
		return new HashCodeBuilder().append(getSyorenno())
				.append(getSyocatcd()).toHashCode();
	}
}
