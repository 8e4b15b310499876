/*
 * Holds search conditions for new-student records, added on top of the inherited student search
 * request. The conditions are entrance year, term, exam number (single, prefix, list or From/To
 * range), entrance-method group and codes, department and course codes, and a three-way
 * target-flag filter. The exam-number list jyukennos starts as an empty array, and
 * setJyukennoSingle and getJyukennoSingle read and write its first element. getJyukennoLike builds
 * a prefix pattern from jyukenno on each call and stores nothing.
 */
package com.belnonex.campus.domain.sinny.bean;

import com.belnonex.campus.domain.gakse.bean.FindGakseListRequest;
import com.belnonex.campus.framework.util.StringUtil;

/**
 * 新入生情報検索リクエスト
 * 
 */
public class FindSinnyListRequest extends FindGakseListRequest {

	/** serialVersionUID */
	private static final long serialVersionUID = 1L;

	/** 入試年 */
	private Integer nyusinen;

	/** 学期区分 */
	private String semekikn;

	/** 受験番号検索 */
	private String jyukenno;

	/** 受験番号群 */
	private String[] jyukennos = new String[] {};

	/** 受験番号(以上)、(以下) */
	private String jyukennoFrom;
	/**
	 * From and To are plain strings: nothing here checks that either is set or that From does not
	 * sort after To.
	 */
	private String jyukennoTo;

	/** 入試方式グループコード */
	private String sedgrpcd;

	/** 入試方式コード */
	private String nyusedcd;

	/** 入試方式コード群 */
	private String[] nyusedcds = new String[] {};

	/** 入学学部・研究科コード */
	private String nyugabcd;

	/** 入学学科コード */
	private String nyugakcd;

	/** 対象フラグの検索区分 */
	private MUKOUFLG_TYPE mukouflgType;

	/**
	 * 新入生情報(学籍反映用)対象フラグの検索区分のEnum
	 *
	 */
	public enum MUKOUFLG_TYPE {
		/** 対象フラグが対象のもの */
		TAISYOU_YES,
		/** 対象フラグが未設定のもの */
		TAISYOU_NO,
		/** 絞り込みなし */
		NONE
	}

	public Integer getNyusinen() {
		return nyusinen;
	}

	public void setNyusinen(Integer nyusinen) {
		this.nyusinen = nyusinen;
	}

	public String getSemekikn() {
		return semekikn;
	}

	public void setSemekikn(String semekikn) {
		this.semekikn = semekikn;
	}

	public String getJyukenno() {
		return jyukenno;
	}

	public void setJyukenno(String jyukenno) {
		this.jyukenno = jyukenno;
	}

	/**
	 * 受験番号の前方一致検索用の値を取得します。
	 * 受験番号が未設定の場合はその値をそのまま返します。
	 * 
	 * @return 受験番号(Like)
	 */
	public String getJyukennoLike() {
		// An empty number is returned unchanged rather than as a lone "%", which would match any
		// number, so an unset condition stays unset.
		if (StringUtil.isEmpty(getJyukenno())) {
			return getJyukenno();
		}
		// Example: jyukenno "0123" gives "0123%".
		return getJyukenno() + "%";
	}

	/**
	 * 受験番号(単一の場合)を設定します。
	 * 
	 * @param jyukennoSingle 受験番号(単一の場合)
	 */
	public void setJyukennoSingle(String jyukennoSingle) {
		if (StringUtil.isEmpty(jyukennoSingle)) {
			// Resets to an empty array, not null, so getJyukennoSingle then returns "".
			this.jyukennos = new String[] {};
			return;
		}
		// The varargs setter wraps the single value in a new one-element array.
		setJyukennos(jyukennoSingle);
	}

	/**
	 * 受験番号(単一の場合)を取得します。
	 * 
	 * @return 受験番号(単一の場合)
	 */
	public String getJyukennoSingle() {
		// Checks for null as well, because setJyukennos stores whatever array it is passed,
		// including null.
		if (getJyukennos() == null || getJyukennos().length == 0) {
			return "";
		}
		// Only the first element is returned; any further exam numbers in a longer array are
		// ignored here.
		return getJyukennos()[0];
	}

	public String[] getJyukennos() {
		return jyukennos;
	}

	public void setJyukennos(String... jyukennos) {
		this.jyukennos = jyukennos;
	}

	public String getJyukennoFrom() {
		return jyukennoFrom;
	}

	public void setJyukennoFrom(String jyukennoFrom) {
		this.jyukennoFrom = jyukennoFrom;
	}

	public String getJyukennoTo() {
		return jyukennoTo;
	}

	public void setJyukennoTo(String jyukennoTo) {
		this.jyukennoTo = jyukennoTo;
	}

	public String getSedgrpcd() {
		return sedgrpcd;
	}

	public void setSedgrpcd(String sedgrpcd) {
		this.sedgrpcd = sedgrpcd;
	}

	public String getNyusedcd() {
		return nyusedcd;
	}

	public void setNyusedcd(String nyusedcd) {
		this.nyusedcd = nyusedcd;
	}

	public String[] getNyusedcds() {
		return nyusedcds;
	}

	/**
	 * Like jyukennos, nyusedcds starts as an empty array and accepts either one code or many.
	 */
	public void setNyusedcds(String... nyusedcds) {
		this.nyusedcds = nyusedcds;
	}

	public String getNyugabcd() {
		return nyugabcd;
	}

	public void setNyugabcd(String nyugabcd) {
		this.nyugabcd = nyugabcd;
	}

	public String getNyugakcd() {
		return nyugakcd;
	}

	public void setNyugakcd(String nyugakcd) {
		this.nyugakcd = nyugakcd;
	}

	/**
	 * Null until it is set; NONE is a separate explicit value and is not the same as an unset
	 * field.
	 */
	public MUKOUFLG_TYPE getMukouflgType() {
		return mukouflgType;
	}

	public void setMukouflgType(MUKOUFLG_TYPE mukouflgType) {
		this.mukouflgType = mukouflgType;
	}

}
