/*
 * Holds the search and print conditions for the paid-payment detail report, extending an inherited
 * list-search request with a date range and its checkbox flag, a print type and sort settings. It
 * also carries the print information required by its print interfaces and an extract-print request
 * that can be replaced. Every field is reached through a plain getter or setter, with no checks
 * between fields.
 */
package com.belnonex.campus.system.ysnsk.shri.shrp.bean;

import com.belnonex.campus.domain.ysnsk.common.bean.FindHSiraiListRequest;
import com.belnonex.campus.framework.util.condition.SortItemList;
import com.belnonex.campus.frameworkx.print.PrintInfo;
import com.belnonex.campus.frameworkx.print.PrintableRequest;
import com.belnonex.campus.system.hojin.common.bean.HojnExtractPrintInfoRequest;
import com.belnonex.campus.system.hojin.common.ui.swing.HojnExtractPrInfoSettable;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 支払済支払詳細表リクエストデータDTOです。
 */
public class ShriShrpRequest extends FindHSiraiListRequest implements PrintableRequest, HojnExtractPrInfoSettable {

    /**
     * Changing this value makes previously serialized instances of the request unreadable by this
     * class.
     */
    private static final long serialVersionUID = -3527806693412498982L;

	// ソート条件
	public static final String ST_SINSEINO = "sinseino";
	/**
	 * Sort keys share one string format, so a renamed value no longer equals strings built from
	 * the old one.
	 */
	public static final String ST_SINSEIDY = "sinseidy";
	public static final String ST_STAFF_NO = "staff_no";
	public static final String ST_SHIMEI_K = "shimei_k";

    // 起案日自日
	private Date shrkibdyFrom;

    // 起案日至日
    private Date shrkibdyTo;

    // 起案日指定チェックボックス
    private boolean shrkibdyChk;

    // 印刷種類
    private String printType;

    // ソート順
    private SortItemList sortItemList;
    /**
     * Starts as an empty list, so getSortList returns non-null until setSortList is given null.
     */
    private List<String> sortList = new ArrayList<String>();

	/** 印刷情報 */
	private final PrintInfo printInfo = new PrintInfo();

	/** 一覧・抽出印刷用のリクエストデータ */
	private HojnExtractPrintInfoRequest hojnExtractPrintInfoRequest = new HojnExtractPrintInfoRequest();

	/**
	 * 起案日自日を返します。
	 * @return 起案日自日
	 */
	public Date getShrkibdyFrom() {
		// Both range dates stay null until set, and nothing here checks that the start is on or
		// before the end.
		return shrkibdyFrom;
	}

	/**
	 * 起案日自日をセットします。
	 * @param shrkibdyFrom 起案日自日
	 */
	public void setShrkibdyFrom(Date shrkibdyFrom) {
		this.shrkibdyFrom = shrkibdyFrom;
	}

	/**
	 * 起案日至日を返します。
	 * @return 起案日至日
	 */
	public Date getShrkibdyTo() {
		return shrkibdyTo;
	}

	/**
	 * 起案日至日をセットします。
	 * @param shrkibdyTo 起案日至日
	 */
	public void setShrkibdyTo(Date shrkibdyTo) {
		this.shrkibdyTo = shrkibdyTo;
	}

	/**
	 * 起案日指定チェックボックスを返します。
	 * @return 起案日指定チェックボックス
	 */
	public boolean isShrkibdyChk() {
		// Defaults to false when the checkbox was never set.
		return shrkibdyChk;
	}

	/**
	 * 起案日指定チェックボックスをセットします。
	 * @param shrkibdyChk 起案日指定チェックボックス
	 */
	public void setShrkibdyChk(boolean shrkibdyChk) {
		this.shrkibdyChk = shrkibdyChk;
	}

	/**
	 * 印刷種類を返します。
	 * @return 印刷種類
	 */
	public String getPrintType() {
		return printType;
	}

	/**
	 * 印刷種類をセットします。
	 * @param printType 印刷種類
	 */
	public void setPrintType(String printType) {
		this.printType = printType;
	}

	/**
	 * ソート順を返します。
	 * @return ソート順
	 */
	public SortItemList getSortItemList() {
		return sortItemList;
	}

	/**
	 * ソート順をセットします。
	 * @param sortItemList ソート順
	 */
	public void setSortItemList(SortItemList sortItemList) {
		this.sortItemList = sortItemList;
	}

	/**
	 * ソートリストを返します。
	 * @return ソートリスト
	 */
	public List<String> getSortList() {
		return sortList;
	}

	/**
	 * ソートリストをセットします。
	 * @param sortList ソートリスト
	 */
	public void setSortList(List<String> sortList) {
		this.sortList = sortList;
	}

	/**
	 * 印刷情報を返します。
	 * @return 印刷情報
	 */
	public PrintInfo getPrintInfo() {
		// The field is final and created with the request, so callers change print settings by
		// mutating this same instance.
		return printInfo;
	}

	/**
	 * 一覧・抽出印刷情報を返します。
	 * @return 一覧・抽出印刷情報
	 */
	public HojnExtractPrintInfoRequest getExtractPrintInfo() {
		return hojnExtractPrintInfoRequest;
	}

	/**
	 * 一覧・抽出印刷情報をセットします。
	 * @param hojnExtractPrintInfoRequest 一覧・抽出印刷情報
	 */
	public void setExtractPrintInfo(
			HojnExtractPrintInfoRequest hojnExtractPrintInfoRequest) {
		// Accepts null, after which getExtractPrintInfo returns null instead of the default empty
		// request.
		this.hojnExtractPrintInfoRequest = hojnExtractPrintInfoRequest;
	}

}
