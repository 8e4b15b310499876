/*
 * Carries one linked row, which the DAO's findHNyren and findPreHNyren return per year and subject
 * code, and which GkmgNcyuNyrenTableResponse groups into a list. Equality uses only cyokkrcd,
 * cyosynen, cytanicd and nyusedcd, so rows that differ only in sednamR, updateno or rowid count as
 * the same.
 */
package com.belnonex.campus.system.gakno.gkmg.ncyu.bean;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

public class GkmgNcyuNyrenResponse implements Serializable{


	private static final long serialVersionUID = -5894030676870901137L;

	/** 履修コード**/
	private String cyokkrcd;
	/**時間割年度 **/
	private Integer cyosynen;

	/** 科目コード **/
	private String cytanicd;

	/**入力検定コード**/
	private String nyusedcd;

	/**連携検定名**/
	private String sednamR;

	/**更新番号**/
	private Integer updateno;

	/**	設定された行のID **/
	private String rowid;

	/**
	 * @return cyokkrcd
	 */
	public String getCyokkrcd() {
		return cyokkrcd;
	}

	/**
	 * @param cyokkrcd セットする cyokkrcd
	 */
	public void setCyokkrcd(String cyokkrcd) {
		this.cyokkrcd = cyokkrcd;
	}

	/**
	 * @return cyosynen
	 */
	public Integer getCyosynen() {
		return cyosynen;
	}

	/**
	 * @param cyosynen セットする cyosynen
	 */
	public void setCyosynen(Integer cyosynen) {
		this.cyosynen = cyosynen;
	}

	/**
	 * @return cytanicd
	 */
	public String getCytanicd() {
		return cytanicd;
	}

	/**
	 * @param cytanicd セットする cytanicd
	 */
	public void setCytanicd(String cytanicd) {
		this.cytanicd = cytanicd;
	}

	/**
	 * @return nyusedcd
	 */
	public String getNyusedcd() {
		return nyusedcd;
	}

	/**
	 * @param nyusedcd セットする nyusedcd
	 */
	public void setNyusedcd(String nyusedcd) {
		this.nyusedcd = nyusedcd;
	}

	/**
	 * @return sednamR
	 */
	public String getSednamR() {
		return sednamR;
	}

	/**
	 * @param sednamR セットする sednamR
	 */
	public void setSednamR(String sednamR) {
		this.sednamR = sednamR;
	}

	/**
	 * @return updateno
	 */
	public Integer getUpdateno() {
		return updateno;
	}

	/**
	 * @param updateno セットする updateno
	 */
	public void setUpdateno(Integer updateno) {
		this.updateno = updateno;
	}

	/**
	 * @return rowid
	 */
	public String getRowid() {
		return rowid;
	}

	/**
	 * @param rowid セットする rowid
	 */
	public void setRowid(String rowid) {
		this.rowid = rowid;
	}

	/**
	 * Compares field by field with EqualsBuilder, where two null values match each other but a
	 * null never matches a non-null value.
	 */
	@Override
	public boolean equals(final Object other) {
		if (this == other) {
			return true;
		}
		// The instanceof test also rejects null, so equals(null) returns false.
		if (!(other instanceof GkmgNcyuNyrenResponse)) {
			return false;
		}
		GkmgNcyuNyrenResponse castOther = (GkmgNcyuNyrenResponse) other;
		return new EqualsBuilder()
		.append(this.getCyokkrcd(), castOther.getCyokkrcd())
		.append(this.getCyosynen(), castOther.getCyosynen())
		.append(this.getCytanicd(), castOther.getCytanicd())
		.append(this.getNyusedcd(), castOther.getNyusedcd())
		.isEquals();
	}

	/**
	 * Hashes exactly the four fields that equals compares, in the same order, so equal objects
	 * share a hash code, which HashSet and HashMap lookups rely on. Adding sednamR or updateno to
	 * one method but not the other would break that.
	 */
	@Override
	public int hashCode() {
		return new HashCodeBuilder()
		.append(this.getCyokkrcd())
		.append(this.getCyosynen())
		.append(this.getCytanicd())
		.append(this.getNyusedcd())
		.toHashCode();
	}

}
