/*
 * Holds the search conditions for a budget-code lookup. It inherits the budget numbers, level
 * numbers and print info of FindMoysnRequest and adds a from/to code range, an end-of-balance
 * flag, a print type, an unsettled check and a sort item list. Paging and the allocation table
 * name live in this class's own fields. The overriding accessors route every call through either
 * type to these fields, so the parent's same-named fields are bypassed.
 */
package com.belnonex.campus.domain.ysnsk.common.bean;

import com.belnonex.campus.framework.util.Pagable;
import com.belnonex.campus.framework.util.condition.SortItemList;
import com.belnonex.campus.frameworkx.print.PrintableRequest;

/**
 * 科目テーブルからの予算科目名称取得（経費用）ドメイン適用
 */
public class FindMoktkRequest extends FindMoysnRequest implements Pagable, PrintableRequest {

	private static final long serialVersionUID = -4232902179495253378L;

	/** 予算目的コードFROM */
	private String skmnthknFrom;
	/** 予算目的コードTO */
	private String skmnthknTo;
	/** Max件数※ページング情報として扱う */
	private Integer maxResults;
	/** 取得開始位置※ページング情報として扱う */
	private Integer firstResult;
	/** 終支区分 */
	private String syushiknflg;
	/** 印刷タイプ */
	private String printType;
	/** 未清算チェック */
	private boolean miseisanck;

	/** 伝票日付 */
	public static final String ST_DENPYO_DY = "denpyody";
	/** 伝票番号 */
	public static final String ST_DENPYO_NO = "denpyono";
	/** 申請番号 */
	public static final String ST_SINSEI_NO = "sinseino";

	/** ソート項目 */
	private SortItemList sortItemList;

	/** 配賦テーブル名 */
	private String mobunTable;

	/**
	 * @return skmnthknFrom
	 */
	public String getSkmnthknFrom() {
		return skmnthknFrom;
	}

	/**
	 * @param skmnthknFrom セットする skmnthknFrom
	 */
	public void setSkmnthknFrom(String skmnthknFrom) {
		this.skmnthknFrom = skmnthknFrom;
	}

	/**
	 * @return skmnthknTo
	 */
	public String getSkmnthknTo() {
		return skmnthknTo;
	}

	/**
	 * @param skmnthknTo セットする skmnthknTo
	 */
	public void setSkmnthknTo(String skmnthknTo) {
		this.skmnthknTo = skmnthknTo;
	}



	/**
	 * @return syushiknflg
	 */
	public String getSyushiknflg() {
		return syushiknflg;
	}

	/**
	 * @param syushiknflg セットする syushiknflg
	 */
	public void setSyushiknflg(String syushiknflg) {
		this.syushiknflg = syushiknflg;
	}

	public String getPrintType() {
		return printType;
	}

	public void setPrintType(String printType) {
		this.printType = printType;
	}

	public boolean getMiseisanck() {
		// Because the flag is a primitive, an unset flag reads as false rather than null. The
		// accessor uses the get prefix rather than is.
		return miseisanck;
	}

	public void setMiseisanck(boolean miseisanck) {
		this.miseisanck = miseisanck;
	}
	/**
	 * @return sortItemList
	 */
	public SortItemList getSortItemList() {
		return sortItemList;
	}

	/**
	 * @param sortItemList セットする sortItemList
	 */
	public void setSortItemList(SortItemList sortItemList) {
		this.sortItemList = sortItemList;
	}

	@Override
	public Integer getFirstResult() {
		// Because of dynamic dispatch, code in FindMoysnRequest that calls getFirstResult also
		// receives this value.
		return firstResult;
	}

	@Override
	public void setFirstResult(Integer firstResult) {
		this.firstResult = firstResult;
	}

	@Override
	public Integer getMaxResults() {
		return maxResults;
	}

	@Override
	public void setMaxResults(Integer maxResults) {
		this.maxResults = maxResults;
	}

	/**
	 * 配賦テーブル名
	 * @return the mobunTable
	 */
	@Override
	public String getMobunTable() {
		// This overrides the parent's accessor, so through this object only this field is read.
		// The kengen table name, HMOKTK, still comes from the parent.
		return mobunTable;
	}

	/**
	 * 配賦テーブル名
	 * @param mobunTable the mobunTable to set
	 */
	@Override
	public void setMobunTable(String mobunTable) {
		this.mobunTable = mobunTable;
	}
}
