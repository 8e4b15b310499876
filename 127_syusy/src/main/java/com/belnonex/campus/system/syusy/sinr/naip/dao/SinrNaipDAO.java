package com.belnonex.campus.system.syusy.sinr.naip.dao;

import com.belnonex.campus.system.syusy.common.bean.PrintSinroRequest;
import com.belnonex.campus.system.syusy.common.bean.PrintSinroResponse;

import java.util.List;

/**
 * 内定者一覧表
 */
public interface SinrNaipDAO {
	/**
	 * 内定者一覧取得
	 * 
	 * @param request
	 *            検索情報
	 * @return 内定者一覧
	 * @throws IllegalArgumentException
	 */
	public List<PrintSinroResponse> findNaiteiList(PrintSinroRequest request)
			throws IllegalArgumentException;
	
	/**
	 * 件数取得
	 * 
	 * @param request
	 *            検索情報
	 * @return 件数
	 * @throws IllegalArgumentException
	 */
	public Long getNaiteiListCount(PrintSinroRequest request) throws IllegalArgumentException;
}
