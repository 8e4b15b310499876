/*
 * A serializable value object carrying three keys that identify a set of examination records:
 * year, health code and student ID. The equals, hashCode and toString methods are all built with
 * Commons Lang builders from exactly these three fields.
 */
package com.belnonex.campus.domain.kenko.bean;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * 健康管理各種検査再登録リクエストBean
 *
 */
public class MKenkkRefreshRequest implements Serializable {

	private static final long serialVersionUID = -1456925684260030408L;

	public MKenkkRefreshRequest() {
	}

	/**
	 * The arguments come in the order jusinnen, kenkoCd, gakseId, which differs from the field
	 * order. Swapping the two Integer arguments still compiles, so check call sites.
	 */
	public MKenkkRefreshRequest(Integer jusinnen, String kenkoCd,
			Integer gakseId) {
		super();
		this.jusinnen = jusinnen;
		this.kenkoCd = kenkoCd;
		this.gakseId = gakseId;
	}

	// 学生ID
	private Integer gakseId;

	// 受診年
	private Integer jusinnen;

	// 健康コード
	private String kenkoCd;

	public Integer getGakseId() {
		return gakseId;
	}

	public void setGakseId(Integer gakseId) {
		this.gakseId = gakseId;
	}

	public Integer getJusinnen() {
		return jusinnen;
	}

	public void setJusinnen(Integer jusinnen) {
		this.jusinnen = jusinnen;
	}

	public String getKenkoCd() {
		return kenkoCd;
	}

	public void setKenkoCd(String kenkoCd) {
		this.kenkoCd = kenkoCd;
	}

	/**
	 * Two requests are equal only when all three fields match, and a null field equals a null
	 * field through EqualsBuilder. Because the check uses instanceof, a subclass instance can
	 * compare equal to this class.
	 */
	public boolean equals(final Object other) {
		if (this == other)
			return true;
		if (!(other instanceof MKenkkRefreshRequest))
			return false;
		MKenkkRefreshRequest castOther = (MKenkkRefreshRequest) other;
		return new EqualsBuilder().append(this.getJusinnen(),
				castOther.getJusinnen()).append(this.getKenkoCd(),
				castOther.getKenkoCd()).append(this.getGakseId(),
				castOther.getGakseId()).isEquals();
	}

	/**
	 * Hashes the same three fields that equals compares, so equal objects always share a hash
	 * code. A field added to one method must be added to the other.
	 */
	public int hashCode() {
		return new HashCodeBuilder().append(this.getJusinnen()).append(
				this.getKenkoCd()).append(this.getGakseId()).toHashCode();
	}

	public String toString() {
		return new ToStringBuilder(this).append("jusinnen", this.getJusinnen())
				.append("kenkoCd", this.getKenkoCd()).append("gakseId",
						this.getGakseId()).toString();
	}
}
