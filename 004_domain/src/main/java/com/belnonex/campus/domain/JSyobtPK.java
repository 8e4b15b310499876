/*
 * Composite key held in JSyobt.comp_id, made of kojinId and syobatno. Both fields feed equals,
 * hashCode and toString, so keys match only when both fields match, with two nulls counting as a
 * match.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

public class JSyobtPK implements Serializable{

	private Integer kojinId;
	
	private Integer syobatno;

	public JSyobtPK(Integer kojinId, Integer syobatno) {
		super();
		this.kojinId = kojinId;
		this.syobatno = syobatno;
	}

	public JSyobtPK() {
		super();
	}

	public Integer getKojinId() {
		return kojinId;
	}

	public void setKojinId(Integer kojinId) {
		this.kojinId = kojinId;
	}

	public Integer getSyobatno() {
		return syobatno;
	}

	public void setSyobatno(Integer syobatno) {
		this.syobatno = syobatno;
	}

	@Override
	public String toString() {
		return new ToStringBuilder(this)
				.append("kojinId", getKojinId())
				.append("syobatno", getSyobatno())
				.toString();
	}

	@Override
	public boolean equals(Object other) {
		if ( this == other ) {
			return true;
		}
		if ( (other instanceof JSyobtPK) == false ) {
			return false;
		}
		JSyobtPK castOther = (JSyobtPK) other;
		return new EqualsBuilder()
				.append(this.getKojinId(), castOther.getKojinId())
				.append(this.getSyobatno(), castOther.getSyobatno())
				.isEquals();
	}

	@Override
	public int hashCode() {
		// Starts at 17 and, for each field, multiplies by 37 and adds that field's hash, where
		// null adds 0. For example, kojinId 1 and syobatno 2 give (17*37+1)*37+2 = 23,312, while
		// null and 2 give 23,275.
		return new HashCodeBuilder()
				.append(getKojinId())
				.append(getSyobatno())
				.toHashCode();
	}
	
}
