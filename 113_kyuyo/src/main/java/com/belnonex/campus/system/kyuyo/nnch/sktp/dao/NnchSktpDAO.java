/*
 * Declares the queries behind the screening data. Each one takes the same request bean as its
 * filter and returns either a list of rows, a single row or a count.
 */
package com.belnonex.campus.system.kyuyo.nnch.sktp.dao;

import com.belnonex.campus.system.kyuyo.nnch.sktp.bean.NnchSktpRequest;
import com.belnonex.campus.system.kyuyo.nnch.sktp.bean.NnchSktpResponse;

import java.util.List;

/**
 *
 * 扶養関係等申告書審査結果データにアクセスするDAOインタフェースクラス
 *
 */
public interface NnchSktpDAO {

	/**
	 * 職員情報を検索し、リストを返します。
	 *
	 * @param request RequestBean
	 * @return 該当するリスト
	 *
	 */
	public List<NnchSktpResponse> findNnchSktpList(NnchSktpRequest request) throws IllegalArgumentException;

	public NnchSktpResponse findNnchSktpGokei(NnchSktpRequest request) throws IllegalArgumentException;

	/**
	 * The count is a boxed Integer, so callers should not assume a primitive zero.
	 */
	public Integer countNnchSktpList(NnchSktpRequest request) throws IllegalArgumentException;
	
	public NnchSktpResponse findNnchSktpNull(NnchSktpRequest request) throws IllegalArgumentException;
}
