/*
 * Holds one code entry keyed by a V2CodePK: four name variants, a sort number, hyoujikn, twenty
 * string slots cdkan01 to cdkan20, a status value and audit values. As in V2Bunya, equals,
 * hashCode and toString depend only on comp_id, so the thirty-two other fields never affect
 * lookups in sets or maps. No method reads one field to compute another; each getter returns
 * exactly what its setter or a constructor last stored.
 */
package com.belnonex.campus.domain.syllabus.camjv2;

import java.io.Serializable;
import java.util.Date;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * コードマスタテーブル
 */
public class V2Code implements Serializable {

	/** identifier field */
	private V2CodePK comp_id;

	/** コード名（漢字） */
	private String codnamC;

	/** コード名（カナ） */
	private String codnamR;

	/** コード名（漢略） */
	private String codnamK;

	/** コード名（英字） */
	private String codnamE;

	/** ソートNo */
	private Integer sortNo;

	/** 表示項目群 */
	private String hyoujikn;

	/** その他コードマスタ項目01 */
	private String cdkan01;

	/** その他コードマスタ項目02 */
	private String cdkan02;

	/** その他コードマスタ項目03 */
	private String cdkan03;

	/** その他コードマスタ項目04 */
	private String cdkan04;

	/** その他コードマスタ項目05 */
	private String cdkan05;

	/** その他コードマスタ項目06 */
	private String cdkan06;

	/** その他コードマスタ項目07 */
	private String cdkan07;

	/** その他コードマスタ項目08 */
	private String cdkan08;

	/** その他コードマスタ項目09 */
	private String cdkan09;

	/** その他コードマスタ項目10 */
	private String cdkan10;

	/** その他コードマスタ項目11 */
	private String cdkan11;

	/** その他コードマスタ項目12 */
	private String cdkan12;

	/** その他コードマスタ項目13 */
	private String cdkan13;

	/** その他コードマスタ項目14 */
	private String cdkan14;

	/** その他コードマスタ項目15 */
	private String cdkan15;

	/** その他コードマスタ項目16 */
	private String cdkan16;

	/** その他コードマスタ項目17 */
	private String cdkan17;

	/** その他コードマスタ項目18 */
	private String cdkan18;

	/** その他コードマスタ項目19 */
	private String cdkan19;

	/** その他コードマスタ項目20 */
	private String cdkan20;

	/** 有効／無効区分 */
	private String yukreckn;

	/** 更新カウンタ */
	private Integer updateno;

	/** 作成日時 */
	private Date createdy;

	/** 更新日時 */
	private Date updatedy;

	/** 更新者 */
	private String updatskn;

	/** 変更ユーザID */
	private String updatuid;

	/** full constructor */
	public V2Code(V2CodePK comp_id, String codnamC, String codnamR,
			String codnamK, String codnamE, Integer sortNo, String hyoujikn,
			String cdkan01, String cdkan02, String cdkan03, String cdkan04,
			String cdkan05, String cdkan06, String cdkan07, String cdkan08,
			String cdkan09, String cdkan10, String cdkan11, String cdkan12,
			String cdkan13, String cdkan14, String cdkan15, String cdkan16,
			String cdkan17, String cdkan18, String cdkan19, String cdkan20,
			String yukreckn, Integer updateno, Date createdy, Date updatedy,
			String updatskn, String updatuid) {
		// Parameter order mirrors the field declarations: key, four names, sortNo, hyoujikn,
		// cdkan01 to cdkan20, then status and audit values. 28 of the 33 arguments are Strings, so
		// swapping two adjacent String arguments still compiles and silently stores values in the
		// wrong fields.
		this.comp_id = comp_id;
		this.codnamC = codnamC;
		this.codnamR = codnamR;
		this.codnamK = codnamK;
		this.codnamE = codnamE;
		this.sortNo = sortNo;
		this.hyoujikn = hyoujikn;
		this.cdkan01 = cdkan01;
		this.cdkan02 = cdkan02;
		this.cdkan03 = cdkan03;
		this.cdkan04 = cdkan04;
		this.cdkan05 = cdkan05;
		this.cdkan06 = cdkan06;
		this.cdkan07 = cdkan07;
		this.cdkan08 = cdkan08;
		this.cdkan09 = cdkan09;
		this.cdkan10 = cdkan10;
		this.cdkan11 = cdkan11;
		this.cdkan12 = cdkan12;
		this.cdkan13 = cdkan13;
		this.cdkan14 = cdkan14;
		this.cdkan15 = cdkan15;
		this.cdkan16 = cdkan16;
		this.cdkan17 = cdkan17;
		this.cdkan18 = cdkan18;
		this.cdkan19 = cdkan19;
		this.cdkan20 = cdkan20;
		this.yukreckn = yukreckn;
		this.updateno = updateno;
		this.createdy = createdy;
		this.updatedy = updatedy;
		this.updatskn = updatskn;
		this.updatuid = updatuid;
	}

