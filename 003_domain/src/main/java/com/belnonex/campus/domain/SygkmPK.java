/*
 * Holds the five-part composite key of a Sygkm record and gives it value semantics: equals and
 * hashCode both go through gakseId, saiyonen, syogakcd, taiyonen and taiyomon, in that order. Two
 * keys are equal only when every part matches, with null matching only null.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

/** 
 * -- Primary Key class for Sygkm
 *  */
 public class SygkmPK implements Serializable {
	/**
	* 学生ID
	*/
	private Integer gakseId;
	private Integer saiyonen;
	private String syogakcd;
	/**
	 * taiyonen and taiyomon are separate Integer parts compared one by one; nothing here checks
	 * their ranges, so any Integer or null is accepted.
	 */
	private Integer taiyonen;
	private Integer taiyomon;

	// Constructors

	/** 複合キー項目を全て定義できるユーザ定義コンストラクタ */
	public SygkmPK(Integer gakseId, Integer saiyonen, String syogakcd, Integer taiyonen, Integer taiyomon) {
		// Arguments are stored unchecked in the order given; four of the five parameters are
		// Integer, so passing them in the wrong order still compiles.
		this.gakseId = gakseId;
		this.saiyonen = saiyonen;
		this.syogakcd = syogakcd;
		this.taiyonen = taiyonen;
		this.taiyomon = taiyomon;
	}

	/** デフォルトコンストラクタ */
	public SygkmPK() {}


	// Property accessors
	
	/**
	* 学生ID
	*/

	public Integer getGakseId() {
		return this.gakseId;
	}
	
	/**
	* 学生ID
	*/
	public void setGakseId(Integer gakseId) {
		// Every setter here changes a part read by hashCode, so a key must not be changed while it
		// is held in a hash-based collection.
		this.gakseId = gakseId;
	}

	public Integer getSaiyonen() {
		return this.saiyonen;
	}
	
	public void setSaiyonen(Integer saiyonen) {
		this.saiyonen = saiyonen;
	}

	public String getSyogakcd() {
		return this.syogakcd;
	}
	
	public void setSyogakcd(String syogakcd) {
		this.syogakcd = syogakcd;
	}

	public Integer getTaiyonen() {
		return this.taiyonen;
	}
	
	public void setTaiyonen(Integer taiyonen) {
		this.taiyonen = taiyonen;
	}

	public Integer getTaiyomon() {
		return this.taiyomon;
	}
	
	public void setTaiyomon(Integer taiyomon) {
		this.taiyomon = taiyomon;
	}

	/**
	 * (非 Javadoc)
	 * @see java.lang.Object#toString()
	 */
	public String toString() {
		// Prints all five parts by name, null ones included.
		return new ToStringBuilder(this)
			.append("gakseId", getGakseId())
			.append("saiyonen", getSaiyonen())
			.append("syogakcd", getSyogakcd())
			.append("taiyonen", getTaiyonen())
			.append("taiyomon", getTaiyomon())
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
		if ( !(other instanceof SygkmPK) ) return false;
		SygkmPK castOther = (SygkmPK) other;
		// Each pair is compared with equals, nulls matching only nulls, and comparing stops at the
		// first mismatch.
		return new EqualsBuilder()
			.append(this.getGakseId(), castOther.getGakseId())
			.append(this.getSaiyonen(), castOther.getSaiyonen())
			.append(this.getSyogakcd(), castOther.getSyogakcd())
			.append(this.getTaiyonen(), castOther.getTaiyonen())
			.append(this.getTaiyomon(), castOther.getTaiyomon())
			.isEquals();
	}

	/**
	 * ハッシュコード生成
	 * (非 Javadoc)
	 * @see java.lang.Object#hashCode()
	 */
	public int hashCode() {
		// Starts at 17 and, for each part, multiplies by 37 and adds its hashCode, with null
		// adding 0; all five parts null gives 17*37^5 = 1178847269.
		return new HashCodeBuilder()
			.append(getGakseId())
			.append(getSaiyonen())
			.append(getSyogakcd())
			.append(getTaiyonen())
			.append(getTaiyomon())
			.toHashCode();
	}
}
