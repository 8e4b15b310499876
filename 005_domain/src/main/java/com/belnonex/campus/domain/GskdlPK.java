/*
 * Composite key of an Integer kojinId and a grpsdCd string, with value equality and hashing over
 * both. It is a standalone value type that holds no references to other beans.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * グループ個人別パッケージ領域プライキー
 *
 */
public class GskdlPK implements Serializable {

	/**
	 * 個人ID
	 */
	private Integer kojinId; 

	/**
	 * グループ区分
	 */
	private String grpsdCd; 

	public GskdlPK(Integer kojinId, String grpsdCd) {
		this.kojinId = kojinId;
		this.grpsdCd = grpsdCd;
	}

	public GskdlPK() {
	}
		
	public Integer getKojinId() {
		return this.kojinId;
	}

	public void setKojinId(Integer kojinId) {
		this.kojinId = kojinId;
	}

	public String getGrpsdCd() {
		return this.grpsdCd;
	}

	public void setGrpsdCd(String grpsdCd) {
		this.grpsdCd = grpsdCd;
	}
	
	public String toString() {
		return new ToStringBuilder(this).append("kojinId", getKojinId())
				.append("grpsdCd", getGrpsdCd())
				.toString();
	}

	/**
	 * Both fields must match by equals, and null matches only null. For example, (7, "G1") equals
	 * a separately built (7, "G1"), but not (7, "G2").
	 */
	public boolean equals(Object other) {
		if (this == other)
			return true;
		if (!(other instanceof GskdlPK))
			return false;
		GskdlPK castOther = (GskdlPK) other;
		return new EqualsBuilder()
				.append(getKojinId(), castOther.getKojinId())
				.append(getGrpsdCd(), castOther.getGrpsdCd())
				.isEquals();
	}

	/**
	 * Uses the same two fields, in the same order, as equals, so equal keys always hash alike.
	 */
	public int hashCode() {
		return new HashCodeBuilder().append(getKojinId()).append(getGrpsdCd())
				.toHashCode();
	}
}
