/*
 * Two-part key, codeKn and codeNo, used as the identifier of V2Code; equality and hashing use both
 * parts in that order.
 */
package com.belnonex.campus.domain.syllabus.camjv2;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * コードマスタテーブル
 */
public class V2CodePK implements Serializable {

	/** コード分類 */
	private String codeKn;

	/** コード */
	private String codeNo;

	/** full constructor */
	public V2CodePK(String codeKn, String codeNo) {
		// Both parts are stored as given; either may be null.
		this.codeKn = codeKn;
		this.codeNo = codeNo;
	}

	/** default constructor */
	public V2CodePK() {
	}

	public String getCodeKn() {
		return this.codeKn;
	}

	public void setCodeKn(String codeKn) {
		this.codeKn = codeKn;
	}

	public String getCodeNo() {
		return this.codeNo;
	}

	public void setCodeNo(String codeNo) {
		this.codeNo = codeNo;
	}

	public String toString() {
		return new ToStringBuilder(this).append("codeKn", getCodeKn()).append(
				"codeNo", getCodeNo()).toString();
	}

	public boolean equals(Object other) {
		if ( this == other ) {
			return true;
		}
		if ( !(other instanceof V2CodePK) ) {
			return false;
		}
		V2CodePK castOther = (V2CodePK) other;
		// Keys match only when both parts match, null equal to null; the same codeNo under a
		// different codeKn is a different key.
		return new EqualsBuilder().append(this.getCodeKn(),
				castOther.getCodeKn()).append(this.getCodeNo(),
				castOther.getCodeNo()).isEquals();
	}

	public int hashCode() {
		// Both parts null gives 17 × 37 × 37 = 23,273; each non-null part adds its hashCode after
		// its multiply.
		return new HashCodeBuilder().append(getCodeKn()).append(getCodeNo())
				.toHashCode();
	}

}
