package com.belnonex.campus.system.gakno.gkno.gknp.dao;

import com.belnonex.campus.system.gakno.gkno.gknp.bean.GknoGknpRequest;
import com.belnonex.campus.system.gakno.gkno.gknp.bean.GknoGknpResponse;

import java.util.List;

/**
 * 学納金額照会 DAOインターフェース.
 */
public interface GknoGknpDAO {

	/**
	 * 合計情報の件数を取得します。
	 * @param request GknoGknpRequest
	 * @return 件数
	 * @throws IllegalArgumentException
	 */
	public Integer countGknoGknpGoukeiList(GknoGknpRequest request) throws IllegalArgumentException;

	/**
	 * 合計情報を取得します。
	 * @param request GknoGknpRequest
	 * @return GknoGknpResponse
	 * @throws IllegalArgumentException
	 */
	public List<GknoGknpResponse> findGknoGknpGoukeiList(GknoGknpRequest request) throws IllegalArgumentException;

	/**
	 * 科目情報の件数を取得します。
	 * @param request GknoGknpRequest
	 * @return 件数
	 * @throws IllegalArgumentException
	 */
	public Integer countGknoGknpKamokuList(GknoGknpRequest request) throws IllegalArgumentException;

	/**
	 * 科目情報を取得します。
	 * @param request GknoGknpRequest
	 * @return GknoGknpResponse
	 * @throws IllegalArgumentException
	 */
	public List<GknoGknpResponse> findGknoGknpKamokuList(GknoGknpRequest request) throws IllegalArgumentException;
}
