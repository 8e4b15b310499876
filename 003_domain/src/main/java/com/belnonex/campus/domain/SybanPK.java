/*
 * Holds the eight-part composite key of a Syban record (hakkonen, settiCd, syozkcd1 to syozkcd5
 * and syomeicd) and gives it value semantics. equals compares every part and hashCode mixes every
 * part, in the same order, so two keys match exactly when all eight parts are equal, with null
 * matching only null. Syban delegates its own equality, hash and printed form to this class
 * through its comp_id field.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

/** 
 * -- Primary Key class for Syban
 *  */
 public class SybanPK implements Serializable {
	private Integer hakkonen;
	/**
	* 設置CD
	*/
	private String settiCd;
	/**
	 * The five syozkcd parts are separate fields, each compared only with its counterpart, so a
	 * value held in syozkcd2 never matches the same value held in syozkcd1 of another key.
	 */
	private String syozkcd1;
	private String syozkcd2;
	private String syozkcd3;
	private String syozkcd4;
	private String syozkcd5;
	private String syomeicd;

	// Constructors

	/** 複合キー項目を全て定義できるユーザ定義コンストラクタ */
	public SybanPK(Integer hakkonen, String settiCd, String syozkcd1, String syozkcd2, String syozkcd3, String syozkcd4, String syozkcd5, String syomeicd) {
		// Takes the parts in the same order as the fields and stores them unchecked, so any of
		// them may be null.
		this.hakkonen = hakkonen;
		this.settiCd = settiCd;
		this.syozkcd1 = syozkcd1;
		this.syozkcd2 = syozkcd2;
		this.syozkcd3 = syozkcd3;
		this.syozkcd4 = syozkcd4;
		this.syozkcd5 = syozkcd5;
		this.syomeicd = syomeicd;
	}

	/** デフォルトコンストラクタ */
	public SybanPK() {}


	// Property accessors

	public Integer getHakkonen() {
		return this.hakkonen;
	}
	
	/**
	 * Every setter here changes a part read by hashCode, so a key must not be changed while it
	 * sits in a HashSet or serves as a HashMap key.
	 */
	public void setHakkonen(Integer hakkonen) {
		this.hakkonen = hakkonen;
	}
	
	/**
	* 設置CD
	*/

	public String getSettiCd() {
		return this.settiCd;
	}
	
	/**
	* 設置CD
	*/
	public void setSettiCd(String settiCd) {
		this.settiCd = settiCd;
	}
	public String getSyozkcd1() {
		return this.syozkcd1;
	}
	
	public void setSyozkcd1(String syozkcd1) {
		this.syozkcd1 = syozkcd1;
	}
	public String getSyozkcd2() {
		return this.syozkcd2;
	}
	
	public void setSyozkcd2(String syozkcd2) {
		this.syozkcd2 = syozkcd2;
	}
	public String getSyozkcd3() {
		return this.syozkcd3;
	}
	
	public void setSyozkcd3(String syozkcd3) {
		this.syozkcd3 = syozkcd3;
	}
	public String getSyozkcd4() {
		return this.syozkcd4;
	}
	
	public void setSyozkcd4(String syozkcd4) {
		this.syozkcd4 = syozkcd4;
	}
	public String getSyozkcd5() {
		return this.syozkcd5;
	}
	
	public void setSyozkcd5(String syozkcd5) {
		this.syozkcd5 = syozkcd5;
	}

	public String getSyomeicd() {
		return this.syomeicd;
	}
	
	public void setSyomeicd(String syomeicd) {
		this.syomeicd = syomeicd;
	}

	/**
	 * (非 Javadoc)
	 * @see java.lang.Object#toString()
	 */
	public String toString() {
		// Prints every part by name, null ones included; this is also what Syban.toString shows
		// for its key.
		return new ToStringBuilder(this)
			.append("hakkonen", getHakkonen())
			.append("settiCd", getSettiCd())
			.append("syozkcd1", getSyozkcd1())
			.append("syozkcd2", getSyozkcd2())
			.append("syozkcd3", getSyozkcd3())
			.append("syozkcd4", getSyozkcd4())
			.append("syozkcd5", getSyozkcd5())
			.append("syomeicd", getSyomeicd())
			.toString();
	}

	/**
	 * 同一性チェック（比較）<br>
	 * 全ての項目が一致する場合に等価
	 * (非 Javadoc)
	 * @see java.lang.Object#equals(java.lang.Object)
	 */
	public boolean equals(Object other) {
		// Returns false for null and for any object that is not a SybanPK.
		if ( (this == other ) ) return true;
		if ( !(other instanceof SybanPK) ) return false;
		SybanPK castOther = (SybanPK) other;
		// Parts are compared in declaration order and comparing stops at the first mismatch;
		// String parts use String.equals, so a code differing only in case or trailing spaces
		// makes the keys unequal.
		return new EqualsBuilder()
			.append(this.getHakkonen(), castOther.getHakkonen())
			.append(this.getSettiCd(), castOther.getSettiCd())
			.append(this.getSyozkcd1(), castOther.getSyozkcd1())
			.append(this.getSyozkcd2(), castOther.getSyozkcd2())
			.append(this.getSyozkcd3(), castOther.getSyozkcd3())
			.append(this.getSyozkcd4(), castOther.getSyozkcd4())
			.append(this.getSyozkcd5(), castOther.getSyozkcd5())
			.append(this.getSyomeicd(), castOther.getSyomeicd())
			.isEquals();
	}

	/**
	 * ハッシュコード生成
	 * (非 Javadoc)
	 * @see java.lang.Object#hashCode()
	 */
	public int hashCode() {
		// Starts at 17 and, for each part, multiplies by 37 and adds that part's hashCode, or 0
		// for null, with the int total wrapping on overflow; because position matters, keys that
		// only swap values between syozkcd1 and syozkcd2 are unequal and usually hash differently.
		return new HashCodeBuilder()
			.append(getHakkonen())
			.append(getSettiCd())
			.append(getSyozkcd1())
			.append(getSyozkcd2())
			.append(getSyozkcd3())
			.append(getSyozkcd4())
			.append(getSyozkcd5())
			.append(getSyomeicd())
			.toHashCode();
	}
}
