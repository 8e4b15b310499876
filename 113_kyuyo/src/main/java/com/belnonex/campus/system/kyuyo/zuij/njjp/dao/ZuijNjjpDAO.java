package com.belnonex.campus.system.kyuyo.zuij.njjp.dao;

import com.belnonex.campus.system.kyuyo.zuij.njjp.bean.ZuijNjjpRequest;
import com.belnonex.campus.system.kyuyo.zuij.njjp.bean.ZuijNjjpResponse;

import java.util.List;

/**
 * 随時給支給データ調査票のDAOクラス
 */
public interface ZuijNjjpDAO {

	/**
	 * 随時給支給データ調査票を検索する
	 * 
	 * @param request
	 *            随時給支給データ調査票の引数
	 * @return ZuijNjjpResponse 随時給支給データ調査票のリスト
	 * @throws IllegalArgumentException
	 *             パラメータが不正の場合
	 */
	public List<ZuijNjjpResponse> findZuijNjjpList(ZuijNjjpRequest request)
			throws IllegalArgumentException;

	/**
	 * 件数通知
	 * 
	 * @param request
	 *            引数
	 * @return 件数
	 * @throws IllegalArgumentException
	 *             パラメータが不正の場合
	 */
	public int countZuijNjjpList(ZuijNjjpRequest request)
			throws IllegalArgumentException;
}
