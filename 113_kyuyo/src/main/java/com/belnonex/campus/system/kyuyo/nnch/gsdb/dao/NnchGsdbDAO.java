package com.belnonex.campus.system.kyuyo.nnch.gsdb.dao;

import com.belnonex.campus.system.kyuyo.nnch.gsdb.bean.NnchGsdbRequest;
import com.belnonex.campus.system.kyuyo.nnch.gsdb.bean.NnchGsdbResponse;

import java.util.List;

/**
 *
 * 給与基礎データバッチ用 DAOインタフェース
 *
 */
public interface NnchGsdbDAO {

	/**
	 *
	 * 給与基礎データバッチ取得
	 *
	 * @param request 給与基礎データバッチリクエスト
	 * @return List<NnchGsdbResponse>
	 * @throws IllegalArgumentException
	 */
	List<NnchGsdbResponse> findNnchGsdbList(NnchGsdbRequest request) throws IllegalArgumentException;

	/**
	 *
	 * 給与基礎データバッチ件数取得
	 * 
	 * @param request
	 * @return Integer
	 * @throws IllegalArgumentException
	 */
	Integer countNnchGsdbList(NnchGsdbRequest request) throws IllegalArgumentException;

}
