/*
 * Holds the list of target persons whose settings changed, passed to the mail delivery batch as
 * one serializable request.
 */
package com.belnonex.campus.system.ysnsk.ysmg.malb.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * メール配信バッチ実行リクエスト
 */
public class YsmgMalbExecuteRequest implements Serializable {

	/** SerialVersionUID */
	private static final long serialVersionUID = 7730158124637729318L;

	/** 変更のあった対象者リスト */
	private List<YsmgMalbResponse> taisyosyList = new ArrayList<YsmgMalbResponse>();

	/**
	 * 対象者リストを取得する
	 * 
	 * @return 対象者リスト
	 */
	public List<YsmgMalbResponse> getTaisyosyList() {
		// Returns the field itself, which starts as an empty list; the class has no setter, so
		// callers fill the list through this getter.
		return taisyosyList;
	}
}
