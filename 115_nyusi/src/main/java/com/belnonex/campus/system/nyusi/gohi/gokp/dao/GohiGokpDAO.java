package com.belnonex.campus.system.nyusi.gohi.gokp.dao;

import com.belnonex.campus.system.nyusi.gohi.gokp.bean.GohiGokpRequest;
import com.belnonex.campus.system.nyusi.gohi.gokp.bean.GohiGokpResponse;

import java.util.List;

/**
 * <p>
 * 合否出力画面用DAO
 * </p>
 */
public interface GohiGokpDAO {

	/**
	 * <p>出力対象情報を取得します</p>
	 *
	 * @param search GohiGokpRequest Search条件
	 * @return List<GohiGokpResponse> 出力対象情報
	 *
	 */
	List<GohiGokpResponse> findSgnjyInfoList(GohiGokpRequest search) throws IllegalArgumentException;

	/**
	 * This takes the same request as findSgnjyInfoList, so one set of search conditions drives
	 * both the count and the list.
	 */
	Integer countSgnjyInfoList(GohiGokpRequest form) throws IllegalArgumentException;
}
