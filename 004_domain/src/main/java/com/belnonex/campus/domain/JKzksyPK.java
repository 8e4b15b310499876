/*
 * Three-part composite key, kojinId, kazsttdy and kazokNo, that JKzksy uses as its identity; all
 * three parts feed equals, hashCode and toString.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;
import java.util.Date;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

public class JKzksyPK implements Serializable {
	private Integer kojinId;
	private Date kazsttdy;
	private Integer kazokNo;

	public JKzksyPK(Integer kojinId, Date kazsttdy, Integer kazokNo) {
		this.kojinId = kojinId;
		this.kazsttdy = kazsttdy;
		this.kazokNo = kazokNo;

	}

	public JKzksyPK() {
	}
	
	public Integer getKojinId() {
		return kojinId;
	}
	public void setKojinId(Integer kojinId) {
		this.kojinId = kojinId;
	}
	
	public Date getKazsttdy() {
		return kazsttdy;
	}
	public void setKazsttdy(Date kazsttdy) {
		this.kazsttdy = kazsttdy;
	}
	
	public Integer getKazokNo() {
		return kazokNo;
	}
	public void setKazokNo(Integer kazokNo) {
		this.kazokNo = kazokNo;
	}

	@Override
	public String toString() {
		return new ToStringBuilder(this).append("kojinId", getKojinId()).append("kazsttdy", getKazsttdy()).append("kazokNo", getKazokNo()).toString();
	}

	/**
	 * Equal only when all three parts match. kazsttdy compares by Date.equals, that is by exact
	 * millisecond value, so the same day at a different time is a different key.
	 */
	@Override	
	public boolean equals(Object other) {
		if (this == other) return true;
		if (!(other instanceof JKzksyPK))return false;
		JKzksyPK castOther = (JKzksyPK) other;
		return new EqualsBuilder().append(this.getKojinId(), castOther.getKojinId()).append(this.getKazsttdy(), castOther.getKazsttdy()).append(this.getKazokNo(), castOther.getKazokNo()).isEquals();
	}

	/**
	 * Appends the parts in the same order as equals; with all three null the result is 17 * 37 *
	 * 37 * 37 = 861101. Mutating the stored Date after the key is used in a hash-based collection
	 * changes this value.
	 */
	@Override
	public int hashCode() {
		return new HashCodeBuilder().append(getKojinId()).append(getKazsttdy()).append(getKazokNo()).toHashCode();
	}

}
