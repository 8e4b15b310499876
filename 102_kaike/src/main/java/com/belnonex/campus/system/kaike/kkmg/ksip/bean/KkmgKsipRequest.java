package com.belnonex.campus.system.kaike.kkmg.ksip.bean;

import com.belnonex.campus.framework.util.Pagable;
import com.belnonex.campus.framework.util.condition.SortItem;
import com.belnonex.campus.framework.util.condition.SortItemList;
import com.belnonex.campus.frameworkx.print.PrintInfo;
import com.belnonex.campus.frameworkx.print.PrintableRequest;
import com.belnonex.campus.system.hojin.common.bean.HojnExtractPrintInfoRequest;
import com.belnonex.campus.system.hojin.common.ui.swing.HojnExtractPrInfoSettable;

import java.io.Serializable;
import java.util.List;

/**
 * [認識]験科目_印刷 Request
 */
public class KkmgKsipRequest implements Serializable, Pagable, PrintableRequest, HojnExtractPrInfoSettable {

	/**
	 * serialVersionUID
	 */
	private static final long serialVersionUID = -115806765757737481L;
	/** ソート項目: 認識科目コード */
	public static final String ST_KSIKMKCD = "ksikmkcd";
	/** ソート項目: 認識科目名称（簡略） */
	public static final String ST_KSINAMK = "ksinam_k";
	/** 開科コード */
	private String kaisyocd;
	/** 開設所属コード */
	private String ksnsyocd;
	/** 現在のフィルタ条件の認識科目グループコードのリスト */
	private List<String> ksigrpcdList;
	/**  ソート項目 */
	private SortItemList sort;
	/**  最大結果数 */
	private Integer maxResults;
	/**  表示開始位置 */
	private Integer firstResult;
	/** ソート項目リスト */
	private List<SortItem> sortItemList;
	/** 印刷に関するパラメータ */
	private final PrintInfo printInfo = new PrintInfo();
	/*
	 * 抽出共通印刷関連のエンティティ
	 */
	private HojnExtractPrintInfoRequest hojnExtractPrintInfoRequest;

	/**
	 * コンストラクタ。
	 * インスタンスを返します。
	 */
	public KkmgKsipRequest() {
		// The extract print info starts as a fresh instance, so getExtractPrintInfo returns
		// non-null until setExtractPrintInfo is given null.
		hojnExtractPrintInfoRequest = new HojnExtractPrintInfoRequest();
	}

	/**
	 * @return 開科コード
	 */
	public String getKaisyocd() {
		return kaisyocd;
	}

	/**
	 * @param kaisyocd 開科コード
	 */
	public void setKaisyocd(final String kaisyocd) {
		this.kaisyocd = kaisyocd;
	}

	/**
	 * @return 開設所属コード
	 */
	public String getKsnsyocd() {
		return ksnsyocd;
	}

	/**
	 * @param ksnsyocd 開設所属コード
	 */
	public void setKsnsyocd(final String ksnsyocd) {
		this.ksnsyocd = ksnsyocd;
	}

	/**
	 * @return 現在のフィルタ条件の認識科目グループコードのリスト
	 */
	public List<String> getKsigrpcdList() {
		return ksigrpcdList;
	}

	/**
	 * @param ksigrpcdList 現在のフィルタ条件の認識科目グループコードのリスト
	 */
	public void setKsigrpcdList(final List<String> ksigrpcdList) {
		// The list is kept by reference, so later changes by the caller show through here.
		this.ksigrpcdList = ksigrpcdList;
	}

	/**
	 * @return ソート項目
	 */
	public SortItemList getSort() {
		return sort;
	}

	/**
	 * @param sort ソート項目
	 */
	public void setSort(final SortItemList sort) {
		this.sort = sort;
	}

	/**
	 * @return Returns the firstResult.
	 */
	@Override
	public Integer getFirstResult() {
		// firstResult and maxResults are Integer, so either reads as null until it is set.
		return this.firstResult;
	}

	/**
	 * @param firstResult The firstResult to set.
	 */
	@Override
	public void setFirstResult(final Integer firstResult) {
		this.firstResult = firstResult;
	}

	/**
	 * @return Returns the maxResults.
	 */
	@Override
	public Integer getMaxResults() {
		return maxResults;
	}

	/**
	 * @param maxResults The maxResults to set.
	 */
	@Override
	public void setMaxResults(final Integer maxResults) {
		this.maxResults = maxResults;
	}

	/**
	 * @return ソート項目リスト
	 */
	public List<SortItem> getSortItemList() {
		// setSort must be called first. This dereferences getSort(), so an unset sort throws
		// NullPointerException. Each call refreshes sortItemList from the current sort, and there
		// is no setter, so the field only mirrors the last read.
		sortItemList = getSort().getSortItemList();
		return sortItemList;
	}

	/**
	 * @return 印刷に関するパラメータ
	 */
	public PrintInfo getPrintInfo() {
		// printInfo is final and created once per request. Callers always get the same instance
		// and change its settings in place.
		return this.printInfo;
	}

	/**
	 * @return the stKsinamk
	 */
	public static String getStKsinamk() {
		// This is a static accessor for ST_KSINAMK. ST_KSIKMKCD has no such accessor.
		return ST_KSINAMK;
	}

	/**
	 * @return 抽出共通印刷関連情報
	 */
	@Override
	public HojnExtractPrintInfoRequest getExtractPrintInfo() {
		return hojnExtractPrintInfoRequest;
	}

	/**
	 * @param hojnExtractPrintInfoRequest 抽出共通印刷関連情報
	 */
	@Override
	public void setExtractPrintInfo(final HojnExtractPrintInfoRequest hojnExtractPrintInfoRequest) {
		this.hojnExtractPrintInfoRequest = hojnExtractPrintInfoRequest;
	}
}
