package com.belnonex.campus.system.gakno.gkno.gnsp.dao;

import com.belnonex.campus.system.gakno.gkno.gnsp.bean.GknoGnspRequest;
import com.belnonex.campus.system.gakno.gkno.gnsp.bean.GknoGnspResponse;

import java.util.List;

/**
 * DAOインタフェース
 */
public interface GknoGnspDAO {

	/**
	 * 一覧を取得.<BR>
	 *
	 * @param request 取得条件Bean
	 * @return 一覧結果Bean
	 * @throws IllegalArgumentException 渡された引数が不正な場合
	 */
	List<GknoGnspResponse> findGknoGnspList(GknoGnspRequest request) throws IllegalArgumentException;


	/**
	 * 一覧の件数(総件数)を取得.<BR>
	 *
	 * @param request 取得条件Bean
	 * @return 一覧の件数(総件数)
	 * @throws IllegalArgumentException 渡された引数が不正な場合
	 */
	Integer countGknoGnspList(GknoGnspRequest request) throws IllegalArgumentException;


	/**
	 * 横方向の合計データを取得して返す.
	 *
	 * @param request 取得条件Bean
	 * @return 合計データ
	 * @throws IllegalArgumentException 渡された引数が不正な場合
	 */
	List<GknoGnspResponse> findHorizontalSumList(GknoGnspRequest request) throws IllegalArgumentException;


	/**
	 * 縦方向の合計データを取得して返す.
	 *
	 * @param request 取得条件Bean
	 * @return 合計データ
	 * @throws IllegalArgumentException 渡された引数が不正な場合
	 */
	List<GknoGnspResponse> findVerticalSumList(GknoGnspRequest request) throws IllegalArgumentException;
}
