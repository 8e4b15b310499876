package com.belnonex.campus.system.kyuyo.nnch.zebp.bean;

import com.belnonex.campus.system.kyuyo.common.bean.PrintKyuyoRequest;

import java.util.List;

/**
 * 年末調整前調整ZEBP帳票リクエストエンティティ
 *
 */
public class NnchZebpRequest
		extends
		PrintKyuyoRequest {
	/** 社員番号ソート */
	public static final String SORT_KYSYKNO = "jagmtr.kysykNo";
	/** 支給日ソート */
	public static final String SORT_SHIKYUDY = "jnmsai.id.shikyudy";

	/**
	 * Changing this value makes previously serialized instances fail to deserialize.
	 */
	private static final long serialVersionUID = 2112656847968466222L;
	/** 処理対象年 */
	private String syoritdyNen;
	/** 年調区分 */
	private String nchobnkn;

	/** CSVヘッダ項目リスト */
	private List<String> csvHeaderItemList;

	/**
	 * 処理対象年を取得する
	 * 
	 * @return syoritdyNen 処理対象年
	 */
	public String getSyoritdyNen() {
		return syoritdyNen;
	}

	/**
	 * 処理対象年を設定する
	 * 
	 * @param syoritdyNen
	 *            処理対象年
	 */
	public void setSyoritdyNen(String syoritdyNen) {
		this.syoritdyNen = syoritdyNen;
	}

	/**
	 * 年調区分を取得する
	 * 
	 * @return nchobnkn 年調区分
	 */
	public String getNchobnkn() {
		return nchobnkn;
	}

	/**
	 * 年調区分を設定する
	 * 
	 * @param nchobnkn
	 *            年調区分
	 */
	public void setNchobnkn(String nchobnkn) {
		this.nchobnkn = nchobnkn;
	}

	/**
	 * CSVヘッダ項目リストを取得する
	 * 
	 * @return csvHeaderItemList CSVヘッダ項目リスト
	 */
	public List<String> getCsvHeaderItemList() {
		// Returns the stored list itself, not a copy, so edits by the caller change this request's
		// CSV header items. Null until set.
		return csvHeaderItemList;
	}

	/**
	 * CSVヘッダ項目リストを設定する
	 * 
	 * @param csvHeaderItemList
	 *            CSVヘッダ項目リスト
	 */
	public void setCsvHeaderItemList(List<String> csvHeaderItemList) {
		// Keeps the caller's list reference without copying, so later edits to that list show
		// through here.
		this.csvHeaderItemList = csvHeaderItemList;
	}
}
