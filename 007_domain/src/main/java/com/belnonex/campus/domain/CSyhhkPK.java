/*
 * Key of two Strings that CSyhhk uses for identity. Both strings are compared and hashed in order,
 * so two keys are equal only when both match exactly, case and whitespace included.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * CSyhhkエンティティPK部分。
 */
public class CSyhhkPK implements Serializable {

	private String gaksekno;
	private String syhhkid1;

	/**
	 * Neither part is checked or trimmed, so "A" and "A " make different keys.
	 */
	public CSyhhkPK(String gaksekno, String syhhkid1) {
		this.gaksekno = gaksekno;
		this.syhhkid1 = syhhkid1;
	}

	public CSyhhkPK() {
	}

	/**
	 * ゲッターメソッド。
	 *
	 * @return フィールド[学籍番号] 値
	 */
	public String getGaksekno() {
		return this.gaksekno;
	}

	/**
	 * セッターメソッド。
	 *
	 * @param gaksekno
	 *            フィールド[学籍番号]の新しい値
	 */
	public void setGaksekno(String gaksekno) {
		this.gaksekno = gaksekno;
	}

	/**
	 * ゲッターメソッド。
	 *
	 * @return フィールド[syhhkid1] 値
	 */
	public String getSyhhkid1() {
		return this.syhhkid1;
	}

	/**
	 * セッターメソッド。
	 *
	 * @param syhhkid1
	 *            フィールド[syhhkid1]の新しい値
	 */
	public void setSyhhkid1(String syhhkid1) {
		this.syhhkid1 = syhhkid1;
	}

	@Override
	public String toString() {
		return new ToStringBuilder(this).append("gaksekno", getGaksekno())
				.append("syhhkid1", getSyhhkid1()).toString();
	}

	@Override
	public boolean equals(Object other) {
		if (this == other) {
			return true;
		}
		if (!(other instanceof CSyhhkPK)) {
			return false;
		}
		CSyhhkPK castOther = (CSyhhkPK) other;
		// Two nulls in the same position count as equal; null against a non-null string does not.
		return new EqualsBuilder()
				.append(this.getGaksekno(), castOther.getGaksekno())
				.append(this.getSyhhkid1(), castOther.getSyhhkid1()).isEquals();
	}

	@Override
	public int hashCode() {
		// With both parts null the result is 629 × 37 = 23273; with a null gaksekno and syhhkid1
		// "a" it is 23273 + 97 = 23370, since "a".hashCode() is 97.
		return new HashCodeBuilder().append(getGaksekno())
				.append(getSyhhkid1()).toHashCode();
	}
}
