/*
 * Holds the five-part composite key of a Sykgr record (hntjknkn, crclumcd, hansyucd, gradeCd and
 * sykgrNo) and gives it value semantics. equals and hashCode read all five parts through the
 * getters in the same order, so equal keys always hash alike and behave correctly in hash-based
 * collections as long as their parts are not changed.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

/** 
 * -- Primary Key class for Sykgr
 *  */
 public class SykgrPK implements Serializable {
	private String hntjknkn;
	/**
	* カリキュラム
	*/
	private String crclumcd;
	private String hansyucd;
	private String gradeCd;
	/**
	* 科目群連番
	*/
	private Integer sykgrNo;

	// Constructors

	/** 複合キー項目を全て定義できるユーザ定義コンストラクタ */
	public SykgrPK(String hntjknkn, String crclumcd, String hansyucd, String gradeCd, Integer sykgrNo) {
		// Takes the four String parts before the Integer; because four parameters share the String
		// type, swapped arguments compile without complaint.
		this.hntjknkn = hntjknkn;
		this.crclumcd = crclumcd;
		this.hansyucd = hansyucd;
		this.gradeCd = gradeCd;
		this.sykgrNo = sykgrNo;
	}

	/** デフォルトコンストラクタ */
	public SykgrPK() {}


	// Property accessors

	public String getHntjknkn() {
		return this.hntjknkn;
	}
	
	/**
	 * Every setter here changes a part read by hashCode, so a key must not be changed while it is
	 * held in a HashSet or used as a HashMap key.
	 */
	public void setHntjknkn(String hntjknkn) {
		this.hntjknkn = hntjknkn;
	}
	
	/**
	* カリキュラム
	*/

	public String getCrclumcd() {
		return this.crclumcd;
	}
	
	/**
	* カリキュラム
	*/
	public void setCrclumcd(String crclumcd) {
		this.crclumcd = crclumcd;
	}

	public String getHansyucd() {
		return this.hansyucd;
	}
	
	public void setHansyucd(String hansyucd) {
		this.hansyucd = hansyucd;
	}

	public String getGradeCd() {
		return this.gradeCd;
	}
	
	public void setGradeCd(String gradeCd) {
		this.gradeCd = gradeCd;
	}
	
	/**
	* 科目群連番
	*/

	public Integer getSykgrNo() {
		return this.sykgrNo;
	}
	
	/**
	* 科目群連番
	*/
	public void setSykgrNo(Integer sykgrNo) {
		this.sykgrNo = sykgrNo;
	}

	/**
	 * (非 Javadoc)
	 * @see java.lang.Object#toString()
	 */
	public String toString() {
		// Prints all five parts by name, null ones included; Sykgr.toString shows the key in this
		// form.
		return new ToStringBuilder(this)
			.append("hntjknkn", getHntjknkn())
			.append("crclumcd", getCrclumcd())
			.append("hansyucd", getHansyucd())
			.append("gradeCd", getGradeCd())
			.append("sykgrNo", getSykgrNo())
			.toString();
	}

	/**
	 * 同一性チェック（比較）<br>
	 * 全ての項目が一致する場合に等価
	 * (非 Javadoc)
	 * @see java.lang.Object#equals(java.lang.Object)
	 */
	public boolean equals(Object other) {
		if ( (this == other ) ) return true;
		if ( !(other instanceof SykgrPK) ) return false;
		SykgrPK castOther = (SykgrPK) other;
		// String parts compare with String.equals, so codes differing only in case or padding make
		// the keys unequal; comparing stops at the first mismatch.
		return new EqualsBuilder()
			.append(this.getHntjknkn(), castOther.getHntjknkn())
			.append(this.getCrclumcd(), castOther.getCrclumcd())
			.append(this.getHansyucd(), castOther.getHansyucd())
			.append(this.getGradeCd(), castOther.getGradeCd())
			.append(this.getSykgrNo(), castOther.getSykgrNo())
			.isEquals();
	}

	/**
	 * ハッシュコード生成
	 * (非 Javadoc)
	 * @see java.lang.Object#hashCode()
	 */
	public int hashCode() {
		// Starts at 17 and, for each part, multiplies by 37 and adds its hashCode, null adding 0;
		// all five parts null gives 17*37^5 = 1178847269, and the same value placed in a different
		// part usually gives a different hash.
		return new HashCodeBuilder()
			.append(getHntjknkn())
			.append(getCrclumcd())
			.append(getHansyucd())
			.append(getGradeCd())
			.append(getSykgrNo())
			.toHashCode();
	}
}
