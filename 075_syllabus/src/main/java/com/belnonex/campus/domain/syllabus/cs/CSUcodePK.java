/*
 * Two-string key for CSUcode made of codekn and codenum, filled by the two-argument constructor or
 * by setters. equals, hashCode and toString all use both fields, so a lookup in a hash-based Set
 * or Map needs both set to the exact stored values.
 */
package com.belnonex.campus.domain.syllabus.cs;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * 共通コード<br>
 * 複合キー
 */
public class CSUcodePK implements Serializable
{

	// Fields
	/**
	 * コード種別
	 */
	private String codekn;

	/**
	 * コード番号
	 */
	private String codenum;

	// Constructors
	/**
	 * フルコンストラクタ
	 */
	public CSUcodePK(String codekn, String codenum) {
		this.codekn = codekn;
		this.codenum = codenum;
	}

	/**
	 * デフォルトコンストラクタ
	 */
	public CSUcodePK() {
	}

	// Property accessors
	/**
	 * codekn を取得します。
	 * 
	 * @return codekn
	 */
	public String getCodekn() {
		return this.codekn;
	}

	/**
	 * codekn を設定します。
	 * 
	 * @param codekn
	 *            codekn
	 */
	public void setCodekn(String codekn) {
		this.codekn = codekn;
	}

	/**
	 * codenum を取得します。
	 * 
	 * @return codenum
	 */
	public String getCodenum() {
		return this.codenum;
	}

	/**
	 * codenum を設定します。
	 * 
	 * @param codenum
	 *            codenum
	 */
	public void setCodenum(String codenum) {
		this.codenum = codenum;
	}

	public String toString() {
		return new ToStringBuilder(this).append("codekn", getCodekn()).append(
				"codenum", getCodenum()).toString();
	}

	public boolean equals(Object other) {
		if ((this == other))
			return true;
		if (!(other instanceof CSUcodePK))
			return false;
		CSUcodePK castOther = (CSUcodePK) other;
		// Strings compare exactly, so codenum "1" and "01" give different keys, as do values
		// differing only by trailing spaces; two nulls match.
		return new EqualsBuilder().append(this.getCodekn(),
				castOther.getCodekn()).append(this.getCodenum(),
				castOther.getCodenum()).isEquals();
	}

	public int hashCode() {
		// Hashes both fields in the order equals checks them, keeping equal keys on one hash.
		return new HashCodeBuilder().append(getCodekn()).append(getCodenum())
				.toHashCode();
	}

}
