package com.belnonex.campus.system.kyomu.risy.sykp.bean;

import com.belnonex.campus.framework.util.condition.SortItemList;
import com.belnonex.campus.system.kyosy.common.bean.PrintKyosyListRequest;

/**
 * 在籍証明書出力リクエストクラスです。
 */
public class RisySykpRequest extends PrintKyosyListRequest {

	/**
	 * serialVersionUID
	 */
	private static final long serialVersionUID = 2950180167371302255L;

	/** 在籍年度 */
	private Integer risyunen;

	/** 学期機関コード */
	private String semekikn;

	/**
	 * 署名・承認選択モード
	 * 
	 * @see PrintNameSelectionMode
	 */
	private PrintNameSelectionMode printName;

	/** 住所コード */
	private String jyusyucd;

	/** ソート順*/
	private SortItemList printSort;

	/**
	 * 在籍年度を取得
	 * 
	 * @return
	 */
	public Integer getRisyunen() {
		// Integer rather than int, so this is null when the year was never set.
		return risyunen;
	}

	/**
	 * 在籍年度を設定
	 * 
	 * @param risyunen
	 */
	public void setRisyunen(Integer risyunen) {
		this.risyunen = risyunen;
	}

	/**
	 * 学期機関コードを取得
	 * 
	 * @return
	 */
	public String getSemekikn() {
		return semekikn;
	}

	/**
	 * 学期機関コードを設定
	 * 
	 * @param semekikn
	 */
	public void setSemekikn(String semekikn) {
		this.semekikn = semekikn;
	}

	/**
	 * 署名・承認選択モードを取得
	 * 
	 * @return
	 */
	public PrintNameSelectionMode getPrintName() {
		// Null until set. Its toString gives the localized label, not SHIMEI or SYOMEI.
		return printName;
	}

	/**
	 * 署名・承認選択モードを設定
	 * 
	 * @param printName
	 *            署名・承認選択モード
	 */
	public void setPrintName(PrintNameSelectionMode printName) {
		this.printName = printName;
	}

	/**
	 * 住所コードを取得
	 * 
	 * @return
	 */
	public String getJyusyucd() {
		return jyusyucd;
	}

	/**
	 * 住所コードを設定
	 * 
	 * @param jyusyucd
	 */
	public void setJyusyucd(String jyusyucd) {
		this.jyusyucd = jyusyucd;
	}

	/**
	 * 印刷指定ソートを取得します
	 * 
	 * @return printSort
	 */
	public SortItemList getPrintSort() {
		return printSort;
	}

	/**
	 * 印刷指定ソートを設定します
	 * 
	 * @param printSort
	 *            printSort
	 */
	public void setPrintSort(SortItemList printSort) {
		// Keeps the caller's list by reference, so later changes to that list are seen through
		// this request.
		this.printSort = printSort;
	}
}
