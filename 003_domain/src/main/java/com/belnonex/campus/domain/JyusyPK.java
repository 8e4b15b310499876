/*
 * Serializable value object of three parts, kojinId, jyusyucd and jyusyono, used as the comp_id
 * identity of Jyusy. equals and hashCode both cover all three parts in the same order, so two
 * instances are interchangeable as map keys exactly when every part matches, null matching null.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

public class JyusyPK implements Serializable{
	private Integer kojinId;
	private String jyusyucd;
	private Integer jyusyono;

	public JyusyPK(Integer kojinId, String jyusyucd, Integer jyusyono) {
		this.kojinId = kojinId;
		this.jyusyucd = jyusyucd;
		this.jyusyono = jyusyono;
	}
	
	public JyusyPK() {
	}

	public Integer getKojinId() {
		return kojinId;
	}

	public void setKojinId(Integer kojinId) {
		this.kojinId = kojinId;
	}

	public String getJyusyucd() {
		return jyusyucd;
	}

	public void setJyusyucd(String jyusyucd) {
		this.jyusyucd = jyusyucd;
	}
	
	public Integer getJyusyono() {
		return jyusyono;
	}

	public void setJyusyono(Integer jyusyono) {
		this.jyusyono = jyusyono;
	}

	@Override
	public String toString() {
		return new ToStringBuilder(this)
				.append("kojinId", this.getKojinId())
				.append("jyusyucd", this.getJyusyucd())
				.append("jyusyono", this.getJyusyono()).toString();
	}

	@Override
	public boolean equals(Object other) {
		if ( (this == other ) ) return true;
		if ( !(other instanceof JyusyPK) ) return false;
		JyusyPK castOther = (JyusyPK) other;
		return new EqualsBuilder()
				.append(this.getKojinId(), castOther.getKojinId())
				.append(this.getJyusyucd(), castOther.getJyusyucd())
				.append(this.getJyusyono(), castOther.getJyusyono())
				.isEquals();
	}

	@Override
	public int hashCode() {
		// Computed as ((629 + h(kojinId)) * 37 + h(jyusyucd)) * 37 + h(jyusyono), with a null part
		// adding 0. For example, kojinId 1, jyusyucd null and jyusyono 2 give 630, then 23310,
		// then 862472.
		return new HashCodeBuilder()
				.append(this.getKojinId())
				.append(this.getJyusyucd())
				.append(this.getJyusyono())
				.toHashCode();
	}
}