	/** default constructor */
	public V2Code() {
	}

	/** minimal constructor */
	public V2Code(V2CodePK comp_id, String codnamC, String codnamR,
			String hyoujikn) {
		// Sets only the key, the first two name variants and hyoujikn; codnamK, codnamE, sortNo,
		// all twenty cdkan slots, status and audit fields remain null.
		this.comp_id = comp_id;
		this.codnamC = codnamC;
		this.codnamR = codnamR;
		this.hyoujikn = hyoujikn;
	}

	public V2CodePK getComp_id() {
		return this.comp_id;
	}

	/**
	 * Replacing the key changes equality and the hash, so a V2Code held in a hash-based collection
	 * has to be removed before the key changes and added back after.
	 */
	public void setComp_id(V2CodePK comp_id) {
		this.comp_id = comp_id;
	}

	public String getCodnamC() {
		return this.codnamC;
	}

	/**
	 * The four name variants are separate fields; setting one leaves the others as they were.
	 */
	public void setCodnamC(String codnamC) {
		this.codnamC = codnamC;
	}

	public String getCodnamR() {
		return this.codnamR;
	}

	public void setCodnamR(String codnamR) {
		this.codnamR = codnamR;
	}

	public String getCodnamK() {
		return this.codnamK;
	}

	public void setCodnamK(String codnamK) {
		this.codnamK = codnamK;
	}

	public String getCodnamE() {
		return this.codnamE;
	}

	public void setCodnamE(String codnamE) {
		this.codnamE = codnamE;
	}

	public Integer getSortNo() {
		return this.sortNo;
	}

	/**
	 * sortNo is an Integer and may be null; nothing in this class orders entries by it.
	 */
	public void setSortNo(Integer sortNo) {
		this.sortNo = sortNo;
	}

	public String getHyoujikn() {
		return this.hyoujikn;
	}

	public void setHyoujikn(String hyoujikn) {
		this.hyoujikn = hyoujikn;
	}

	/**
	 * The twenty cdkan accessors are independent; there is no index-based access, so code choosing
	 * a slot by number has to call the matching method.
	 */
	public String getCdkan01() {
		return this.cdkan01;
	}

	public void setCdkan01(String cdkan01) {
		this.cdkan01 = cdkan01;
	}

	public String getCdkan02() {
		return this.cdkan02;
	}

	public void setCdkan02(String cdkan02) {
		this.cdkan02 = cdkan02;
	}

	public String getCdkan03() {
		return this.cdkan03;
	}

	public void setCdkan03(String cdkan03) {
		this.cdkan03 = cdkan03;
	}

	public String getCdkan04() {
		return this.cdkan04;
	}

	public void setCdkan04(String cdkan04) {
		this.cdkan04 = cdkan04;
	}

	public String getCdkan05() {
		return this.cdkan05;
	}

	public void setCdkan05(String cdkan05) {
		this.cdkan05 = cdkan05;
	}

	public String getCdkan06() {
		return this.cdkan06;
	}

	public void setCdkan06(String cdkan06) {
		this.cdkan06 = cdkan06;
	}

	public String getCdkan07() {
		return this.cdkan07;
	}

	public void setCdkan07(String cdkan07) {
		this.cdkan07 = cdkan07;
	}

	public String getCdkan08() {
		return this.cdkan08;
	}

	public void setCdkan08(String cdkan08) {
		this.cdkan08 = cdkan08;
	}

