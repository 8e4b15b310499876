/*
 * Combines four values into a composite key, two Integers and two Strings, and defines equality
 * and hashing over all of them. Strings are compared exactly with String.equals, so case or
 * trailing spaces make two keys differ. Because the setters change identity, a key object must
 * stay unchanged while it serves as a hash key.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

/** 
 * 複合キー
 */
public class JHknsyPK implements Serializable {

	/**
	* 略称：個人ID, 論理名：個人ID
	*  
	*/
	private Integer kojinId;

	/**
	* 略称：処理年, 論理名：処理年
	*  
	*/
	private String syorinen;

	private String kojohokn;

	/**
	 * Compared with Integer.equals, so two separate Integer objects that both hold 1 match.
	 */
	private Integer hokenNo;

	/**
	 * Takes its arguments in field order. The two Strings sit apart, so swapping them with each
	 * other does not line up with any other argument's position.
	 */
	public JHknsyPK(Integer kojinId, String syorinen, String kojohokn, Integer hokenNo) {
		this.kojinId = kojinId;
		this.syorinen = syorinen;
		this.kojohokn = kojohokn;
		this.hokenNo = hokenNo;
	}

	public JHknsyPK() {
	}

	/**
	* 略称：個人ID, 論理名：個人ID
	*  
	*/
	public Integer getKojinId() {
		return kojinId;
	}

	/**
	* 略称：個人ID, 論理名：個人ID
	*  
	*/
	public void setKojinId(Integer kojinId) {
		this.kojinId = kojinId;
	}

	/**
	* 略称：処理年, 論理名：処理年
	*  
	*/
	public String getSyorinen() {
		return syorinen;
	}

	/**
	* 略称：処理年, 論理名：処理年
	*  
	*/
	public void setSyorinen(String syorinen) {
		this.syorinen = syorinen;
	}

	public String getKojohokn() {
		return kojohokn;
	}

	public void setKojohokn(String kojohokn) {
		this.kojohokn = kojohokn;
	}

	public Integer getHokenNo() {
		return hokenNo;
	}

	public void setHokenNo(Integer hokenNo) {
		this.hokenNo = hokenNo;
	}

	public String toString() {
		return new ToStringBuilder(this).append("kojinId", getKojinId()).append("syorinen", getSyorinen()).append("kojohokn", getKojohokn()).append("hokenNo", getHokenNo()).toString();
	}

	public boolean equals(Object other) {
		if (this == other)
			return true;
		if (!(other instanceof JHknsyPK))
			return false;
		JHknsyPK castOther = (JHknsyPK) other;
		// Fields are compared in declaration order, and the first mismatch settles the result as
		// false.
		return new EqualsBuilder().append(this.getKojinId(), castOther.getKojinId()).append(this.getSyorinen(), castOther.getSyorinen()).append(this.getKojohokn(), castOther.getKojohokn()).append(this.getHokenNo(), castOther.getHokenNo()).isEquals();
	}

	public int hashCode() {
		// Equal keys always give equal hashes, because the same four fields are appended as in
		// equals. Unequal keys may still collide.
		return new HashCodeBuilder().append(getKojinId()).append(getSyorinen()).append(getKojohokn()).append(getHokenNo()).toHashCode();
	}


}
