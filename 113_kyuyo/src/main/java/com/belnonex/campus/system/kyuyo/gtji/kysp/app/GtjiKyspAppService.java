package com.belnonex.campus.system.kyuyo.gtji.kysp.app;

import com.belnonex.campus.system.kyuyo.gtji.kysp.bean.GtjiKyspRequest;

/**
 * 現金支給台帳（明細）リストを出力・取得するインターフェース。
 */
public interface GtjiKyspAppService {

	/**
	 * PDFファイル出力処理。
	 * 
	 * @param request 現金支給台帳画面検索結果表示リクエスト情報
	 */
	Long printGtjiKyspList(GtjiKyspRequest request) throws IllegalArgumentException;

	/**
	 * 現金支給台帳件数取得処理。
	 * 
	 * @param request 現金支給台帳画面検索結果表示リクエスト情報
	 */
	int countGtjiKyspList(GtjiKyspRequest request) throws IllegalArgumentException;

}
