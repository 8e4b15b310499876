/*
 * Request bean for the purchase-inquiry list print. It extends the list search request with four
 * pieces of state: a chosen sort order, a list of sort choices, print settings, and
 * extraction-condition print data. The BK_ and ST_ constants are the item IDs that the screen
 * panel registers as break keys and as sort items.
 */
package com.belnonex.campus.system.ysnsk.bupn.knip.bean;

import com.belnonex.campus.domain.ysnsk.common.bean.FindHBupinListRequest;
import com.belnonex.campus.framework.util.condition.SortItemList;
import com.belnonex.campus.frameworkx.print.PrintInfo;
import com.belnonex.campus.frameworkx.print.PrintableRequest;
import com.belnonex.campus.system.hojin.common.bean.HojnExtractPrintInfoRequest;
import com.belnonex.campus.system.hojin.common.ui.swing.HojnExtractPrInfoSettable;

import java.util.ArrayList;
import java.util.List;

/**
 * 物品購入伺いリクエストクラス
 */
public class BupnKnipRequest extends FindHBupinListRequest
        implements PrintableRequest, HojnExtractPrInfoSettable {
	
	// 項目IDの定義
	public static final String BK_STAFFNO = "staffNo"; // 教職員番号
	/**
	 * The BK_ constants are the IDs of the break-key entries that the panel adds to its
	 * BreakPanel.
	 */
	public static final String BK_SHIMEI_K = "shimeiK"; // 教職員氏名Ｋ
	public static final String BK_KOUNYUID = "kounyuid"; // 購入ＩＤ
	public static final String BK_KNYNAM_K = "knynam_K"; // 購入商品Ｋ
	public static final String BK_RINGINO = "ringino"; // 稟議番号
	/**
	 * The ST_ constants are the IDs of the SortItem entries that the panel adds to its SortPanel.
	 */
	public static final String ST_SINSEI_NO = "sinseino"; // 申請番号
	public static final String ST_SINSEI_DY = "sinseidy"; // 申請日
	public static final String ST_KYOSHOKUIN_NO = "kyoshokuinno"; // Staff_No
	public static final String ST_SHIMEI_K = "shimei_k"; // 教職員氏名ＫＮ

	private static final long serialVersionUID = -4420754724599403187L;

	/**
	 * @param sortItemList セットする sortItemList
	 */
	public void setSortItemList(SortItemList sortItemList) {
		// The panel's SortPanel is configured with the property name sortItemList, which matches
		// this accessor pair.
		this.sortItemList = sortItemList;
	}

	/**
	 * @return sortItemList
	 */
	public SortItemList getSortItemList() {
		return sortItemList;
	}

	/**
	 * @return sortList
	 */
	public List<String> getSortList() {
		// This starts as an empty ArrayList, so it is non-null until a caller passes null to the
		// setter.
		return sortList;
	}

	/**
	 * @param sortList セットする sortList
	 */
	public void setSortList(List<String> sortList) {
		this.sortList = sortList;
	}

	/**
	 * @return printInfo
	 */
	public PrintInfo getPrintInfo() {
		// The field is final and has no setter, so callers change this PrintInfo in place rather
		// than replacing it.
		return this.printInfo;
	}

	/**
	 * @return extractPrintInfoRequest
	 */
	public HojnExtractPrintInfoRequest getExtractPrintInfo() {
		// This starts as a new instance, but the setter stores whatever it is given, including
		// null.
		return hojnExtractPrintInfoRequest;
	}

	/**
	 * @param extractPrintInfo セットする extractPrintInfo
	 */
	public void setExtractPrintInfo(HojnExtractPrintInfoRequest extractPrintInfo) {
		this.hojnExtractPrintInfoRequest = extractPrintInfo;
	}

	/** 並び順項目 */
	private SortItemList sortItemList;

	/** 並び替え項目選択用 */
	private List<String> sortList = new ArrayList<String>();

	/** 出力機能関連 */
	private final PrintInfo printInfo = new PrintInfo();

	/** 抽出条件印刷情報 */
	private HojnExtractPrintInfoRequest hojnExtractPrintInfoRequest = new HojnExtractPrintInfoRequest();

}