	public String getCdkan09() {
		return this.cdkan09;
	}

	public void setCdkan09(String cdkan09) {
		this.cdkan09 = cdkan09;
	}

	public String getCdkan10() {
		return this.cdkan10;
	}

	public void setCdkan10(String cdkan10) {
		this.cdkan10 = cdkan10;
	}

	public String getCdkan11() {
		return this.cdkan11;
	}

	public void setCdkan11(String cdkan11) {
		this.cdkan11 = cdkan11;
	}

	public String getCdkan12() {
		return this.cdkan12;
	}

	public void setCdkan12(String cdkan12) {
		this.cdkan12 = cdkan12;
	}

	public String getCdkan13() {
		return this.cdkan13;
	}

	public void setCdkan13(String cdkan13) {
		this.cdkan13 = cdkan13;
	}

	public String getCdkan14() {
		return this.cdkan14;
	}

	public void setCdkan14(String cdkan14) {
		this.cdkan14 = cdkan14;
	}

	public String getCdkan15() {
		return this.cdkan15;
	}

	public void setCdkan15(String cdkan15) {
		this.cdkan15 = cdkan15;
	}

	public String getCdkan16() {
		return this.cdkan16;
	}

	public void setCdkan16(String cdkan16) {
		this.cdkan16 = cdkan16;
	}

	public String getCdkan17() {
		return this.cdkan17;
	}

	public void setCdkan17(String cdkan17) {
		this.cdkan17 = cdkan17;
	}

	public String getCdkan18() {
		return this.cdkan18;
	}

	public void setCdkan18(String cdkan18) {
		this.cdkan18 = cdkan18;
	}

	public String getCdkan19() {
		return this.cdkan19;
	}

	public void setCdkan19(String cdkan19) {
		this.cdkan19 = cdkan19;
	}

	public String getCdkan20() {
		return this.cdkan20;
	}

	/**
	 * cdkan20 is the last slot; another one would need a new field, an accessor pair and a longer
	 * full constructor.
	 */
	public void setCdkan20(String cdkan20) {
		this.cdkan20 = cdkan20;
	}

	public String getYukreckn() {
		return this.yukreckn;
	}

	public void setYukreckn(String yukreckn) {
		this.yukreckn = yukreckn;
	}

	public Integer getUpdateno() {
		return this.updateno;
	}

	/**
	 * The counter is only stored here; no method increments it, so its value changes only through
	 * this setter or the full constructor.
	 */
	public void setUpdateno(Integer updateno) {
		this.updateno = updateno;
	}

	public Date getCreatedy() {
		return this.createdy;
	}

	/**
	 * The Date is kept by reference, so mutating the object passed in, or the one returned by the
	 * getter, changes this entry's value.
	 */
	public void setCreatedy(Date createdy) {
		this.createdy = createdy;
	}

	public Date getUpdatedy() {
		return this.updatedy;
	}

	public void setUpdatedy(Date updatedy) {
		this.updatedy = updatedy;
	}

	public String getUpdatskn() {
		return this.updatskn;
	}

	public void setUpdatskn(String updatskn) {
		this.updatskn = updatskn;
	}

	public String getUpdatuid() {
		return this.updatuid;
	}

	public void setUpdatuid(String updatuid) {
		this.updatuid = updatuid;
	}

	public String toString() {
		// Output has the class name, identity hash and comp_id only, with comp_id rendered through
		// V2CodePK's own toString as its two parts.
		return new ToStringBuilder(this).append("comp_id", getComp_id())
				.toString();
	}

	public boolean equals(Object other) {
		if ( this == other ) {
			return true;
		}
		if ( !(other instanceof V2Code) ) {
			return false;
		}
		V2Code castOther = (V2Code) other;
		// Delegates to V2CodePK.equals; a null key equals only another null key, so
		// default-constructed entries all compare equal.
		return new EqualsBuilder().append(this.getComp_id(), castOther.getComp_id()).isEquals();
	}

	public int hashCode() {
		// A null key hashes to 629 (17 × 37); otherwise the result is 629 plus the key's hash, for
		// example 629 + 23,273 = 23,902 for a key whose two parts are both null.
		return new HashCodeBuilder().append(getComp_id()).toHashCode();
	}

}
