/*
 * Holds one entry of a code, a display name and a sort number as a serializable value whose
 * identity is the code alone, so two entries that differ only in kstnamC or sortNo count as
 * duplicates in sets, maps and list lookups.
 */
package com.belnonex.campus.domain.prtal.bean;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

public class PrtalKyostResponse implements Serializable {

	private static final long serialVersionUID = -1148543642667070800L;

	/** 教室コード   */
	private String kyositcd;

	/** 教室名  */
	private String kstnamC;

	/** ソート順 */
	private Integer sortNo;

	public String getKyositcd() {
		return kyositcd;
	}
	public void setKyositcd(String kyositcd) {
		this.kyositcd = kyositcd;
	}
	public String getKstnamC() {
		return kstnamC;
	}
	public void setKstnamC(String kstnamC) {
		this.kstnamC = kstnamC;
	}
	public Integer getSortNo() {
		return sortNo;
	}
	public void setSortNo(Integer sortNo) {
		this.sortNo = sortNo;
	}

	/**
	 * Uses instanceof, so a subclass instance can equal this one; two entries whose kyositcd are
	 * both null also compare equal.
	 */
	@Override
	public boolean equals(Object other) {
		if (this == other) return true;
		if (!(other instanceof PrtalKyostResponse)) return false;
		PrtalKyostResponse castOther = (PrtalKyostResponse) other;
		return new EqualsBuilder()
				.append(this.getKyositcd(), castOther.getKyositcd())
				.isEquals();
	}

	/**
	 * Must match equals: hashing only kyositcd puts equal entries in the same bucket, and adding a
	 * field here but not to equals would break HashSet and HashMap lookups.
	 */
	@Override
	public int hashCode() {
		return new HashCodeBuilder()
			.append(this.getKyositcd())
			.toHashCode();
	}
}
