/*
 * Holds the settings for printing a list: paging bounds, a sort order and a PrintInfo object that
 * is created with the request and has no setter. It also declares string constants that name the
 * keys for the shared menu conditions and for the menu-specific conditions.
 */
package com.belnonex.campus.system.hojin.common.bean;

import com.belnonex.campus.framework.util.condition.SortItemList;
import com.belnonex.campus.frameworkx.print.PrintInfo;
import com.belnonex.campus.frameworkx.print.PrintableRequest;

import java.io.Serializable;

/**
 * 一覧印刷リクエストオブジェクト
 */
public class PrintHojinListRequest implements PrintableRequest, Serializable {
	/**
	 * メニュー共通条件を表すキー項目の内部名を表す定数
	 */
	public static final String ST_GAKKOZCD = "gakkozcd";

	public static final String ST_KINYUU = "kinyukkn";

	public static final String BK_USESYSCD = "usesyscd";

	public static final String BK_SETTICD = "settiCD";

	/**
	 * メニュー固有条件を表すキー項目の内部名を表す定数
	 */
	public static final String BK_SYOZKCD1 = "syozkcd1";
	public static final String BK_SYOZKCD2 = "syozkcd2";
	public static final String BK_SYOZKCD3 = "syozkcd3";
	public static final String BK_SYOZKCD4 = "syozkcd4";
	public static final String BK_SYOZKCD5 = "syozkcd5";
	public static final String BK_GRADE = "gradeCd";
	public static final String BK_SYOZK = "syozk";
	public static final String ST_GAKSEKNO = "gaksekno";
	public static final String ST_SHIMEIK = "shimeiK";

	/**
	 * Fixed version number, so serialized copies stay readable as long as the fields stay
	 * compatible.
	 */
	private static final long serialVersionUID = 4713532903507626323L;

	/**
	 * Created when the object is built and never reassigned, so callers change the returned object
	 * in place.
	 */
	private PrintInfo printInfo = new PrintInfo();

	/**
	 * Boxed Integer, so the limit can be left null when no value was set.
	 */
	private Integer maxResults;

	/**
	 * Boxed like maxResults, so the start position can stay null when unset.
	 */
	private Integer firstResult;

	private SortItemList sort;

	public Integer getFirstResult() {
		return firstResult;
	}

	public void setFirstResult(Integer firstResult) {
		this.firstResult = firstResult;
	}

	public Integer getMaxResults() {
		return maxResults;
	}

	public void setMaxResults(Integer maxResults) {
		this.maxResults = maxResults;
	}

	public SortItemList getSort() {
		return sort;
	}

	public void setSort(SortItemList sort) {
		this.sort = sort;
	}

	/**
	 * Returns the same PrintInfo instance on every call.
	 */
	@Override
	public PrintInfo getPrintInfo() {
		return printInfo;
	}
}
