/*
 * Holds one row of a per-affiliation count: a setting code, five affiliation codes, an affiliation
 * name and the number of matching records. It is a serializable bean that can be built empty and
 * filled by setters, or built in one call. Equality and hashing cover all eight fields, including
 * the count.
 */
package com.belnonex.campus.system.sinny.siny.gkhb.bean;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * 学生情報逆反映バッチ件数情報
 */
public class SinyGkhbCountResponse implements Serializable {

	/** シリアルバージョンID */
	private static final long serialVersionUID = 1747545388194843930L;

	/** 設定コード */
	private String settiCd;

	/** 所属コード１ */
	private String syozkcd1;

	/** 所属コード２ */
	private String syozkcd2;

	/** 所属コード３ */
	private String syozkcd3;

	/** 所属コード４ */
	private String syozkcd4;

	/** 所属コード５ */
	private String syozkcd5;

	/** 所属名称 */
	private String szknamC;

	/** 件数 */
	private long count;

	/**
	 * Leaves every string null and the count at 0 until the setters fill them.
	 */
	public SinyGkhbCountResponse() {
		super();
	}

	/**
	 * All seven leading arguments are Strings, so swapping two of them compiles and silently
	 * mislabels the row; keep the order settiCd, codes 1 to 5, name, count.
	 */
	public SinyGkhbCountResponse(String settiCd, String syozkcd1, String syozkcd2, String syozkcd3, String syozkcd4,
			String syozkcd5, String szknamC, long count) {
		super();
		this.settiCd = settiCd;
		this.syozkcd1 = syozkcd1;
		this.syozkcd2 = syozkcd2;
		this.syozkcd3 = syozkcd3;
		this.syozkcd4 = syozkcd4;
		this.syozkcd5 = syozkcd5;
		this.szknamC = szknamC;
		this.count = count;
	}

	/**
	 * @return settiCd
	 */
	public String getSettiCd() {
		return settiCd;
	}

	/**
	 * @param settiCd セットする設定コード
	 */
	public void setSettiCd(String settiCd) {
		this.settiCd = settiCd;
	}

	/**
	 * @return syozkcd1
	 */
	public String getSyozkcd1() {
		return syozkcd1;
	}

	/**
	 * @param syozkcd1 セットする所属コード１
	 */
	public void setSyozkcd1(String syozkcd1) {
		this.syozkcd1 = syozkcd1;
	}

	/**
	 * @return syozkcd2
	 */
	public String getSyozkcd2() {
		return syozkcd2;
	}

	/**
	 * @param syozkcd2 セットする所属コード２
	 */
	public void setSyozkcd2(String syozkcd2) {
		this.syozkcd2 = syozkcd2;
	}

	/**
	 * @return syozkcd3
	 */
	public String getSyozkcd3() {
		return syozkcd3;
	}

	/**
	 * @param syozkcd3 セットする所属コード３
	 */
	public void setSyozkcd3(String syozkcd3) {
		this.syozkcd3 = syozkcd3;
	}

	/**
	 * @return syozkcd4
	 */
	public String getSyozkcd4() {
		return syozkcd4;
	}

	/**
	 * @param syozkcd4 セットする所属コード４
	 */
	public void setSyozkcd4(String syozkcd4) {
		this.syozkcd4 = syozkcd4;
	}

	/**
	 * @return syozkcd5
	 */
	public String getSyozkcd5() {
		return syozkcd5;
	}

	/**
	 * @param syozkcd5 セットする所属コード５
	 */
	public void setSyozkcd5(String syozkcd5) {
		this.syozkcd5 = syozkcd5;
	}

	/**
	 * @return szknamC
	 */
	public String getSzknamC() {
		return szknamC;
	}

	/**
	 * @param szknamC セットする所属名称
	 */
	public void setSzknamC(String szknamC) {
		this.szknamC = szknamC;
	}

	/**
	 * @return count
	 */
	public Long getCount() {
		// Boxes the primitive field, so the result is never null; an unset row gives 0.
		return count;
	}

	/**
	 * @param count セットする件数
	 */
	public void setCount(Long count) {
		// Unboxes into the primitive field, so passing null throws NullPointerException and the
		// field always holds a number.
		this.count = count;
	}

	@Override
	public boolean equals(Object other) {
		// The instanceof test is false for null, so equals(null) returns false without a cast.
		if (!(other instanceof SinyGkhbCountResponse))
			return false;
		SinyGkhbCountResponse castOther = (SinyGkhbCountResponse) other;
		// The count is part of equality, so two rows for the same affiliation with different
		// counts are not equal.
		return new EqualsBuilder().append(settiCd, castOther.settiCd).append(syozkcd1, castOther.syozkcd1)
				.append(syozkcd2, castOther.syozkcd2).append(syozkcd3, castOther.syozkcd3)
				.append(syozkcd4, castOther.syozkcd4).append(syozkcd5, castOther.syozkcd5)
				.append(szknamC, castOther.szknamC).append(count, castOther.count).isEquals();
	}

	@Override
	public int hashCode() {
		// Uses the same fields as equals so that equal rows hash alike; a field added to one
		// method must be added to the other.
		return new HashCodeBuilder().append(settiCd).append(syozkcd1).append(syozkcd2).append(syozkcd3)
				.append(syozkcd4).append(syozkcd5).append(szknamC).append(count).toHashCode();
	}



}
