package com.belnonex.campus.system.kyuyo.gtji.kykp.dao;

import com.belnonex.campus.system.kyuyo.gtji.kykp.bean.GtjiKykpJmeiskResponse;
import com.belnonex.campus.system.kyuyo.gtji.kykp.bean.GtjiKykpJskkkrResponse;
import com.belnonex.campus.system.kyuyo.gtji.kykp.bean.GtjiKykpRequest;
import com.belnonex.campus.system.kyuyo.gtji.kykp.bean.GtjiKykpResponse;

import java.util.Date;
import java.util.List;

/**
 * 現金支給台帳リストを取得するDAOインタフェース。
 */
public interface GtjiKykpDAO {
    /**
     * 現金支給台帳リストを取得します。
     * 
     * @param request 現金支給台帳画面検索結果表示リクエスト情報
     * @return 現金支給台帳リスト
     */
    List<GtjiKykpResponse> findGtjiKykpList(
            GtjiKykpRequest request);

    /**
     * 現金支給台帳項目名（明細表）を取得します。
     * 
     * @param request 現金支給台帳画面検索結果表示リクエスト情報
     * @param kykpResponse 現金支給台帳画面検索結果表示レスポンス情報
     * @return 現金支給台帳項目明細情報（明細表）リスト
     */
    List<GtjiKykpJmeiskResponse> findGtjiKykpMeisaiList(
            GtjiKykpRequest request, GtjiKykpResponse kykpResponse);

    /**
     * 現金支給台帳総支給額項目名出力リストを取得します
     * 
     * @param request 現金支給台帳画面検索結果表示リクエスト情報
     * @param kykpResponse 現金支給台帳画面検索結果表示レスポンス情報
     * @return 現金支給台帳総支給額項目名出力リスト
     */
	List<GtjiKykpJskkkrResponse> findGtjiKykpSyoyoMeisai(GtjiKykpRequest request,
			GtjiKykpResponse kykpResponse);

	/**
	 * JKyshiInfoのレコード数を取得します。
	 * 
	 * @param shiharicd 支払コード
	 * @param shiharibi 支払日
	 * @return 指定した現金支給情報に対応するJKyshiInfoの件数
	 */
	long countJKyshiInfo(Integer shiharicd, Date shiharibi) throws IllegalArgumentException;

	/**
	 * 現金支給台帳件数取得処理。
	 * 
	 * @param request 現金支給台帳画面検索結果表示リクエスト情報
	 */
	int countGtjiKykpList(GtjiKykpRequest request) throws IllegalArgumentException;
}
