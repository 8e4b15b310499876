/*
 * Composite key for Gsjkn: a grpsdCd string plus an Integer jknseqno, with value equality and
 * hashing over both.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * グループ条件個人関連プライキー
 *
 */
public class GsjknPK implements Serializable {

	/**
	 * グループ区分
	 */
	private String grpsdCd; 
	
	/**
	 * 条件シーケンス番号
	 */
	private Integer jknseqno; 
	
	
	public GsjknPK(String grpsdCd, Integer jknseqno) {
		this.grpsdCd = grpsdCd;
		this.jknseqno = jknseqno;
	}

	public GsjknPK() {
	}
		
	
	public String getGrpsdCd() {
		return this.grpsdCd;
	}

	public void setGrpsdCd(String grpsdCd) {
		this.grpsdCd = grpsdCd;
	}

	public Integer getJknseqno() {
		return this.jknseqno;
	}

	public void setJknseqno(Integer jknseqno) {
		this.jknseqno = jknseqno;
	}

	
	
	public String toString() {
		return new ToStringBuilder(this).append("grpsdCd", getGrpsdCd())
				.append("jknseqno", getJknseqno())
				.toString();
	}

	/**
	 * Fields are compared with equals, not ==, so two distinct Integer objects holding 1000 still
	 * match. Keys ("G1", 1000) and ("G1", 1001) differ, and a null field matches only null.
	 */
	public boolean equals(Object other) {
		if (this == other)
			return true;
		if (!(other instanceof GsjknPK))
			return false;
		GsjknPK castOther = (GsjknPK) other;
		return new EqualsBuilder()
				.append(getGrpsdCd(), castOther.getGrpsdCd())
				.append(getJknseqno(), castOther.getJknseqno())
				.isEquals();
	}

	/**
	 * Hashes grpsdCd and then jknseqno, the same fields equals checks, so equal keys share a hash.
	 */
	public int hashCode() {
		return new HashCodeBuilder().append(getGrpsdCd()).append(getJknseqno())
				.toHashCode();
	}
}
