/*
 * Holds the four-part composite key of an Ssksy record (hntjknkn, gakseId, hansyucd and mesaiNo)
 * and gives it value semantics, so two key objects with the same parts can stand in for each other
 * in lookups and hash-based collections. equals, hashCode and toString all read the parts through
 * the getters, in the same order, using the commons-lang builders.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

/** 
 * -- Primary Key class for Ssksy
 *  */
 public class SsksyPK implements Serializable {
	private String hntjknkn;
	private Integer gakseId;
	private String hansyucd;
	/**
	* 明細番号
	*/
	private Integer mesaiNo;

	// Constructors

	/** 複合キー項目を全て定義できるユーザ定義コンストラクタ */
	public SsksyPK(String hntjknkn, Integer gakseId, String hansyucd, Integer mesaiNo) {
		// Each argument is stored as given with no null or range check, so a key may be built with
		// some parts null; equals and hashCode still work on such a key.
		this.hntjknkn = hntjknkn;
		this.gakseId = gakseId;
		this.hansyucd = hansyucd;
		this.mesaiNo = mesaiNo;
	}

	/** デフォルトコンストラクタ */
	public SsksyPK() {}


	// Property accessors

	public String getHntjknkn() {
		return this.hntjknkn;
	}
	
	/**
	 * Every setter here changes a part that hashCode reads, so changing a key after it has been
	 * added to a HashSet or used as a HashMap key means it can no longer be found there.
	 */
	public void setHntjknkn(String hntjknkn) {
		this.hntjknkn = hntjknkn;
	}
	public Integer getGakseId() {
		return this.gakseId;
	}
	
	public void setGakseId(Integer gakseId) {
		this.gakseId = gakseId;
	}

	public String getHansyucd() {
		return this.hansyucd;
	}
	
	public void setHansyucd(String hansyucd) {
		this.hansyucd = hansyucd;
	}
	
	/**
	* 明細番号
	*/

	public Integer getMesaiNo() {
		return this.mesaiNo;
	}
	
	/**
	* 明細番号
	*/
	public void setMesaiNo(Integer mesaiNo) {
		this.mesaiNo = mesaiNo;
	}

	/**
	 * (非 Javadoc)
	 * @see java.lang.Object#toString()
	 */
	public String toString() {
		// Prints all four parts as labelled name=value pairs, null parts included.
		return new ToStringBuilder(this)
			.append("hntjknkn", getHntjknkn())
			.append("gakseId", getGakseId())
			.append("hansyucd", getHansyucd())
			.append("mesaiNo", getMesaiNo())
			.toString();
	}

	/**
	 * 同一性チェック（比較）<br>
	 * 全ての項目が一致する場合に等価
	 * (非 Javadoc)
	 * @see java.lang.Object#equals(java.lang.Object)
	 */
	public boolean equals(Object other) {
		// Identity short-cut; the instanceof test that follows also returns false for null.
		if ( (this == other ) ) return true;
		if ( !(other instanceof SsksyPK) ) return false;
		SsksyPK castOther = (SsksyPK) other;
		// EqualsBuilder compares each pair with equals, treats two nulls as equal and a null
		// against a value as unequal, and stops comparing at the first mismatch.
		return new EqualsBuilder()
			.append(this.getHntjknkn(), castOther.getHntjknkn())
			.append(this.getGakseId(), castOther.getGakseId())
			.append(this.getHansyucd(), castOther.getHansyucd())
			.append(this.getMesaiNo(), castOther.getMesaiNo())
			.isEquals();
	}

	/**
	 * ハッシュコード生成
	 * (非 Javadoc)
	 * @see java.lang.Object#hashCode()
	 */
	public int hashCode() {
		// HashCodeBuilder starts at 17 and, for each appended part, multiplies by 37 and adds that
		// part's hashCode, or 0 for null; with all four parts null the result is 17*37^4 =
		// 31860737.
		return new HashCodeBuilder()
			.append(getHntjknkn())
			.append(getGakseId())
			.append(getHansyucd())
			.append(getMesaiNo())
			.toHashCode();
	}
}
