/*
 * Holds optional String and Integer filter values together with paging and sort settings in a
 * serializable bean that implements Pagable. Every field is a nullable reference with a plain
 * getter and setter, so an unset criterion stays null and the bean enforces no relation between
 * fields. The offset, result limit and SortItemList travel with the filters, so one object can
 * describe a complete paged query.
 */
package com.belnonex.campus.domain.syllabus.bean;

import com.belnonex.campus.framework.util.Pagable;
import com.belnonex.campus.framework.util.condition.SortItemList;

import java.io.Serializable;

/**
 * 個人情報検索条件Web
 */
public class SKyosyRequest implements Serializable, Pagable {

	/** Serial Version UID */
	private static final long serialVersionUID = -4847710074513722341L;
	/** 職員番号 */
	private String staffNo;
	/** 個人情報 */
	private Integer kojinId;
	/** 職員番号FROM区分 */
	private String staffNoFrom;
	/** 職員番号TO区分 */
	private String staffNoTo;
	/** 姓名カナ */
	private String kyosyokn;
	/** 姓名 */
	private String syonam;
	/** 姓 */
	private String syomei;
	/** 姓名コンマ */
	private String syonamc;
	/** 姓名カナ(CSV) */
	private String syonamk;
	/** 状態区分 */
	private String jyokinkn;
	/** 所属区分 */
	private String syozkcd;
	/** 設置区分 */
	private String settiCd;

	/** 所属 1*/
	private String syozkcd1;
	/** 所属 2*/
	private String syozkcd2;
	/** 所属 3*/
	private String syozkcd3;
	/** 所属 4*/
	private String syozkcd4;
	/** 所属 5*/
	private String syozkcd5;

	
	/** 兼職区分 */
	private String ksyakcd;
	/** 身分区分 */
	private String mibunCd;
	/** 選任区分 */
	private String senbuncd;
	/** 就学区分 */
	private String syugakcd;
	/** 学科教科コード */
	private String syobsycd;
	/** 教科コード1 */
	private String sybsycd1;
	/** 教科コード2 */
	private String sybsycd2;
	/** 教科コード3 */
	private String sybsycd3;
	/** システムユーザー区分 */
	private String senninkn;

	/** 対象外先生区分 */
	private String taisyflg;
	/** 職員ID */
	private Integer kyosyoid;

	/** 職員番号(Like検索用) */
	private String staffNoEq;
	
	/** 取得件数の上限 */
	private Integer maxResults;
	/** 取得開始位置 */
	private Integer firstResult;
	/** ソート */
	private SortItemList sort;

	/**
	 * Returns the start offset as set, or null when setFirstResult was never called; no default
	 * such as zero is applied here.
	 */
	public Integer getFirstResult() {
		return firstResult;
	}

	public void setFirstResult(Integer firstResult) {
		this.firstResult = firstResult;
	}

	/**
	 * Like the offset, the limit is a nullable Integer with no bounds check, so null, zero or
	 * negative values pass through unchanged to whatever reads this bean.
	 */
	public Integer getMaxResults() {
		return maxResults;
	}

	public void setMaxResults(Integer maxResults) {
		this.maxResults = maxResults;
	}

	public String getJyokinkn() {
		return jyokinkn;
	}

	public void setJyokinkn(String jyokinkn) {
		this.jyokinkn = jyokinkn;
	}

	/**
	 * syozkcd is a field of its own, separate from syozkcd1 to syozkcd5; setting it does not fill
	 * or clear any of the numbered ones.
	 */
	public String getSyozkcd() {
		return syozkcd;
	}

	public void setSyozkcd(String syozkcd) {
		this.syozkcd = syozkcd;
	}

	public String getTaisyflg() {
		return taisyflg;
	}

	public void setTaisyflg(String taisyflg) {
		this.taisyflg = taisyflg;
	}

	public String getStaffNo() {
		return staffNo;
	}

	public void setStaffNo(String staffNo) {
		this.staffNo = staffNo;
	}

	/**
	 * staffNoFrom and staffNoTo are stored independently; the bean does not check that the lower
	 * bound sorts before the upper one, and either may stay null.
	 */
	public String getStaffNoFrom() {
		return staffNoFrom;
	}

	public void setStaffNoFrom(String staffNoFrom) {
		this.staffNoFrom = staffNoFrom;
	}

	public String getStaffNoTo() {
		return staffNoTo;
	}

	public void setStaffNoTo(String staffNoTo) {
		this.staffNoTo = staffNoTo;
	}

	public String getKyosyokn() {
		return kyosyokn;
	}

	public void setKyosyokn(String kyosyokn) {
		this.kyosyokn = kyosyokn;
	}

