/*
 * Composite key of one String and one Integer that CSskme uses for equality, hashing and printing.
 * Both parts feed equals, hashCode and toString in the same order, so only the pair, not either
 * part alone, identifies a record.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * 科目情報エンティティPK部
 */
public class CSskmePK implements Serializable {

	private String gaksekno;
	private Integer sskmeid1;

	/**
	 * Neither part is checked, so a key holding nulls is still usable and compares under the null
	 * rules in equals.
	 */
	public CSskmePK(String gaksekno, Integer sskmeid1) {
		this.gaksekno = gaksekno;
		this.sskmeid1 = sskmeid1;
	}

	public CSskmePK() {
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
	 * @param gaksekno フィールド[学籍番号]の新しい値
	 */
	public void setGaksekno(String gaksekno) {
		this.gaksekno = gaksekno;
	}

	/**
	 * ゲッターメソッド。
	 *
	 * @return フィールド[sskmeid1] 値
	 */
	public Integer getSskmeid1() {
		return this.sskmeid1;
	}

	/**
	 * セッターメソッド。
	 *
	 * @param sskmeid1 フィールド[sskmeid1]の新しい値
	 */
	public void setSskmeid1(Integer sskmeid1) {
		this.sskmeid1 = sskmeid1;
	}

	@Override
	public String toString() {
		return new ToStringBuilder(this)
				.append("gaksekno", getGaksekno())
				.append("sskmeid1", getSskmeid1()).toString();
	}

	@Override
	public boolean equals(Object other) {
		if (this == other) {
			return true;
		}
		if (!(other instanceof CSskmePK)) {
			return false;
		}
		CSskmePK castOther = (CSskmePK) other;
		// Both parts must match, and two nulls in the same position count as a match.
		return new EqualsBuilder()
				.append(this.getGaksekno(), castOther.getGaksekno())
				.append(this.getSskmeid1(), castOther.getSskmeid1()).isEquals();
	}

	@Override
	public int hashCode() {
		// Computes (17 × 37 + hash(gaksekno)) × 37 + hash(sskmeid1); with both parts null this
		// gives 629 × 37 = 23273, and since an Integer's hash is its value, sskmeid1 = 5 with a
		// null gaksekno gives 23278.
		return new HashCodeBuilder().append(getGaksekno())
				.append(getSskmeid1()).toHashCode();
	}
}
