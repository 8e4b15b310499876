package com.belnonex.campus.system.kyomu.risy.sykp.dao;

import com.belnonex.campus.system.kyomu.risy.sykp.bean.RisySykpRequest;
import com.belnonex.campus.system.kyomu.risy.sykp.bean.RisySykpResponse;

import java.util.List;

/**
 * 在籍証明書出力DAOです。
 */
public interface RisySykpDAO {

	/**
	 * 教員情報の件数を検索します。
	 * 
	 * @param request
	 *            在籍証明書印刷リクエスト
	 * 
	 * @return 教員情報の件数
	 * @throws IllegalArgumentException
	 *             対象のデータが指定された条件を満たさない場合
	 */
	public Integer countRisySykp(RisySykpRequest request)
			throws IllegalArgumentException;

	/**
	 * 担当教科の件数を検索します。
	 *
	 * @param request request
	 * @return Integer カウント数
	 * @throws IllegalArgumentException 引数が不足している場合
	 */
	public Integer countKyosyList(RisySykpRequest request) throws IllegalArgumentException;

	/**
	 * 在籍証明書教員情報取得SQLからリストの情報を返却します （教員データ）
	 * 
	 * @param request
	 *            在籍証明書印刷リクエスト
	 * 
	 * @return 在籍証明書印刷レスポンス
	 * @throws IllegalArgumentException
	 *             リクエストがnullである場合
	 */
	public List<RisySykpResponse> findRisySykpList(RisySykpRequest request)
			throws IllegalArgumentException;

}