	public String getSenninkn() {
		return senninkn;
	}

	public void setSenninkn(String senninkn) {
		this.senninkn = senninkn;
	}

	/**
	 * kojinId and kyosyoid are both nullable Integer identifiers held independently; neither is
	 * ever derived from the other.
	 */
	public Integer getKojinId() {
		return kojinId;
	}

	public void setKojinId(Integer kojinId) {
		this.kojinId = kojinId;
	}

	public String getKsyakcd() {
		return ksyakcd;
	}

	public void setKsyakcd(String ksyakcd) {
		this.ksyakcd = ksyakcd;
	}

	public Integer getKyosyoid() {
		return kyosyoid;
	}

	public void setKyosyoid(Integer kyosyoid) {
		this.kyosyoid = kyosyoid;
	}

	public String getMibunCd() {
		return mibunCd;
	}

	public void setMibunCd(String mibunCd) {
		this.mibunCd = mibunCd;
	}

	public String getSenbuncd() {
		return senbuncd;
	}

	public void setSenbuncd(String senbuncd) {
		this.senbuncd = senbuncd;
	}

	public String getSettiCd() {
		return settiCd;
	}

	public void setSettiCd(String settiCd) {
		this.settiCd = settiCd;
	}

	public String getSyonam() {
		return syonam;
	}

	public void setSyonam(String syonam) {
		this.syonam = syonam;
	}

	/**
	 * Returns the same SortItemList instance that was passed to setSort, not a copy.
	 */
	public SortItemList getSort() {
		return sort;
	}

	/**
	 * The reference is stored as given, so later changes the caller makes to that list are visible
	 * through this bean.
	 */
	public void setSort(SortItemList sort) {
		this.sort = sort;
	}

	/**
	 * staffNoEq is kept apart from staffNo and from the From/To pair; all of them can be set at
	 * once and nothing here makes them exclusive.
	 */
	public String getStaffNoEq() {
		return staffNoEq;
	}

	public void setStaffNoEq(String staffNoEq) {
		this.staffNoEq = staffNoEq;
	}

	/**
	 * sybsycd1 to sybsycd3 are three separate fields rather than an array, so adding a fourth
	 * means a new field with its own accessor pair.
	 */
	public String getSybsycd1() {
		return sybsycd1;
	}

	public void setSybsycd1(String sybsycd1) {
		this.sybsycd1 = sybsycd1;
	}

	public String getSybsycd2() {
		return sybsycd2;
	}

	public void setSybsycd2(String sybsycd2) {
		this.sybsycd2 = sybsycd2;
	}

	public String getSybsycd3() {
		return sybsycd3;
	}

	public void setSybsycd3(String sybsycd3) {
		this.sybsycd3 = sybsycd3;
	}

	public String getSyobsycd() {
		return syobsycd;
	}

	public void setSyobsycd(String syobsycd) {
		this.syobsycd = syobsycd;
	}

	/**
	 * The five numbered syozkcd fields follow the same one-field-per-slot pattern as the sybsycd
	 * ones, each with its own getter and setter.
	 */
	public String getSyozkcd1() {
		return syozkcd1;
	}

	public void setSyozkcd1(String syozkcd1) {
		this.syozkcd1 = syozkcd1;
	}

	public String getSyozkcd2() {
		return syozkcd2;
	}

	public void setSyozkcd2(String syozkcd2) {
		this.syozkcd2 = syozkcd2;
	}

	public String getSyozkcd3() {
		return syozkcd3;
	}

	public void setSyozkcd3(String syozkcd3) {
		this.syozkcd3 = syozkcd3;
	}

	public String getSyozkcd4() {
		return syozkcd4;
	}

	public void setSyozkcd4(String syozkcd4) {
		this.syozkcd4 = syozkcd4;
	}

	public String getSyozkcd5() {
		return syozkcd5;
	}

	public void setSyozkcd5(String syozkcd5) {
		this.syozkcd5 = syozkcd5;
	}

	public String getSyugakcd() {
		return syugakcd;
	}

	public void setSyugakcd(String syugakcd) {
		this.syugakcd = syugakcd;
	}

	/**
	 * syonam, syonamc, syonamk and syomei are four unrelated String fields; no accessor builds one
	 * from another.
	 */
	public String getSyonamc() {
		return syonamc;
	}

	public void setSyonamc(String syonamc) {
		this.syonamc = syonamc;
	}

	public String getSyonamk() {
		return syonamk;
	}

	public void setSyonamk(String syonamk) {
		this.syonamk = syonamk;
	}

	public String getSyomei() {
		return syomei;
	}

	public void setSyomei(String syomei) {
		this.syomei = syomei;
	}

}
